/*
 * Runs the language ability section: a vertical list of languages with scores, an add button and a
 * visibility switch. init binds the adapter and requests the list; the callback appends the
 * entries, enables the switch only when entries exist, and then calls setBoolean with the isHide
 * state. Tapping a row opens the add screen with that entry so it can be edited. A hand toggle
 * sends an ISHide request and reverts the switch if the request fails.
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
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDetailBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.LanguageAbilityPresenter;
import com.evrilor.yinhedao.job.ui.resume.AddLanguageAbilityActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class LanguageAbilityImp {

    private Context context;
    private Switch swith;

    public LanguageAbilityImp(Context context) {
        this.context = context;
    }

    /**
     * Stored by init and used later by the toggle listener, so init must run before any toggle.
     */
    private LanguageAbilityPresenter languageAbilityPresenter;

    /**
     * The add icon and row taps both lead to AddLanguageAbilityActivity; only row taps pass an
     * entry.
     */
    public void init(RecyclerView recyclerView, Switch s, ImageView addLanguage, LanguageAbilityPresenter languageAbilityPresenter) {
        this.languageAbilityPresenter = languageAbilityPresenter;
        this.swith = s;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseAdapter);

        ClickUtils.applySingleDebouncing(addLanguage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加语言能力
                ActivityUtils.startActivity(AddLanguageAbilityActivity.class);
            }
        });

        languageAbilityPresenter.listLanguageAbility(new LanguageAbilityPresenter.OnLanguageAbilityBeanListener() {
            @Override
            public void languageAbilityBean(LanguageAbilityBean languageAbilityBean) {
                // Disabled until a non-empty list arrives. A null response also skips setBoolean,
                // so no toggle listener is installed.
                swith.setEnabled(false);
                if (languageAbilityBean != null) {
                    baseAdapter.addAll(languageAbilityBean.getList());
                    if (languageAbilityBean.getList() != null && languageAbilityBean.getList().size() > 0) {
                        swith.setEnabled(true);
                    } else {
                        swith.setEnabled(false);
                    }
                    // Here the state is applied after the rows are added, which is the reverse of
                    // IndividualworksImp.
                    setBoolean(languageAbilityBean.getIsHide() == 0);
                }

            }
        });
    }

    public void setBoolean(boolean check) {
        swith.setChecked(check);
        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                ISHide iSHide = new ISHide();
                iSHide.setToken(((YHDApplication) YHDApplication.getInstance()).getToken().getToken());
                // Checked sends "0" (shown) and unchecked sends "1", matching the isHide == 0 test
                // above.
                iSHide.setIsHide(isChecked ? "0" : "1");
                languageAbilityPresenter.setHideLanguageAbility(iSHide, new OnDefListener() {
                    @Override
                    public void err() {
                        // Restores the prior state; setChecked is not a press, so the listener
                        // returns early.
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
     * A field initializer that runs before the constructor stores context; context is read only
     * later, in click callbacks.
     */
    BaseAdapter<LanguageAbilityDetailBean> baseAdapter = new BaseAdapter<LanguageAbilityDetailBean>(R.layout.item_language_ability) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped entry is looked up by holder.position at click time and sent
                    // under the "bean" key.
                    LanguageAbilityDetailBean bean = mDataSet.get(holder.position);
                    Intent intent = new Intent(context, AddLanguageAbilityActivity.class);
                    intent.putExtra("bean", bean);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, LanguageAbilityDetailBean bean) {
            TextView tvTitle = holder.findViewById(R.id.tv_title);
            TextView tvSubTitle = holder.findViewById(R.id.tv_sub_title);
            if (bean != null) {
                TextViewUtil.setText(tvTitle, "%s", bean.getLanguageName());
                // Example: a score of 85 renders as "85 分".
                TextViewUtil.setText(tvSubTitle, "%s 分", bean.getScores());
            }

        }
    };
}
