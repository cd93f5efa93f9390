// Stand-in for the Hyphenate chat SDK (com.hyphenate), which can't run here: native code (its
// classes fail the JVM's verifier) behind the vendor's chat server. Written from the app's calls.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
