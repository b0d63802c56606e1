/*
 * Turns an RpcModel into a String and back; both directions may throw IOException.
 */
package app.codec;

import app.rpc.RpcModel;

import java.io.IOException;

public interface Serializer {

    String serialize(RpcModel rpcModel) throws IOException;

    RpcModel deserialize(String rpcModel) throws IOException;
}
