/*
 * Lets a company user view, replace, remove and save a promotional video URL. After the presenter
 * fetches company details, OnCompanyDetailBean stores a non-empty video URL in videoUrl and loads
 * its thumbnail with Glide. Tapping the frame opens a single-video gallery picker when videoUrl is
 * empty, or otherwise plays the current video in SimplePlayerActivity. A picked file goes to that
 * player too, and a VideoEvent received through stringEvent sets the new videoUrl. The confirm
 * button saves whatever videoUrl holds at that moment.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.VideoEvent;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.ui.resume.SimplePlayerActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanyVideoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanyVideoParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanyVideoPresenter;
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

/**
 * 公司宣传视频
 *
 */
public class CompanyVideoActivity extends BaseMVPActivity implements CompanyVideoContract.View {

    public static final String TAG = "CompanyVideoActivity";

    private CompanyVideoPresenter companyVideoPresenter;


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


    /**
     * Null or empty means no video; this decides what a frame tap does and is the value the save
     * sends.
     */
    private String videoUrl;

    @Override
    protected void initPresenter() {
        companyVideoPresenter = new CompanyVideoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companyVideoPresenter);
        //获取公司视频
        companyVideoPresenter.getCompanyVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_video);

        immersionBar.statusBarView(statusBarView).init();

        // Unlike the working-hours screen, the title comes from a string resource.
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_video));

        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
        // The RefreshEvent tagged with TAG is posted only from this back button; a system back
        // press or finishing after a save does not post it.
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No emptiness check: after a delete, videoUrl is null and that null is what gets
                // saved.
                CompanyVideoParam param = new CompanyVideoParam();
                param.setCompanyVideo(videoUrl);
                // No loading dialog is shown for this save; the callbacks only show a toast, and
                // success also closes the screen.
                companyVideoPresenter.saveCompanyVideo(param, new OnDefListener() {
                    @Override
                    public void success() {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }

                    @Override
                    public void err() {
                        ToastUtils.showShort("保存失败");
                    }
                });
            }
        });

        ClickUtils.applySingleDebouncing(delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing videoUrl makes the next frame tap open the picker instead of the
                // player.
                videoUrl = null;
                imageView.setImageBitmap(null);
                delete.setVisibility(View.GONE);
            }
        });

        ClickUtils.applySingleDebouncing(frameLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after the initial load gives a non-empty URL, the tap goes to the
                // player with type 0; after a delete, it opens the picker.
                if (TextUtils.isEmpty(videoUrl)) {
                    PictureSelector.create(CompanyVideoActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .isCamera(true)// 是否显示拍照按钮
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .imageSpanCount(4)// 每行显示个数
                            .compress(true)// 是否压缩
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .forResult(onResultCallbackListener);
                } else {
                    Intent intent = new Intent(CompanyVideoActivity.this, SimplePlayerActivity.class);
                    intent.putExtra("url", videoUrl);
                    // Type 0 marks an existing URL; onResult uses 1 for a freshly picked local
                    // file.
                    intent.putExtra("type", 0);
                    ActivityUtils.startActivity(intent);
                }
            }
        });

    }

    /**
     * Kept in a field so forResult gets a ready listener; picking a file does not change videoUrl
     * here.
     */
    OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Call back result
            for (LocalMedia media : result) {
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());

                Intent intent = new Intent(CompanyVideoActivity.this, SimplePlayerActivity.class);
                // The Android Q path is used when it is non-empty; otherwise the original path is
                // used.
                intent.putExtra("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
            }
        }

        @Override
        public void onCancel() {
            // Call back
            Log.i(TAG, "PictureSelector Cancel");
        }
    };

    @Override
    public void onFail(String message) {
        loadingDialog.close();
    }


    @Override
    public void OnCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        loadingDialog.close();
        if (companyDetailBean != null) {
            // An empty video leaves videoUrl, the thumbnail and the delete button as they were.
            if (!TextUtils.isEmpty(companyDetailBean.getCompanyVideo())) {
                videoUrl = companyDetailBean.getCompanyVideo();
                Glide.with(this).load(videoUrl).into(imageView);
                delete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * EventBus接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(VideoEvent event) {
        loadingDialog.close();
        videoUrl = event.getString();
        LogUtils.d("videoUrl:"+videoUrl);
        Glide.with(this).load(videoUrl).into(imageView);
        delete.setVisibility(View.VISIBLE);
    }
}
