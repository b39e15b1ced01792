package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout 1.x's RefreshState (not on Maven Central). */
public enum RefreshState {
    None, TwoLevel
}
