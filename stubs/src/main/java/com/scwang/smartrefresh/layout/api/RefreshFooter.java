// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no Maven registry serves.
// The footer view shown below the list while more rows load.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Only getView is declared, where the library's footer interface also has the spinner-style and
 * pull-state callbacks.
 */
public interface RefreshFooter {

    View getView();
}
