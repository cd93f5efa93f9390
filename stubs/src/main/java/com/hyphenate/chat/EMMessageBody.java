// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), which can't run here: native code behind
// the vendor's chat server. The base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
