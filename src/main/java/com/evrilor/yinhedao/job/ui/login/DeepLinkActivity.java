/*
 * Shows the deep-link layout and then immediately opens the login screen through ActivityUtils.
 */
package com.evrilor.yinhedao.job.ui.login;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;

public class DeepLinkActivity extends BaseMVPActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);

        // Starts LoginActivity without passing any data from this activity's intent.
        ActivityUtils.startActivity(LoginActivity.class);
    }

    @Override
    protected void initPresenter() {

    }
}
