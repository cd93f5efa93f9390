/*
 * Shows a bottom-anchored sheet with three actions (take a photo, pick from the album, cancel) and
 * hands the chosen images back to the caller. onCreate sizes the window, then init requests
 * storage and camera permissions and wires the buttons. Each photo action launches PictureSelector
 * from the host Activity and then dismisses the sheet. The crop, compress and selection-mode flags
 * are read when a button is tapped, so their setters must run before that. Results reach the
 * shared onResultCallbackListener, which reports one path per image to callBack and then the whole
 * list to onMResultCallbackListener.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseActivity;
import com.evrilor.yinhedao.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class ChosePhotoDialog extends Dialog {

    private static final String TAG = "ChosePhotoDialog";
    /**
     * Receives one path per selected image; while it is null, per-image paths are simply not
     * reported.
     */
    private callBackListener callBack;

    //取消
    private boolean iscancelable = true;
    private boolean isBackCancelable = true;
    /**
     * Used for the permission-denied dialog and cast to Activity when a picker is launched, so it
     * must be an Activity or the cast fails.
     */
    private Context context;
    private OnMResultCallbackListener onMResultCallbackListener;
    private boolean isCrop = false;
    private boolean isCompressed = false;
    /**
     * Selection mode for the album picker only, since the camera launch never applies it; defaults
     * to single selection.
     */
    private int pictureConfig = PictureConfig.SINGLE;
    private String avatar;

    public ChosePhotoDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public ChosePhotoDialog(@NonNull Context context, String avatar) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.avatar = avatar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_photo);
        setCancelable(iscancelable);
        setCanceledOnTouchOutside(isBackCancelable);
        // Stretches the window to full width and content height and pins it to the bottom so it
        // reads as a bottom sheet; the navigation bar is hidden for this window.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        BarUtils.setNavBarVisibility(window, false);
        window.setGravity(Gravity.BOTTOM);
        init();
    }

    public void setPictureConfig(int pictureConfig) {
        this.pictureConfig = pictureConfig;
    }

    private void init() {
        // The permission request runs every time the dialog is created, before the buttons are
        // wired.
        checkSelfPermission();
        //拍照
        findViewById(R.id.photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches first, then dismisses: the picker runs from the host Activity, and its
                // result still arrives through this dialog's listener field after the sheet has
                // closed.
                getCamera();
                dismiss();
            }
        });

        //相册
        findViewById(R.id.photoAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicture();
                dismiss();
            }
        });
        //取消
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public boolean isCrop() {
        return isCrop;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    public boolean isCompressed() {
        return isCompressed;
    }

    public void setCompressed(boolean compressed) {
        isCompressed = compressed;
    }

    /**
     * Asks for the STORAGE and CAMERA permission groups and re-requests at once when a rationale
     * is needed. Any denial shows the missing-permission dialog labelled for storage, even when
     * only the camera was refused.
     */
    public void checkSelfPermission() {
        PermissionUtils.permission("STORAGE", "CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() { // 设置权限请求的回调
                    @Override
                    public void onGranted(@NonNull List<String> granted) {

                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        BaseActivity.showMissingPermissionDialog(context, "存储");
                    }
                })
                .request();
    }

    /**
     * 回调
     *
     * @param callBack
     */
    public void setCallBack(callBackListener callBack) {
        this.callBack = callBack;
    }

    public void setOnMResultCallbackListener(OnMResultCallbackListener onMResultCallbackListener) {
        this.onMResultCallbackListener = onMResultCallbackListener;
    }

    /**
     * Shared by both pickers. For each image it reports the most processed file: the compressed
     * path if compression ran, else the cropped path, else the original path plus the Android Q
     * path. For example, a cropped and compressed image reports its compressed path, with null as
     * the second argument.
     */
    OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                if (callBack != null) {
                    if (media.isCompressed()) {
                        callBack.filePath(media.getCompressPath(), null);
                    } else if (media.isCut()) {
                        callBack.filePath(media.getCutPath(), null);
                    } else {
                        callBack.filePath(media.getPath(), media.getAndroidQToPath());
                    }
                }
            }
            // Called once with the full list after all per-image callbacks, whether or not
            // callBack is set.
            if (onMResultCallbackListener != null) {
                onMResultCallbackListener.onResult(result);
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    };

    private void getCamera() {
        // Camera capture of one image using the current crop and compress flags; the selection
        // mode is not applied here.
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(isCrop)
                .compress(isCompressed)
                .minimumCompressSize(100)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(onResultCallbackListener);
    }

    private void getPicture() {
        // Album picker with an in-grid camera entry, four columns and the current selection mode.
        // Rotate and scale are enabled for cropping, and results go to the same listener the
        // camera uses.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .isCamera(true)
                .selectionMode(pictureConfig)

                .imageSpanCount(4)
                .enableCrop(isCrop)
                .compress(isCompressed)
                .isNotPreviewDownload(true)
                .minimumCompressSize(100)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(onResultCallbackListener);
    }

    /**
     * 返回的数据
     */
    public interface callBackListener {
        /**
         * Called once per image; androidQPath is passed only when the image was neither compressed
         * nor cropped, and is null otherwise.
         */
        void filePath(String path, String androidQPath);
    }

    public interface OnMResultCallbackListener {
        void onResult(List<LocalMedia> result);
    }
}
