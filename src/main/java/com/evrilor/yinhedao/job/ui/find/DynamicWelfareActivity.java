/*
 * Lets the user pick job welfare tags from the welfare rows stored in the local database, add new
 * tags by typing, and send the chosen names back with EventBus. The `strings` list holds the
 * selected names. It is filled first from the comma-separated intent extra, then changed by row
 * taps, and the adapter styles each row by whether its name is in it. Confirming posts a
 * DynamicWelfareEvent built from `strings` and finishes the screen.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.WelfareTable;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicWelfareEvent;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业福利
 */
public class DynamicWelfareActivity extends BaseMVPActivity {

    public static final String TAG = "DynamicWelfareActivity";
    /**
     * Intent extra key for the comma-separated welfare names that start out selected.
     */
    public static final String EXTRA_WELFARE = "JobWelfare";
    /**
     * Intent extra key whose value is stored in Tag.
     */
    public static final String EXTRA_TAG = "tag";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.editText)
    AppCompatEditText editText;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Raw comma-separated extra value; it may be null when the caller leaves it out.
     */
    private String JobWelfare;
    private String Tag;

    /**
     * Names of the selected welfare tags; a row counts as selected whenever its name is in this
     * list.
     */
    private List<String> strings = new ArrayList<>();

    /**
     * Rows are matched to the selection by name, so two rows with the same name always show and
     * toggle as selected together.
     */
    BaseAdapter<WelfareTable> baseAdapter = new BaseAdapter<WelfareTable>(R.layout.item_welfare) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

            // Asks the adapter to remove the row at the holder's position; only unselected rows
            // show this icon (see onBindData).
            holder.findViewById(R.id.delete).setOnClickListener(v -> {

                WelfareTable welfareTable = getItem(holder.position);

                remove(holder.position);
            });

            // A debounced tap adds the row's name to the selection or removes it, then rebinds
            // every row, because each row's colours read `strings`.
            ClickUtils.applySingleDebouncing(holder.itemView, v -> {
                WelfareTable welfareTable = getItem(holder.position);
                if (strings.contains(welfareTable.getWelfareName())) {
                    strings.remove(welfareTable.getWelfareName());
                } else {
                    strings.add(welfareTable.getWelfareName());
                }

                notifyDataSetChanged();
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, WelfareTable welfareTable) {
            TextView tvTitle = holder.findViewById(R.id.tv_title);
            ImageView delete = holder.findViewById(R.id.delete);

            TextViewUtil.setText(tvTitle, "%s", welfareTable.getWelfareName());

            // Selected rows get white text on shape_corner_5_true; unselected rows get
            // text_color_60 on shape_corner_5_false.
            tvTitle.setTextColor(strings.contains(welfareTable.getWelfareName()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_60));
            tvTitle.setBackground(strings.contains(welfareTable.getWelfareName()) ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));

            // The delete icon is hidden while a row is selected, so a selected tag cannot be
            // removed until it is toggled off.
            delete.setVisibility(strings.contains(welfareTable.getWelfareName()) ? View.GONE : View.VISIBLE);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_welfare);

        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "职位福利");

        // Can be null; handerWelfare checks it with TextUtils.isEmpty before splitting.
        JobWelfare = getIntent().getStringExtra(EXTRA_WELFARE);
        Tag = getIntent().getStringExtra(EXTRA_TAG);

        // Runs before any rows are added, so the first bind already marks the preselected names.
        handerWelfare(JobWelfare);

        initOnClick();

        // A null result is skipped and leaves the list empty, but names from the extra stay in
        // `strings` and are still posted on confirm.
        List<WelfareTable> welfareTables = DataBaseUtils.getInstance(YHDApplication.getInstance()).getWelfareTables();

        if (welfareTables != null) {
            baseAdapter.addAll(welfareTables);
        }
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {

    }

    private void initOnClick() {
        // The flexbox manager lays tags out left to right and wraps them onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //方向 主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行 按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴的起点对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);

        mRecyclerView.setAdapter(baseAdapter);

        ClickUtils.applySingleDebouncing(tvSure, v -> {
            saveCompanyWelfare();
        });

        // Empty input is ignored, but whitespace-only text passes the check. A new tag is appended
        // to the adapter only, unselected, and the field is cleared.
        ClickUtils.applySingleDebouncing(tvAdd, v -> {
            String string = Objects.requireNonNull(editText.getText()).toString();

            if (TextUtils.isEmpty(string)) {
                return;
            }

            editText.setText("");

            WelfareTable welfareTable = new WelfareTable();

            welfareTable.setWelfareName(string);

            baseAdapter.add(welfareTable);
        });

        // The add button turns light blue while the field has text and returns to text_color_60
        // when it is empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    tvAdd.setTextColor(getResources().getColor(R.color.light_blue));
                } else {
                    tvAdd.setTextColor(getResources().getColor(R.color.text_color_60));
                }
            }
        });
    }


    /**
     * The event carries the `strings` list itself, including preselected names that have no stored
     * row.
     */
    private void saveCompanyWelfare() {
        EventBus.getDefault().post(new DynamicWelfareEvent(strings));
        finish();
    }

    /**
     * Description : 处理福利
     */
    public void handerWelfare(String welfare) {
        // For example, "Bonus,Meals" adds two names; String.split drops trailing empty parts, so
        // "Bonus,Meals," also adds two.
        if (!TextUtils.isEmpty(welfare)) {
            String[] welfares = welfare.split(",");
            for (int i = 0; i < welfares.length; i++) {
                strings.add(welfares[i]);
            }
        }

    }
}
