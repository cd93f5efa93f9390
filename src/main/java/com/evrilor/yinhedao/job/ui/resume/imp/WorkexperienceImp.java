/*
 * Shows the work-experience section of a resume: a list of jobs and a switch that hides or shows
 * the section. After it is built with a Context, init wires the list and the add button and asks
 * the presenter for the jobs. The reply fills the adapter, enables the switch only when at least
 * one job exists, and passes the hide flag to setBoolean. setBoolean installs the listener that
 * sends user toggles through the same presenter, so init must have stored the switch and the
 * presenter before it runs.
 */
package com.evrilor.yinhedao.job.ui.resume.imp;

import android.content.Context;
import android.content.Intent;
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
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.WorkExperiencePresenter;
import com.evrilor.yinhedao.job.ui.resume.AddWorkExperienceActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class WorkexperienceImp {
    /**
     * Rows come from item_work_experience; in this class the data set is filled only by addAll in
     * the list reply.
     */
    BaseAdapter<WorkExperienceDetailBean> baseAdapter = new BaseAdapter<WorkExperienceDetailBean>(R.layout.item_work_experience) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The job is looked up through holder.position when the row is clicked and
                    // passed as the "bean" extra, so the add screen opens for editing it.
                    WorkExperienceDetailBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(context, AddWorkExperienceActivity.class);
                    intent.putExtra("bean", bean);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, WorkExperienceDetailBean bean) {
            TextView tv_workCompanyName = holder.findViewById(R.id.tv_workCompanyName);
            TextView tv_workPositionName = holder.findViewById(R.id.tv_workPositionName);
            TextView tv_time = holder.findViewById(R.id.tv_time);
            TextView tv_workContent = holder.findViewById(R.id.tv_workContent);
            // The four views are found first; a null bean then returns without writing into them.
            if (bean == null) return;
            TextViewUtil.setText(tv_workCompanyName, "%s", bean.getWorkCompanyName());
            TextViewUtil.setText(tv_workPositionName, "%s", bean.getWorkPositionName());
            // Start and end times share one view, for example "X" and "Y" show as "X - Y".
            TextViewUtil.setText(tv_time, "%s - %s", bean.getWorkStartTime(), bean.getWorkEndTime());
            // Unlike the project rows, the work content is not capped to a number of lines.
            TextViewUtil.setText(tv_workContent, "%s", bean.getWorkContent());
        }
    };

    /**
     * Kept from construction for the layout manager and for the edit Intent.
     */
    private Context context;

    public WorkexperienceImp(Context context) {
        this.context = context;
    }

    private WorkExperiencePresenter workExperiencePresenter;

    private Switch TYPE;

    /**
     * The presenter and switch are stored before the request, because the reply callback and
     * setBoolean read them.
     */
    public void init(RecyclerView recyclerView, Switch TYPE, ImageView btn_add, WorkExperiencePresenter workExperiencePresenter) {
        this.workExperiencePresenter = workExperiencePresenter;

        this.TYPE = TYPE;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseAdapter);

        // Debounced, so a burst of taps opens the add screen once.
        ClickUtils.applySingleDebouncing(btn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddWorkExperienceActivity.class);
            }
        });

        workExperiencePresenter.listWorkExperience(new WorkExperiencePresenter.OnWorkExperienceListener() {
            @Override
            public void workExperience(WorkExperienceBean bean) {
                // A null reply leaves the list and the switch unchanged.
                if (bean == null) return;
                baseAdapter.addAll(bean.getList());
                // With no jobs the switch is disabled, so an empty section cannot be toggled.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    TYPE.setEnabled(true);
                } else {
                    TYPE.setEnabled(false);
                }
                // An isHide of 0 means shown and checks the switch; any other value unchecks it.
                setBoolean(bean.getIsHide() == 0);
            }
        });
    }

    /**
     * The state is set before the listener is attached, so this programmatic change is not sent;
     * each call replaces the switch's previous listener.
     */
    public void setBoolean(boolean b) {
        TYPE.setChecked(b);

        TYPE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only react to changes made by the user
                if (!buttonView.isPressed()) {
                    return;
                }
                ISHide iISHide = new ISHide();
                // The request carries the current session token from the application object.
                iISHide.setToken(YHDApplication.getInstance().getToken().getToken());
                // This reverses the read mapping: checked sends "0" (shown) and unchecked sends
                // "1" (hidden).
                iISHide.setIsHide(isChecked ? "0" : "1");

                workExperiencePresenter.setHideWorkExperience(iISHide, new OnDefListener() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void err() {
                        // On failure the switch goes back to its state before the tap so it
                        // matches the server; success leaves it as the user set it.
                        TYPE.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
