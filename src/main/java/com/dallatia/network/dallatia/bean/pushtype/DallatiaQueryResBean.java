/*
 * Gson target for a reply holding default, notification and filter objects. The default key needs
 * an annotation because default is a Java keyword.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.dallatia.network.dallatia.bean.pushtype.query.DefaultBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DallatiaQueryResBean implements Serializable {

    @SerializedName("default")
    public DefaultBean defaultBean;
    public NotificationBean notification;
    public FilterBean filter;
}
