package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.hyphenate.chat.EMClient;

/**
 * Bottom bar with three tabs. A click highlights the tapped icon and reports its index, 0, 1 or 2,
 * to the listener.
 */
public class RecruitBottomLayout extends LinearLayout implements View.OnClickListener {

    private ImageView item_1,item_2,item_3;
    private TextView point;
    private LinearLayout ly_msg_point;

    public RecruitBottomLayout(Context context) {
        super(context);
        initView();
        showPreview();
    }

    public RecruitBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
        showPreview();
    }

    public RecruitBottomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        showPreview();
    }

    private void showPreview(){
        if (isInEditMode()){
            return;
        }
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recruit_navigation,this, true);

        item_1 = view.findViewById(R.id.navigation_position);
        item_2 = view.findViewById(R.id.navigation_msg);
        item_3 = view.findViewById(R.id.navigation_mine);
        ly_msg_point = view.findViewById(R.id.ly_point);
        point = view.findViewById(R.id.point);

        item_1.setOnClickListener(this);
        item_2.setOnClickListener(this);
        item_3.setOnClickListener(this);
    }


    /**
     * Puts all three icons back to the unselected image, so only the tapped one stays highlighted.
     */
    private void resetBackground(){
        item_1.setImageResource(R.mipmap.icon_home_talent_text);
        item_2.setImageResource(R.mipmap.icon_home_msg_text);
        item_3.setImageResource(R.mipmap.icon_home_mine_text);
    }

    public void onRefreshMsgPoint(){
        // The badge shows the chat client's unread count and is hidden when that count is zero or
        // less.
        int unreadMsgCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        TextViewUtil.setText(point,"%s",unreadMsgCount);
        ly_msg_point.setVisibility(unreadMsgCount <= 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Switching on R.id values compiles only while they are constants, as in an app module.
        switch (v.getId()){
            case R.id.navigation_position:{
                resetBackground();
                item_1.setImageResource(R.mipmap.icon_home_talent_true_text);
                if (onClickBackListener != null) {
                    onClickBackListener.onClick(v,0);
                }
                break;
            }
            case R.id.navigation_msg:{
                resetBackground();
                item_2.setImageResource(R.mipmap.icon_home_msg_true_text);
                if (onClickBackListener != null) {
                    onClickBackListener.onClick(v,1);
                }
                break;
            }
            case R.id.navigation_mine:{
                resetBackground();
                item_3.setImageResource(R.mipmap.icon_home_mine_true_text);
                if (onClickBackListener != null) {
                    onClickBackListener.onClick(v,2);
                }
                break;
            }
            // Only the three tabs register this listener, so this branch runs only when onClick is
            // called with another view. It clears every highlight and reports nothing.
            default:{
                resetBackground();
                break;
            }
        }

    }

    private OnClickBackListener onClickBackListener;

    public interface OnClickBackListener {
        void onClick(View view, int type);
    }

    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        this.onClickBackListener = onClickBackListener;
    }


}
