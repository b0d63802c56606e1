/*
 * Base type descriptor holding a one-byte type code; the subclasses add element, key, value or
 * enum details.
 */
package app.thrift;

/**
 * 此类 记录字段的 类型信息
 */
public class TType {


    public final byte type;


    public TType(byte type) {
        this.type = type;
    }


    // 容器类型的类型码
    public boolean isContainer() {
        return type == 15 || type == 13 || type == 14;
    }


    public boolean isStruct() {
        return type == 12;
    }
}
