/*
 * Shows the training-experience section of a resume: a list of trainings and a switch that hides
 * or shows the section. After it is built with a Context, init wires the list and the add button
 * and asks the presenter for the trainings. The reply fills the adapter, enables the switch only
 * when the list is non-empty, and hands the hide flag to setBoolean. setBoolean installs the
 * listener that sends user toggles through the same presenter, so it depends on init having stored
 * the switch and the presenter.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.TrainingeExperiencePresenter;
import com.evrilor.yinhedao.job.ui.resume.AddTrainingeExperienceActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class TrainingExperienceImp {
    /**
     * Rows come from item_training_experience; in this class the data set grows only through
     * addAll in the list reply.
     */
    BaseAdapter<TrainingeExperienceDetailBean> baseAdapter = new BaseAdapter<TrainingeExperienceDetailBean>(R.layout.item_training_experience) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked training is read through holder.position at click time and sent
                    // as the "bean" extra, so the add screen opens for editing that entry.
                    TrainingeExperienceDetailBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(context, AddTrainingeExperienceActivity.class);
                    intent.putExtra("bean", bean);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, TrainingeExperienceDetailBean bean) {
            TextView tv_title = holder.findViewById(R.id.tv_title);
            TextView tv_sub_title = holder.findViewById(R.id.tv_sub_title);
            TextView tv_time = holder.findViewById(R.id.tv_time);
            // The three views are looked up first, and a null bean then returns without setting
            // any text.
            if (bean == null) return;
            // The title shows the training company, and the subtitle below shows the training
            // content.
            TextViewUtil.setText(tv_title, "%s", bean.getTrainingCompanyName());
            TextViewUtil.setText(tv_sub_title, "%s", bean.getTrainingContent());
            // Start and end share one view, for example "X" and "Y" show as "X - Y".
            TextViewUtil.setText(tv_time, "%s - %s", bean.getStartTime(), bean.getEndTime());
        }
    };
    /**
     * Kept from construction for the layout manager and for the edit Intent.
     */
    private Context context;

    public TrainingExperienceImp(Context context) {
        this.context = context;
    }

    private TrainingeExperiencePresenter trainingeExperiencePresenter;

    private Switch TYPE;

    /**
     * The presenter and switch are stored before the request, since the reply callback and
     * setBoolean use them.
     */
    public void init(RecyclerView recyclerView, Switch TYPE, ImageView btn_add, TrainingeExperiencePresenter trainingeExperiencePresenter) {
        this.trainingeExperiencePresenter = trainingeExperiencePresenter;

        this.TYPE = TYPE;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseAdapter);

        // Debounced, so a burst of taps opens the add screen once.
        ClickUtils.applySingleDebouncing(btn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddTrainingeExperienceActivity.class);
            }
        });

        trainingeExperiencePresenter.listTrainingeExperience(new TrainingeExperiencePresenter.OnTrainingeExperienceBeanListener() {
            @Override
            public void trainingeExperienceBean(TrainingeExperienceBean bean) {
                // A null reply changes neither the list nor the switch.
                if (bean == null) return;
                baseAdapter.addAll(bean.getList());
                // With no trainings the switch is disabled, so an empty section cannot be toggled.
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
     * The state is set before the listener is attached, so this call does not reach the server;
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
                // The request carries the session token taken from the application object.
                iISHide.setToken(YHDApplication.getInstance().getToken().getToken());
                // Checked sends "0" (shown) and unchecked sends "1" (hidden), the reverse of the
                // read mapping.
                iISHide.setIsHide(isChecked ? "0" : "1");
                // The flag is sent through the presenter's setHideWorkExperience method; only its
                // success and failure callbacks are handled here.
                trainingeExperiencePresenter.setHideWorkExperience(iISHide, new OnDefListener() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void err() {
                        // On failure the switch returns to its state before the tap.
                        TYPE.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
