package com.vv.push.tool.c2sgsonclass;

/**
 * Field names are the JSON keys, so renaming a field changes the request.
 */
public class RelationAdd {

    public String v;  //string	接口版本号
    public String app_key;  //string	调用api服务器填写的app_key
    public String app_pass;    //string	调用api服务器填写的app_pass
    public String client_id;    //string	手机客户端的id
    public String dev_id;  //string	设备ID
    public int chl_id;   //int	通道号
    public String cam_name; //string 设备名称
    public String lang; //string 语种，可选数值：zh, en
    public int platform; //int 客户端平台类型
}
