/*
 * Generic single-layout RecyclerView adapter. Each row inflates layoutId, and each holder is
 * handed once to configRecyclerViewHolder at creation for listener setup. On every bind,
 * onBindData receives the item at that position. The adapter owns mDataSet and changes it through
 * add, remove and clear, each of which sends the matching notify call. getDataSet returns that
 * same list, so edits made through it send no notification.
 */
package com.evrilor.yinhedao.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 RecyclerView 适配器：子类在 configRecyclerViewHolder 中设置点击，在 onBindData 中绑定数据
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.RecyclerViewHolder> {

    /**
     * A single layout serves every row; viewType is ignored.
     */
    private final int layoutId;
    protected List<T> mDataSet = new ArrayList<>();

    public BaseAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void configRecyclerViewHolder(RecyclerViewHolder holder);

    protected abstract void onBindData(RecyclerViewHolder holder, T model);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // This runs once per holder, not once per bind. Listeners set here should therefore read
        // holder.position at click time instead of capturing an item.
        configRecyclerViewHolder(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Keeps the row index on the holder so listeners created at holder creation know which row
        // it currently shows.
        holder.position = position;
        onBindData(holder, mDataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public List<T> getDataSet() {
        return mDataSet;
    }

    public void add(T model) {
        mDataSet.add(model);
        // After the append, the new item's index is size - 1.
        notifyItemInserted(mDataSet.size() - 1);
    }

    public void add(int position, T model) {
        mDataSet.add(position, model);
        notifyItemInserted(position);
        // Every row after the insertion point shifts down by one, so they are rebound to refresh
        // holder.position. For example, inserting at 2 into 5 items gives size 6 and rebinds rows
        // 2 to 5 (a count of 4).
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public void addAll(List<? extends T> list) {
        // A null list is ignored; any other list triggers a full refresh.
        if (list == null) {
            return;
        }
        mDataSet.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // For example, removing index 1 from 5 items leaves 4 and rebinds rows 1 to 3, so their
        // positions move up by one.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public void clear() {
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public int position;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(@IdRes int id) {
            return (V) itemView.findViewById(id);
        }
    }
}
