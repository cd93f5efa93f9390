/*
 * Shows one picture slot with a delete icon and an upload progress overlay, and can upload a local
 * image file through OssService. Construction reads size, text and upload flags from the
 * ShowPictureAndUpload styleable, then inflates the layout and sizes the frame. setUpload starts
 * an upload whose progress, success and failure callbacks are posted to handler as Double
 * messages. setProgress turns each value into bar, label, delete-icon and status changes on the
 * main thread. The int status field holds StatusType values and is also changed by reset,
 * setBitmap, setShowText and setPreShowText; getStatus and getServicePath expose the results.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.utils.OssService;

import java.io.File;
import java.math.BigDecimal;

public class LifePictureAndUpload extends LinearLayout {
    private ImageView imageView;
    private LinearLayout pgbLayout;
    private TextView tvProgressbar;
    private ProgressBar progressBar;
    private ImageView delete;
    private Context mContext;
    /**
     * Holds the last non-null bitmap given to setBitmap; reset clears it.
     */
    private Bitmap bitmap;
    /**
     * Remote URL reported by the last successful upload; it is stored before the success callback
     * runs.
     */
    private String servicePath;
    private int progress;
    private CallBackListener callBackListener;
    private ClickDeleteListener clickDeleteListener;
    private int mShowPictureWidth;
    private int mShowPictureHeight;
    private int mShowTextSize;
    private int showTextColor;
    /**
     * Holds a StatusType value, not the enum itself, so compare it with StatusType.X.value.
     */
    private int status = StatusType.DEFAULT.value;
    private String mShowAddText = "添加";
    private String mShowText = "";

    /**
     * initAttrs overrides this from attribute index 0, and setUpload sets it to true again.
     */
    private boolean isUpload = true;//默认上传

    /**
     * initAttrs runs with no attribute set, so mShowPictureWidth and mShowPictureHeight take their
     * defaults before initView sizes the frame.
     */
    public LifePictureAndUpload(Context context) {
        super(context);
        this.mContext = context;
        initAttrs(context, null);
        initView();
        showPreview();
    }

    public LifePictureAndUpload(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // initAttrs must come before initView, which reads the picture width and height that it
        // fills in.
        initAttrs(context, attrs);
        initView();
        showPreview();
    }

    public LifePictureAndUpload(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttrs(context, attrs);
        initView();
        showPreview();
    }

    /**
     * 编辑器预览
     */
    private void showPreview() {
        if (isInEditMode()) {
        }
    }

    /**
     * 获取自定义属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // With a null AttributeSet this still returns an array, and every read below falls back to
        // its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShowPictureAndUpload);
        // indices into the ShowPictureAndUpload styleable
        isUpload = typedArray.getBoolean(0, true);
        // Both sides default to 100dp converted to pixels.
        mShowPictureWidth = typedArray.getDimensionPixelOffset(4, ConvertUtils.dp2px(100));
        mShowPictureHeight = typedArray.getDimensionPixelOffset(3, ConvertUtils.dp2px(100));
        // mShowText stays "" unless the attribute is present.
        if (typedArray.hasValue(2)) {
            mShowText = typedArray.getString(2);
        }
        mShowTextSize = typedArray.getInt(6, 16);
        // The default is opaque black in ARGB.
        showTextColor = typedArray.getInt(5, 0xFF000000);
        typedArray.recycle();
    }

    /**
     * View 初始化
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_life_picture_and_upload, this, true);
        FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
        imageView = view.findViewById(R.id.imageView);
        delete = view.findViewById(R.id.delete);
        pgbLayout = view.findViewById(R.id.pgb_layout);

        tvProgressbar = view.findViewById(R.id.tv_progressbar);
        progressBar = view.findViewById(R.id.progressbar);

        // The cast requires the frame's parent in the layout to be a RelativeLayout. The frame is
        // sized only here, so later calls to setShowPictureWidth or setShowPictureHeight update
        // the fields without resizing it.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams1.width = mShowPictureWidth;
        layoutParams1.height = mShowPictureHeight;
        frameLayout.setLayoutParams(layoutParams1);

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on the delete icon are ignored while no ClickDeleteListener is set.
                if (clickDeleteListener != null) {
                    clickDeleteListener.delete();
                }
            }
        });
    }

    private void closeUpload() {
        pgbLayout.setVisibility(View.GONE);
    }

    private void openUpload() {
        pgbLayout.setVisibility(View.VISIBLE);
    }

    private void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    /**
     * Returns to the empty slot: overlay hidden, status DEFAULT, image and delete icon cleared;
     * servicePath is kept.
     */
    public LifePictureAndUpload reset() {
        closeUpload();
        status = StatusType.DEFAULT.value;
        bitmap = null;
        imageView.setImageBitmap(null);
        delete.setVisibility(View.GONE);
        return this;
    }

    public LifePictureAndUpload setDelVisibility(int visibility) {
        delete.setVisibility(visibility);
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

    public LifePictureAndUpload setShowPictureWidth(int showPictureWidth) {
        mShowPictureWidth = showPictureWidth;
        return this;
    }

    public LifePictureAndUpload setShowPictureHeight(int showPictureHeight) {
        mShowPictureHeight = showPictureHeight;
        return this;
    }

    /**
     * Stores the text, marks the status as upload failed and shows the overlay, without changing
     * the progress label.
     */
    public LifePictureAndUpload setShowText(String showText) {
        mShowText = showText;
        status = StatusType.UPLOADERR.value;
        pgbLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Same as setShowText, but marks the slot as showing a picture.
     */
    public LifePictureAndUpload setPreShowText(String preShowText) {
        mShowText = preShowText;
        status = StatusType.SHOW_PICTURE.value;
        pgbLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public LifePictureAndUpload setShowTextSize(int showTextSize) {
        mShowTextSize = showTextSize;
        return this;
    }

    public LifePictureAndUpload setShowTextColor(int showTextColor) {
        this.showTextColor = showTextColor;
        return this;
    }

    public boolean isUpload() {
        return isUpload;
    }

    /**
     * A null or empty path is ignored and leaves the status as it was; otherwise the upload starts
     * at once.
     */
    public LifePictureAndUpload setUpload(String imgPath) {
        if (!TextUtils.isEmpty(imgPath)) {
            isUpload = true;
            upload(imgPath);
        }
        return this;
    }

    public LifePictureAndUpload setBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, keeping the current image and status.
        if (bitmap != null) {
            this.bitmap = bitmap;
            imageView.setImageBitmap(this.bitmap);
            status = StatusType.SHOW_PICTURE.value;
        }
        return this;
    }

    public LifePictureAndUpload setUrl(String url, boolean isSHow) {
        if (!TextUtils.isEmpty(url)) {
            // The URL goes through the application's formatUri before loading, and a failed load
            // shows iv_err; an empty URL skips loading but still applies the delete icon
            // visibility.
            Glide.with(this).load(YHDApplication.getInstance().formatUri(url)).error(R.mipmap.iv_err).into(imageView);
        }
        delete.setVisibility(isSHow ? View.VISIBLE : View.GONE);
        return this;
    }

    public LifePictureAndUpload setFile(File file) {
        // Loads the file without changing status or the delete icon.
        Glide.with(this).load(file).into(imageView);
        return this;
    }

    public LifePictureAndUpload setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
        return this;
    }

    public LifePictureAndUpload setClickDeleteListener(ClickDeleteListener clickDeleteListener) {
        this.clickDeleteListener = clickDeleteListener;
        return this;
    }


    public interface CallBackListener {
        void success(String path);

        void err();
    }

    public enum StatusType {

        //      未上传图片,显示图片,上传中,上传成功 , 上传失败
        DEFAULT(0), SHOW_PICTURE(1), UPLOADING(2), UPLOADED(3), UPLOADERR(4);

        int value;

        StatusType(int value) {
            this.value = value;
        }

        /**
         * Values 0 to 3 map to their constants; any other value, 4 included, returns DEFAULT.
         */
        static StatusType get(int value) {
            switch (value) {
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
     * Created with the no-argument constructor, so it delivers messages on the looper of the
     * thread that built this view; each message's obj must be a Double.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Double aDouble = (Double) msg.obj;
            setProgress(aDouble);
        }
    };

    /**
     * Example: 37.456 sets the bar to 37 and the label to "37.46%" after HALF_UP rounding to two
     * places. -1 marks failure, and values strictly between 1 and 100 count as in progress.
     * Anything else, including the 1.0 sent on success and exactly 100, counts as complete: it
     * shows the delete icon and hides the bar and label.
     */
    private void setProgress(double progress) {
        // The overlay is shown before the update is posted, so it stays visible after failure and
        // completion; only the bar and label are hidden on completion.
        openUpload();
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress == (-1.0D)) {
                    progressBar.setProgress(0);
                    tvProgressbar.setText("上传失败");
                    status = StatusType.UPLOADERR.value;
                    delete.setVisibility(View.GONE);
                } else if (progress > 1.0D && progress < 100.0D) {
                    progressBar.setProgress((int) progress);
                    double progressTV = new BigDecimal(progress).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvProgressbar.setText(progressTV + "%");
                    status = StatusType.UPLOADING.value;
                    delete.setVisibility(View.GONE);
                    tvProgressbar.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                    progressBar.setProgress(100);
                    tvProgressbar.setText("100%");
                    status = StatusType.UPLOADED.value;
                    tvProgressbar.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void upload(String imgPath) {
        // Each upload creates and initialises its own OssService; the object name is what
        // YHDApplication.getLastName returns for the local path.
        OssService ossService = new OssService(mContext);
        ossService.initOSSClient();
        ossService.startUpload(YHDApplication.getInstance().getLastName(imgPath), imgPath);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(String uploadFilePath, double progress) {
                // Progress is boxed into a Double and handed to handler, so setProgress runs on
                // the handler's thread whichever thread reports it.
                handler.sendMessage(handler.obtainMessage(1, progress));
            }

            @Override
            public void onSuccess(String url) {
                // 1.0 lands in setProgress's completed branch; servicePath is stored before the
                // listener is told, so getServicePath already returns url inside success.
                handler.sendMessage(handler.obtainMessage(1, 1.0D));
                setServicePath(url);
                if (callBackListener != null) {
                    callBackListener.success(url);
                }
            }

            @Override
            public void onFailure() {
                // -1.0 is the failure marker that setProgress checks for; err and success are
                // called directly on the callback's thread, not through handler.
                handler.sendMessage(handler.obtainMessage(1, -1.0D));
                if (callBackListener != null) {
                    callBackListener.err();
                }
            }
        });

    }

    public interface ClickDeleteListener {
        void delete();
    }

    private void setBtnDelete() {
    }

}
