package com.vv.push.tool.c2sgsonclass;

/**
 * Identifies one relation for removal by dev_id and chl_id.
 */
public class RelationRemove {
    public String v;
    public String app_key;  //string	调用api服务器填写的app_key
    public String app_pass;    //string	调用api服务器填写的app_pass
    public String client_id;    //string	手机客户端的id
    public String dev_id;  //string	设备ID
    public int chl_id;   //int	通道号
}
