package com.evrilor.yinhedao.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.SearchStringTable;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

/**
 * 搜索历史记录
 */
public class SearchHistoryView extends LinearLayout {

    private Activity activity;

    public SearchHistoryView(Context context) {
        this(context, null);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. Field initializers run before init, so historyAdapter exists
     * when initView attaches it.
     */
    public SearchHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        typedArray.getColor(12, 0xff0000ff);
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the string, then reloads the whole list from the database, so the view shows only
     * what was saved.
     */
    public void setSearchText(String search){
        DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance(YHDApplication.getInstance());
        dataBaseUtils.addSearchString(search);

        updateHistory();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_history_layout, this, true);
        ImageView tv_clean = view.findViewById(R.id.tv_clean);
        RecyclerView history_recycler = view.findViewById(R.id.history_recycler);
        // Four history entries per row.
        history_recycler.setLayoutManager(new GridLayoutManager(activity,4));
        history_recycler.setAdapter(historyAdapter);

        // Clears the stored history, then reloads so the grid empties too.
        tv_clean.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance(YHDApplication.getInstance());
                dataBaseUtils.cleanSearchStrings();

                updateHistory();
            }
        });

        // Loads the saved history as soon as the view is built.
        updateHistory();
    }

    BaseAdapter<SearchStringTable> historyAdapter = new BaseAdapter<SearchStringTable>(R.layout.item_search_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the record up at click time, so the position matches the list after
                    // any reload.
                    SearchStringTable record = mDataSet.get(holder.position);
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onClick(record.getSearch());
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, SearchStringTable item) {
            TextViewUtil.setText((TextView)viewHolder.findViewById(R.id.tv_name),"%s",item.getSearch());
        }
    };

    /**
     * Clears first, so a null or empty result leaves the grid empty rather than showing old
     * entries.
     */
    private void updateHistory(){
        DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance(YHDApplication.getInstance());
        List<SearchStringTable> searchStrings = dataBaseUtils.getSearchStrings();
        historyAdapter.clear();
        if (searchStrings != null && searchStrings.size() > 0) {
            historyAdapter.addAll(searchStrings);
        }
    }

    /**
     * 点击历史记录回调
     */
    private OnSearchClickListener onSearchClickListener;

    /**
     * Without a listener, clicks on history entries do nothing.
     */
    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public interface OnSearchClickListener {
        void onClick(CharSequence charSequence);
    }

}
