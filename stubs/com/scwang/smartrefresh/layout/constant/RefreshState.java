// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState (SmartRefreshLayout v1, not served by any registry;
// v2 serves another package): the state type that a refresh layout's kernel and listeners pass. No state is named in the
// tree, so it declares none.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
}
