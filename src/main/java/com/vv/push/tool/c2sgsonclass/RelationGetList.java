/*
 * Gson request body asking for one page of a client's relations, including the app credentials.
 */
package com.vv.push.tool.c2sgsonclass;

public class RelationGetList {
    public String v;
    public String app_key;
    public String app_pass;
    public String client_id;
    public int page_no;    //int	页码
    public int count;   //int	每页数量
}
