/*
 * TType variant that also records the enum class of a field.
 */
package app.thrift;

public class EnumType extends TType {
    public final Class enumClass;

    public EnumType(byte type,
                    Class enumClass) {
        super(type);
        this.enumClass = enumClass;
    }

}
