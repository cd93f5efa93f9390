/*
 * Shows the video-introduction section of a resume: a preview image for the stored video and a
 * switch that hides or shows it. After it is built with a Context, init wires the add button and
 * asks the presenter for the video. The reply sets the switch from the hide flag through
 * setBoolean, enables the switch, and shows or hides the preview depending on whether the video
 * string is empty. setBoolean attaches the listener that sends user toggles through the same
 * presenter, so init must have stored the switch and the presenter first.
 */
package com.evrilor.yinhedao.job.ui.resume.imp;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.VideoIntroductionPresenter;
import com.evrilor.yinhedao.job.ui.resume.AddVideoActivity;

public class VideoImp {
    /**
     * Preview image for the video; it is hidden when the reply has no video string.
     */
    private ImageView standardGSYVideoPlayer;
    private Context context;
    private VideoIntroductionPresenter videoIntroductionPresenter;
    private Switch TYPE;

    public VideoImp(Context context) {
        this.context = context;
    }

    /**
     * The fields are stored before the request, because the reply and setBoolean read them.
     */
    public void init(ImageView standardGSYVideoPlayer, Switch TYPE, ImageView btn_add, VideoIntroductionPresenter videoIntroductionPresenter) {
        this.videoIntroductionPresenter = videoIntroductionPresenter;

        this.standardGSYVideoPlayer = standardGSYVideoPlayer;

        this.TYPE = TYPE;

        // Debounced, so repeated quick taps open the add screen once.
        ClickUtils.applySingleDebouncing(btn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddVideoActivity.class);
            }
        });

        videoIntroductionPresenter.getVideo(new VideoIntroductionPresenter.OnVideoBeanListener() {
            @Override
            public void videoBean(VideoBean bean) {
                // The switch is disabled before the null check, so a null reply leaves it
                // disabled; any non-null reply enables it, even when no video is stored.
                TYPE.setEnabled(false);
                if (bean == null) return;
                // A hide value of 0 checks the switch; any other value unchecks it.
                setBoolean(bean.getPersonalVideoIntroductionHide() == 0);
                TYPE.setEnabled(true);
                String personalVideoIntroduction = bean.getPersonalVideoIntroduction();
                // A null or empty video string sets the preview to GONE, so it takes no space in
                // the layout.
                if (TextUtils.isEmpty(personalVideoIntroduction)) {
                    standardGSYVideoPlayer.setVisibility(View.GONE);
                } else {
                    standardGSYVideoPlayer.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(personalVideoIntroduction)) {
                        // Glide loads the video string as the image source of the preview.
                        Glide.with(context).load(personalVideoIntroduction).into(standardGSYVideoPlayer);
                    }

                    // Tapping the preview opens the same add screen as the add button; this
                    // listener is attached only when a video string is present.
                    ClickUtils.applySingleDebouncing(standardGSYVideoPlayer, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(AddVideoActivity.class);
                        }
                    });
                }
            }
        });
    }

    /**
     * The switch is checked before the listener is attached, so this change sends nothing to the
     * server; each call replaces the earlier listener.
     */
    public void setBoolean(boolean b) {
        TYPE.setChecked(b);

        TYPE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only react to changes made by the user
                if (!buttonView.isPressed()) {
                    return;
                }
                ISHide iISHide = new ISHide();
                iISHide.setToken(YHDApplication.getInstance().getToken().getToken());
                // Checked sends "0" (shown) and unchecked sends "1" (hidden).
                iISHide.setIsHide(isChecked ? "0" : "1");
                videoIntroductionPresenter.setHideVideo(iISHide, new OnDefListener() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void err() {
                        // A failed request puts the switch back to its state before the tap.
                        TYPE.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
