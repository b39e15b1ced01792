package com.xm.ark.base.common.account;

/** Stand-in for the ad SDK's UserInfoBean: the account's user info as the server sends it. */
public class UserInfoBean {
    private String userId;
    private String nickName;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getNickName() { return nickName; }

    public void setNickName(String nickName) { this.nickName = nickName; }
}
