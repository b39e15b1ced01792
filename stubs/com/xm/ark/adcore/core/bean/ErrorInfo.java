package com.xm.ark.adcore.core.bean;

/** Stand-in for the ad SDK's ErrorInfo: what an ad that could not be shown reports. */
public class ErrorInfo {
}
