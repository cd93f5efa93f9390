/*
 * Shows the star-point screen: the current balance, a sign-in record in SignOnLayout, and a list
 * of tasks that award points. initPresenter starts three loads through two presenters. Each result
 * comes back in one of the On... callbacks, which closes the shared loading dialog and fills the
 * matching view. Tapping sign in SignOnLayout calls saveSign; a successful sign reloads the
 * balance and the sign record, then shows SignStarDialog with the result. Other taps open the
 * detail, transfer and resume screens.
 */
package com.evrilor.yinhedao.job.ui.mine.starPoint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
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
import com.evrilor.yinhedao.job.mvp.contract.mine.starPoint.StarPointContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.starPoint.StarPointSignContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.MyTaskBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignListBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.starPoint.StarPointSignSuccessBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.starPoint.StarPointPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.starPoint.StarPointSignPresenter;
import com.evrilor.yinhedao.job.ui.resume.MineResumeActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.SignOnLayout;
import com.evrilor.yinhedao.widget.dialog.SignStarDialog;

import java.util.List;

/**
 * The activity implements both view contracts and passes itself to both presenters, so one screen
 * receives the callbacks of StarPointPresenter and StarPointSignPresenter.
 */
public class StarPointActivity extends BaseMVPActivity implements StarPointContract.View, StarPointSignContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_rule)
    AppCompatTextView tvRule;
    @BindView(R.id.tv_detailed)
    AppCompatTextView tvDetailed;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_balance)
    AppCompatTextView tvBalance;
    @BindView(R.id.tv_transfer)
    AppCompatTextView tvTransfer;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.signOnLayout)
    SignOnLayout mSignOnLayout;

    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.ly_task)
    LinearLayout lyTask;

    private StarPointPresenter starPointPresenter;

    private StarPointSignPresenter starPointSignPresenter;

    /**
     * Holds only the dialog from the latest successful sign; onDestroy hands that one to
     * resetDialog.
     */
    private SignStarDialog signStarDialog;

    /**
     * Adapter for the task rows; OnListMyTaskSuccess fills it, and the rows appear inside lyTask.
     */
    BaseAdapter<MyTaskBean> baseAdapter = new BaseAdapter<MyTaskBean>(R.layout.item_newbie_task) {

        @Override
        protected void onBindData(RecyclerViewHolder holder, MyTaskBean obj) {

            AppCompatTextView tv_title = holder.findViewById(R.id.tv_title);
            AppCompatTextView tv_sub_title = holder.findViewById(R.id.tv_sub_title);
            AppCompatTextView tv_number = holder.findViewById(R.id.tv_number);
            AppCompatTextView tv_btn = holder.findViewById(R.id.tv_btn);
            ImageView iv_logo = holder.findViewById(R.id.iv_logo);

            // If the cover cannot be loaded, a fixed mipmap icon is shown instead.
            Glide.with(StarPointActivity.this).load(obj.getCover()).error(R.mipmap.icon_recruit_mine_send_resume).into(iv_logo);
            TextViewUtil.setText(tv_title, "%s", obj.getTaskName());
            TextViewUtil.setText(tv_sub_title, "%s", obj.getTaskDescription());
            TextViewUtil.setText(tv_number, "%s", obj.getGetStarCount());
            // completedState 0 means the task is not done: the button then reads to_completed on
            // the orange shape. Any other value shows completed on the other shape.
            TextViewUtil.setText(tv_btn, "%s", obj.getCompletedState() == 0 ? getString(R.string.to_completed) : getString(R.string.completed));
            tv_btn.setBackgroundDrawable(obj.getCompletedState() == 0 ? getResources().getDrawable(R.drawable.shape_corner_orange_18_true) : getResources().getDrawable(R.drawable.shape_corner_18_false));
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The listener is set once per holder, not on each binding, so it reads the button's
            // current text rather than a captured task. onBindData writes to_completed only when
            // completedState is 0, so only unfinished tasks open MineResumeActivity.
            holder.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppCompatTextView tv_btn = holder.findViewById(R.id.tv_btn);
                    if (tv_btn.getText().equals(getString(R.string.to_completed))) {
                        ActivityUtils.startActivity(MineResumeActivity.class);
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every later step in onCreate works on its views.
        setContentView(R.layout.activity_star_point);

        immersionBar
                .statusBarView(statusBarView)
                .init();

        TextViewUtil.setText(tvTitle, "%s", "每日签到");

        initOnClick();

        initView();

        // Puts the page at the top of the scroll view once the content is in place.
        mNestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    protected void initPresenter() {
        starPointPresenter = new StarPointPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(starPointPresenter);

        starPointSignPresenter = new StarPointSignPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(starPointSignPresenter);

        // The three requests are independent. The balance goes to OnStarPointCountSuccess, the
        // task list to OnListMyTaskSuccess and the sign record to OnStarPointSignListBean. Each
        // callback closes the loading dialog itself, and onFail closes it on an error.
        starPointPresenter.getStarPointCount();

        starPointPresenter.getListMyTask();

        starPointSignPresenter.getStarPointSign();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        resetDialog(signStarDialog);
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvRule, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // Tapping either the detail label or the balance opens StarPointDetailedActivity;
        // applySingleDebouncing drops taps that come in quick succession.
        ClickUtils.applySingleDebouncing(new View[]{tvDetailed, tvBalance}, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(StarPointDetailedActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(tvTransfer, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ShareStarPointActivity.class);
            }
        });

        mSignOnLayout.setOnClickBackListener(new SignOnLayout.OnClickListener() {
            @Override
            public void onSign() {
                // The loading dialog opened here is closed by OnStarPointSignSuccessBean on
                // success or by onFail.
                showLoadingDialog();
                starPointSignPresenter.saveSign();
            }

            @Override
            public void onSwitch(boolean isSwich) {
            }
        });
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * A failure only closes the loading dialog and leaves every view as it was.
     */
    @Override
    public void onFail(String throwable) {
        loadingDialog.close();
    }

    @Override
    public void OnStarPointSignListBean(StarPointSignListBean starPointSignListBean) {
        loadingDialog.close();
        // Passes the whole sign record to SignOnLayout to display.
        mSignOnLayout.setStarPointSignListBean(starPointSignListBean);
    }

    @Override
    public void OnStarPointSignSuccessBean(StarPointSignSuccessBean starPointSignSuccessBean) {
        loadingDialog.close();

        // After a successful sign, the balance and the sign record are reloaded so that both show
        // the new sign. Their callbacks close the loading dialog again.
        starPointPresenter.getStarPointCount();
        starPointSignPresenter.getStarPointSign();
        // Each success creates a new dialog that replaces the field. The result reaches the dialog
        // through its create callback rather than right after construction.
        signStarDialog = new SignStarDialog(this);
        signStarDialog.setOnCreateListener(new SignStarDialog.OnCreateListener() {
            @Override
            public void onCreate() {
                signStarDialog.setData(starPointSignSuccessBean);
            }
        });
        signStarDialog.show();
    }

    @Override
    public void OnStarPointCountSuccess(Integer integer) {
        loadingDialog.close();
        // Writes the balance count as its text.
        TextViewUtil.setText(tvBalance, "%s", integer);
    }

    @Override
    public void OnListMyTaskSuccess(List<MyTaskBean> myTaskBeans) {
        loadingDialog.close();
        // A null or empty list leaves the adapter unchanged, so tasks from an earlier load stay on
        // screen. lyTask is hidden only when the adapter holds no rows at all, for example when
        // the first load returns an empty list.
        if (myTaskBeans != null && myTaskBeans.size() > 0) {
            baseAdapter.clear();
            baseAdapter.addAll(myTaskBeans);
        }
        lyTask.setVisibility(baseAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * This screen never requests point details; the callback only closes the loading dialog to
     * satisfy the shared contract.
     */
    @Override
    public void OnStarPointDetailSuccess(List<StarPointDetailBean> starPointDetailBeans) {
        loadingDialog.close();
    }
}
