package com.xm.ark.base.services.function.common;

/** Stand-in for the ad SDK's CallBackListener: the result of a service call. */
public interface CallBackListener<T> {
    void onSuccess(T result);
}
