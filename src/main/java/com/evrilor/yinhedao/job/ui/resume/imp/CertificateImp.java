/*
 * Shows the certificates section of a resume as a vertical list of rows, with an add icon and a
 * switch that controls whether the section is hidden. init attaches the adapter and asks
 * CertificatePresenter for the list; the result fills the adapter, sets the switch through
 * setBoolean, and enables it only when at least one certificate exists. Tapping a row opens
 * AddCertificateActivity with that row's bean, while the add icon opens it with no extra. Toggling
 * the switch sends an ISHide request and reverts the switch if that request fails.
 */
package com.evrilor.yinhedao.job.ui.resume.imp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.CertificatePresenter;
import com.evrilor.yinhedao.job.ui.resume.AddCertificateActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

import java.util.Arrays;

public class CertificateImp
{
    /**
     * Adapter shared by init and the list callback; each row shows a certificate name, an optional
     * query address and up to two images.
     */
    final BaseAdapter<CertificateDetailBean> baseAdapter = new BaseAdapter<CertificateDetailBean>(R.layout.item_certifcate)
    {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position is read when the click happens, so the bean matches whatever
                    // row this recycled holder currently shows.
                    CertificateDetailBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(context, AddCertificateActivity.class);
                    intent.putExtra("bean", bean);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CertificateDetailBean item)
        {
            LifePictureManagerLayout lifePictureManagerLayout = holder.findViewById(R.id.LifePictureManagerLayout);
            TextView certificateName = holder.findViewById(R.id.tv_certificateName);
            TextView anonymous = holder.findViewById(R.id.tv_content);

            // The image area and the address line collapse when their fields are empty, so a
            // certificate with only a name takes a single line.
            lifePictureManagerLayout.setVisibility(TextUtils.isEmpty(item.getCertificateImg()) ? View.GONE : View.VISIBLE);
            anonymous.setVisibility(TextUtils.isEmpty(item.getQueryAddress()) ? View.GONE : View.VISIBLE);
            lifePictureManagerLayout.setMax(2);
            lifePictureManagerLayout.setDividingLineGrayVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getCertificateImg()))
            {
                // Image paths arrive as one comma-separated string; for example "a.jpg,b.jpg"
                // becomes a two-item list, within the limit of two set above.
                lifePictureManagerLayout.setMapNotHaveNullItem(Arrays.asList(item.getCertificateImg().split
                        (",")));
            }
            TextViewUtil.setText(certificateName, "%s", item.getCertificateName());
            TextViewUtil.setText(anonymous, "%s", item.getQueryAddress());
        }
    };
    private CertificatePresenter certificatePresenter;
    private Context context;
    private Switch swith;

    public CertificateImp(Context context)
    {
        this.context = context;
    }

    public void init(RecyclerView recyclerView, Switch swith, ImageView ivAdd, CertificatePresenter
            certificatePresenter)
    {
        this.certificatePresenter = certificatePresenter;
        this.swith = swith;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseAdapter);
        ClickUtils.applySingleDebouncing(ivAdd, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ActivityUtils.startActivity(AddCertificateActivity.class);
            }
        });

        certificatePresenter.listCertificate(new CertificatePresenter.OnCertificateBeanListener()
        {
            @Override
            public void certificateBean(CertificateBean bean)
            {
                // Starts disabled; a null bean or a null or empty list leaves it that way.
                swith.setEnabled(false);
                if (bean != null)
                {
                    // isHide 0 turns the switch on, meaning the section is shown.
                    setBoolean(bean.getIsHide() == 0);
                    baseAdapter.addAll(bean.getList());
                    if (bean.getList() != null && bean.getList().size() > 0)
                    {
                        swith.setEnabled(true);
                    }
                }
            }
        });
    }

    public void setBoolean(boolean is)
    {
        // setChecked runs before the new listener is attached, so only an earlier listener sees
        // this change, and it returns because no press is in progress.
        swith.setChecked(is);

        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                // Changes made from code, including setChecked in setBoolean and the revert in
                // err, return here without sending a request.
                if (!buttonView.isPressed()) return;
                ISHide hide = new ISHide();
                hide.setToken(YHDApplication.getInstance().getToken().getToken());
                // On maps to "0" and off to "1", matching the isHide value read in init.
                hide.setIsHide(isChecked ? "0" : "1");
                certificatePresenter.setHideCertificate(hide, new OnDefListener()
                {
                    @Override
                    public void success()
                    {

                    }

                    @Override
                    public void err()
                    {
                        // Undoes the toggle so the switch again shows the last state the server
                        // accepted.
                        swith.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
