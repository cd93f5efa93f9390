/*
 * Recruiter-side star point screen that shows the balance, a daily sign-in strip and a list of
 * tasks that earn points. initPresenter creates two presenters, registers them with the base
 * activity and fires three requests. Each answer arrives through one of the contract View
 * callbacks below, which close the loading dialog and fill one view. Signing starts in the
 * SignOnLayout callback and ends in OnStarPointSignSuccessBean, which requests the balance and
 * sign records again and shows the reward dialog. Tapping the balance or the detail link opens the
 * detail page.
 */
package com.evrilor.yinhedao.recruit.ui.mine.starPoint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.starPoint.StarPointSignContract;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.starPoint.StarPointPresenter;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.starPoint.StarPointSignPresenter;
import com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionManageActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SignOnLayout;
import com.evrilor.yinhedao.widget.dialog.SignStarDialog;

import java.util.List;

/**
 * 招聘方星币：签到、余额、任务，明细见 StarPointDetailedActivity
 */
public class StarPointActivity extends BaseMVPActivity implements StarPointContract.View, StarPointSignContract.View {

    /**
     * Package-private because the generated binding class assigns these fields directly from its
     * constructor.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_balance)
    AppCompatTextView tvBalance;
    @BindView(R.id.tv_detailed)
    AppCompatTextView tvDetailed;
    @BindView(R.id.signOnLayout)
    SignOnLayout mSignOnLayout;
    @BindView(R.id.ly_task)
    LinearLayout lyTask;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private StarPointPresenter starPointPresenter;
    private StarPointSignPresenter starPointSignPresenter;
    /**
     * Created anew on every successful sign; the field holds only the latest one so onDestroy can
     * release it.
     */
    private SignStarDialog signStarDialog;

    // 任务列表，completedState 0 为未完成
    BaseAdapter<MyTaskBean> baseAdapter = new BaseAdapter<MyTaskBean>(R.layout.item_newbie_task) {
        @Override
        protected void onBindData(RecyclerViewHolder holder, MyTaskBean obj) {
            AppCompatTextView tv_btn = holder.findViewById(R.id.tv_btn);
            ImageView iv_logo = holder.findViewById(R.id.iv_logo);

            Glide.with(StarPointActivity.this).load(obj.getCover()).error(R.mipmap.icon_recruit_mine_send_resume).into(iv_logo);
            TextViewUtil.setText(holder.findViewById(R.id.tv_title), "%s", obj.getTaskName());
            TextViewUtil.setText(holder.findViewById(R.id.tv_sub_title), "%s", obj.getTaskDescription());
            TextViewUtil.setText(holder.findViewById(R.id.tv_number), "%s", obj.getGetStarCount());
            // Button text and background both follow completedState: 0 shows the to-do label on
            // the orange shape, and any other value shows the completed label on the plain shape.
            TextViewUtil.setText(tv_btn, "%s", obj.getCompletedState() == 0 ? getString(R.string.to_completed) : getString(R.string.completed));
            tv_btn.setBackgroundResource(obj.getCompletedState() == 0 ? R.drawable.shape_corner_orange_18_true : R.drawable.shape_corner_18_false);
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The listener is attached once per holder and looks up the item at holder.position
            // only when clicked, so a recycled holder acts on the row it currently shows;
            // completed tasks ignore the tap.
            holder.findViewById(R.id.tv_btn).setOnClickListener(v -> {
                if (baseAdapter.getItem(holder.position).getCompletedState() == 0) {
                    // 招聘方的任务在职位管理中完成
                    ActivityUtils.startActivity(PositionManageActivity.class);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_star_point);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "%s", "每日签到");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);

        // Both the balance figure and the detail link open the same detail page; debouncing is
        // applied to each view, so a quick second tap on either is dropped.
        ClickUtils.applySingleDebouncing(new View[]{tvDetailed, tvBalance},
                v -> ActivityUtils.startActivity(StarPointDetailedActivity.class));

        mSignOnLayout.setOnClickBackListener(new SignOnLayout.OnClickListener() {
            @Override
            public void onSign() {
                // The loading dialog opened here is closed by whichever callback comes back,
                // success or onFail.
                showLoadingDialog();
                starPointSignPresenter.saveSign();
            }

            @Override
            public void onSwitch(boolean isSwich) {
            }
        });
    }

    @Override
    protected void initPresenter() {
        starPointPresenter = new StarPointPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(starPointPresenter);
        starPointSignPresenter = new StarPointSignPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(starPointSignPresenter);

        // The three requests run independently, so their results can arrive in any order; each
        // callback updates only its own view.
        starPointPresenter.getStarPointCount();
        starPointPresenter.getListMyTask();
        starPointSignPresenter.getStarPointSign();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(signStarDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void onFail(String msg) {
        // Only dismisses the loading dialog; the message is not shown and the views keep their
        // previous content.
        loadingDialog.close();
    }

    @Override
    public void OnStarPointSignListBean(StarPointSignListBean starPointSignListBean) {
        loadingDialog.close();
        mSignOnLayout.setStarPointSignListBean(starPointSignListBean);
    }

    @Override
    public void OnStarPointSignSuccessBean(StarPointSignSuccessBean starPointSignSuccessBean) {
        loadingDialog.close();
        // 签到后刷新余额和签到记录
        starPointPresenter.getStarPointCount();
        starPointSignPresenter.getStarPointSign();
        signStarDialog = new SignStarDialog(this);
        // The success data is applied through the dialog's create callback, which is registered
        // before show(), rather than right after construction.
        signStarDialog.setOnCreateListener(() -> signStarDialog.setData(starPointSignSuccessBean));
        signStarDialog.show();
    }

    @Override
    public void OnStarPointCountSuccess(Integer count) {
        loadingDialog.close();
        TextViewUtil.setText(tvBalance, "%s", count);
    }

    @Override
    public void OnListMyTaskSuccess(List<MyTaskBean> myTaskBeans) {
        loadingDialog.close();
        // A null or empty list leaves the current items in place; the section is then shown only
        // if earlier items remain, so an empty first load hides it.
        if (myTaskBeans != null && myTaskBeans.size() > 0) {
            baseAdapter.clear();
            baseAdapter.addAll(myTaskBeans);
        }
        lyTask.setVisibility(baseAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnStarPointDetailSuccess(List<StarPointDetailBean> starPointDetailBeans) {
        // Detail records play no part on this screen; the callback only closes the loading dialog.
        loadingDialog.close();
    }
}
