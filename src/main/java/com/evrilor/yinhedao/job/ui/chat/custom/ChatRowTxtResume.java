/*
 * Renders a shared résumé as a chat card with a name, a one-line summary of experience, education
 * and age, and an avatar loaded with Glide. Keys come from MEaseConstant, and values come from the
 * JSON under the message's "json" attribute. The views bound in onFindViewById must exist before
 * onSetUpView fills them. Errors reading the attribute or any key are logged and stop the fill.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRowTxtResume extends EaseChatRow {


    private TextView name;
    private ImageView avatar;
    private TextView tv_describe;

    public ChatRowTxtResume(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        //判断是发送还是收到的消息
        inflater.inflate(isSender ? R.layout.em_activity_chat_resume_send : R.layout.em_activity_chat_resume_received, this);
    }

    @Override
    protected void onFindViewById() {
        name = (TextView) findViewById(R.id.tv_name);
        avatar = (ImageView) findViewById(R.id.iv_avatar);
        tv_describe = (TextView) findViewById(R.id.tv_describe);
    }

    @Override
    protected void onSetUpView() {
        //数据填充
        try {
            JSONObject jsonObject = message.getJSONObjectAttribute("json");

            TextViewUtil.setText(name, "%s", jsonObject.getString(MEaseConstant.personalName));

            // Joins three values, so workYears "3", education "本科" and age "25" give
            // "3年工作经验/本科/25岁".
            TextViewUtil.setText(tv_describe, "%s年工作经验/%s/%s岁",
                    jsonObject.getString(MEaseConstant.workYears),
                    jsonObject.getString(MEaseConstant.education),
                    jsonObject.getString(MEaseConstant.age));

            // When personalHead is empty any earlier load is cleared and the default person icon is
            // shown. A failed load shows the default person icon, and the image is always cropped to
            // a circle.
            if (!TextUtils.isEmpty(jsonObject.getString(MEaseConstant.personalHead))) {
                // The request is tied to the row's context, and loading into the same ImageView
                // replaces any earlier request for that view.
                Glide.with(context).
                        load(jsonObject.getString(MEaseConstant.personalHead)).
                        error(R.mipmap.icon_def_person).
                        circleCrop().
                        into(avatar);
            } else {
                // Clearing comes before setting the icon so that a pending load for this view
                // cannot overwrite the default image afterwards.
                Glide.with(context).clear(avatar);
                avatar.setImageResource(R.mipmap.icon_def_person);
            }
        } catch (HyphenateException | JSONException e) {
            Log.d(TAG, "onSetUpView: "+e.toString());
        }


    }
}
