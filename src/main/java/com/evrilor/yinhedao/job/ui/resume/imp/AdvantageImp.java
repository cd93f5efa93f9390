/*
 * Binds the personal-introduction section of a resume screen. init clears the text view, wires the
 * more icon to open AdvantageActivity with the current text, and asks AdvantagePresenter for the
 * stored introduction. When the result arrives, the text is filled and setBoolean sets the
 * visibility switch and installs its listener; the listener sends the new hide flag through the
 * same presenter and flips the switch back if the request fails. The switch can only be used once
 * a non-empty introduction has loaded, and init must run before any toggle because the listener
 * reads the fields it stores.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.GetAdvantageBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetHideAdvantage;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.AdvantagePresenter;
import com.evrilor.yinhedao.job.ui.resume.AdvantageActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class AdvantageImp
{
    private AdvantagePresenter advantagePresenter;
    private Context context;
    private Switch swith;

    public AdvantageImp(Context context)
    {
        this.context = context;
    }

    public void init(TextView advantage, Switch swith, ImageView ivMore, AdvantagePresenter advantagePresenter)
    {
        this.advantagePresenter = advantagePresenter;
        this.swith = swith;
        TextViewUtil.setText(advantage, "");

        ClickUtils.applySingleDebouncing(ivMore, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, AdvantageActivity.class);
                // The editor receives whatever text is shown at click time, which stays empty
                // until the fetch completes.
                intent.putExtra("string", advantage.getText());
                ActivityUtils.startActivity(intent);
            }
        });

        advantagePresenter.getAdvantage(new AdvantagePresenter.OnGetAdvantageBeanListener()
        {
            @Override
            public void getAdvantage(GetAdvantageBean bean)
            {
                // Disabled first so an empty introduction leaves it disabled; only a non-empty one
                // turns it back on below.
                AdvantageImp.this.swith.setEnabled(false);
                TextViewUtil.setText(advantage, "%s", TextUtils.isEmpty(bean.getPersonalIntroduction()) ? "" : bean.getPersonalIntroduction());
                // A hide value of 0 shows the switch as on; any other value, such as 1, shows it
                // off.
                setBoolean(bean.getPersonalIntroductionHide() == 0);
                if (!TextUtils.isEmpty(bean.getPersonalIntroduction()))
                {
                    AdvantageImp.this.swith.setEnabled(true);
                }
            }
        });
    }

    public void setBoolean(boolean is)
    {
        swith.setChecked(is);

        // Each call replaces the previous listener, so repeated loads never stack listeners.
        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only a user press sends a request; setChecked calls made in code, such as the
                // revert in err, return here.
                if (!buttonView.isPressed()) return;
                SetHideAdvantage setHideAdvantage = new SetHideAdvantage();
                setHideAdvantage.setToken(YHDApplication.getInstance().getToken().getToken());
                // Inverse of the mapping read in init: on sends "0" and off sends "1".
                setHideAdvantage.setPersonalIntroductionHide(isChecked ? "0" : "1");
                advantagePresenter.setHideAdvantage(setHideAdvantage, new OnDefListener()
                {
                    @Override
                    public void success()
                    {

                    }

                    @Override
                    public void err()
                    {
                        // Restores the state from before the press so the switch again matches the
                        // server.
                        swith.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
