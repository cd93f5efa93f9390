// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). A popup menu at a row (android's
// PopupMenu).
package com.hyphenate.easeui.modules.menu;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

public class EasePopupMenuHelper {

    private final PopupMenu popupMenu;

    public EasePopupMenuHelper(Context context, View anchor) {
        popupMenu = new PopupMenu(context, anchor);
    }

    public Menu getMenu() {
        return popupMenu.getMenu();
    }

    public void show(PopupMenu.OnMenuItemClickListener listener) {
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }
}
