/*
 * Shows the education section of a resume as a vertical list with an add icon and a hide switch.
 * init attaches the adapter and asks EducationExperiencePresenter for the entries; the callback
 * fills the adapter, sets the switch through setBoolean, and enables the switch only when at least
 * one entry exists. Tapping a row opens AddEducationExperienceActivity with that entry as the
 * "bean" extra, while the add icon opens the same screen empty. Toggling the switch sends an
 * ISHide request through the presenter and reverts the switch when the request reports an error.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.EducationExperiencePresenter;
import com.evrilor.yinhedao.job.ui.resume.AddEducationExperienceActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class EducationExperienceImp
{
    /**
     * Each row shows the school as title, education level and major as subtitle, and the entrance
     * period as the time line.
     */
    BaseAdapter<EducationExperienceDetailBean> baseAdapter = new BaseAdapter<EducationExperienceDetailBean>(R.layout
            .item_education_experience)
    {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position is read at click time, so the entry matches the row this
                    // recycled holder now displays.
                    EducationExperienceDetailBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(context, AddEducationExperienceActivity.class);
                    intent.putExtra("bean", bean);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, EducationExperienceDetailBean item)
        {
            TextView title = holder.findViewById(R.id.tv_title);
            TextView subtitle = holder.findViewById(R.id.tv_sub_title);
            TextView time = holder.findViewById(R.id.tv_time);

            // A null item leaves the row's text views as the layout or a previous bind left them.
            if (item != null)
            {
                TextViewUtil.setText(title, "%s", item.getEducationSchool());
                // Two spaces separate level and major; a level "Bachelor" with major "Physics"
                // shows as "Bachelor  Physics".
                TextViewUtil.setText(subtitle, "%s  %s", item.getEducationStr(), item.getMajorName());
                // Start and end are joined with " - ", whatever format the bean supplies.
                TextViewUtil.setText(time, "%s - %s", item.getEntranceStart(), item.getEntranceEnd());
            }
        }
    };
    private EducationExperiencePresenter educationExperiencePresenter;
    private Context context;
    private Switch swith;

    public EducationExperienceImp(Context context)
    {
        this.context = context;
    }

    public void init(RecyclerView recyclerView, Switch swith, ImageView ivAdd, EducationExperiencePresenter
            educationExperiencePresenter)
    {
        this.educationExperiencePresenter = educationExperiencePresenter;
        this.swith = swith;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseAdapter);
        ClickUtils.applySingleDebouncing(ivAdd, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ActivityUtils.startActivity(AddEducationExperienceActivity.class);
            }
        });
        educationExperiencePresenter.listEducationExperience(new EducationExperiencePresenter
                .OnEducationExperienceBeanListener()
        {
            @Override
            public void educationExperienceBean(EducationExperienceBean bean)
            {
                // Starts disabled; a null bean or a null or empty list keeps it so.
                swith.setEnabled(false);
                if (bean != null)
                {
                    baseAdapter.addAll(bean.getEducationExperienceModel());
                    // isHide 0 shows the switch on, meaning the section is visible.
                    setBoolean(bean.getIsHide() == 0);
                    if (bean.getEducationExperienceModel() != null && bean
                            .getEducationExperienceModel().size() > 0)
                    {
                        swith.setEnabled(true);
                    }
                }
            }
        });
    }

    public void setBoolean(boolean is)
    {
        swith.setChecked(is);

        // Each call replaces the previous listener, so reloading never stacks listeners.
        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Changes made from code, including the revert in err, return here without a
                // request.
                if (!buttonView.isPressed()) return;
                ISHide hide = new ISHide();
                hide.setToken(YHDApplication.getInstance().getToken().getToken());
                // On sends "0" and off sends "1", matching the isHide value read in init.
                hide.setIsHide(isChecked ? "0" : "1");
                educationExperiencePresenter.setHideEducationExperience(hide, new OnDefListener()
                {
                    @Override
                    public void success()
                    {

                    }

                    @Override
                    public void err()
                    {
                        // Restores the pre-press state so the switch matches the server after a
                        // failure.
                        swith.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
