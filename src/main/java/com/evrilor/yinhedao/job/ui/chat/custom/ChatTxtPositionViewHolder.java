/*
 * Opens the job detail screen when a job card bubble is tapped. It reads jobId from the message's
 * JSON attribute and launches the recruiter-side or job-seeker-side PositionDetailActivity
 * depending on login type. Both launches carry the job_id extra.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatTxtPositionViewHolder extends EaseChatRowViewHolder {
    public ChatTxtPositionViewHolder(View view, MessageListItemClickListener itemClickListener) {
        super(view, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        try {
            JSONObject object = message.getJSONObjectAttribute(MEaseConstant.MESSAGE_ATTR_JSON);

            // A missing jobId throws JSONException, so no screen opens.
            String jobId = object.getString("jobId");

            // Enterprise logins open the recruiter-package detail screen; every other login type
            // opens the job-seeker one.
            if (YHDApplication.getInstance().getLoginType() == LoginType.ENT) {
                Intent intent = new Intent(YHDApplication.getInstance(), com.evrilor.yinhedao.recruit.ui.mine.positionManage.PositionDetailActivity.class);
                intent.putExtra("job_id", jobId);
                ActivityUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(YHDApplication.getInstance(), com.evrilor.yinhedao.job.ui.position.PositionDetailActivity.class);
                intent.putExtra("job_id", jobId);
                ActivityUtils.startActivity(intent);
            }

        } catch (HyphenateException e) {

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
