/*
 * Mutable holder for a response's integer code, typed data payload and message, built with the
 * no-argument constructor and filled through setters.
 */
package com.module.network.request;

public class HttpResult<T> {
    private int code;
    private T data;
    private String message;

    public HttpResult() {

    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
