/*
 * Renders an interview-invitation chat message as a card. onInflateView picks the sent or received
 * layout, onFindViewById binds seven text views, and onSetUpView fills them from the JSON object
 * stored under the message's "json" attribute. Filling uses the fields found earlier, so the view
 * lookup has to run before it. JSON and SDK exceptions are logged, not thrown.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRowTxtInterview extends EaseChatRow {


    private TextView interviewWay;
    private TextView jobName;
    private TextView interviewTime;
    private TextView linkmanSite;
    private TextView linkmanName;
    private TextView linkmanPhone;
    private TextView meramk;

    public ChatRowTxtInterview(Context context, boolean isSender) {
        super(context, isSender);
    }

    /**
     * isSender chooses the layout, and both layouts need every id looked up in onFindViewById;
     * findViewById returns null for an absent id.
     */
    @Override
    protected void onInflateView() {
        //判断是发送还是收到的消息
        inflater.inflate(isSender ? R.layout.em_activity_chat_interview_send : R.layout.em_activity_chat_interview_received, this);
    }

    @Override
    protected void onFindViewById() {
        interviewWay = (TextView) findViewById(R.id.interviewWay);
        jobName = (TextView) findViewById(R.id.jobName);
        interviewTime = (TextView) findViewById(R.id.interviewTime);
        linkmanSite = (TextView) findViewById(R.id.linkmanSite);
        linkmanName = (TextView) findViewById(R.id.linkmanName);
        linkmanPhone = (TextView) findViewById(R.id.linkmanPhone);
        meramk = (TextView) findViewById(R.id.meramk);
    }

    @Override
    protected void onSetUpView() {
        //数据填充
        try {
            JSONObject jsonObject = message.getJSONObjectAttribute("json");


            TextViewUtil.setText(interviewTime, "%s", jsonObject.getString("interviewTime"));
            TextViewUtil.setText(jobName, "%s", jsonObject.getString("jobName"));
            // interviewWay is an integer code: 0 shows the offline label (线下面试) and any other
            // value shows the video label, so 1 yields "面试方式 - 视频面试".
            TextViewUtil.setText(interviewWay, "面试方式 - %s", jsonObject.getInt("interviewWay") == 0 ? "线下面试" : "视频面试");
            TextViewUtil.setText(linkmanSite, "%s", jsonObject.getString("linkmanSite"));
            TextViewUtil.setText(linkmanName, "%s", jsonObject.getString("linkmanName"));
            TextViewUtil.setText(linkmanPhone, "%s", jsonObject.getString("linkmanPhone"));
            TextViewUtil.setText(meramk, "%s", jsonObject.getString("meramk"));

        } catch (HyphenateException | JSONException e) {
            // A missing key or a non-numeric interviewWay throws JSONException partway through.
            // Views filled before that point keep their new text, later ones are left as they
            // were, and only a debug log records it.
            Log.d(TAG, "onSetUpView: "+e.toString());
        }


    }
}
