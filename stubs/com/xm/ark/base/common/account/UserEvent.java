package com.xm.ark.base.common.account;

/** Stand-in for the ad SDK's UserEvent: an account event (what) with its user info. */
public class UserEvent {
    private final int what;
    private final UserInfoBean data;

    public UserEvent(int what, UserInfoBean data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() { return what; }

    public UserInfoBean getData() { return data; }
}
