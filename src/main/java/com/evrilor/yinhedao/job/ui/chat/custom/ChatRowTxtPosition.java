/*
 * Renders a shared job posting as a chat card. It inflates a sent or received layout, binds eleven
 * views, and fills them from the JSON under the message's "json" attribute. Several values are
 * derived rather than copied: recruitment type and non-major acceptance come from integer flags,
 * the experience text from two integers with sentinel values, and the welfare tag from a comma
 * list. Optional fields hide their view when empty, and any JSON or SDK error is logged and ends
 * the fill early.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRowTxtPosition extends EaseChatRow {

    private TextView jobName;
    private TextView recruitmentType;
    private TextView tv_price;
    private TextView workExperience;
    private TextView minDegree;
    private TextView tvMajorRequire;
    private TextView tvJobWelfare;
    private TextView companyName;
    private TextView companyNature;
    private TextView companyScale;
    private TextView tv_position_describe;

    public ChatRowTxtPosition(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        //判断是发送还是收到的消息
        inflater.inflate(isSender ? R.layout.em_activity_chat_company_send : R.layout.em_activity_chat_company_received, this);
    }

    @Override
    protected void onFindViewById() {

        jobName = (TextView) findViewById(R.id.jobName);
        recruitmentType = (TextView) findViewById(R.id.recruitmentType);
        tv_price = (TextView) findViewById(R.id.tv_price);
        workExperience = (TextView) findViewById(R.id.workExperience);
        minDegree = (TextView) findViewById(R.id.minDegree);
        tvMajorRequire = (TextView) findViewById(R.id.majorRequire);
        tvJobWelfare = (TextView) findViewById(R.id.jobWelfare);
        companyName = (TextView) findViewById(R.id.companyName);
        companyNature = (TextView) findViewById(R.id.companyNature);
        companyScale = (TextView) findViewById(R.id.companyScale);
        tv_position_describe = (TextView) findViewById(R.id.tv_position_describe);
    }

    @Override
    protected void onSetUpView() {
        //数据填充
        try {
            JSONObject jsonObject = message.getJSONObjectAttribute("json");

            TextViewUtil.setText(jobName, "%s", jsonObject.getString("jobName"));
            // 0 means full-time (全职); every other value shows part-time (兼职).
            TextViewUtil.setText(recruitmentType, "%s", jsonObject.getInt("recruitmentType") == 0 ? "全职" : "兼职");
            // Salary is shown as a min-max range in yuan, so "3000" and "5000" give "3000-5000元".
            // getString also coerces numeric values to strings.
            TextViewUtil.setText(tv_price, "%s-%s元",
                    jsonObject.getString("payScopeMin"),
                    jsonObject.getString("payScopeMax"));

            TextViewUtil.setText(companyName, "%s", jsonObject.getString("companyName"));
            TextViewUtil.setText(companyNature, "%s", jsonObject.getString("companyNature"));
            TextViewUtil.setText(companyScale, "%s", jsonObject.getString("companyScale"));
            TextViewUtil.setText(tv_position_describe, "%s", jsonObject.getString("jobDescribe"));

            int workExperienceMin = jsonObject.getInt("workExperienceMin");
            int workExperienceMax = jsonObject.getInt("workExperienceMax");

            // A minimum of -1 means no requirement (不限) whatever the maximum is. The pair 10 and
            // 100 means more than ten years. Any other pair prints as a range, so 3 and 5 give
            // "3-5年".
            if (workExperienceMin == -1) {
                TextViewUtil.setText(workExperience, "%s", "不限");
            } else if (workExperienceMin == 10 && workExperienceMax == 100) {
                TextViewUtil.setText(workExperience, "%s", "10年以上");
            } else {
                TextViewUtil.setText(workExperience, "%s-%s年", workExperienceMin, workExperienceMax);
            }

            String degree = jsonObject.getString("minDegreeStr");

            TextViewUtil.setText(minDegree, "%s", degree);
            // Hiding the degree view when the string is empty collapses it from the layout.
            minDegree.setVisibility(TextUtils.isEmpty(degree) ? GONE : VISIBLE);

            String majorRequire = jsonObject.getString("majorRequire");
            // 0 means non-majors are accepted; any other value means they are not.
            int ishideNoMajorRequire = jsonObject.getInt("ishideNoMajorRequire");
            // Visibility depends only on majorRequire, yet the text is still set while hidden. An
            // empty major with flag 1 would put "·不接受非专业" into a gone view.
            tvMajorRequire.setVisibility(TextUtils.isEmpty(majorRequire) ? GONE : VISIBLE);
            TextViewUtil.setText(tvMajorRequire, "%s·%s", TextUtils.isEmpty(majorRequire) ? "" : majorRequire, ishideNoMajorRequire == 0 ? "接受非专业" : "不接受非专业");

            String jobWelfare = jsonObject.getString("jobWelfare");

            // Only the first welfare item is shown, so "housing,meals" displays "housing". A
            // string of only commas splits to an empty array, which is why the length check
            // exists.
            if (!TextUtils.isEmpty(jobWelfare)) {
                String[] welfares = jobWelfare.split(",");
                TextViewUtil.setText(tvJobWelfare, "%s", welfares.length > 0 ? welfares[0] : "");
                tvJobWelfare.setVisibility(VISIBLE);
            } else {
                tvJobWelfare.setVisibility(GONE);
            }
        } catch (HyphenateException | JSONException e) {
            // Reached on a missing attribute, a missing key or a non-integer flag; views after the
            // failing field keep their previous content.
            Log.d(TAG, "onSetUpView: "+e.toString());
        }


    }
}
