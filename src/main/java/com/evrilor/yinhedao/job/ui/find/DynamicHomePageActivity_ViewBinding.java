/*
 * Wires the views and the back-button handler of the home-page activity: the constructor looks up
 * each required view under a root view by resource id, stores it in the activity's field, then
 * attaches a debounced click listener that forwards back-button taps to the activity's ivBack
 * method. unbind clears all of those fields and detaches the listener, and may run only once for
 * each binding.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DynamicHomePageActivity_ViewBinding implements Unbinder{

    /**
     * Activity whose fields get filled; unbind sets this to null, which also marks the binding as
     * cleared.
     */
    private DynamicHomePageActivity target;

    /**
     * Kept so that unbind can remove the click listener from the back button.
     */
    private View ivBackView;


    /**
     * Uses the window's decor view as the root, so each id is searched across the whole activity
     * layout; the content view must already be set or the lookups fail.
     */
    public DynamicHomePageActivity_ViewBinding(DynamicHomePageActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public DynamicHomePageActivity_ViewBinding(final DynamicHomePageActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing, and the AsType variants also throw
        // if the view has the wrong type; the quoted string names the field in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view,"field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tvTitle'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,"field 'mRecyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,"field 'refreshLayout'", RefreshLayout.class);
        target.ly_attention = Utils.findRequiredViewAsType(source, R.id.ly_attention,"field 'ly_attention'", LinearLayout.class);
        target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count,"field 'tvAttentionCount'", TextView.class);
        target.ly_fan = Utils.findRequiredViewAsType(source, R.id.ly_fan,"field 'ly_fan'", LinearLayout.class);
        target.tvFanCount = Utils.findRequiredViewAsType(source, R.id.tv_fan_count,"field 'tvFanCount'", TextView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count,"field 'tvLikeCount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name,"field 'tvName'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe,"field 'tvDescribe'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar,"field 'ivAvatar'", ImageView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit,"field 'ivEdit'", ImageView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention,"field 'tvAttention'", TextView.class);
        target.tvDynamicCount = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count,"field 'tvDynamicCount'", TextView.class);


        View  view;

        view =  Utils.findRequiredView(source,R.id.iv_back,"method 'ivBack'");
        ivBackView = view;
        // The debouncing listener drops rapid repeat taps, so ivBack is not run twice by a double
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicHomePageActivity target = this.target;
        // A second unbind call fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.ly_attention = null;
        target.tvAttentionCount = null;
        target.ly_fan = null;
        target.tvFanCount = null;
        target.tvLikeCount = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.ivAvatar = null;
        target.ivEdit = null;
        target.tvAttention = null;
        target.tvDynamicCount = null;

        // Removing the listener drops the view's reference to the anonymous class, which holds the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
