/*
 * Lists the user's job intentions and shows and changes the job-seeking status. Each onResume
 * re-reads both the status and the list, so saving or deleting on the add and edit page shows up
 * on return. Tapping a row opens the edit page with that intention, and tvAdd opens it empty. A
 * status change goes through a dialog that stores the pick in chooseState. The presenter then
 * pulls it through getJobIntentionState, and on success OnObjectiveStatusSuccess re-reads the
 * status from the server.
 */
package com.evrilor.yinhedao.job.ui.mine.jobIntention;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention.JobIntentionListContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.JobIntentionStateType;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionState;
import com.evrilor.yinhedao.job.mvp.presenter.mine.JobIntention.JobIntentionListPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

/**
 * 求职意向列表：求职状态（可切换）和全部求职意向，点击编辑，右上角添加
 */
public class JobIntentionListActivity extends BaseMVPActivity implements JobIntentionListContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    @BindView(R.id.ly_state)
    LinearLayout lyState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private JobIntentionListPresenter jobIntentionListPresenter;
    // 待提交的求职状态
    private int chooseState;

    /**
     * Last status dialog created; released in onDestroy through resetDialog.
     */
    private AlertDialog stateDialog;

    BaseAdapter<JobIntentionBean> baseAdapter = new BaseAdapter<JobIntentionBean>(R.layout.item_job_interention) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The listener is set once per holder, and the position is read at click time, so a
            // recycled holder opens the row it currently shows.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(JobIntentionListActivity.this, AddJobIntentionActivity.class);
                    // Passes the clicked intention itself, so the page opens in edit mode with its
                    // data.
                    intent.putExtra(AddJobIntentionActivity.EXTRA_OBJECT, mDataSet.get(holder.position));
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, JobIntentionBean bean) {
            TextView tvCareer = holder.findViewById(R.id.tv_career);
            TextView tvDescription = holder.findViewById(R.id.tv_description);
            TextView tvPrice = holder.findViewById(R.id.tv_price);
            List<String> industryList = bean.getIndustryList();
            TextViewUtil.setText(tvCareer, "%s", bean.getCareerName());
            // For example, workplace "A,B" shows as "A·B" followed by the last industry in the
            // list; an empty or null list shows "行业不限", and the two parts are separated by two
            // spaces.
            TextViewUtil.setText(tvDescription, "%s  %s",
                    TextUtils.isEmpty(bean.getCareerWorkplace()) ? "" : bean.getCareerWorkplace().replaceAll(",", "·"),
                    industryList != null && industryList.size() > 0 ? industryList.get(industryList.size() - 1) : "行业不限");
            // For example, a start salary of 3000 and an end salary of 8000 give "3000-8000元".
            TextViewUtil.setText(tvPrice, "%s-%s元", bean.getCareerStartSalary(), bean.getCareerEndSalary());
        }
    };

    @Override
    protected void initPresenter() {
        jobIntentionListPresenter = new JobIntentionListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(jobIntentionListPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_intention_list);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "求职意向");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);
        initOnClick();
    }

    /**
     * 添加、编辑页面保存或删除后直接关闭，回到这里时重新加载
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first load of both happens here.
        loadState();
        jobIntentionListPresenter.objectiveList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is released with the activity so it is not left attached to a destroyed
        // window.
        resetDialog(stateDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void loadState() {
        jobIntentionListPresenter.getObjectiveStatus(new JobIntentionListPresenter.OnGetObjectiveStatusListener() {
            @Override
            public void getObjectiveStatus(Integer objectiveStatus) {
                // A null status, or one that parse turns into null, is shown with STATE_0's text.
                JobIntentionStateType type = objectiveStatus == null ? null : JobIntentionStateType.parse(objectiveStatus);
                TextViewUtil.setText(tvState, "%s", (type == null ? JobIntentionStateType.STATE_0 : type).toString());
            }
        });
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvAdd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddJobIntentionActivity.class);
            }
        });

        ClickUtils.applySingleDebouncing(lyState, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items follow the enum's declaration order, so the tapped index maps straight
                // back to types[which].
                final JobIntentionStateType[] types = JobIntentionStateType.values();
                String[] items = new String[types.length];
                for (int i = 0; i < types.length; i++) {
                    items[i] = types[i].toString();
                }
                stateDialog = new AlertDialog.Builder(JobIntentionListActivity.this)
                        .setTitle("求职状态")
                        .setItems(items, (dialog, which) -> {
                            // The pick is stored before the request because the presenter reads it
                            // back through getJobIntentionState.
                            chooseState = types[which].toValue();
                            showLoadingDialog();
                            jobIntentionListPresenter.objectiveStatus();
                        })
                        .create();
                stateDialog.show();
            }
        });
    }

    @Override
    public JobIntentionState getJobIntentionState() {
        JobIntentionState jobIntentionState = new JobIntentionState();
        jobIntentionState.setToken(YHDApplication.getInstance().getToken().getToken());
        jobIntentionState.setStatus(chooseState);
        return jobIntentionState;
    }

    @Override
    public void OnObjectiveStatusSuccess() {
        loadingDialog.close();
        // Reads the status back from the server instead of showing the picked value directly.
        loadState();
    }

    @Override
    public void OnObjectiveListSuccess(List<JobIntentionBean> list) {
        // Clearing first makes each resume replace the rows rather than append to them.
        baseAdapter.clear();
        baseAdapter.addAll(list);
    }

    @Override
    public void onFail(String msg) {
        // Only the dialog is closed; the status and list keep their previous content.
        loadingDialog.close();
    }
}
