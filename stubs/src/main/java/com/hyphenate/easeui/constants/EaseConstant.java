// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). Keys and values the stand-in reads.
package com.hyphenate.easeui.constants;

public interface EaseConstant {

    String EXTRA_CONVERSATION_ID = "conversationId";

    int CHATTYPE_SINGLE = 1;
}
