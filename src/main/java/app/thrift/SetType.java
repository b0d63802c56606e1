/*
 * TType for a set field, adding the TType of its elements.
 */
package app.thrift;

public class SetType extends TType {

    public final TType elemType;

    public SetType(byte type,
                   TType elemType) {
        super(type);
        this.elemType = elemType;
    }
}
