/*
 * A generic holder for one reply's code, its data of type T and its message. Fields that are never
 * set stay 0 or null.
 */
package com.lorvaria.base.bean.common;

/** Envelope of a reply: code, data and message. */
public class CommonData<T> {
    private int code;
    private T data;
    private String message;

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public T getData() { return data; }

    public void setData(T data) { this.data = data; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }
}
