/*
 * Shows the project-experience section of a resume: a list of entries and a switch that hides or
 * shows the section. The owner builds it with a Context and then calls init, which wires the list
 * and the add button and asks the presenter for the entries. The reply fills the adapter, enables
 * the switch only when entries exist, and passes the hide flag to setBoolean. setBoolean sets the
 * switch and installs the listener that sends user toggles back through the same presenter, so
 * init must have stored the switch and the presenter first.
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
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ProjectExperiencePresenter;
import com.evrilor.yinhedao.job.ui.resume.AddProjectExperienceActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class ProjectexperienceImp {
    /**
     * Adapter for the entry rows, built from item_project_experience; in this class its data set
     * is filled only by addAll in the list reply.
     */
    BaseAdapter<ProjectExperienceDetailBean> baseAdapter = new BaseAdapter<ProjectExperienceDetailBean>(R.layout.item_project_experience) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The listener is attached once when a holder is set up. It looks up the entry through
            // holder.position at click time and passes it whole as the "bean" extra, so the edit
            // screen opens on that entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectExperienceDetailBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(context, AddProjectExperienceActivity.class);
                    intent.putExtra("bean", bean);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ProjectExperienceDetailBean bean) {
            TextView tv_projectName = holder.findViewById(R.id.tv_projectName);
            TextView tv_projectRole = holder.findViewById(R.id.tv_projectRole);
            TextView tv_time = holder.findViewById(R.id.tv_time);
            TextView tv_content = holder.findViewById(R.id.tv_content);
            // The views are looked up before this check, so a null bean returns without writing
            // any text into them.
            if (bean == null) return;
            TextViewUtil.setText(tv_projectName, "%s", bean.getProjectName());
            TextViewUtil.setText(tv_projectRole, "%s", bean.getProjectRole());
            // Start and end share one view, for example start "X" and end "Y" show as "X - Y".
            TextViewUtil.setText(tv_time, "%s - %s", bean.getStartTime(), bean.getEndTime());
            TextViewUtil.setText(tv_content, "%s", bean.getDescription());
            // The description is capped at three lines and ends in an ellipsis, so long text does
            // not stretch the row.
            tv_content.setMaxLines(3);
            tv_content.setEllipsize(TextUtils.TruncateAt.END);
        }
    };
    /**
     * Kept from construction for the layout manager and for the edit Intent.
     */
    private Context context;

    public ProjectexperienceImp(Context context) {
        this.context = context;
    }

    private ProjectExperiencePresenter projectExperiencePresenter;

    private Switch swith;

    /**
     * The presenter and switch are stored before the request is sent, because the reply and
     * setBoolean both read them.
     */
    public void init(RecyclerView recyclerView, Switch swith, ImageView btn_add, ProjectExperiencePresenter projectExperiencePresenter) {
        this.projectExperiencePresenter = projectExperiencePresenter;

        this.swith = swith;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseAdapter);

        // Debounced, so quick repeated taps open the add screen once.
        ClickUtils.applySingleDebouncing(btn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddProjectExperienceActivity.class);
            }
        });

        projectExperiencePresenter.listProjectExperience(new ProjectExperiencePresenter.OnProjectExperienceListener() {
            @Override
            public void projectExperience(ProjectExperienceBean bean) {
                // A null reply leaves the list and the switch as they were.
                if (bean == null) return;
                baseAdapter.addAll(bean.getList());
                // The switch is enabled only when there is at least one entry, so an empty section
                // cannot be toggled.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    swith.setEnabled(true);
                } else {
                    swith.setEnabled(false);
                }

                // An isHide of 0 means the section is shown and checks the switch; any other value
                // unchecks it.
                setBoolean(bean.getIsHide() == 0);
            }
        });
    }

    /**
     * The state is set before the listener is attached, so this programmatic change sends nothing
     * to the server. Each call replaces the previous listener, since a switch holds only one.
     */
    public void setBoolean(boolean b) {
        swith.setChecked(b);

        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only react to changes made by the user
                if (!buttonView.isPressed()) {
                    return;
                }
                ISHide iISHide = new ISHide();
                // The request carries the current session token taken from the application object.
                iISHide.setToken(YHDApplication.getInstance().getToken().getToken());
                // This reverses the mapping used when reading: checked sends "0" (shown) and
                // unchecked sends "1" (hidden).
                iISHide.setIsHide(isChecked ? "0" : "1");
                projectExperiencePresenter.setHideProjectExperience(iISHide, new OnDefListener() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void err() {
                        // On failure the switch goes back to its state before the tap, so it
                        // matches the server again; success needs nothing because the switch
                        // already shows the new state.
                        swith.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
