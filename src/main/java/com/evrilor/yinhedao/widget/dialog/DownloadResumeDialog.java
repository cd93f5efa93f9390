/*
 * Bottom-sheet confirmation dialog for downloading a person's resume: it shows a name, a mail
 * address and a count given to the constructor, and offers a close icon and a submit button.
 * onCreate lays the window out at full width along the bottom, then initView fills the three text
 * views and wires both controls to the OnClickListener.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DownloadResumeDialog extends BottomSheetDialog {

    private static final String TAG = "ChoseSexDialog";
    private Context context;
    private OnClickListener onClickListener;

    private ImageView tvCancel;
    private TextView tvSubmit;
    private TextView tvName,tvMail,tvCount;

    /**
     * Constructor values, written into the text views once in initView when the dialog is created.
     */
    private String name,mail,count;


    public DownloadResumeDialog(Context context,String name,String mail,String count){
        super(context);
        this.context = context;
        this.name = name;
        this.mail = mail;
        this.count = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_resume);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        BarUtils.setNavBarVisibility(window, false);
        //设置显示位置
        window.setGravity(Gravity.BOTTOM); //底部
        initView();
    }

    private void initView() {
        tvCancel = (ImageView)findViewById(R.id.tv_cancel);
        tvName = (TextView)findViewById(R.id.tv_name);
        tvMail = (TextView)findViewById(R.id.tv_mail);
        tvCount = (TextView)findViewById(R.id.tv_count);
        tvSubmit = (TextView)findViewById(R.id.tv_submit);

        // Each call pairs a format pattern with one value; the name is embedded in the download
        // prompt, while mail and count use a bare %s pattern.
        TextViewUtil.setText(tvName,"下载 %s 的简历至",name);
        TextViewUtil.setText(tvMail,"%s",mail);
        TextViewUtil.setText(tvCount,"%s",count);

        // Each control is wired only if the layout supplied it; neither handler dismisses the
        // dialog, so the listener must close it when needed.
        if (tvCancel!=null){
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.cancel();
                    }
                }
            });
        }

        if (tvSubmit!=null){
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.submit();
                    }
                }
            });
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks for the submit button and the close icon; they take no arguments because the shown
     * data came from the caller.
     */
    public interface OnClickListener{
        void submit();
        void cancel();
    }

}
