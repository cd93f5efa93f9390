/*
 * Centered dialog that shows a sign-in reward. onCreate builds the views in code and then calls
 * the create listener, which is the point where setData can fill them. Before onCreate the view
 * fields are null, so setData must not run earlier. The confirm text is the only control here that
 * closes it.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * 签到成功的提示框（居中，布局在代码中生成）：图标、获得的星点、连续签到天数、距下次奖励的天数和"知道了"。
 * 视图在 onCreate 中生成，所以 setData 要在 OnCreateListener.onCreate 里调用。
 */
public class SignStarDialog extends AppCompatDialog {
    /**
     * Passed to Glide so the image load is tied to this context.
     */
    private Context context;
    private ImageView ivIcon;
    private TextView tvStarCount;
    private TextView tvDays;
    private TextView tvOtherDays;
    /**
     * Called at the end of onCreate, once every view exists.
     */
    private OnCreateListener onCreateListener;

    public SignStarDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 20dp in pixels, used for the outer padding and the confirm text's side padding.
        int padding = ConvertUtils.dp2px(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        ivIcon = new ImageView(getContext());
        // A fixed 80dp square; the image itself is loaded only in setData.
        root.addView(ivIcon, new LinearLayout.LayoutParams(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80)));
        // The order of these calls is the on-screen order from top to bottom, because text appends
        // each view to root.
        tvStarCount = text(root, 18);
        tvDays = text(root, 14);
        tvOtherDays = text(root, 14);
        TextView tvOk = text(root, 16);
        tvOk.setText("知道了");
        // Half padding above sets the confirm text apart from the lines over it. It has no bottom
        // padding because root already pads that edge.
        tvOk.setPadding(padding, padding / 2, padding, 0);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);

        // Runs after setContentView, so every field assigned above is ready for setData.
        if (onCreateListener != null) {
            onCreateListener.onCreate();
        }
    }

    /**
     * Appends a centered text of the given sp size to the end of root and returns it so its text
     * can be set later.
     */
    private TextView text(LinearLayout root, int sp) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(sp);
        textView.setGravity(Gravity.CENTER);
        root.addView(textView);
        return textView;
    }

    public void setData(StarPointSignSuccessBean bean) {
        // A null bean leaves the icon and all three lines empty.
        if (bean == null) {
            return;
        }
        Glide.with(context).load(bean.getUrl()).into(ivIcon);
        TextViewUtil.setText(tvStarCount, "签到成功 +%s星点", bean.getStarCount());
        TextViewUtil.setText(tvDays, "已连续签到%s天", bean.getDays());
        TextViewUtil.setText(tvOtherDays, "再签到%s天可获得额外奖励", bean.getOtherDays());
    }

    public void setOnCreateListener(OnCreateListener onCreateListener) {
        this.onCreateListener = onCreateListener;
    }

    public interface OnCreateListener {
        /** 视图已生成，可以 setData */
        void onCreate();
    }
}
