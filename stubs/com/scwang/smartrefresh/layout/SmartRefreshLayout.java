package com.scwang.smartrefresh.layout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not on Maven Central):
 * its refresh kernel and the kernel's setState, which the app calls.
 */
public class SmartRefreshLayout {
    public RefreshState mState = RefreshState.None;
    public Object mKernel = new RefreshKernelImpl(this);

    public static class RefreshKernelImpl {
        public SmartRefreshLayout this$0;

        public RefreshKernelImpl(SmartRefreshLayout layout) {
            this$0 = layout;
        }

        public void setState(RefreshState state) {
            this$0.mState = state;
        }
    }
}
