/*
 * Screen for publishing a video post. The add button opens a single-video gallery picker, and each
 * picked item is handed to SimplePlayerActivity with its local path and type 2. A
 * DynamicVideoEvent, received on the main thread, carries a URL. That URL is stored as the post
 * content and played inline. Submit checks that the text and that URL are both present, fills in
 * title and type, and sends the shared DynamicPublishParam to the presenter.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.DynamicVideoEvent;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPublishContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPublishParam;
import com.evrilor.yinhedao.job.mvp.entity.emnu.DynamicType;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicPublishPresenter;
import com.evrilor.yinhedao.job.ui.resume.SimplePlayerActivity;
import com.evrilor.yinhedao.utils.GlideEngine;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicVideoReleaseActivity extends BaseMVPActivity implements DynamicPublishContract.View {

    /**
     * Log tag used by the picker callback.
     */
    public static String TAG = "DynamicVideoReleaseActivity";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.editText)
    EditTextCount mEditText;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.video_play)
    StandardGSYVideoPlayer videoPlay;

    private DynamicPublishPresenter dynamicPublishPresenter;
    /**
     * Created in onCreate and filled in two places: content from stringEvent, title and type at
     * submit time.
     */
    private DynamicPublishParam dynamicPublishParam;

    @Override
    protected void initPresenter() {
        dynamicPublishPresenter = new DynamicPublishPresenter(this, SchedulerProvider.getInstance());
        // Registers the presenter with the base activity's presenter manager.
        addToPresenterManager(dynamicPublishPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_dynamic_video_release);
        immersionBar.statusBarView(statusBarView).init();

        // Both click handlers and stringEvent dereference this object, so it must exist before any
        // of them can run.
        dynamicPublishParam = new DynamicPublishParam();

        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        // Debounced, so a quick double tap does not publish the same post twice.
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mEditText.getText().toString();
                // The text is checked before the video, so with empty text the video toast never
                // shows. With text "hi" and no event received yet, the second check fires instead.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("动态内容不能为空");
                    return;
                }

                // Content is only ever set by stringEvent, so an empty value means no video URL
                // has arrived.
                if (TextUtils.isEmpty(dynamicPublishParam.getContent())) {
                    ToastUtils.showShort("动态视频未上传");
                    return;
                }

                dynamicPublishParam.setTitle(s);
                dynamicPublishParam.setType(DynamicType.VIDEO.toValue());

                // The loading dialog is closed in both callbacks. Only success also closes the
                // screen, so after an error the user can retry.
                showLoadingDialog();
                dynamicPublishPresenter.publishDynamic(dynamicPublishParam, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(btnAdd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is limited to videos, single selection, with a camera entry and
                // compression on. Its result goes to onResultCallbackListener, not to
                // onActivityResult.
                PictureSelector.create(DynamicVideoReleaseActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isCamera(true)// 是否显示拍照按钮
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .forResult(onResultCallbackListener);
            }
        });
    }

    @Override
    public void onFail(String err) {
        // Presenter failure path; only dismisses the loading dialog, leaving the form as is.
        loadingDialog.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(DynamicVideoEvent event) {
        // Closes the loading dialog, then swaps the add button for the player, so a second pick
        // cannot be started from this screen.
        loadingDialog.close();
        String url = event.getString();
        dynamicPublishParam.setContent(url);

        btnAdd.setVisibility(View.GONE);
        videoPlay.setVisibility(View.VISIBLE);

        videoPlay.getBackButton().setVisibility(View.GONE);

        // Passes cacheWithPlay as true and an empty title.
        videoPlay.setUp(url, true, "");

        videoPlay.startPlayLogic();
    }

    /**
     * For each picked item, the Android Q path is preferred and getPath is the fallback. Single
     * selection mode normally yields one item and so one SimplePlayerActivity launch.
     */
    OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());

                Intent intent = new Intent(DynamicVideoReleaseActivity.this, SimplePlayerActivity.class);
                // Example: an item with an empty Android Q path sends its getPath value as "url".
                intent.putExtra("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                intent.putExtra("type", 2);
                ActivityUtils.startActivity(intent);
            }
        }

        @Override
        public void onCancel() {

        }
    };
}
