/*
 * Runs the individual works section of the resume: a three-column image grid, an add button and a
 * visibility switch. init binds the grid to the adapter and asks the presenter for the list; the
 * callback fills the adapter, sets the switch from isHide and enables the switch only when at
 * least one work exists. setBoolean depends on the presenter and switch that init stores. A hand
 * toggle sends a hide request and flips the switch back if that request fails. Tapping an image
 * opens a full-screen preview of every image, starting at the tapped one.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworksBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.IndividualworksPresenter;
import com.evrilor.yinhedao.job.ui.resume.AddIndividualWorksActivity;
import com.evrilor.yinhedao.widget.LifePictureAndUpload;

import java.util.ArrayList;
import java.util.List;

public class IndividualworksImp {
    private Context context;
    private Switch swith;
    private IndividualworksPresenter individualworksPresenter;
    /**
     * Built when the object is constructed, so it exists before init attaches it to the grid; each
     * cell shows one IndividualworkDetailBean.
     */
    final BaseAdapter<IndividualworkDetailBean> baseAdapter = new BaseAdapter<IndividualworkDetailBean>(R.layout.item_life_picture) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            //防暴力点击
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preview list is rebuilt from all of mDataSet at tap time, with the same
                    // formatted URI as both origin and thumbnail. Example: with three works,
                    // tapping the second gives index 1 over three images.
                    List<ImageInfo> imageInfos = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++) {
                        String formatUri = YHDApplication.getInstance().formatUri(mDataSet.get(i).getIndividualImageurl());
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(formatUri);
                        imageInfo.setThumbnailUrl(formatUri);
                        imageInfos.add(imageInfo);
                    }
                    // The cast means the constructor's context must be an Activity, or a tap
                    // throws ClassCastException.
                    ImagePreview.getInstance()
                            .setContext((Activity) context)
                            .setIndex(holder.position)
                            .setImageInfoList(imageInfos)
                            .start();
                }
            });

        }

        // Hands the raw image URL to the picture widget; only the preview path runs it through
        // formatUri.
        @Override
        protected void onBindData(RecyclerViewHolder holder, IndividualworkDetailBean bean) {
            ((LifePictureAndUpload) (holder.findViewById(R.id.picture))).setUrl(bean.getIndividualImageurl(), false);
        }
    };

    public IndividualworksImp(Context context) {
        this.context = context;
    }

    /**
     * The presenter must be non-null, because the list request is sent before this method returns.
     */
    public void init(RecyclerView recyclerView, Switch swith, ImageView addView, IndividualworksPresenter individualworksPresenter) {
        this.individualworksPresenter = individualworksPresenter;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(baseAdapter);
        this.swith = swith;
        // Debouncing drops rapid repeat taps; the add screen opens with no extras.
        ClickUtils.applySingleDebouncing(addView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(AddIndividualWorksActivity.class);
            }
        });
        individualworksPresenter.listIndividualworks(new IndividualworksPresenter.OnIndividualworksBeanListener() {
            @Override
            public void individualworksBean(IndividualworksBean individualworksBean) {
                // Disabling first means a null response or an empty list leaves the switch off. A
                // null response also skips setBoolean, so no toggle listener is attached.
                swith.setEnabled(false);
                if (individualworksBean != null) {
                    // isHide 0 means shown and the switch is checked; isHide 1 leaves it
                    // unchecked.
                    setBoolean(individualworksBean.getIsHide() == 0);
                    // Appends without clearing first, unlike JobIntentionImp, which clears before
                    // adding.
                    baseAdapter.addAll(individualworksBean.getList());
                    if (individualworksBean.getList() != null && individualworksBean.getList().size() > 0) {
                        swith.setEnabled(true);
                    }
                }
            }
        });
    }

    public void setBoolean(boolean check) {
        // The state is set before the listener is replaced. The listener's isPressed check also
        // keeps this programmatic change from sending a request.
        swith.setChecked(check);
        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only real touches pass this check, so setChecked calls from setBoolean or from
                // the rollback in err never send a request.
                if (!buttonView.isPressed()) {
                    return;
                }
                ISHide iSHide = new ISHide();
                iSHide.setToken(((YHDApplication) YHDApplication.getInstance()).getToken().getToken());
                // Checked maps to "0" (shown) and unchecked to "1" (hidden), the same reading init
                // applies to isHide.
                iSHide.setIsHide(isChecked ? "0" : "1");
                individualworksPresenter.setIndividualworks(iSHide, new OnDefListener() {
                    @Override
                    public void err() {
                        // Restores the state from before the touch; the switch is not pressed
                        // here, so no new request is sent.
                        swith.setChecked(!isChecked);
                    }

                    @Override
                    public void success() {

                    }
                });
            }
        });
    }

}
