/*
 * Passes a device id, main and sub message ids and a parameter string straight to the native
 * simple-command call, returning no result.
 */
package com.dallatia.camviewplus.functions;

import com.secur.sdkwrapper.functions.JniHandler;

public class SimpleCommandFunctions {


    /**
     * 发送简单命令的请求
     */
    public static void sendSimpleCommand(long deviceId,int mainMessageId,int subMessageId,String params){
        JniHandler.se_send_simple_command(deviceId, mainMessageId, subMessageId, params);
    }
}
