/*
 * TType for a map field, adding TTypes for its keys and values, either of which may itself be a
 * container type.
 */
package app.thrift;

public class MapType extends TType {
    public final TType keyType;
    public final TType valueType;

    public MapType(byte type,
                   TType keyType,
                   TType valueType) {
        super(type);
        this.keyType   = keyType;
        this.valueType = valueType;
    }
}
