/*
 * Binds the personal-homepage section of a resume: a text view with the homepage address, an edit
 * icon and a hide switch. init clears the text, wires the edit icon to open HomePageActivity with
 * the current text, and asks HomepagePresenter for the stored homepage. The result fills the text,
 * sets the switch through setBoolean and enables the switch only when an address exists. A toggle
 * locks the switch for a second, sends an ISHide request, and flips the switch back if the request
 * fails.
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
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.resume.HomepageBean;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.HomepagePresenter;
import com.evrilor.yinhedao.job.ui.resume.HomePageActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.interfaces.OnSimpleListener;

public class HomepageImp
{
    private HomepagePresenter homepagePresenter;
    private Context context;
    private Switch swith;

    public HomepageImp(Context context)
    {
        this.context = context;
    }

    public void init(TextView textView, Switch swith, ImageView ivEdit, HomepagePresenter homepagePresenter)
    {
        this.homepagePresenter = homepagePresenter;
        this.swith = swith;
        TextViewUtil.setText(textView, "");

        ClickUtils.applySingleDebouncing(ivEdit, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, HomePageActivity.class);
                // Passes the text shown at click time, which is empty until the fetch completes.
                intent.putExtra("string", textView.getText());
                ActivityUtils.startActivity(intent);
            }
        });
        homepagePresenter.homepageInfo(new HomepagePresenter.OnHomepageListener()
        {
            @Override
            public void onHomepageBean(HomepageBean bean)
            {
                // Null or empty addresses display as an empty string.
                TextViewUtil.setText(textView, "%s", TextUtils.isEmpty(bean.getPersonalHomePage()) ? "" : bean
                        .getPersonalHomePage());
                // isHide 0 turns the switch on; any other value turns it off.
                setBoolean(bean.getIsHide() == 0);
                // Decided after setBoolean, so an empty address leaves the switch visible but
                // disabled.
                if (TextUtils.isEmpty(bean.getPersonalHomePage()))
                {
                    swith.setEnabled(false);
                } else
                {
                    swith.setEnabled(true);
                }
            }
        });
    }

    public void setBoolean(boolean is)
    {
        swith.setChecked(is);

        // Replaces any listener from an earlier load.
        swith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only a real press continues; setChecked from setBoolean or err returns here.
                if (!buttonView.isPressed()) return;
                // The switch is locked for 1000 ms and then re-enabled whether or not the request
                // has finished, so rapid taps cannot fire back-to-back requests.
                swith.setEnabled(false);
                RxTool.delayToDo(1000, new OnSimpleListener()
                {
                    @Override
                    public void doSomething()
                    {
                        swith.setEnabled(true);
                    }
                });
                ISHide hide = new ISHide();
                hide.setToken(YHDApplication.getInstance().getToken().getToken());
                // On sends "0" and off sends "1", the same encoding as the isHide value read in
                // init.
                hide.setIsHide(isChecked ? "0" : "1");
                homepagePresenter.setHideHomepage(hide, new OnDefListener()
                {
                    @Override
                    public void success()
                    {

                    }

                    @Override
                    public void err()
                    {
                        // Reverts the toggle after a failure so the switch shows the server's
                        // state.
                        swith.setChecked(!isChecked);
                    }
                });
            }
        });
    }
}
