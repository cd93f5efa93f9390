/*
 * Builds and shows a full-width popup from the popup root layout, anchored below a given view. It
 * optionally shows a tap area that closes the popup. Each call creates a new PopupWindow and
 * stores it in popupWindow.
 */
package com.evrilor.yinhedao.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrilor.yinhedao.R;

public class DropDownMenu {
    /**
     * 上下文对象
     */
    private FragmentActivity sContext;

    /**
     * This field is replaced on every call. The dismiss click closes whichever popup is stored
     * when it is tapped.
     */
    private PopupWindow popupWindow;

    private FrameLayout frameLayout;

    private View dissmiss;

    public DropDownMenu(FragmentActivity sContext) {
        this.sContext = sContext;
    }

    public void showSelectList(Fragment fragment, View view, boolean isShowDismiss) {
        View inflate = View.inflate(sContext, R.layout.view_popupwindow_root, null);
        sContext.getSupportFragmentManager().beginTransaction();

        dissmiss = inflate.findViewById(R.id.view_miss);
        if (dissmiss != null){
            // When hidden, the popup closes only by an outside touch or back.
            dissmiss.setVisibility(isShowDismiss ? View.VISIBLE : View.GONE);
            dissmiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background lets outside touches and back dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shifts the popup 5 px left of and 3 px below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(view, -5, 3);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Applies the focus and outside-touch settings made after showing.
        popupWindow.update();
    }
}
