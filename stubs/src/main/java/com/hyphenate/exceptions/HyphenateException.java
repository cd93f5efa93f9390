// Stand-in for the Hyphenate chat SDK (com.hyphenate), which can't run here: native code behind the
// vendor's chat server. Checked, as the app's try/catch blocks expect.
package com.hyphenate.exceptions;

/**
 * Carries no error code, unlike the SDK's exception, whose getErrorCode reports one.
 */
public class HyphenateException extends Exception {

    public HyphenateException(String description) {
        super(description);
    }
}
