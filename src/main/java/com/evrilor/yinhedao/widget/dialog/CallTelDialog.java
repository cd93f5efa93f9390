/*
 * Bottom sheet with one "call" row: choosing it opens the system dialer with the number filled in.
 * Cancel only closes the sheet, which ChoiceDialog does before calling the empty handler.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话：点 "呼叫 号码" 打开拨号界面并填好号码，取消只关闭
 */
public class CallTelDialog extends ChoiceDialog {
    private final String phone;

    public CallTelDialog(Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    protected String[] getLabels() {
        return new String[]{"呼叫 " + phone};
    }

    @Override
    protected void onItemClick(int index) {
        // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
        // needed. The new-task flag lets this start from a context that is not an activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCancelClick() {
    }
}
