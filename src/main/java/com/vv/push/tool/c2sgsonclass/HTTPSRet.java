/*
 * Result passed to the push listener: API name, status code, message and raw JSON.
 */
package com.vv.push.tool.c2sgsonclass;

public class HTTPSRet {

    public String api;
    public int code;
    public String msg;
    public String retJson;

}
