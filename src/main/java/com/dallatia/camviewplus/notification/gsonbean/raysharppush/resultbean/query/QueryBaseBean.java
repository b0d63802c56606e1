/*
 * Holds a push query result as a message type string and a result payload, plus two converter
 * methods that return null for any argument.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;

public class QueryBaseBean {
    public String msgType;
    public DallatiaQueryResBean data;


    public Object convertToDatabaseValue(Object entityProperty) {
        return null;
    }


    public Object convertToEntityProperty(Object databaseValue) {
        return null;
    }
}
