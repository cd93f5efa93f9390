/*
 * Lets the chat adapter route interview-invitation messages to ChatRowTxtInterview rows with
 * ChatTxtInterviewViewHolder handling taps. A message matches only if it is CUSTOM and its body
 * event equals "send_interview". When no event is available, "chat_type" inside the "json"
 * attribute is compared instead.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;

public class ChatTxtInterviewAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    /**
     * Hold the event most recently read from a custom body and the latest match result; both stay
     * on the delegate between calls.
     */
    String event;
    boolean isType = false;

    @Override
    public boolean isForViewType(EMMessage message, int position) {
        if (message.getType() != EMMessage.Type.CUSTOM) {
            return false;
        }

        if (message.getBody() instanceof EMCustomMessageBody) {
            event = ((EMCustomMessageBody) message.getBody()).event();
        }

        // A non-empty event decides the match by itself; the JSON attribute is consulted only when
        // the event is empty or null.
        if (!TextUtils.isEmpty(event)) {
            isType = event.equals(MEaseConstant.MESSAGE_ATTR_IS_INTERVIEW);
        } else {
            isType = false;
            try {
                if (message.getJSONObjectAttribute(MEaseConstant.MESSAGE_ATTR_JSON).getString(MEaseConstant.MESSAGE_ATTR_CHAT_TYPE).equals(MEaseConstant.MESSAGE_ATTR_IS_INTERVIEW)) {
                    isType = true;
                }
            } catch (JSONException | HyphenateException e) {
                // A missing attribute or chat_type key counts as no match.
                e.printStackTrace();
            }
        }

        return message.getType() == EMMessage.Type.CUSTOM && isType;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowTxtInterview(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatTxtInterviewViewHolder(view, itemClickListener);
    }


}
