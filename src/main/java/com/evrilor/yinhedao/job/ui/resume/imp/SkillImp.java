/*
 * Shows the professional-skills section of a resume: a list of skill names with their grades and a
 * switch that hides or shows the section. After it is built with a Context, init wires the list
 * and the add button and requests the skills. The reply fills the adapter, enables the switch only
 * for a non-empty list, and passes the hide flag to setBoolean. setBoolean installs the listener
 * that sends user toggles through the same presenter, so init must run first to store the switch
 * and the presenter.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.SkillPresenter;
import com.evrilor.yinhedao.job.ui.resume.AddSkillActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class SkillImp {
    /**
     * Rows reuse the item_language_ability layout and fill its title and subtitle views with a
     * skill's name and grade.
     */
    BaseAdapter<SkillDetailBean> baseAdapter = new BaseAdapter<SkillDetailBean>(R.layout.item_language_ability) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The skill is found through holder.position when the row is clicked and
                    // passed as the "bean" extra, so the add screen opens on it for editing.
                    SkillDetailBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(context, AddSkillActivity.class);
                    intent.putExtra("bean", bean);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, SkillDetailBean bean) {
            TextView tv_title = holder.findViewById(R.id.tv_title);
            TextView tv_sub_title = holder.findViewById(R.id.tv_sub_title);

            // A null bean returns after the views are found, so neither view is written.
            if (bean == null) return;
            TextViewUtil.setText(tv_title, "%s", bean.getProfessionalName());
            // The grade is followed by the unit 分, for example a grade of 80 shows as "80 分".
            TextViewUtil.setText(tv_sub_title, "%s 分", bean.getGrade());
        }
    };

    private Context context;

    public SkillImp(Context context) {
        this.context = context;
    }

    private SkillPresenter skillPresenter;

    /**
     * Hide switch for the section, stored by init and read by setBoolean and the failure callback.
     */
    private Switch TYPE;

    public void init(RecyclerView recyclerView, Switch TYPE, ImageView btn_add, SkillPresenter skillPresenter) {
        this.skillPresenter = skillPresenter;

        this.TYPE = TYPE;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseAdapter);

        ClickUtils.applySingleDebouncing(btn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddSkillActivity.class);
            }
        });

        skillPresenter.listSkill(new SkillPresenter.OnSkillDetailBeanListener() {
            @Override
            public void skillDetailBean(SkillBean bean) {
                // The switch is disabled before the null check, so a null reply or an empty list
                // leaves it disabled and only a non-empty list enables it.
                TYPE.setEnabled(false);
                if (bean == null) return;
                baseAdapter.addAll(bean.getProfessionalSkillsModel());
                if (bean.getProfessionalSkillsModel() != null && bean.getProfessionalSkillsModel().size() > 0) {
                    TYPE.setEnabled(true);
                }

                // A getIsHide of 0 checks the switch; any other value unchecks it.
                setBoolean(bean.getIsHide() == 0);
            }
        });
    }

    /**
     * The switch is checked before the listener is attached, so the server is not called for this
     * change. The new listener replaces any earlier one.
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
                iISHide.setToken(YHDApplication.getInstance().getToken().getToken());
                // Checked sends "0" and unchecked sends "1", matching the read mapping: turning
                // the switch on, for example, sends "0".
                iISHide.setIsHide(isChecked ? "0" : "1");
                skillPresenter.setHideSkill(iISHide, new OnDefListener() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void err() {
                        // A failed request puts the switch back to its state before the tap;
                        // success leaves it as the user set it.
                        TYPE.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
