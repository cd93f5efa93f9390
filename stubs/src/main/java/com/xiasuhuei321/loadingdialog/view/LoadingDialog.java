// Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog), which no Maven registry serves.
// Written from the app's calls: a small dialog with a spinner and a text line; show() opens it with
// the loading text (or "加载中..." when none), close() and loadSuccess() dismiss it. The success and
// failure animations (and so the success text) are not drawn: the app turns them off anyway.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {

    private final Dialog dialog;
    private final TextView textView;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText("加载中...");
        layout.addView(textView);
        dialog.setContentView(layout);
    }

    public LoadingDialog setLoadStyle(int style) {
        // The style is ignored: the spinner is always the platform ProgressBar, not one of the
        // library's drawn styles.
        return this;
    }

    public LoadingDialog setLoadingText(String text) {
        textView.setText(text == null ? "加载中..." : text);
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        return this;
    }

    public LoadingDialog closeSuccessAnim() {
        return this;
    }

    public LoadingDialog closeFailedAnim() {
        return this;
    }

    public void show() {
        dialog.show();
    }

    /** The load succeeded: with the success animation off the dialog just closes. */
    public void loadSuccess() {
        close();
    }

    public void close() {
        dialog.dismiss();
    }
}
