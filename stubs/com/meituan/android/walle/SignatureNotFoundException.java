package com.meituan.android.walle;

/** Stand-in for walle's SignatureNotFoundException (payload_reader, not served): no APK Signing Block. */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
