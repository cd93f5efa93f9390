// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server).
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.constants.EaseConstant;

public class EaseCommonUtils {

    /**
     * Every conversation here is a one-to-one chat.
     */
    public static int getChatType(EMConversation conversation) {
        return EaseConstant.CHATTYPE_SINGLE;
    }

    /**
     * One line for a message: its text, or a label for pictures and custom messages.
     */
    public static String getMessageDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            default:
                return "[自定义消息]";
        }
    }
}
