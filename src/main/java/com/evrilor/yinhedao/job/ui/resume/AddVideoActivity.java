/*
 * Activity for setting the résumé's personal video introduction. When the presenter is set up, it
 * fetches any saved video URL, previews it in the image view and shows a delete icon. videoUrl is
 * the shared state that the tap, delete, event and save handlers all read or replace. Tapping the
 * frame opens the gallery to pick a video, which goes to SimplePlayerActivity with type 1, or
 * plays the current URL with type 0. A VideoEvent supplies a new URL, and saving sends whatever
 * videoUrl holds at that moment.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.VideoEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.VideoIntroductionContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoSave;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.VideoIntroductionPresenter;
import com.evrilor.yinhedao.utils.GlideEngine;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVideoActivity extends BaseMVPActivity implements VideoIntroductionContract.View {
    public static final String TAG = "AddVideoActivity";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.delete)
    ImageView delete;
    private VideoIntroductionPresenter videoIntroductionPresenter;
    /**
     * URL of the current video, or null when there is none; it decides whether tapping the frame
     * picks a video or plays one.
     */
    private String videoUrl;

    @Override
    protected void initPresenter() {
        videoIntroductionPresenter = new VideoIntroductionPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(videoIntroductionPresenter);

        // The fetch starts in initPresenter; a null bean or an empty URL leaves the layout's
        // placeholder and delete icon untouched.
        videoIntroductionPresenter.getVideo(new VideoIntroductionPresenter.OnVideoBeanListener() {
            @Override
            public void videoBean(VideoBean bean) {
                if (bean != null && !TextUtils.isEmpty(bean.getPersonalVideoIntroduction())) {
                    videoUrl = bean.getPersonalVideoIntroduction();
                    // Glide renders a frame of the video as the preview image.
                    Glide.with(AddVideoActivity.this)
                            .load(videoUrl)
                            .into(imageView);
                    delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_video);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_video));

        initOnClick();
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit posts a RefreshEvent with this screen's TAG after super.finish().
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View v) {
        onBackPressed();
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current videoUrl; after a delete this is null.
                VideoSave save = new VideoSave();
                save.setToken(YHDApplication.getInstance().getToken().getToken());
                save.setPersonalVideoIntroduction(videoUrl);
                videoIntroductionPresenter.saveVideo(save, new OnDefListener() {
                    @Override
                    public void success() {
                        // On success, the dialog shows a success message and the screen finishes
                        // immediately, which posts the refresh event.
                        loadingDialog.setSuccessText("提交成功")
                                .show();
                        finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the URL makes the next frame tap open the gallery again; bg_add
                // restores the placeholder image.
                videoUrl = null;
                Glide.with(AddVideoActivity.this).load(R.mipmap.bg_add).into(imageView);
                delete.setVisibility(View.GONE);
            }
        });

        ClickUtils.applySingleDebouncing(frameLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No URL means pick a video; otherwise play the saved one.
                if (TextUtils.isEmpty(videoUrl)) {
                    PictureSelector.create(AddVideoActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .isWeChatStyle(true)
                            .isCamera(true)// 是否显示拍照按钮
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .imageSpanCount(4)// 每行显示个数
                            .compress(true)// 是否压缩
                            .isNotPreviewDownload(true)//预览视频是否可下载
                            .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .forResult(onResultCallbackListener);
                } else {
                    // Type 0 marks playback of the already saved URL, as opposed to type 1 for a
                    // freshly picked file.
                    Intent intent = new Intent(AddVideoActivity.this, SimplePlayerActivity.class);
                    intent.putExtra("url", videoUrl);
                    intent.putExtra("type", 0);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Receives the gallery selection; each chosen entry opens SimplePlayerActivity with type 1 and
     * a local path.
     */
    OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());

                Intent intent = new Intent(AddVideoActivity.this, SimplePlayerActivity.class);
                // Prefers the Android Q path when the picker filled it in, and otherwise uses the
                // original path.
                intent.putExtra("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
            }
        }

        @Override
        public void onCancel() {
            // A cancelled pick only logs; videoUrl and the preview stay as they were.
            Log.i(TAG, "PictureSelector Cancel");
        }
    };

    /**
     * Failure reported through the contract; it only closes the loading dialog.
     */
    @Override
    public void onFail(String errMsg) {
        loadingDialog.close();
    }

    /**
     * On the main thread, it closes the loading dialog, takes the event's string as the new
     * videoUrl, previews it and shows the delete icon, so the next save sends this URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(VideoEvent event) {
        loadingDialog.close();
        videoUrl = event.getString();
        Glide.with(this)
                .load(videoUrl)
                .into(imageView);
        delete.setVisibility(View.VISIBLE);
    }
}
