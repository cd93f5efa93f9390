/*
 * Shows a dialog with a verification-code field and a picture, and passes its three clicks to one
 * OnClickListener supplied by the caller. onCreate inflates the layout, looks up the views and
 * wires their click handlers. A submit click reaches the listener only when the field is
 * non-empty; otherwise a short toast is shown. setImageUel loads a URL into the picture with
 * Glide, and it only has an effect after onCreate has found the picture view.
 */
package com.evrilor.yinhedao.job.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.tamsiree.rxui.view.dialog.RxDialog;

import java.util.Objects;

public class VerificationCodeDialog extends RxDialog {

    private AppCompatEditText edVerification;
    private ImageView ivPicture;
    private AppCompatTextView tvSure, tvCancel;
    private Context context;

    /**
     * Each callback runs only if a listener has been set through setOnClickListener. With none
     * set, clicks on the two buttons and the picture do nothing.
     */
    public interface OnClickListener {

        /**
         * 提交
         */
        void submit(String code);

        /**
         * 取消
         */
        void cancel();

        /**
         * ImageView被点击
         */
        void onClickPicture();
    }

    private OnClickListener onClickListener;

    public VerificationCodeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification_code);

        // These two calls stop the back key and outside touches from closing the dialog. Closing
        // it is left to code running inside the listener callbacks.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tvSure = findViewById(R.id.tv_sure);
        tvCancel = findViewById(R.id.tv_cancel);
        edVerification = findViewById(R.id.ed_verification);
        ivPicture = findViewById(R.id.iv_picture);

        tvSure.setOnClickListener(view -> {
            // 提交按钮被点击
            String verificationCode = Objects.requireNonNull(edVerification.getText()).toString();

            if(!TextUtils.isEmpty(verificationCode)){
                if (onClickListener != null) {
                    onClickListener.submit(verificationCode);
                }
            }else {
                // 验证码没有被填写
                ToastUtils.showShort(R.string.verification_code_not_filled_in);
            }
        });
        tvCancel.setOnClickListener(view -> {
            // 取消按钮被点击
            if (onClickListener != null) {
                onClickListener.cancel();
            }
        });
        ivPicture.setOnClickListener(view -> {
            // 图片被点击
            if (onClickListener != null) {
                onClickListener.onClickPicture();
            }
        });
    }

    /**
     * ivPicture is assigned only in onCreate, so a call made before the dialog has been created is
     * skipped without any error. The context given to the constructor is the one Glide binds the
     * load to.
     */
    public void setImageUel(String url) {
        if (ivPicture != null) {
            Glide.with(context).load(url).into(ivPicture);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
