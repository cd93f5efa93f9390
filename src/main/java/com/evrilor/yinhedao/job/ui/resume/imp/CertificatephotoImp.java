/*
 * Shows the certificate-photo section of a resume as a three-column grid of thumbnails, with an
 * add icon and a hide switch. init attaches the adapter and fetches the photos through
 * CertificatephotoPresenter; the callback disables the switch, sets it from the hide flag through
 * setBoolean and hands the list to the adapter. Binding any photo re-enables the switch, so it
 * stays disabled while the grid is empty. Tapping a thumbnail opens a full-screen preview of every
 * photo starting at that one, and toggling the switch sends an ISHide request that is undone on
 * failure.
 */
package com.evrilor.yinhedao.job.ui.resume.imp;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.resume.CertificatePhotoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.CertificatephotoPresenter;
import com.evrilor.yinhedao.job.ui.resume.AddCertificatePhotoActivity;
import com.evrilor.yinhedao.widget.LifePictureAndUpload;

import java.util.ArrayList;
import java.util.List;

public class CertificatephotoImp
{
    final BaseAdapter<CertificatePhotoBean.ListBean> baseAdapter = new BaseAdapter<CertificatePhotoBean.ListBean>
            (R.layout.item_life_picture)
    {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder)
        {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The preview gets the whole data set, not just the tapped item, so the user
                    // can swipe through all photos; each URL goes through formatUri and serves as
                    // both original and thumbnail.
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++)
                    {
                        ImageInfo imageInfo = new ImageInfo();
                        String img = YHDApplication.getInstance().formatUri(mDataSet.get(i).getUrl());
                        imageInfo.setOriginUrl(img);
                        imageInfo.setThumbnailUrl(img);
                        imageInfoList.add(imageInfo);
                    }
                    // The cast requires context to be an Activity; the index is the tapped
                    // position, so tapping the third photo opens the preview at index 2.
                    ImagePreview.getInstance()
                            .setContext((Activity) context)
                            .setIndex(holder.position)
                            .setImageInfoList(imageInfoList)
                            .start();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CertificatePhotoBean.ListBean item)
        {
            LifePictureAndUpload lif = holder.findViewById(R.id.picture);
            lif.setUrl(item.getUrl(), false);

            // Enabling here, rather than in the fetch callback, ties the switch to at least one
            // photo actually being bound.
            swith.setEnabled(true);
        }
    };
    private CertificatephotoPresenter certificatephotoPresenter;
    private Context context;
    private Switch swith;

    public CertificatephotoImp(Context context)
    {
        this.context = context;
    }

    public void init(RecyclerView recyclerView, Switch swith, ImageView ivAdd, CertificatephotoPresenter
            certificatephotoPresenter)
    {
        this.certificatephotoPresenter = certificatephotoPresenter;
        this.swith = swith;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(baseAdapter);

        ClickUtils.applySingleDebouncing(ivAdd, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ActivityUtils.startActivity(AddCertificatePhotoActivity.class);
            }
        });

        certificatephotoPresenter.listCertificatePhoto(new CertificatephotoPresenter
                .OnListCertificatePhotoListener()
        {

            @Override
            public void listCertificatePhoto(CertificatePhotoBean bean)
            {
                // Disabled before the adapter is filled; the bind step above turns it back on if
                // any photo is shown.
                swith.setEnabled(false);
                // isHide 0 shows the switch on; the bean is read without a null check, so this
                // callback expects a non-null result.
                setBoolean(bean.getIsHide() == 0);
                baseAdapter.addAll(bean.getList());
            }
        });
    }

    public void setBoolean(boolean is)
    {
        swith.setChecked(is);

        // Replaces any listener from an earlier load, so one toggle sends one request.
        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only a real press continues; setChecked from setBoolean or from err returns
                // here.
                if (!buttonView.isPressed()) return;
                ISHide hide = new ISHide();
                hide.setToken(YHDApplication.getInstance().getToken().getToken());
                // On sends "0" and off sends "1", the same encoding as the isHide value read in
                // init.
                hide.setIsHide(isChecked ? "0" : "1");
                certificatephotoPresenter.setHideCertificatePhoto(hide, new OnDefListener()
                {
                    @Override
                    public void success()
                    {

                    }

                    @Override
                    public void err()
                    {
                        // Puts the switch back to its state before the press after a failed
                        // request.
                        swith.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
