/*
 * TType for a list field, adding the TType of its elements.
 */
package app.thrift;

public class ListType extends TType {

    public final TType elemType;

    public ListType(byte type,
                    TType elemType) {
        super(type);
        this.elemType = elemType;
    }
}
