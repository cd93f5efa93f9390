/*
 * Fills a sign-in card from a StarPointSignListBean: today's reward, the streak with a progress
 * bar, the sign button and one inflated cell per day. The debounced button and user toggles of the
 * switch report to the OnClickListener given to setOnClickBackListener, and each report is skipped
 * while that listener is null. The hint text and the switch start hidden, and no method here makes
 * them visible. setStarPointSignListBean can be called again; it rebuilds the day cells only when
 * the new list is non-empty.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

public class SignOnLayout extends LinearLayout {
    private LinearLayout ly_day;
    private TextView tvGetCount;
    private TextView tvSignDays;
    private ProgressBar progressBar;
    private TextView tvHintSign;
    private TextView btnSign;
    private Switch swSign;
    /**
     * This is the nested interface below, not View.OnClickListener, which is why initView names
     * View.OnClickListener in full.
     */
    private OnClickListener onClickListener;

    public SignOnLayout(Context context) {
        super(context);
        initView();
        showPreview();
    }

    public SignOnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        showPreview();
    }

    public SignOnLayout(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        initView();
        showPreview();
    }

    private void showPreview() {
        if(isInEditMode()) {
        }
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_sign_on, this, true);
        ly_day = rootView.findViewById(R.id.ly_day);
        tvGetCount = rootView.findViewById(R.id.tv_get_count);
        tvSignDays = rootView.findViewById(R.id.tv_sign_day);
        progressBar = rootView.findViewById(R.id.progress_bar);
        tvHintSign = rootView.findViewById(R.id.tv_hint_sign);
        swSign = rootView.findViewById(R.id.sw_sign);
        btnSign = rootView.findViewById(R.id.btn_sign);
        tvHintSign.setVisibility(GONE);
        swSign.setVisibility(GONE);
        // Single debouncing drops rapid repeat taps, so one press fires onSign once.
        ClickUtils.applySingleDebouncing(btnSign, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null) {
                    onClickListener.onSign();
                }
            }
        });
        swSign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out changes made through setSwitchValue, so only the user's
                // own toggles reach onSwitch.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (onClickListener!=null) {
                    onClickListener.onSwitch(isChecked);
                }
            }
        });
    }

    public void setSwitchValue(boolean open) {
        swSign.setChecked(open);
    }


    public void setStarPointSignListBean(StarPointSignListBean starPointSignListBean) {
        if (starPointSignListBean!=null) {
            TextViewUtil.setText(tvGetCount, "今日可得%s星币", starPointSignListBean.getStarCount());
            TextViewUtil.setText(tvSignDays, "已连续签到%s天", starPointSignListBean.getDays());
            // Fourteen per day gives 42 for 3 days and 84 for 6; day 7 is set to 100 instead of
            // 98.
            if (starPointSignListBean.getDays() == 7) {
                progressBar.setProgress(100);
            } else {
                int number = starPointSignListBean.getDays() * 14;
                progressBar.setProgress(number);
            }
            // State 1 disables the button and switches its label; any other value enables it.
            boolean isSign = starPointSignListBean.getState() == 1;
            btnSign.setEnabled(!isSign);
            btnSign.setText(isSign ? "明日再签" : "立即签到");

            List<StarPointSignListBean.ListBean> list = starPointSignListBean.getList();
            // A null or empty list leaves the previously shown day cells in place.
            if (list != null && list.size() > 0) {
                ly_day.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    StarPointSignListBean.ListBean listBean = list.get(i);
                    addDayView(listBean);
                }
            }
        }
    }

    private void addDayView(StarPointSignListBean.ListBean data) {
        // The cell is inflated against this for its params but not attached, and the params are
        // replaced with weight 1 so the cells share ly_day's space equally.
        ConstraintLayout viewDay = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_sign_day, this, false);
        viewDay.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView tvGetCount = viewDay.findViewById(R.id.tv_get_count);
        View viewNoSign = viewDay.findViewById(R.id.view_no_sign);
        ImageView viewSign = viewDay.findViewById(R.id.view_sign);
        ImageView viewExtra = viewDay.findViewById(R.id.view_extra);
        TextView tvDay = viewDay.findViewById(R.id.tv_day);

        TextViewUtil.setText(tvGetCount, "+%s", data.getStarCount());
        TextViewUtil.setText(tvDay, "%s", data.getIsToday() == 1 ? "今天" : data.getDate());
        boolean isSign = data.getState() == 1;
        viewNoSign.setVisibility(isSign ? INVISIBLE : VISIBLE);
        viewSign.setVisibility(isSign ? VISIBLE : INVISIBLE);
        // The gift image is chosen by sign state here; whether it shows at all is decided below.
        Glide.with(getContext()).load(isSign ? R.mipmap.icon_progress_extra_gift_false : R.mipmap.icon_progress_extra_gif).into(viewExtra);
        tvDay.setTextColor(data.getIsToday() == 1 ? getResources().getColor(R.color.orange_star) : getResources().getColor(R.color.text_color_666));
        tvGetCount.setBackground(getResources().getDrawable(isSign ? R.mipmap.icon_progress_bubble_false : R.mipmap.icon_progress_bubble_ture));
        tvGetCount.setTextColor(getResources().getColor(isSign ? R.color.text_color_666 : R.color.white));
        // A positive extra hides the reward bubble behind the gift image; the null check comes
        // first because getExtra returns a boxed value.
        if (data.getExtra() != null && data.getExtra() > 0) {
            viewExtra.setVisibility(VISIBLE);
            tvGetCount.setVisibility(INVISIBLE);
        }
        // Cells are appended in the list's order.
        ly_day.addView(viewDay);
    }

    public void setOnClickBackListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSign();

        void onSwitch(boolean open);
    }
}
