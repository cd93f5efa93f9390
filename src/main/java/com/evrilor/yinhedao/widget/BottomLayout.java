/*
 * A five-tab bottom navigation bar built from image views. A tap resets every icon to its
 * unselected image, swaps in the selected image for the tapped tab, and reports the tab's index 0
 * to 4 to a single listener. The icons change even when no listener is set. onRefreshMsgPoint
 * separately shows the chat unread count in a badge; the owner must call it whenever the count may
 * have changed.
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

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.hyphenate.chat.EMClient;

public class BottomLayout extends LinearLayout implements View.OnClickListener {

    private ImageView item_1;
    private ImageView item_2;
    private ImageView item_3;
    private ImageView item_4;
    private ImageView item_5;
    /**
     * The badge container, shown or hidden as a whole; point holds the count text.
     */
    private LinearLayout ly_msg_point;
    private TextView point;

    public BottomLayout(Context context) {
        super(context);
        initView();
        showPreview();
    }

    public BottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        showPreview();
    }

    public BottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        showPreview();
    }

    private void showPreview() {
        if (isInEditMode()) {
        }
    }

    /**
     * With attachToRoot set to true, the inflated children become children of this layout. All
     * five tabs share this class as their click handler.
     */
    private void initView() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        View inflate1 = inflate.inflate(R.layout.view_navigation, this, true);

        item_1 = inflate1.findViewById(R.id.navigation_position);
        item_2 = inflate1.findViewById(R.id.navigation_company);
        item_3 = inflate1.findViewById(R.id.navigation_find);
        item_4 = inflate1.findViewById(R.id.navigation_msg);
        item_5 = inflate1.findViewById(R.id.navigation_mine);
        ly_msg_point = inflate1.findViewById(R.id.ly_point);
        point = inflate1.findViewById(R.id.point);

        item_1.setOnClickListener(this);
        item_2.setOnClickListener(this);
        item_3.setOnClickListener(this);
        item_4.setOnClickListener(this);
        item_5.setOnClickListener(this);
    }

    /**
     * Runs before every selection, so at most one tab shows its selected image.
     */
    private void resetBackground() {
        item_1.setImageResource(R.mipmap.icon_home_position_text);
        item_2.setImageResource(R.mipmap.icon_home_company_text);
        item_3.setImageResource(R.mipmap.icon_home_find_text);
        item_4.setImageResource(R.mipmap.icon_home_msg_text);
        item_5.setImageResource(R.mipmap.icon_home_mine_text);
    }

    /**
     * Reads the total unread count from the chat client. Example: 0 hides the badge; 7 shows "7".
     */
    public void onRefreshMsgPoint() {
        int unreadMsgCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        TextViewUtil.setText(point, "%s", unreadMsgCount);
        ly_msg_point.setVisibility(unreadMsgCount > 0 ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // The index order is fixed: position 0, company 1, find 2, msg 3, mine 4. Callers map
        // indexes to pages by this order.
        switch (v.getId()) {
            case R.id.navigation_position:
                resetBackground();
                item_1.setImageResource(R.mipmap.icon_home_position_true_text);
                if (onClickBackListener != null)
                    onClickBackListener.onClick(v, 0);
                break;
            case R.id.navigation_company:
                resetBackground();
                item_2.setImageResource(R.mipmap.icon_home_company_true_text);
                if (onClickBackListener != null)
                    onClickBackListener.onClick(v, 1);
                break;
            case R.id.navigation_find:
                resetBackground();
                item_3.setImageResource(R.mipmap.icon_home_find_true_text);
                if (onClickBackListener != null)
                    onClickBackListener.onClick(v, 2);
                break;
            case R.id.navigation_msg:
                resetBackground();
                item_4.setImageResource(R.mipmap.icon_home_msg_true_text);
                if (onClickBackListener != null)
                    onClickBackListener.onClick(v, 3);
                break;
            case R.id.navigation_mine:
                resetBackground();
                item_5.setImageResource(R.mipmap.icon_home_mine_true_text);
                if (onClickBackListener != null)
                    onClickBackListener.onClick(v, 4);
                break;
            // Any other id only clears the highlights and reports nothing.
            default:
                resetBackground();
                break;
        }
    }

    /**
     * Only one listener is held; setting a new one replaces the old.
     */
    private OnClickBackListener onClickBackListener;

    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        this.onClickBackListener = onClickBackListener;
    }

    public interface OnClickBackListener {
        void onClick(View view, int position);
    }
}
