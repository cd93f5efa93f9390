/*
 * Lets the chat adapter route shared-job messages to ChatRowTxtPosition rows with
 * ChatTxtPositionViewHolder handling taps. A message matches only if it is CUSTOM and its body
 * event equals "send_job". When no event is available, "chat_type" inside the "json" attribute is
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

public class ChatTxtPositionAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

        /**
         * Hold the event most recently read from a custom body and the latest match result; both
         * persist on the delegate across calls.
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

            // A non-empty event alone decides the match; the JSON fallback runs only for an empty
            // or null event.
            if (!TextUtils.isEmpty(event)) {
                isType = event.equals(MEaseConstant.MESSAGE_ATTR_IS_POSITION);
            } else {
                isType = false;
                try {
                    if (message.getJSONObjectAttribute(MEaseConstant.MESSAGE_ATTR_JSON).getString(MEaseConstant.MESSAGE_ATTR_CHAT_TYPE).equals(MEaseConstant.MESSAGE_ATTR_IS_POSITION)) {
                        isType = true;
                    }
                } catch (HyphenateException | JSONException e) {
                    // A missing json attribute or chat_type key leaves isType false, so the
                    // message is not treated as a job card.
                    e.printStackTrace();
                }
            }

            return message.getType() == EMMessage.Type.CUSTOM && isType;
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new ChatRowTxtPosition(parent.getContext(), isSender);
        }

        @Override
        protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
            return new ChatTxtPositionViewHolder(view, itemClickListener);
        }


    }
