/*
 * Lets the chat adapter route shared-résumé messages to ChatRowTxtResume rows with
 * ChatTxtResumeViewHolder handling taps. A message matches only if it is CUSTOM and its body event
 * equals "send_resume". When no event is available, "chat_type" inside the "json" attribute is
 * compared instead.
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

public class ChatTxtResumeAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    /**
     * Hold the event most recently read from a custom body and the latest match result; both live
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

        // A non-empty event settles the match; only an empty or null event falls back to the JSON
        // attribute.
        if (!TextUtils.isEmpty(event)) {
            isType = event.equals(MEaseConstant.MESSAGE_ATTR_IS_RESUME);
        } else {
            isType = false;
            try {
                if (message.getJSONObjectAttribute(MEaseConstant.MESSAGE_ATTR_JSON).getString(MEaseConstant.MESSAGE_ATTR_CHAT_TYPE).equals(MEaseConstant.MESSAGE_ATTR_IS_RESUME)) {
                    isType = true;
                }
            } catch (HyphenateException | JSONException e) {
                // Missing attribute or key leaves the message unmatched by this delegate.
                e.printStackTrace();
            }
        }

        return message.getType() == EMMessage.Type.CUSTOM && isType;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowTxtResume(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatTxtResumeViewHolder(view, itemClickListener);
    }


}
