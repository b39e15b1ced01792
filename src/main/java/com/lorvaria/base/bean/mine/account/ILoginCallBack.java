package com.lorvaria.base.bean.mine.account;

/** Result of a login request. */
public interface ILoginCallBack {
    void error(String msg);
}
