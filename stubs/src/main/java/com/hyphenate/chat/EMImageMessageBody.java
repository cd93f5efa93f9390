// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), which can't run here: native code behind
// the vendor's chat server. The body of an image message: the picture stays on this device (there is
// no file server to upload it to).
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMMessageBody {

    private final Uri localUri;

    public EMImageMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }
}
