/*
 * An image box that shows a picture from a bitmap, URL or file and can upload a local file,
 * showing its progress over the image. setUpload starts an OssService upload whose callbacks post
 * progress values to a Handler. The Handler passes them to setProgress, which updates the progress
 * views and the status field. -1 means failure, values above 1 and below 100 are percentages, and
 * anything else means the upload finished. On success the returned object key is stored as
 * servicePath and passed to the CallBackListener. Setters return this so calls can be chained.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class ShowPictureAndUpload extends LinearLayout {

    private int mShowPictureWidth;
    private int mShowPictureHeight;
    private String mShowAddText = "添加";
    private String mShowText = "";
    private boolean isUpload = true;
    private ImageView imageView;
    private Context mContext;
    private Bitmap bitmap;
    private String servicePath;
    private CallBackListener callBackListener;
    private ClickDeleteListener clickDeleteListener;
    /**
     * Holds the int value of a StatusType constant, not the enum itself. Read it through
     * getStatus.
     */
    private int status = 0;

    private ImageView btnDelete;
    private LinearLayout pgbLayout;
    private TextView tvProgressbar;
    private ProgressBar progressBar;
    //展示的文字大小
    private int mShowTextSize;
    //显示文字的颜色
    private int showTextColor;

    private int progress;

    /**
     * This constructor skips initAttrs, so the picture width and height stay 0 when initView sizes
     * the frame.
     */
    public ShowPictureAndUpload(Context context) {
        super(context);
        mContext = context;
        initView();
        showPreview();
    }


    public ShowPictureAndUpload(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(context, attrs);
        initView();
        showPreview();
    }

    /**
     * initAttrs must run before initView, because initView copies the attribute width and height
     * into the frame's layout params.
     */
    public ShowPictureAndUpload(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(context, attrs);
        initView();
        showPreview();
    }


    private void showPreview() {
        if (isInEditMode()) {

        }
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        // Defaults are 100dp for both picture sides, a text size of 16, black text and uploading
        // enabled. Recycling returns the pooled array.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShowPictureAndUpload);
        isUpload = array.getBoolean(0, true);
        mShowPictureWidth = array.getDimensionPixelOffset(4, ConvertUtils.dp2px(100));
        mShowPictureHeight = array.getDimensionPixelOffset(3, ConvertUtils.dp2px(100));
        if (array.hasValue(2)) {
            mShowText = array.getString(2);
        }
        mShowTextSize = array.getInt(6, 16);

        showTextColor = array.getInt(5, Color.BLACK);
        array.recycle();

    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View rootView = inflater.inflate(R.layout.view_show_picture_and_upload, this, true);

        FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
        imageView = rootView.findViewById(R.id.imageView);
        btnDelete = rootView.findViewById(R.id.btn_delete);
        pgbLayout = rootView.findViewById(R.id.pgb_layout);
        tvProgressbar = rootView.findViewById(R.id.tv_progressbar);
        progressBar = rootView.findViewById(R.id.progressbar);


        // The cast requires the frame's parent in the inflated layout to be a RelativeLayout,
        // otherwise it throws ClassCastException. The size is applied only here; the width and
        // height setters just store values.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.width = mShowPictureWidth;
        layoutParams.height = mShowPictureHeight;
        frameLayout.setLayoutParams(layoutParams);

        // Only notifies the listener. Clearing the image is left to the listener, for example
        // through reset.
        btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /***
     *  恢复数据到初始化
     */
    public ShowPictureAndUpload reset() {
        closeUpload();
        status = StatusType.DEFAULT.value;
        bitmap = null;
        imageView.setImageBitmap(null);
        btnDelete.setVisibility(View.GONE);
        return this;
    }

    /***
     * 得到图片展示控件
     */
    public ImageView getImageView() {
        return this.imageView;
    }

    public int getStatus() {
        return this.status;
    }

    public String getServicePath() {
        return servicePath;
    }

    public ShowPictureAndUpload setShowPictureWidth(int mShowPictureWidth) {
        this.mShowPictureWidth = mShowPictureWidth;
        return this;
    }

    public ShowPictureAndUpload setShowPictureHeight(int mShowPictureHeight) {
        this.mShowPictureHeight = mShowPictureHeight;
        return this;
    }

    /**
     * Stores the text and marks the box as UPLOADERR with the overlay visible.
     */
    public ShowPictureAndUpload setShowText(String mShowText) {
        this.mShowText = mShowText;
        status = StatusType.UPLOADERR.value;
        pgbLayout.setVisibility(View.VISIBLE);
        return this;
    }
    /**
     * Same as setShowText, but marks the box as SHOW_PICTURE.
     */
    public ShowPictureAndUpload setPreShowText(String mShowText) {
        this.mShowText = mShowText;
        status = StatusType.SHOW_PICTURE.value;
        pgbLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /***
     * 设置文字的大小
     */
    public ShowPictureAndUpload setShowTextSize(int mShowTextSize) {
        this.mShowTextSize = mShowTextSize;
        return this;
    }


    public ShowPictureAndUpload setShowTextColor(int showTextColor) {
        this.showTextColor = showTextColor;
        return this;
    }

    public boolean isUpload() {
        return isUpload;
    }

    /**
     * A null or empty path is ignored and starts no upload.
     */
    public ShowPictureAndUpload setUpload(String localPath) {
        if (!TextUtils.isEmpty(localPath)) {
            isUpload = true;
            upload(localPath);
        }
        return this;
    }

    /***
     * 这个方法仅显示图片信息，不上服务器
     */
    public ShowPictureAndUpload setBitmap(Bitmap bitmap) {
        // A null bitmap leaves the current image and status unchanged.
        if (bitmap != null) {
            this.bitmap = bitmap;
            this.imageView.setImageBitmap(this.bitmap);
            status = StatusType.SHOW_PICTURE.value;
        }
        return this;
    }


    /***
     * 这个方法仅显示图片信息，不上服务器
     */
    public ShowPictureAndUpload setUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The URL goes through the application's formatUri before loading. Unlike setBitmap,
            // this does not change status.
            Glide.with(this).load(YHDApplication.getInstance().formatUri(url)).into(imageView);
        }
        return this;
    }

    /***
     * 这个方法仅显示图片信息，不上服务器
     */
    public ShowPictureAndUpload setFile(File file) {
        Glide.with(this).load(file).into(imageView);
        return this;
    }


    public ShowPictureAndUpload setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
        return this;
    }

    public ShowPictureAndUpload setClickDeleteListener(ClickDeleteListener clickDeleteListener) {
        this.clickDeleteListener = clickDeleteListener;
        return this;
    }

    //进度条设置
    private void setProgress(final double progress) {
        openUpload();
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Failure: the bar and delete button are hidden and only the failure text stays
                // visible.
                if (progress == -1) {//上传失败
                    progressBar.setProgress(0);
                    tvProgressbar.setText("上传失败");
                    status = StatusType.UPLOADERR.value;
                    btnDelete.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    tvProgressbar.setVisibility(View.VISIBLE);

                } else if (progress > 1 && progress < 100) {
                    progressBar.setProgress((int) progress);
                    BigDecimal bigDecimal = new BigDecimal(progress);
                    double d = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvProgressbar.setText(d + "%");
                    status = StatusType.UPLOADING.value;
                    btnDelete.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    tvProgressbar.setVisibility(View.VISIBLE);

                } else {
                    btnDelete.setVisibility(View.VISIBLE);
                    progressBar.setProgress(100);
                    tvProgressbar.setText("100%");
                    tvProgressbar.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    status = StatusType.UPLOADED.value;
                }
            }
        });


    }

    private void setBtnDelete() {
    }


    private void upload(String localPath) {
        // A new OssService client is built for each upload, and the object key comes from the
        // application's getLastName applied to the local path.
        OssService ossSerivice = new OssService(mContext);
        ossSerivice.initOSSClient();
        ossSerivice.startUpload(YHDApplication.getInstance().getLastName(localPath),localPath);
        ossSerivice.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(String objectKey, double progress) {
                // Progress is boxed into a Double in Message.obj so it can be passed through the
                // Handler to the thread that owns it.
                handler.sendMessage(handler.obtainMessage(1, progress));
            }

            @Override
            public void onSuccess(String objectKey) {
                handler.sendMessage(handler.obtainMessage(1, 1.0));
                // servicePath is set before the listener is notified, so getServicePath already
                // returns the new key inside success.
                setServicePath(objectKey);
                if (callBackListener != null) {
                    callBackListener.success(objectKey);
                }
            }

            @Override
            public void onFailure() {
                handler.sendMessage(handler.obtainMessage(1, -1.0));
                if (callBackListener != null) {
                    callBackListener.err();
                }
            }
        });

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view. The what
     * code is not checked, and every message's obj must be a Double.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            double progress = (double) msg.obj;
            setProgress(progress);
        }
    };


    public interface CallBackListener {
        void success(String servicePath);

        void err();
    }

    public interface ClickDeleteListener {
        void delete();
    }

    /**
     * Each constant carries the int stored in status. get maps 0 to 3 back to constants and
     * returns DEFAULT for any other value.
     */
    public enum StatusType {

        DEFAULT(0), SHOW_PICTURE(1), UPLOADING(2), UPLOADED(3), UPLOADERR(4);

        int value;

        StatusType(int value) {
            this.value = value;
        }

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


}
