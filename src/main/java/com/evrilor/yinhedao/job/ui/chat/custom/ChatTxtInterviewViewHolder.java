/*
 * Opens interview details when the bubble of an interview card is tapped. It reads identifiers
 * from the message's JSON attribute, then starts one of two detail activities depending on whether
 * the signed-in account is an enterprise (LoginType.ENT). Each activity receives different extras.
 * The superclass click handling runs first.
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

public class ChatTxtInterviewViewHolder extends EaseChatRowViewHolder {
    public ChatTxtInterviewViewHolder(View view, MessageListItemClickListener itemClickListener) {
        super(view, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        try {
            JSONObject object = message.getJSONObjectAttribute(MEaseConstant.MESSAGE_ATTR_JSON);

            // All four ids are read before branching, so a missing key such as personalId throws
            // JSONException and opens neither screen, even for the branch that never uses that id.
            String interviewId = object.getString("interviewId");
            String personalId = object.getString("personalId");
            String companyId = object.getString(MEaseConstant.MESSAGE_ATTR_COMPANY_ID);
            String jobId = object.getString("jobId");

            // The enterprise side gets person_id and interview_id, and the other side gets
            // company_id, interview_id and job_id; both pass type 0.
            if (YHDApplication.getInstance().getLoginType() == LoginType.ENT) {
                Intent intent = new Intent(YHDApplication.getInstance(), com.evrilor.yinhedao.recruit.ui.mine.InterviewManage.InterviewDetailActivity.class);
                intent.putExtra("person_id", personalId);
                intent.putExtra("interview_id", interviewId);
                intent.putExtra("type", 0);
                ActivityUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(YHDApplication.getInstance(), com.evrilor.yinhedao.job.ui.mine.interviewed.InterviewDetailActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("company_id", companyId);
                intent.putExtra("interview_id", interviewId);
                intent.putExtra("job_id", jobId);
                ActivityUtils.startActivity(intent);
            }

        } catch (HyphenateException e) {

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
