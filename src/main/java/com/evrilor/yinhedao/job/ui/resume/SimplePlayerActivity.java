/*
 * Plays one video named by a URL extra and, in the two upload modes, sends that video to object
 * storage and reports the stored key. onCreate reads the URL and the mode, hides the submit button
 * in view mode and starts the player. Playback follows the activity's pause, resume and destroy
 * through the shared video manager. Submit runs startUpload, which shows progress in the loading
 * dialog, toasts on failure and, on success, posts either a dynamic or a normal video event
 * carrying the object key before closing the screen.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.DynamicVideoEvent;
import com.evrilor.yinhedao.common.VideoEvent;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.utils.OssService;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

public class SimplePlayerActivity extends BaseMVPActivity {

    /**
     * Intent keys: EXTRA_URL holds the video source, which is also what startUpload sends;
     * EXTRA_TYPE holds one of the three modes below.
     */
    public static final String EXTRA_URL = "url";

    public static final String EXTRA_TYPE = "type";

    public static final int EXTRA_TYPE_VIEW = 0;//查看视频
    public static final int EXTRA_TYPE_UPLOAD = 1;//上传普通视频
    public static final int EXTRA_TYPE_DYNAMIC_UPLOAD = 2;//上传动态视频

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;

    String Tag = "SimplePlayerActivity";

    String url = "";

    /**
     * Defaults to EXTRA_TYPE_VIEW when the intent has no type extra, which hides submit.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);

        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        url = getIntent().getStringExtra(EXTRA_URL);
        type = getIntent().getIntExtra(EXTRA_TYPE, EXTRA_TYPE_VIEW);

        // Any mode other than view, including an unlisted number such as 5, shows submit.
        submit.setVisibility(type == EXTRA_TYPE_VIEW ? View.GONE : View.VISIBLE);
        detailPlayer.setUp(url, false, "");

        detailPlayer.performClick();
        ClickUtils.applySingleDebouncing(submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开始上传
                startUpload();
            }
        });
    }

    @Override
    protected void initPresenter() {

    }


    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // When the manager leaves full-screen playback, this press is used up and the activity
            // stays open; the next press finishes it.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by the shared manager so playback stops along with the screen.
        GSYVideoManager.releaseAllVideos();
    }

    private void startUpload() {
        // A missing extra leaves url null, which isEmpty also catches, so nothing is uploaded in
        // that case.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("上传文件为空");
            return;
        }

        OssService ossService = new OssService(this);
        ossService.initOSSClient();
        ossService.startUpload(YHDApplication.getInstance().getLastName(url), url);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(final String objectKey, final double progress) {
                Log.d("", "上传进度：" + progress);
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The cast truncates, so 42.7 shows as 42%. The dialog is re-shown on each
                        // progress report and is posted to the UI thread because it touches views.
                        loadingDialog.setLoadingText("上传进度：" + (int) progress + "%").show();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        loadingDialog.close();
                        ToastUtils.showShort("上传失败");
                    }
                });
            }

            @Override
            public void onSuccess(String objectKey) {

                // Mode 2 notifies dynamic-video subscribers; every other mode posts a normal
                // VideoEvent with the same key. In practice that other mode is 1, since submit is
                // hidden in view mode.
                if (type == EXTRA_TYPE_DYNAMIC_UPLOAD) {
                    EventBus.getDefault().post(new DynamicVideoEvent(objectKey));
                } else {
                    EventBus.getDefault().post(new VideoEvent(objectKey));
                }
                finish();
            }

        });
    }
}
