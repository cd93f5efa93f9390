/*
 * A compound view of a number and a label, each in its own TextView. At construction it reads six
 * styleable attributes (size, color and text for each), converting the sp defaults to pixels, and
 * applies them to the inflated views. After that, setNumber caps the shown count at "99+", setText
 * replaces the label, and the getters expose both TextViews for further styling.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;

/**
 * @Description: 自定义带数字的TextView
 */
public class CustomTextViewByNumber extends LinearLayout {

    /**
     * 文字大小
     * 默认值单位sp，读取属性后单位px
     */
    private float mTextSize = 12;
    /**
     * 数字大小
     * 默认值单位sp，读取属性后单位px
     */
    private float mNumberSize = 18;
    /**
     * 角标背景颜色
     */
    private int mSlantedBackgroundColor = 0;
    /**
     * 文字颜色
     */
    private int mTextColor = Color.BLACK;
    /**
     * 数字颜色
     */
    private int mNumberColor = Color.BLACK;
    /**
     * 文字
     */
    private String mSlantedText = "";
    /**
     * 数字
     */
    private String mNumberText = "";

    private Context mContext;

    private TextView numberView;

    private TextView textView;

    /**
     * The other constructors chain here. defStyleAttr goes to super but not to
     * obtainStyledAttributes.
     */
    public CustomTextViewByNumber(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context, attrs);
    }

    public CustomTextViewByNumber(Context context) {
        this(context, null);
    }

    public CustomTextViewByNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void showPreview() {
        if (isInEditMode()) {
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        // With null attrs, as from the code-only constructor, every lookup returns its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextViewByNumber);
        // getDimension returns pixels, and the 12 sp default is converted too. Example: at a
        // scaled density of 2 it becomes 24 px.
        mTextSize = typedArray.getDimension(R.styleable.CustomTextViewByNumber_slantedTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSize, getResources().getDisplayMetrics()));
        mTextColor = typedArray.getColor(R.styleable.CustomTextViewByNumber_slantedTextColor,
                mTextColor);
        // Without the attribute this is null, which TextView shows as empty text.
        mSlantedText = typedArray.getString(R.styleable.CustomTextViewByNumber_slantedText);
        mNumberSize = typedArray.getDimension(R.styleable.CustomTextViewByNumber_numberTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mNumberSize, getResources().getDisplayMetrics()));
        mNumberColor = typedArray.getColor(R.styleable.CustomTextViewByNumber_numberTextColor,
                mNumberColor);
        mNumberText = typedArray.getString(R.styleable.CustomTextViewByNumber_numberText);

        LayoutInflater inflate = LayoutInflater.from(getContext());
        View inflate1 = inflate.inflate(R.layout.view_text_by_number, this, true);
        numberView = inflate1.findViewById(R.id.tv_number);
        textView = inflate1.findViewById(R.id.tv_text);

        numberView.setTextColor(mNumberColor);
        // The unit is pixels because the size was already converted when it was read.
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNumberSize);
        numberView.setText(mNumberText);

        textView.setTextColor(mTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        textView.setText(mSlantedText);
    }

    public TextView getNumberView() {
        return numberView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Example: 150 shows "99+" and 42 shows "42"; negative values pass through unchanged.
     */
    public CustomTextViewByNumber setNumber(int number) {
        if (numberView != null)
            TextViewUtil.setText(numberView, "%s", number > 99 ? "99+" : number);
        return this;
    }

    public CustomTextViewByNumber setText(String text) {
        if (textView != null)
            TextViewUtil.setText(textView, "%s", text);
        return this;
    }
}
