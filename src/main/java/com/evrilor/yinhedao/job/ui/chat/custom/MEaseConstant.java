/*
 * Names the message attribute, the chat_type values that mark résumé, job and interview messages,
 * and the JSON keys read by the custom chat rows and view holders.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import com.hyphenate.easeui.constants.EaseConstant;

public interface MEaseConstant extends EaseConstant {

    String MESSAGE_ATTR_JSON = "json";
    String MESSAGE_ATTR_CHAT_TYPE = "chat_type";
    String MESSAGE_ATTR_IS_RESUME = "send_resume";
    String MESSAGE_ATTR_IS_POSITION = "send_job";
    String MESSAGE_ATTR_IS_INTERVIEW = "send_interview";
    String MESSAGE_ATTR_COMPANY_ID = "companyId";

    //简历
    String personalName = "personalName";
    String workYears = "workYears";
    String education = "education";
    String age = "age";
    String personalHead = "personalHead";
    String accountId = "accountId";


}
