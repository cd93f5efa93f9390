/*
 * A container that inflates the popup root layout into itself. Tapping view_miss hides the whole
 * view, and initFrame places a fragment into view_frame_layout through the activity's support
 * fragment manager.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.evrilor.yinhedao.R;

public class CustomFrame extends LinearLayout {

    private Context mContext;

    private FrameLayout mFrameContent;


    public CustomFrame(Context context) {
        this(context, null);
    }

    public CustomFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        LayoutInflater inflate = LayoutInflater.from(getContext());
        // Set to true so the inflated layout becomes this view's child.
        View inflate1 = inflate.inflate(R.layout.view_popupwindow_root, this, true);
        FrameLayout view_frame_layout = inflate1.findViewById(R.id.view_frame_layout);
        inflate1.findViewById(R.id.view_miss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the view leaves any fragment inside it attached.
                setVisibility(View.GONE);
            }
        });
    }

    /**
     * replace removes any fragment already in the container with that id. commit runs
     * asynchronously and throws IllegalStateException if called after the activity has saved its
     * state.
     */
    public void initFrame(FragmentActivity fragmentActivity, Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.view_frame_layout, fragment);
        fragmentTransaction.commit();
    }


}
