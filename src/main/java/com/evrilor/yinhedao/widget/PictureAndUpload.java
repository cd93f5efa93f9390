/*
 * Shows one picture tile that displays a bitmap or remote image and can upload a local file
 * through OssService behind a progress overlay. Attributes are read before inflation because
 * initView sizes the picture frame from them. Upload callbacks pass each progress value as a
 * Double to handler, whose handleMessage calls setProgress, which switches to the UI thread to
 * update the bar, text, delete button and status. status holds a StatusType value as a plain int
 * that the setters move and getStatus exposes. On success the service path is saved and passed to
 * CallBackListener.success.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.utils.OssService;

import java.io.File;
import java.math.BigDecimal;

public class PictureAndUpload extends LinearLayout {
    private Context mContext;
    private FrameLayout frameLayout;
    private ImageView imageView;
    private ImageView delete;
    /**
     * Holds StatusType.value rather than the enum, so compare it with the constants' value fields.
     */
    private int status = StatusType.DEFAULT.value;
    private int progress;
    private ProgressBar progressBar;
    private TextView tvProgressbar;
    private LinearLayout pgbLayout;
    private Bitmap bitmap;
    private String servicePath;
    private CallBackListener callBackListener;
    private ClickDeleteListener clickDeleteListener;

    private String mShowAddText = "添加";
    private String mShowText = "";
    private int mShowTextSize;
    private int showTextColor;



    private int mShowPictureHeight;
    private int mShowPictureWidth;
    /**
     * Defaults to true and is set true again by setUpload.
     */
    private boolean isUpload = true;

    public enum StatusType {
        DEFAULT(0),//默认
        SHOW_PICTURE(1),//显示图片
        UPLOADING(2),//正在上传
        UPLOADED(3),//上传成功
        UPLOADERR(4);//上传失败
        /**
         * Replaced by each constant's own number in the constructor.
         */
        int value = 0;

        StatusType(int value) {
            this.value = value;
        }

        /**
         * Maps 1, 2 and 3 to their constants; any other int returns DEFAULT.
         */
        static StatusType get(int i) {
            switch (i) {
                case 0:
                    return DEFAULT;
                case 1:
                    return SHOW_PICTURE;
                case 2:
                    return UPLOADING;
                case 3:
                    return UPLOADED;
                default:
                    return DEFAULT;
            }
        }
    }

    /**
     * initAttrs must come before initView, which applies the width and height read there.
     */
    public PictureAndUpload(Context context) {
        super(context);
        this.mContext = context;
        initAttrs(context, null);
        initView();
        showPreview();
    }

    public PictureAndUpload(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttrs(context, attrs);
        initView();
        showPreview();
    }

    public PictureAndUpload(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttrs(context, attrs);
        initView();
        showPreview();
    }

    private void showPreview() {
        if (isInEditMode()) {

        }
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // Attributes are read by index into the ShowPictureAndUpload styleable, so these numbers
        // follow the order of its declared attributes. With null attrs the defaults apply: a 100dp
        // square frame, text size 16 and opaque black text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShowPictureAndUpload);
        isUpload = typedArray.getBoolean(0, true);
        mShowPictureWidth = typedArray.getDimensionPixelOffset(4, ConvertUtils.dp2px(100));
        mShowPictureHeight = typedArray.getDimensionPixelOffset(3, ConvertUtils.dp2px(100));
        if (typedArray.hasValue(2)) {
            this.mShowText = typedArray.getString(2);
        }
        mShowTextSize = typedArray.getInt(6, 16);
        showTextColor = typedArray.getInt(5, 0xFF000000);
        // Returns the TypedArray to the shared pool, so it must not be read after this.
        typedArray.recycle();//回收
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picture_and_upload, this, true);
        frameLayout = view.findViewById(R.id.frameLayout);
        imageView = view.findViewById(R.id.imageView);
        delete = view.findViewById(R.id.delete);
        pgbLayout = view.findViewById(R.id.pgb_layout);
        tvProgressbar = view.findViewById(R.id.tv_progressbar);
        progressBar = view.findViewById(R.id.progressbar);

        // The cast requires frameLayout's parent in the layout to be a RelativeLayout, otherwise
        // it throws ClassCastException.
        RelativeLayout.LayoutParams pamams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        pamams.width = mShowPictureWidth;
        pamams.height = mShowPictureHeight;
        frameLayout.setLayoutParams(pamams);

        // Only forwards the tap; the listener decides what removal means.
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDeleteListener != null) {
                    clickDeleteListener.delete();
                }
            }
        });
    }

    private void closeUpload() {
        pgbLayout.setVisibility(GONE);
    }

    private void openUpload() {
        pgbLayout.setVisibility(VISIBLE);
    }

    private void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    /**
     * Returns the tile to DEFAULT for reuse with another picture; servicePath and the listeners
     * are kept.
     */
    public PictureAndUpload reset() {
        closeUpload();
        status = StatusType.DEFAULT.value;
        bitmap = null;
        imageView.setImageBitmap(null);
        delete.setVisibility(GONE);
        return this;
    }

    public ImageView getDeleteBtn() {
        return delete;
    }

    public PictureAndUpload setDeleteBtnVisibility(int deleteBtnVisibility) {
        delete.setVisibility(deleteBtnVisibility);
        return this;
    }


    public ImageView getImageView() {
        return imageView;
    }

    public int getStatus() {
        return status;
    }

    public String getServicePath() {
        return servicePath;
    }


    public PictureAndUpload setShowPictureWidth(int width) {
        this.mShowPictureWidth = width;
        // Edits the current layout params in place, and requestLayout makes the new size take
        // effect.
        frameLayout.getLayoutParams().width = width;
        frameLayout.requestLayout();
        return this;
    }

    public PictureAndUpload setShowPictureHeight(int height) {
        this.mShowPictureHeight = height;
        frameLayout.getLayoutParams().height = height;
        frameLayout.requestLayout();
        return this;
    }

    /**
     * Stores the text and shows the overlay, and sets status to UPLOADERR.
     */
    public PictureAndUpload setShowText(String text) {
        this.mShowText = text;
        status = StatusType.UPLOADERR.value;
        pgbLayout.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Stores the text and shows the overlay, but sets status to SHOW_PICTURE.
     */
    public PictureAndUpload setPreShowText(String text) {
        this.mShowText = text;
        status = StatusType.SHOW_PICTURE.value;
        pgbLayout.setVisibility(VISIBLE);
        return this;
    }


    public PictureAndUpload setShowTextSize(int sp) {
        this.mShowTextSize = sp;
        return this;
    }

    public PictureAndUpload setShowTextColor(int color) {
        this.showTextColor = color;
        return this;
    }

    public boolean isUpload() {
        return isUpload;
    }

    /**
     * An empty or null path is ignored. The upload starts at once, and callBackListener is read
     * when results arrive, not now.
     */
    public PictureAndUpload setUpload(String path) {
        if (!TextUtils.isEmpty(path) ) {
            isUpload = true;
            upload(path);
        }
        return this;
    }

    /**
     * A null bitmap, as from a failed decode, leaves the image and status unchanged.
     */
    public PictureAndUpload setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.bitmap = bitmap;
            imageView.setImageBitmap(bitmap);
            status =  StatusType.SHOW_PICTURE.value;
        }
        return this;
    }

    /**
     * An empty url loads nothing, but the delete visibility is still applied. A failed load shows
     * the launcher icon.
     */
    public PictureAndUpload setUrl(String url, boolean isShowBtn) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this)
                    .load(YHDApplication.getInstance().formatUri(url))
                    .error(R.mipmap.ic_launcher)
                    .into(imageView);
        }
        delete.setVisibility(isShowBtn ? VISIBLE : GONE);
        return this;
    }

    public PictureAndUpload setFile(File file) {
        Glide.with(this)
                .load(file)
                .into(imageView);
        return this;
    }


    public PictureAndUpload setCallBackListener(CallBackListener listener) {
        this.callBackListener = listener;
        return this;
    }

    public interface CallBackListener {
        void success(String data);

        void err();
    }

    public interface ClickDeleteListener {
        void delete();
    }

    public PictureAndUpload setClickDeleteListener(ClickDeleteListener clickDeleteListener) {
        this.clickDeleteListener = clickDeleteListener;
        return this;
    }

    /**
     * Works in three cases. -1 means failure. A value strictly between 1 and 100 means uploading.
     * Anything else, including the 1.0 sent on success, is shown as finished with status UPLOADED
     * and the delete button visible. For 45.678 the bar is set to 45 and the text reads 45.68%.
     */
    private void setProgress(final double progress) {
        openUpload();
        // Views must be changed on the main thread, so the update runs there.
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress == -1) {
                    progressBar.setProgress(0);
                    tvProgressbar.setText("上传失败");
                    status = StatusType.UPLOADERR.value;
                    delete.setVisibility(GONE);
                    tvProgressbar.setVisibility(VISIBLE);
                    progressBar.setVisibility(VISIBLE);
                } else if (progress > 1 && progress < 100) {
                    progressBar.setProgress((int) progress);
                    // new BigDecimal(double) takes the exact binary value, then rounds half up to
                    // two decimals for display.
                    BigDecimal bg = new BigDecimal(progress);
                    double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvProgressbar.setText(f1 + "%");
                    status = StatusType.UPLOADING.value;
                    delete.setVisibility(GONE);
                    tvProgressbar.setVisibility(VISIBLE);
                    progressBar.setVisibility(VISIBLE);
                } else {
                    delete.setVisibility(VISIBLE);
                    progressBar.setProgress(100);
                    tvProgressbar.setText("100%");
                    tvProgressbar.setVisibility(GONE);
                    progressBar.setVisibility(GONE);
                    status = StatusType.UPLOADED.value;
                }
            }
        });
    }

    private void setBtnDelete() {
    }

    /**
     * A new OssService is created and initialised for each upload; the object key comes from
     * getLastName(path).
     */
    private void upload(String path) {
        OssService ossService = new OssService(mContext);

        ossService.initOSSClient();
        ossService.startUpload(YHDApplication.getInstance().getLastName(path), path);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(String objectKey, double progress) {
                // Each progress report is posted to handler rather than touching views here.
                handler.sendMessage(handler.obtainMessage(1, progress));
            }

            @Override
            public void onSuccess(String servicePath) {
                // Success is signalled as progress 1.0, which setProgress treats as finished.
                handler.sendMessage(handler.obtainMessage(1, (double) 1));
                setServicePath(servicePath);
                if (callBackListener != null) {
                    // Called on whatever thread OssService uses for this callback, not through
                    // handler.
                    callBackListener.success(servicePath);
                }

            }

            @Override
            public void onFailure() {
                // -1 is the failure marker that setProgress checks.
                handler.sendMessage(handler.obtainMessage(1, (double) -1));
                if (callBackListener != null) {
                    callBackListener.err();
                }
            }
        });
    }

    /**
     * Created without a Looper, so it uses the looper of the thread that constructs the view.
     * Every message has what 1 and carries a Double in obj, which is unboxed into setProgress.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Double progress = (Double) msg.obj;
            setProgress(progress);
        }
    };
}
