/*
 * A FrameLayout that hosts one RecyclerView of conversations and bridges it to the easeui adapter
 * and presenter. The constructor builds the view, adapter and presenter and attaches this layout
 * as the presenter's view. init() must then be called to give the RecyclerView its layout manager
 * and adapter and to hook up item clicks and long clicks. Loaded data flows from the presenter
 * into loadConversationListSuccess, which fills the adapter. Long clicks open a popup menu whose
 * default actions call the presenter and then notify the change listener.
 */
package com.evrilor.yinhedao.job.ui.chat.EaseConversationListLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.modules.conversation.interfaces.IEaseConversationListView;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationChangeListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.presenter.EaseConversationPresenter;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.modules.menu.OnPopupMenuItemClickListener;
import com.hyphenate.easeui.modules.menu.OnPopupMenuPreShowListener;

import java.util.List;

/**
 * 会话列表：点击进入聊天，长按菜单置顶/取消置顶、删除
 * adapter 和 presenter 在构造时就建好，所以 init() 之前也能 loadDefaultData()
 */
public class EaseConversationListLayout extends FrameLayout implements IEaseConversationListView {

    /**
     * Menu item ids. showItemMenu adds items under these ids and the click switch matches on them,
     * so the two must stay in step.
     */
    private static final int MENU_TOP = 1;
    private static final int MENU_CANCEL_TOP = 2;
    private static final int MENU_DELETE = 3;

    private final RecyclerView recyclerView;
    private final EaseConversationListAdapter listAdapter;
    private final EaseConversationPresenter presenter;

    private OnItemClickListener itemClickListener;
    private OnPopupMenuItemClickListener popupMenuItemClickListener;
    private OnPopupMenuPreShowListener popupMenuPreShowListener;
    private OnConversationLoadListener loadListener;
    private OnConversationChangeListener changeListener;

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listAdapter = new EaseConversationListAdapter();
        presenter = new EaseConversationPresenter();
        // attachView is what lets presenter results reach loadConversationListSuccess on this
        // layout.
        presenter.attachView(this);
    }

    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(listAdapter);
        // The wrapper checks itemClickListener on every click, so a listener set after init()
        // still takes effect.
        listAdapter.setOnItemClickListener((view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
        // showItemMenu always returns true, so every long click is consumed.
        listAdapter.setOnItemLongClickListener(this::showItemMenu);
    }

    public void loadDefaultData() {
        presenter.loadData();
    }

    @Override
    public void loadConversationListSuccess(List<EaseConversationInfo> data) {
        // The adapter is filled before loadListener hears about it, so that listener sees the list
        // already in place.
        listAdapter.setData(data);
        if (loadListener != null) {
            loadListener.loadDataFinish(data);
        }
    }

    private boolean showItemMenu(View view, int position) {
        EaseConversationInfo info = listAdapter.getItem(position);
        EasePopupMenuHelper menuHelper = new EasePopupMenuHelper(getContext(), view);
        Menu menu = menuHelper.getMenu();
        // Exactly one of top or cancel-top is offered: a pinned conversation gets id 2 and an
        // unpinned one gets id 1. Delete (id 3) has order 1, so it sorts after the order-0 item.
        if (info.isTop()) {
            menu.add(0, MENU_CANCEL_TOP, 0, "取消置顶");
        } else {
            menu.add(0, MENU_TOP, 0, "置顶");
        }
        menu.add(0, MENU_DELETE, 1, "删除");
        // Runs after the default items are added, so the listener can change the menu before the
        // popup appears.
        if (popupMenuPreShowListener != null) {
            popupMenuPreShowListener.onMenuPreShow(menuHelper, position);
        }
        menuHelper.show(item -> {
            // 外部监听返回 true 时不再走默认处理
            if (popupMenuItemClickListener != null && popupMenuItemClickListener.onMenuItemClick(item, position)) {
                return true;
            }
            switch (item.getItemId()) {
                case MENU_TOP:
                    // The change listener is told right after the presenter call returns; nothing
                    // here waits for the presenter to finish its work.
                    presenter.makeConversationTop(position, info);
                    notifyAllChange();
                    return true;
                case MENU_CANCEL_TOP:
                    presenter.cancelConversationTop(position, info);
                    notifyAllChange();
                    return true;
                case MENU_DELETE:
                    presenter.deleteConversation(position, info);
                    if (changeListener != null) {
                        // Delete reports only the removed index, whereas the top actions report a
                        // change to the whole list.
                        changeListener.notifyItemRemove(position);
                    }
                    return true;
            }
            // Ids outside the three defaults fall through unhandled here. An example is an item
            // added by a pre-show listener that the external listener did not claim.
            return false;
        });
        return true;
    }

    private void notifyAllChange() {
        if (changeListener != null) {
            changeListener.notifyAllChange();
        }
    }

    /**
     * Reads straight from the adapter, so the index must be valid for the adapter's current data.
     */
    public EaseConversationInfo getItem(int position) {
        return listAdapter.getItem(position);
    }

    public EaseConversationListAdapter getListAdapter() {
        return listAdapter;
    }

    public EaseConversationPresenter getPresenter() {
        return presenter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPopupMenuItemClickListener(OnPopupMenuItemClickListener listener) {
        this.popupMenuItemClickListener = listener;
    }

    public void setOnPopupMenuPreShowListener(OnPopupMenuPreShowListener listener) {
        this.popupMenuPreShowListener = listener;
    }

    public void setOnConversationLoadListener(OnConversationLoadListener listener) {
        this.loadListener = listener;
    }

    public void setOnConversationChangeListener(OnConversationChangeListener listener) {
        this.changeListener = listener;
    }
}
