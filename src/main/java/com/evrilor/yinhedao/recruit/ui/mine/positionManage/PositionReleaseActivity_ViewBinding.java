/*
 * Binds PositionReleaseActivity's header and job-detail text views from a view tree and routes
 * back-button clicks to its ivBack method, implementing ButterKnife's Unbinder. The constructor
 * looks up every required view once and wires the listener. unbind later nulls those activity
 * fields and detaches the listener, and it can succeed only once per binding.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PositionReleaseActivity_ViewBinding implements Unbinder {
    private PositionReleaseActivity target;

    /**
     * Holds the back-button view so that unbind can remove the click listener it was given.
     */
    private View view7f0a028e;

    /**
     * Uses the activity window's decor view as the search root, so the lookups below cover the
     * whole content layout.
     */
    public PositionReleaseActivity_ViewBinding(PositionReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PositionReleaseActivity_ViewBinding(final PositionReleaseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing from the tree. The
        // typed variant also throws when the view is not of the given class, so layout changes
        // must keep these ids and view types.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", AppCompatTextView.class);
        target.tvRecruitmentType = Utils.findRequiredViewAsType(source, R.id.tv_recruitmentType, "field 'tvRecruitmentType'", TextView.class);
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_jobName, "field 'tvJobName'", TextView.class);
        target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tvJobType'", TextView.class);
        target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_workExperience, "field 'tvWorkExperience'", TextView.class);
        target.tvMinDegree = Utils.findRequiredViewAsType(source, R.id.tv_minDegree, "field 'tvMinDegree'", TextView.class);
        target.tvPayScope = Utils.findRequiredViewAsType(source, R.id.tv_payScope, "field 'tvPayScope'", TextView.class);
        target.tvMajorRequire = Utils.findRequiredViewAsType(source, R.id.tv_majorRequire, "field 'tvMajorRequire'", TextView.class);
        target.tvJobDescribe = Utils.findRequiredViewAsType(source, R.id.tv_jobDescribe, "field 'tvJobDescribe'", TextView.class);
        target.tvJobWelfare = Utils.findRequiredViewAsType(source, R.id.tv_jobWelfare, "field 'tvJobWelfare'", TextView.class);
        target.tvWorkSite = Utils.findRequiredViewAsType(source, R.id.tv_workSite, "field 'tvWorkSite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double
        // tap calls ivBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PositionReleaseActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.release = null;
        target.tvRecruitmentType = null;
        target.tvJobName = null;
        target.tvJobType = null;
        target.tvWorkExperience = null;
        target.tvMinDegree = null;
        target.tvPayScope = null;
        target.tvMajorRequire = null;
        target.tvJobDescribe = null;
        target.tvJobWelfare = null;
        target.tvWorkSite = null;

        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
