/*
 * Runs the job intention section: a vertical list of intentions, a status label, a button that
 * opens the intention list screen, and a visibility switch. init binds the adapter, registers a
 * status callback and a list callback, and then calls objectiveStatus. The list callback replaces
 * the adapter contents and enables the switch only for a non-empty list. Binding each row also
 * writes that row's careerHide into the one shared switch. A hand toggle sends careerHide through
 * the presenter and reverts the switch if the request fails.
 */
package com.evrilor.yinhedao.job.ui.resume.imp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.emnu.JobIntentionStateType;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SetHideJobIntention;
import com.evrilor.yinhedao.job.mvp.presenter.mine.JobIntention.JobIntentionListPresenter;
import com.evrilor.yinhedao.job.ui.mine.jobIntention.AddJobIntentionActivity;
import com.evrilor.yinhedao.job.ui.mine.jobIntention.JobIntentionListActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

public class JobIntentionImp {
    private Context context;

    //求职意向状态
    private JobIntentionListPresenter jobIntentionListPresenter;
    /**
     * Label that receives the text form of the status value from the status callback.
     */
    private TextView tvJobIntentionState;
    private Switch swith;

    public JobIntentionImp(Context context) {
        this.context = context;
    }

    /**
     * The presenter must be non-null; its callbacks are registered here and run later.
     */
    public void init(RecyclerView recyclerView, TextView jobIntentionState, Switch s, ImageView addView, JobIntentionListPresenter jobIntentionListPresenter) {
        this.jobIntentionListPresenter = jobIntentionListPresenter;
        this.tvJobIntentionState = jobIntentionState;
        this.swith = s;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseAdapter);
        jobIntentionListPresenter.getObjectiveStatus(new JobIntentionListPresenter.OnGetObjectiveStatusListener() {
            @Override
            public void getObjectiveStatus(Integer objectiveStatus) {
                // A null status shows STATE_0; any other value goes through
                // JobIntentionStateType.parse.
                TextViewUtil.setText(tvJobIntentionState, "%s", objectiveStatus != null ? JobIntentionStateType.parse(objectiveStatus).toString() : JobIntentionStateType.STATE_0.toString());
            }
        });

        ClickUtils.applySingleDebouncing(addView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add icon opens JobIntentionListActivity, not the edit screen.
                ActivityUtils.startActivity(JobIntentionListActivity.class);
            }
        });
        jobIntentionListPresenter.objectiveList(new JobIntentionListPresenter.OnJobIntentionBeanListener() {
            @Override
            public void JobIntentionBean(List<JobIntentionBean> jobIntentionBeanList) {
                if (jobIntentionBeanList != null && jobIntentionBeanList.size() > 0) {
                    // Clearing before addAll makes each delivered list replace the rows instead of
                    // appending to them.
                    baseAdapter.clear();
                    baseAdapter.addAll(jobIntentionBeanList);
                    swith.setEnabled(true);
                } else {
                    // A null or empty list disables the switch but leaves the current rows in
                    // place.
                    swith.setEnabled(false);
                }
                // The list callback always marks the switch checked; rows bound later overwrite it
                // from each bean's careerHide.
                setBoolean(true);
            }
        });

        // Called last, after both callbacks are registered.
        jobIntentionListPresenter.objectiveStatus();
    }

    public void setBoolean(boolean check) {
        swith.setChecked(check);
        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                SetHideJobIntention setHideJobIntention = new SetHideJobIntention();
                setHideJobIntention.setToken(((YHDApplication) YHDApplication.getInstance()).getToken().getToken());
                // The hide value is an int here: 0 when checked, 1 when unchecked. The other
                // sections send "0" and "1" as strings through ISHide.
                setHideJobIntention.setCareerHide(isChecked ? 0 : 1);
                jobIntentionListPresenter.setHideObjective(setHideJobIntention, new OnDefListener() {
                    @Override
                    public void err() {
                        // Reverts to the pre-touch state; the isPressed guard stops this from
                        // sending another request.
                        swith.setChecked(!isChecked);
                    }

                    @Override
                    public void success() {

                    }
                });
            }
        });
    }

    /**
     * This field initializer runs before the constructor body, so context is still null at this
     * point. It is read only inside click and bind callbacks, which run after construction.
     */
    BaseAdapter<JobIntentionBean> baseAdapter = new BaseAdapter<JobIntentionBean>(R.layout.item_job_interention) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // holder.position is read at click time, and the bean is passed to the edit
                    // screen under the "object" key.
                    JobIntentionBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(context, AddJobIntentionActivity.class);
                    intent.putExtra("object", bean);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, JobIntentionBean bean) {
            TextView tvCareer = holder.findViewById(R.id.tv_career);
            TextView tvDescription = holder.findViewById(R.id.tv_description);
            TextView tvPrice = holder.findViewById(R.id.tv_price);
            if (bean != null) {
                List<String> IndustryList = bean.getIndustryList();
                TextViewUtil.setText(tvCareer, "%s", bean.getCareerName());
                // Commas in the workplace become "·", and the last industry is shown, or a fixed
                // fallback label when there is none. Example: workplace "X,Y" and industries
                // ["a","b"] give "X·Y  b".
                TextViewUtil.setText(tvDescription, "%s  %s",
                        TextUtils.isEmpty(bean.getCareerWorkplace()) ? "" : bean.getCareerWorkplace().replaceAll(",", "·"),
                        IndustryList != null && IndustryList.size() > 0 ? IndustryList.get(IndustryList.size() - 1) : "行业不限");
                // Example: salaries 5000 and 8000 render as "5000-8000元".
                TextViewUtil.setText(tvPrice, "%s-%s元", bean.getCareerStartSalary(), bean.getCareerEndSalary());
                tvPrice.setTextColor(context.getResources().getColor(R.color.orange_red_E84D04));
                // Every bound row writes to the same switch, so with several rows the careerHide
                // of the last-bound row decides its state.
                swith.setChecked(bean.getCareerHide() == 0);
            }

        }
    };
}
