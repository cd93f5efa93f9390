/*
 * Runs the life photo section of the resume: a three-column photo grid, an add button and a
 * visibility switch. init binds the grid, opens AddLifePhotoActivity from the add icon and
 * requests the photo list. The callback sets the switch from isHide, appends the photos and
 * enables the switch only when photos exist. A hand toggle sends an ISHide request and reverts the
 * switch if the request fails. Tapping a photo previews all of them, starting from the tapped one.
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
import com.evrilor.yinhedao.job.mvp.entity.resume.LifePhotoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.LifePhotoPresenter;
import com.evrilor.yinhedao.job.ui.resume.AddLifePhotoActivity;
import com.evrilor.yinhedao.widget.LifePictureAndUpload;

import java.util.ArrayList;
import java.util.List;

public class LifehotoImp {
    private Context context;
    private Switch swith;
    private LifePhotoPresenter lifePhotoPresenter;

    public LifehotoImp(Context context) {
        this.context = context;
    }

    /**
     * Stores the presenter and switch that setBoolean and its listener rely on later.
     */
    public void init(RecyclerView recyclerView, Switch s, ImageView addPicture, LifePhotoPresenter lifePhotoPresenter) {
        this.lifePhotoPresenter = lifePhotoPresenter;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(baseAdapter);
        this.swith = s;
        ClickUtils.applySingleDebouncing(addPicture, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(AddLifePhotoActivity.class);
            }
        });
        lifePhotoPresenter.listLifePhoto(new LifePhotoPresenter.OnListLifePhotoListener() {
            @Override
            public void listLifePhoto(LifePhotoBean bean) {
                // isHide 0 gives a checked switch; any other value gives an unchecked one.
                setBoolean(bean.getIsHide() == 0 ? true : false);
                baseAdapter.addAll(bean.getList());
                // Example: an empty list or a null list disables the switch; one photo or more
                // enables it.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    swith.setEnabled(true);
                } else {
                    swith.setEnabled(false);
                }

            }
        });

    }

    /**
     * Sets the state first, then installs a listener that reacts only to real presses.
     */
    public void setBoolean(boolean check) {
        swith.setChecked(check);
        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                ISHide iSHide = new ISHide();
                iSHide.setToken(((YHDApplication) YHDApplication.getInstance()).getToken().getToken());
                // "0" is sent when the switch is checked (shown) and "1" when it is unchecked
                // (hidden).
                iSHide.setIsHide(isChecked ? "0" : "1");
                lifePhotoPresenter.setHideLifePhoto(iSHide, new OnDefListener() {
                    @Override
                    public void err() {
                        // On failure the switch goes back to its pre-touch state without another
                        // request, because isPressed is false here.
                        swith.setChecked(!isChecked);
                    }

                    @Override
                    public void success() {

                    }
                });
            }
        });
    }

    /**
     * Created at construction time, before init attaches it to the grid; each cell holds one
     * LifePhotoBean.ListBean.
     */
    final BaseAdapter<LifePhotoBean.ListBean> baseAdapter = new BaseAdapter<LifePhotoBean.ListBean>(R.layout.item_life_picture) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            //防暴力点击
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilt from all current photos on every tap, with one formatted URI used as
                    // both origin and thumbnail.
                    List<ImageInfo> imageInfos = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++) {
                        String formatUri = YHDApplication.getInstance().formatUri(mDataSet.get(i).getLifephotoUrl());
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(formatUri);
                        imageInfo.setThumbnailUrl(formatUri);
                        imageInfos.add(imageInfo);
                    }
                    // The context must be an Activity for this cast. holder.position picks the
                    // starting image, e.g. the third photo opens at index 2.
                    ImagePreview.getInstance()
                            .setContext((Activity) context)
                            .setIndex(holder.position)
                            .setImageInfoList(imageInfos)
                            .start();
                }
            });

        }

        // Passes the raw lifephotoUrl; formatUri is applied only when building the preview list.
        @Override
        protected void onBindData(RecyclerViewHolder holder, LifePhotoBean.ListBean bean) {
            ((LifePictureAndUpload) (holder.findViewById(R.id.picture))).setUrl(bean.getLifephotoUrl(), false);
        }
    };
}
