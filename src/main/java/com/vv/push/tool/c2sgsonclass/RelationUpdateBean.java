/*
 * Gson request body carrying a client's device list with credentials, language and platform. Each
 * entry holds a device ID, channel number and name.
 */
package com.vv.push.tool.c2sgsonclass;

import java.util.ArrayList;

public class RelationUpdateBean {

    public String v;
    public String app_key;
    public String app_pass;
    public String client_id;
    public String lang;
    public int platform;
    public ArrayList<Devices> devices;

    public static class Devices {

        public String dev_id;
        public int chl_id;
        public String name;
    }
}
