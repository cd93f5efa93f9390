/*
 * Shows an empty-state picture and message from view_no_data. setImg loads the image through Glide
 * with a circular crop and setText writes the message, each returning the view for chaining.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class NoDataView extends LinearLayout {
    private Context context;

    /**
     * Every constructor inflates the layout at once, so the setters can be called right after
     * construction.
     */
    public NoDataView(Context context) {
        super(context);
        this.context = context;
        initView();
        showPreview();
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        showPreview();
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        showPreview();
    }

    private void showPreview() {
        if (isInEditMode()) {

        }
    }

    private ImageView iv_no_data;
    private TextView tv_no_data;

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);
        iv_no_data = view.findViewById(R.id.iv_no_data);
        tv_no_data = view.findViewById(R.id.tv_no_data);
    }

    public NoDataView setImg(String img){
        // Glide is given the constructor's context, so the load follows that context's lifecycle.
        Glide.with(context).load(img).circleCrop().into(iv_no_data);
        return this;
    }
    public NoDataView setText(String text){
        // The text is skipped only when the layout has no tv_no_data.
        if (tv_no_data != null) {
            TextViewUtil.setText(tv_no_data, "%s", text);
        }
        return this;
    }
}
