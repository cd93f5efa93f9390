/*
 * A quantity stepper: it inflates a minus button, a plus button and an edit field, and keeps one
 * shared int, number, in step with them. Clicks move number by step and clamp it to
 * minNumber..maxNumber. Typed text is parsed and, when out of range, the field is rewritten to the
 * bound. Clicks also notify the listener; typing does not. Whenever number is 0 or less, both the
 * field and the minus button are hidden. Setters return this, so they can be chained.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;

public class AddGudNumberLayout extends LinearLayout{

    private TextView tv_cut;

    private TextView tv_add;

    private AppCompatEditText ed_number;

    private Context context;

    /**
     * The current value. It is read by getNumber and written by both click handlers, the text
     * watcher and setNumberText.
     */
    private int number = 1;

    /**
     * Changes only the stored value, not the field text; the next click steps from this value.
     */
    public AddGudNumberLayout setNumber(int number) {
        this.number = number;
        return this;
    }

    /**
     * The current number is not re-clamped here; the new bound applies from the next click or
     * edit.
     */
    public AddGudNumberLayout setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        return this;
    }

    public AddGudNumberLayout setMinNumber(int minNumber) {
        this.minNumber = minNumber;
        return this;
    }

    public AddGudNumberLayout setStep(int step) {
        this.step = step;
        return this;
    }

    public AddGudNumberLayout setNumberTextColor(int color){
        ed_number.setTextColor(color);
        return this;
    }

    /**
     * setText fires the text watcher first, which may clamp the field. number is then assigned n
     * directly, so a value of 0 or less hides the field and the minus button.
     */
    public AddGudNumberLayout setNumberText(Integer n) {
        ed_number.setText(String.valueOf(n));
        this.number = n;
        ed_number.setVisibility(this.number > 0 ? VISIBLE : GONE);
        tv_cut.setVisibility(this.number > 0 ? VISIBLE : GONE);
        return this;
    }

    /**
     * Although declared below the setters, field initializers run before the constructor body, so
     * initView already sees 100 here.
     */
    private int maxNumber = 100;

    private int minNumber = 1;

    private int step = 1;

    public AddGudNumberLayout(Context context) {
        super(context);
        this.context = context;
        initView();
        showPreview();
    }

    public AddGudNumberLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        showPreview();
    }

    public AddGudNumberLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        showPreview();
    }

    private void showPreview() {
        if (isInEditMode()) {
        }
    }

    private void initView() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        View inflate1 = inflate.inflate(R.layout.view_add_gud_number, this, true);
        tv_cut = inflate1.findViewById(R.id.tv_cut);
        tv_add = inflate1.findViewById(R.id.tv_add);
        ed_number = inflate1.findViewById(R.id.ed_number);
        // The watcher is added later, so this initial text does not pass through it, and number
        // keeps its own default of 1.
        ed_number.setText(String.valueOf(minNumber));
        tv_cut.setOnClickListener(v -> {
            // Example: with number 3, step 2 and min 1, the result 1 stands; with number 2, the
            // result 0 is raised to 1.
            number -= step;
            if (number < minNumber){
                number = minNumber;
            }
            ed_number.setText(String.valueOf(number));
            ed_number.setVisibility(number > 0 ? VISIBLE : GONE);
            tv_cut.setVisibility( number > 0 ? VISIBLE : GONE);
            // The listener hears only button changes, never typed ones.
            if (onNumberChangeListener != null)
                onNumberChangeListener.onNumber(number);
        });
        tv_add.setOnClickListener(v -> {
            // Example: with number 99, step 5 and max 100, the result is 100 and a toast shows the
            // maximum.
            number += step;
            if (number > maxNumber){
                number = maxNumber;
                ToastUtils.showShort(("最大值为" + maxNumber));
            }
            ed_number.setText(String.valueOf(number));
            ed_number.setVisibility(number > 0 ? VISIBLE : GONE);
            tv_cut.setVisibility( number > 0 ? VISIBLE : GONE);
            if (onNumberChangeListener != null)
                onNumberChangeListener.onNumber(number);
        });
        ed_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text becomes 0, which is below min, so the field resets to min. Unparsable
                // or overflowing text becomes Integer.MAX_VALUE, which is above max, so the field
                // is set to max.
                String s1 = String.valueOf(s);
                Integer integer = 0;
                if (!TextUtils.isEmpty(s1)){
                    try {
                        integer = Integer.valueOf(s1);
                    } catch (NumberFormatException e) {
                        integer = Integer.MAX_VALUE;
                    }
                }
                // Calling setText inside onTextChanged re-enters this watcher with the bound
                // value, and that pass stores it in number. Example: typing 250 with max 100 gives
                // setText("100"), then number = 100.
                if (integer < minNumber){
                    ed_number.setText(String.valueOf(minNumber));
                }else{
                    if (integer > maxNumber){
                        ed_number.setText(String.valueOf(maxNumber));
                    } else {
                        number = integer;
                    }
                }
                ed_number.setVisibility(number > 0 ? VISIBLE : GONE);
                tv_cut.setVisibility( number > 0 ? VISIBLE : GONE);
                Log.i("AddNumberLayout", s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public int getNumber() {
        return number;
    }

    private OnNumberChangeListener onNumberChangeListener;

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    public interface OnNumberChangeListener{
        public void onNumber(int number);
    }
}
