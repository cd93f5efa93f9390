/*
 * Builds the bottom bar in code as two stacked rows: a default row, and an input row that starts
 * GONE. Their clicks go to one OnClickBackListener. The hosting page calls showDefLinearLayout and
 * showHideKeyLinearLayout to swap the rows, and pushes counts in through setCommentsCount and
 * setLikeCount. The bar keeps no count of its own.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 动态详情底部栏，两种状态：
 * 默认行 —— "写评论..."、评论数、点赞数；点前两项回调 commentsCount，点赞数回调 likeCount。
 * 输入行 —— 输入框和"发送"，点发送回调 submit。键盘弹出/收起时由页面切换。
 */
public class FindBottomEditLayout extends LinearLayout {

    private LinearLayout lyDef;
    private LinearLayout lyEdit;
    private TextView tvInput;
    private TextView tvCommentsCount;
    private TextView tvLikeCount;
    private EditText editText;
    private TextView tvSend;
    /**
     * Null until setOnClickBackListener is called. Every click handler checks it, so taps do
     * nothing before then.
     */
    private OnClickBackListener onClickBackListener;

    public FindBottomEditLayout(Context context) {
        super(context);
        initView(context);
    }

    public FindBottomEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FindBottomEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        int padding = ConvertUtils.dp2px(10);

        lyDef = row(context, padding);
        tvInput = text(context, "写评论...", padding);
        tvInput.setTextColor(0xFF999999);
        // Width 0 with weight 1 lets the prompt take all the space the two counters leave.
        lyDef.addView(tvInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvCommentsCount = text(context, "评论 0", padding);
        lyDef.addView(tvCommentsCount);
        tvLikeCount = text(context, "赞 0", padding);
        lyDef.addView(tvLikeCount);
        addView(lyDef, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        lyEdit = row(context, padding);
        editText = new EditText(context);
        editText.setHint("写评论");
        editText.setTextSize(14);
        lyEdit.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvSend = text(context, "发送", padding);
        lyEdit.addView(tvSend);
        // Hidden at start, so only the default row shows until the page switches rows.
        lyEdit.setVisibility(GONE);
        addView(lyEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Shared by the prompt and the comment count, so both reach commentsCount. The page tells
        // them apart by the view passed in.
        OnClickListener comment = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBackListener != null) {
                    onClickBackListener.commentsCount(v, editText);
                }
            }
        };
        tvInput.setOnClickListener(comment);
        tvCommentsCount.setOnClickListener(comment);
        tvLikeCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBackListener != null) {
                    // Passes the like label itself, so the page can restyle or rewrite it
                    // directly.
                    onClickBackListener.likeCount(tvLikeCount);
                }
            }
        });
        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBackListener != null) {
                    // Sends the EditText, not its text, so reading, clearing and empty checks all
                    // happen in the page.
                    onClickBackListener.submit(v, editText);
                }
            }
        });
    }

    /**
     * Each row gets horizontal padding only. Vertical space comes from the padded TextViews inside
     * it.
     */
    private LinearLayout row(Context context, int padding) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, 0, padding, 0);
        return row;
    }

    /**
     * All labels share 14sp text and equal padding on all four sides, which sets the row height.
     */
    private TextView text(Context context, String text, int padding) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    public void setCommentsCount(int count) {
        // E.g. 12 gives "评论 12". The label shows only what the page last set.
        tvCommentsCount.setText(String.format("评论 %s", count));
    }

    public void setLikeCount(int count) {
        tvLikeCount.setText(String.format("赞 %s", count));
    }

    /**
     * isComment 为 true 时输入框提示 "回复 name"，否则恢复 "写评论"
     */
    public void setIsComment(boolean isComment, String name) {
        // When isComment is true, name is concatenated as is. Otherwise it isn't read.
        editText.setHint(isComment ? "回复 " + name : "写评论");
    }

    /** 默认行 */
    public void showDefLinearLayout() {
        lyEdit.setVisibility(GONE);
        lyDef.setVisibility(VISIBLE);
    }

    /** 输入行（键盘弹出时），输入框获得焦点 */
    public void showHideKeyLinearLayout() {
        lyDef.setVisibility(GONE);
        lyEdit.setVisibility(VISIBLE);
        // Only moves focus. Showing or hiding the keyboard is up to the caller.
        editText.requestFocus();
    }

    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        this.onClickBackListener = onClickBackListener;
    }

    public interface OnClickBackListener {
        /** 点"写评论"或评论数 */
        void commentsCount(View view, EditText editText);

        /** 点赞数 */
        void likeCount(TextView textView);

        /** 点发送 */
        void submit(View view, EditText editText);
    }
}
