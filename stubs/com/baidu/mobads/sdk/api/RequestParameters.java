package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's RequestParameters (not served): options of an ad request. */
public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
