package com.scwang.smartrefresh.layout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not on Maven Central),
 * under the obfuscated names the app calls: field o000O is the refresh kernel, oOOOO00O the kernel class
 * and oo0OO0oo its setState.
 */
public class SmartRefreshLayout {
    public RefreshState mState = RefreshState.None;
    public Object o000O = new oOOOO00O(this);

    public static class oOOOO00O {
        public SmartRefreshLayout this$0;

        public oOOOO00O(SmartRefreshLayout layout) {
            this$0 = layout;
        }

        public void oo0OO0oo(RefreshState state) {
            this$0.mState = state;
        }
    }
}
