package ApiModels;

import com.google.gson.annotations.SerializedName;

/**
 * A password sent encrypted with the device's transfer key; seq names the key used.
 */
public class EncryptedPassword {

    @SerializedName("password")
    public String password;
    @SerializedName("seq")
    public int seq;
}
