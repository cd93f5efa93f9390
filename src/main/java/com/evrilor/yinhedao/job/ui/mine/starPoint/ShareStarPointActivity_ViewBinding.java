/*
 * Binds a ShareStarPointActivity to its layout. The constructor stores seven views found by id in
 * the activity's fields and sends debounced back-button clicks to ivBack. unbind nulls the fields
 * and removes that one listener, but the watcher and click handlers that the activity attaches in
 * onCreate are left in place.
 */
package com.evrilor.yinhedao.job.ui.mine.starPoint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ShareStarPointActivity_ViewBinding implements Unbinder {
    private ShareStarPointActivity target;

    /**
     * Held only so unbind can detach the back-button listener, which captures the activity.
     */
    private View view7f0a028e;

    public ShareStarPointActivity_ViewBinding(ShareStarPointActivity target) {
        // Searches from the decor view, so the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShareStarPointActivity_ViewBinding(final ShareStarPointActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvDetailed = Utils.findRequiredViewAsType(source, R.id.tv_detailed, "field 'tvDetailed'", AppCompatTextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
        target.edStarPointNumber = Utils.findRequiredViewAsType(source, R.id.ed_star_point_number, "field 'edStarPointNumber'", AppCompatEditText.class);
        // Field and id names differ here: ivAvatar comes from iv_logo and tvName from companyName,
        // so renaming either side means changing these lines.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", ImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBack(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShareStarPointActivity target = this.target;
        // A null target means unbind already ran, so a second call throws rather than silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvDetailed = null;
        target.tvSubmit = null;
        target.edStarPointNumber = null;
        target.ivAvatar = null;
        target.ivSex = null;
        target.tvName = null;

        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
