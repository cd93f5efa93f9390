/*
 * Shows a bottom sheet that lists message templates in a vertical list, with two extra actions for
 * adding and managing templates. Callers fill the list through setDate and get every tap through
 * one OnClickListener. A row tap passes that row's item, and the two text views call add or
 * manage. The adapter is a field created with the dialog, so data can be handed to it before or
 * after onCreate binds the views and attaches it. None of these taps dismiss the sheet.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.job.mvp.entity.common.CommonMsgBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class MsgTemplateDialog extends BottomSheetDialog {
    private static final String TAG = "PublisherDialog";
    private Context                      context;
    private TextView                     tvManage;
    private TextView                     tvAdd;
    private RecyclerView                 mRecyclerView;
    private PublisherBean                publisherBean;
    private MsgTemplateDialog.OnClickListener onClickListener;
    private int                          defPosition = 0;

    public MsgTemplateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content must be set before initListener runs, because initListener looks up its views
        // with findViewById. The window is then made full width, sized to its content, pinned to
        // the bottom, and the navigation bar is hidden.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_msg_template);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        BarUtils.setNavBarVisibility(window, false);
        window.setGravity(Gravity.BOTTOM);
        initListener();
    }

    private void initListener() {
        mRecyclerView = findViewById(R.id.recyclerView);
        tvAdd = findViewById(R.id.tv_add);
        tvManage = findViewById(R.id.tv_manage);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by a 10 dp divider in the line gray colour; dp2px converts 10 dp to
        // pixels for the current screen density.
        CustomDecoration itemDecoration = new CustomDecoration();
        itemDecoration.setColor(ContextCompat.getColor(context, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(10));
        mRecyclerView.addItemDecoration(itemDecoration);

        // This is the same adapter instance that setDate fills, whether setDate ran before or
        // after this point.
        mRecyclerView.setAdapter(baseAdapter);

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; taps made before setOnClickListener has been called do
                // nothing.
                if (onClickListener != null) {
                    onClickListener.add();
                }
            }
        });

        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.manage();
                }
            }
        });

    }

    /**
     * Replaces the current rows rather than appending to them: clear runs first, so repeated calls
     * do not pile up duplicates.
     */
    public void setDate(List<CommonMsgBean.ListBean> listBeans) {
        baseAdapter.clear();
        baseAdapter.addAll(listBeans);
    }


    /**
     * Each row uses the item_string layout and shows one template's text.
     */
    BaseAdapter<CommonMsgBean.ListBean> baseAdapter = new BaseAdapter<CommonMsgBean.ListBean>(R.layout.item_string) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // The position is read when the row is tapped, not when the listener is
                        // attached, and the item found at that position is what item receives.
                        onClickListener.item(baseAdapter.getItem(holder.position));
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, final CommonMsgBean.ListBean str) {

            TextView content = holder.findViewById(R.id.content);
            // The colour is set on every bind, so each reused row view gets the same colour.
            content.setTextColor(content.getResources().getColor(R.color.text_color_90));
            TextViewUtil.setText(content, "%s", str.getMessageTemplate());
        }
    };

    public void setOnClickListener(MsgTemplateDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * One callback for three actions: item receives the tapped template, while add and manage
     * carry no data.
     */
    public interface OnClickListener {
        void item(CommonMsgBean.ListBean template);

        void add();

        void manage();
    }
}
