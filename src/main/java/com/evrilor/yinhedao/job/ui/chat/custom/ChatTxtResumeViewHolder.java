/*
 * Handles taps on a résumé card. Enterprise accounts open ResumeViewActivity for the card's
 * accountId with delivered set to false. Other accounts may open only their own résumé, checked by
 * comparing the stored job-seeker account id with the card's accountId; otherwise they see a short
 * toast.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.ui.resume.MineResumeViewActivity;
import com.evrilor.yinhedao.recruit.ui.talent.ResumeViewActivity;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatTxtResumeViewHolder extends EaseChatRowViewHolder {
    public ChatTxtResumeViewHolder(View view, MessageListItemClickListener itemClickListener) {
        super(view, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        try {
            JSONObject object = message.getJSONObjectAttribute(MEaseConstant.MESSAGE_ATTR_JSON);
            // A missing accountId throws JSONException, so neither screen nor toast appears.
            String accountId = object.getString(MEaseConstant.accountId);
            if (YHDApplication.getInstance().getLoginType() == LoginType.ENT) {
                Intent intent = new Intent(YHDApplication.getInstance(), ResumeViewActivity.class);
                intent.putExtra("account_id", accountId);
                intent.putExtra("delivered", false);
                ActivityUtils.startActivity(intent);
            } else {
                JobSeekerInfoBean infoBean = YHDApplication.getInstance().getJobSeekerInfoBean();
                // String.valueOf turns the bean's id into text whatever its type, so an id 42
                // matches the JSON value "42". A null bean counts as not matching.
                if (infoBean != null && String.valueOf(infoBean.getAccountId()).equals(accountId)) {
                    ActivityUtils.startActivity(new Intent(YHDApplication.getInstance(), MineResumeViewActivity.class));
                } else {
                    // The toast says the user has no permission to view other people's résumés.
                    ToastUtils.showShort("你没有权限查看他人简历");
                }
            }

        } catch (HyphenateException e) {

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
