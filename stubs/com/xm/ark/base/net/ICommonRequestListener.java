package com.xm.ark.base.net;

/** Stand-in for the ad SDK's ICommonRequestListener: result of a network request. */
public interface ICommonRequestListener {
    void onFail(String msg);
}
