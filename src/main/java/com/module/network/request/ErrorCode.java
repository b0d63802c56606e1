/*
 * Integer result codes kept as public constants: success, client error, token error, server error,
 * and several codes known only by their number.
 */
package com.module.network.request;

public class ErrorCode {

    public static final int RESULT_SUCCESS = 1000;
    public static final int RESULT_CLIENT_ERROR = 4000;

    public static final int RESULT_TOKEN_ERROR = 2000;
    public static final int RESULT_CODE_21016 = 21016;
    public static final int RESULT_CODE_21031 = 21031;
    public static final int RESULT_CODE_21032 = 21032;
    public static final int RESULT_CODE_21014 = 21014;
    public static final int RESULT_CODE_21059 = 21059;

    public static final int RESULT_SERVER_ERROR = 500;

}
