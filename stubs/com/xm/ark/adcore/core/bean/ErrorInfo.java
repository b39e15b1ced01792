// Stand-in for the ad SDK's (com.xm.ark, not on Maven Central) ad error type.
package com.xm.ark.adcore.core.bean;

public class ErrorInfo {
}
