/*
 * Describes one struct field by its name, type code and TType, and keeps a static registry mapping
 * each struct class to its table of field metadata. putStructMetaData adds a table to the
 * registry, and getStructMetaData looks one up. If no table is found, the lookup instantiates the
 * class, which runs its static initializer on first use, then returns whatever the map holds, or
 * null if nothing was registered.
 */
package app.thrift;

import java.util.Hashtable;

/**
 * 此类用于生成结构体的元信息
 */
public class FieldMetaData {

    // 按结构体类保存的元信息
    private static Hashtable structMetaDataMap = new Hashtable();

    public final String name;      //字段名

    public final byte type;        //类型

    public final TType typeMetaData;


    public FieldMetaData(String name,
                         byte type,
                         TType typeMetaData) {
        this.name         = name;
        this.type         = type;
        this.typeMetaData = typeMetaData;
    }

    /**
     * A later call for the same class replaces the earlier table; Hashtable rejects a null class
     * or table with NullPointerException.
     */
    public static void putStructMetaData(Class structClass,
                                         Hashtable structTypeMetegaData) {
        structMetaDataMap.put(structClass, structTypeMetegaData);
    }

    public static Hashtable getStructMetaData(Class structClass) {
        if (!structMetaDataMap.containsKey(structClass)) {  //	如果该类没有被静态加载进行初始化，生成类的实例，强制初始化类
            try {
                // Needs an accessible no-argument constructor; both checked failures are rethrown
                // as RuntimeException naming the class.
                structClass.newInstance();
            }
            catch (InstantiationException e) {
                throw new RuntimeException("InstantiationException for TBase class: " + structClass.getName() + ", message: " + e.getMessage());
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException("IllegalAccessException for TBase class: " + structClass.getName() + ", message: " + e.getMessage());
            }
        }
        return (Hashtable)structMetaDataMap.get(structClass);
    }
}
