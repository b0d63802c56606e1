/*
 * With no annotation, Gson uses the field name Channel itself as the key.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import java.util.List;

public class PushTypeWithChannelBean {

    public List<Integer> Channel;
}
