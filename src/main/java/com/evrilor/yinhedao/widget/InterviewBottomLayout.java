/*
 * Inflates a bottom action bar for an interview record and shows or hides its buttons according to
 * an integer state code passed to setState. Each button click goes through onClick to one method
 * of an OnClickBackListener, and clicks are dropped while no listener is set. setState also sets
 * the isInterview flag, which is true only after states 3 and 7. That flag is handed to the
 * listener with the inappropriate callback, so it matches the shown state only if setState has run
 * first.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class InterviewBottomLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Row holding the per-state action buttons; setState hides it only for state 5, where
     * ly_inappropriate takes its place.
     */
    private LinearLayout ly_normal;
    private LinearLayout ly_inappropriate;
    private LinearLayout btn_inappropriate;
    private LinearLayout btn_call_tel;
    private LinearLayout btn_interview;
    private LinearLayout btn_change_time;
    private LinearLayout btn_re_interview;
    private LinearLayout ly_msg_point;
    private OnClickBackListener onClickBackListener;
    /**
     * Cleared at the start of every setState call and set again only for states 3 and 7, so it
     * reflects the last state applied.
     */
    boolean isInterview = false;

    public InterviewBottomLayout(Context context) {
        super(context);
        // Every constructor inflates and binds the children first, so the child fields are
        // non-null once construction ends.
        initView();
        showPreview();
    }

    public InterviewBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        showPreview();
    }

    public InterviewBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        showPreview();
    }

    /**
     * 编辑器预览
     */
    private void showPreview() {
        if (isInEditMode()) {
            return;
        }
    }

    /**
     * View 初始化
     */
    private void initView() {
        // Inflating with attachToRoot true adds the layout's children directly under this
        // LinearLayout, so the lookups below search this widget's own subtree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_interview_bottom, this, true);
        ly_normal = view.findViewById(R.id.ly_normal);
        ly_inappropriate = view.findViewById(R.id.ly_inappropriate);
        btn_inappropriate = view.findViewById(R.id.btn_inappropriate);
        btn_call_tel = view.findViewById(R.id.btn_call_tel);
        btn_interview = view.findViewById(R.id.btn_interview);
        btn_change_time = view.findViewById(R.id.btn_change_time);
        btn_re_interview = view.findViewById(R.id.btn_re_interview);
        TextView tvGoToChat = view.findViewById(R.id.go_to_chat);
        TextView resumeAsACandidate = view.findViewById(R.id.resume_as_a_candidate);
        TextView tvdescribe = view.findViewById(R.id.describe);

        // Every listener here is this widget; onClick tells the sources apart by view id.
        ly_inappropriate.setOnClickListener(this);
        btn_inappropriate.setOnClickListener(this);
        btn_call_tel.setOnClickListener(this);
        btn_interview.setOnClickListener(this);
        btn_change_time.setOnClickListener(this);
        btn_re_interview.setOnClickListener(this);
        tvGoToChat.setOnClickListener(this);
        resumeAsACandidate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case calls the matching listener method only when a listener is set; an id without
        // a case does nothing.
        switch (view.getId()) {
            case R.id.btn_inappropriate:
                if (onClickBackListener != null) {
                    // Of the states that show this button (1, 2 and 7), only 7 sets the flag, so
                    // the listener receives true after state 7 and false after 1 or 2.
                    onClickBackListener.inappropriate(view, isInterview);
                }
                break;
            case R.id.btn_call_tel:
                if (onClickBackListener != null) {
                    onClickBackListener.callTel(view);
                }
                break;
            case R.id.btn_interview:
                if (onClickBackListener != null) {
                    onClickBackListener.interview(view);
                }
                break;
            case R.id.btn_change_time:
                if (onClickBackListener != null) {
                    onClickBackListener.changeTime(view);
                }
                break;
            case R.id.btn_re_interview:
                if (onClickBackListener != null) {
                    onClickBackListener.reInterview(view);
                }
                break;
            case R.id.go_to_chat:
                if (onClickBackListener != null) {
                    onClickBackListener.goToChat(view);
                }
                break;
            case R.id.resume_as_a_candidate:
                if (onClickBackListener != null) {
                    onClickBackListener.resumeAsACandidate(view);
                }
                break;
        }
    }

    public void setEventualUpdateTime(String eventualUpdateTime) {
        // Looks the label up by id on every call rather than caching it, and formats the value
        // through the "%s" pattern.
        TextViewUtil.setText((TextView) findViewById(R.id.eventualUpdateTime), "%s", eventualUpdateTime);
    }

    /**
     * Each recognised state rewrites the visibility of the controls it handles, so the result does
     * not depend on the previous state; a code outside null and 0 to 8 leaves the earlier
     * visibilities in place, apart from the call button.
     */
    public void setState(final Integer state) {
        // Resetting first keeps a true flag left by an earlier state 3 or 7 from carrying into the
        // new state.
        if (isInterview) {
            isInterview = false;
        }
        // null is tested first because the later comparisons unbox state, which would throw on
        // null.
        if (state == null) {
            ly_normal.setVisibility(View.VISIBLE);
            ly_inappropriate.setVisibility(View.GONE);
            btn_inappropriate.setVisibility(View.GONE);
            btn_call_tel.setVisibility(View.VISIBLE);
            btn_interview.setVisibility(View.VISIBLE);
            btn_change_time.setVisibility(View.GONE);
            btn_re_interview.setVisibility(View.GONE);
        } else if (state == 0) {//待面试
            ly_normal.setVisibility(View.VISIBLE);
            ly_inappropriate.setVisibility(View.GONE);
            btn_inappropriate.setVisibility(View.GONE);
            btn_call_tel.setVisibility(View.VISIBLE);
            btn_interview.setVisibility(View.GONE);
            btn_change_time.setVisibility(View.VISIBLE);
            btn_re_interview.setVisibility(View.GONE);
        } else if (state == 1 || state == 2) {//独面邀约中,独面邀约失败,
            ly_normal.setVisibility(View.VISIBLE);
            ly_inappropriate.setVisibility(View.GONE);
            btn_inappropriate.setVisibility(View.VISIBLE);
            btn_call_tel.setVisibility(View.VISIBLE);
            btn_interview.setVisibility(View.VISIBLE);
            btn_change_time.setVisibility(View.GONE);
            btn_re_interview.setVisibility(View.GONE);
        } else if (state == 3) {//待面试官面试
            isInterview = true;
            ly_normal.setVisibility(View.VISIBLE);
            ly_inappropriate.setVisibility(View.GONE);
            btn_inappropriate.setVisibility(View.GONE);
            btn_interview.setVisibility(View.GONE);
            btn_call_tel.setVisibility(View.VISIBLE);
            btn_change_time.setVisibility(View.VISIBLE);
            btn_re_interview.setVisibility(View.GONE);
        } else if (state == 4) {//面试失败
            ly_normal.setVisibility(View.VISIBLE);
            ly_inappropriate.setVisibility(View.GONE);
            btn_inappropriate.setVisibility(View.GONE);
            btn_call_tel.setVisibility(View.VISIBLE);
            btn_interview.setVisibility(View.GONE);
            btn_change_time.setVisibility(View.GONE);
            btn_re_interview.setVisibility(View.VISIBLE);
        } else if (state == 5) {//标记不合适
            ((TextView) findViewById(R.id.describe)).setText("简历被标记为不合适");
            ly_normal.setVisibility(View.GONE);
            ly_inappropriate.setVisibility(View.VISIBLE);
        } else if (state == 6) {//邀约取消
            ly_normal.setVisibility(View.VISIBLE);
            ly_inappropriate.setVisibility(View.GONE);
            btn_inappropriate.setVisibility(View.GONE);
            btn_call_tel.setVisibility(View.VISIBLE);
            btn_interview.setVisibility(View.GONE);
            btn_change_time.setVisibility(View.GONE);
            btn_re_interview.setVisibility(View.VISIBLE);
        } else if (state == 7) {//面试缺席
            // Example: setState(7) clears the flag, sets it true here, shows the inappropriate and
            // re-interview buttons and hides interview and change-time; the last line of the
            // method then hides the call button too.
            isInterview = true;
            ly_normal.setVisibility(View.VISIBLE);
            ly_inappropriate.setVisibility(View.GONE);
            btn_inappropriate.setVisibility(View.VISIBLE);
            btn_call_tel.setVisibility(View.VISIBLE);
            btn_interview.setVisibility(View.GONE);
            btn_change_time.setVisibility(View.GONE);
            btn_re_interview.setVisibility(View.VISIBLE);
        } else if (state == 8) {//重新面试
            ly_normal.setVisibility(View.VISIBLE);
            ly_inappropriate.setVisibility(View.GONE);
            btn_inappropriate.setVisibility(View.GONE);
            btn_call_tel.setVisibility(View.VISIBLE);
            btn_interview.setVisibility(View.VISIBLE);
            btn_change_time.setVisibility(View.GONE);
            btn_re_interview.setVisibility(View.GONE);
        }
        // Runs after every branch, so the call button ends hidden whatever the state, overriding
        // the VISIBLE set above.
        btn_call_tel.setVisibility(View.GONE);
    }

    /**
     * Passing null is allowed; onClick then ignores all clicks.
     */
    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        this.onClickBackListener = onClickBackListener;
    }

    /**
     * One method per clickable control, each called on click with the clicked view.
     */
    public interface OnClickBackListener {
        void inappropriate(View view, boolean isInterview);

        void callTel(View view);

        void interview(View view);

        void changeTime(View view);

        void reInterview(View view);

        void goToChat(View view);

        void resumeAsACandidate(View view);
    }

}
