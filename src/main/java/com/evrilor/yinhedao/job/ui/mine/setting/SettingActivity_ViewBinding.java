/*
 * Binds a SettingActivity to its layout. The constructor fills seven view fields by id and routes
 * back-button clicks to ivBack. unbind nulls those fields and detaches that listener, and it can
 * succeed only once per binding.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Holds the back button only so unbind can remove its click listener.
     */
    private View view7f0a028e;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the decor view as the search root, which needs the activity's content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.lyAccountAndSecurity = Utils.findRequiredViewAsType(source, R.id.ly_account_and_security, "field 'lyAccountAndSecurity'", LinearLayout.class);
        target.lyPrivacy = Utils.findRequiredViewAsType(source, R.id.ly_privacy, "field 'lyPrivacy'", LinearLayout.class);
        target.lyClearCache = Utils.findRequiredViewAsType(source, R.id.ly_clear_cache, "field 'lyClearCache'", LinearLayout.class);
        target.lyLoginOut = Utils.findRequiredViewAsType(source, R.id.ly_login_out, "field 'lyLoginOut'", LinearLayout.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        // ButterKnife's debouncing listener drops any click that arrives before the previous
        // click's re-enable has been posted back to the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBack(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views, so a second unbind hits the check above and
        // throws instead of touching the nulled fields.
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.lyAccountAndSecurity = null;
        target.lyPrivacy = null;
        target.lyClearCache = null;
        target.lyLoginOut = null;
        target.tvCache = null;

        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
