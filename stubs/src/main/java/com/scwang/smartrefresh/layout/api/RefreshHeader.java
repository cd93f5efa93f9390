// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no Maven registry serves.
// The header view shown above the list while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Only getView is declared, where the library's header interface also has the spinner-style and
 * pull-state callbacks.
 */
public interface RefreshHeader {

    View getView();
}
