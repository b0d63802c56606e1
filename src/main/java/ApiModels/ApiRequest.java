/*
 * Gson maps this generic envelope to and from JSON through the @SerializedName keys; the caller
 * picks the payload type T, and every new instance starts with version "1.0" until setVersion
 * changes it.
 */
package ApiModels;

import com.google.gson.annotations.SerializedName;

/**
 * The request envelope of the device's JSON /API/ requests: {"version": "1.0", "data": {...}}.
 */
public class ApiRequest<T> {

    @SerializedName("version")
    private String version = "1.0";
    @SerializedName("data")
    private T data;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiRequest{version='" + version + "', data=" + data + '}';
    }
}
