/*
 * Dropdown popup that lists action entries, each an icon plus a label, in a RecyclerView and
 * reports the tapped Item through OnClickListener. The constructor inflates the layout, sets the
 * popup's size and touch behavior, attaches the adapter and loads three default entries; setList
 * can replace them. Showing the popup through either showAsDropDown overload dims the host
 * Activity window to alpha 0.7, and the dismiss listener restores it to 1, so the context passed
 * in must be an Activity. Tapping an entry dismisses the popup before the listener runs.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicAddPopupWindow extends PopupWindow {

    private Context mContext;
    private View mRootView;
    private RecyclerView mRecyclerView;

    private OnClickListener onClickListener;

    /**
     * Caller-side list of entries; the click and bind code read the adapter's own mDataSet
     * instead.
     */
    private List<Item> list = new ArrayList<>();

    /**
     * Created at field initialization, so it already exists when initialize attaches it in the
     * constructor.
     */
    private BaseAdapter<Item> baseAdapter = new BaseAdapter<Item>(R.layout.item_dynamic_add) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The Item is fetched from mDataSet by the holder's position at tap time, not at bind
            // time.
            holder.itemView.setOnClickListener(view -> {
                DynamicAddPopupWindow.this.dismiss();
                if (DynamicAddPopupWindow.this.onClickListener != null) {
                    DynamicAddPopupWindow.this.onClickListener.onClick(mDataSet.get(holder.position));
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, Item item) {
            ImageView imageView = (ImageView) holder.findViewById(R.id.image);
            TextView contentView = (TextView) holder.findViewById(R.id.content);
            View dividingLineGray = (View) holder.findViewById(R.id.dividing_line_gray);
            contentView.setText(item.getName());
            Glide.with(DynamicAddPopupWindow.this.mContext).load(item.getRid()).into(imageView);

            // Hides the divider under the last row only; with three entries, position 2 equals
            // size - 1 and loses its line while positions 0 and 1 keep theirs. Both branches set
            // visibility because holders are reused.
            if (holder.position == mDataSet.size() - 1) {
                dividingLineGray.setVisibility(View.GONE);
            } else {
                dividingLineGray.setVisibility(View.VISIBLE);
            }
        }
    };

    public DynamicAddPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        initialize();
        defaultList();
    }

    private void initialize() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.popup_choose_type, null);
        setContentView(mRootView);
        // A non-null background lets PopupWindow handle touches outside itself; the transparent
        // drawable enables that without drawing anything.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent)));
        // Fixed width of 137 dp converted to pixels; the height follows the content.
        setWidth(ConvertUtils.dp2px(137f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true); // 设置弹窗内可点击
        // Together with focusable, a touch outside closes the popup, which triggers the dismiss
        // listener below.
        setOutsideTouchable(true);
        update();
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(baseAdapter);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming from showAsDropDown; the cast throws ClassCastException
                // unless the popup was built with an Activity.
                backgroundAlpha((Activity) mContext, 1f);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // Dims after the popup is shown; other show methods such as showAtLocation are not
        // overridden and leave the window undimmed.
        backgroundAlpha((Activity) mContext, 0.7f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        backgroundAlpha((Activity) mContext, 0.7f);
    }

    /**
     * Sets the alpha of the whole Activity window, from 0 (transparent) to 1 (opaque); the popup
     * has its own window and is not dimmed.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    /**
     * Three default entries with statue 0 to 2. Returns this for chaining.
     */
    private DynamicAddPopupWindow defaultList() {

        list.add(new Item(0, "发动态", R.mipmap.icon_find_put_dynamic));
        list.add(new Item(1, "发视频", R.mipmap.icon_find_put_video));
        list.add(new Item(2, "发工作", R.mipmap.icon_find_put_dynamic));

        // Clears first so the adapter holds exactly these three entries.
        baseAdapter.clear();
        baseAdapter.addAll(list);
        return this;
    }

    /**
     * Keeps the given list by reference and refills the adapter from it; an empty list leaves the
     * popup with no rows.
     */
    public DynamicAddPopupWindow setList(List<Item> pList) {
        this.list = pList;
        baseAdapter.clear();
        baseAdapter.addAll(pList);
        baseAdapter.notifyDataSetChanged();
        return this;
    }

    public DynamicAddPopupWindow setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }


    public interface OnClickListener {
        void onClick(Item item);
    }

    /**
     * Menu entry: statue is a numeric code (0 to 2 in the defaults), name is the label, and rid is
     * a drawable resource id that Glide loads into the row image.
     */
    public static class Item {
        int statue;
        String name;
        int rid;

        public Item(int statue, String name, int rid) {
            this.statue = statue;
            this.name = name;
            this.rid = rid;
        }

        public int getStatue() {
            return statue;
        }

        public void setStatue(int statue) {
            this.statue = statue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }
    }

}
