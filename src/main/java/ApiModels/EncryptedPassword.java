package ApiModels;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * A password sent encrypted with the device's transfer key; seq names the key used.
 */
public class EncryptedPassword {

    @SerializedName("password")
    public String password;
    @SerializedName("seq")
    public int seq;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EncryptedPassword that = (EncryptedPassword) o;
        return Objects.equals(password, that.password) &&
                Objects.equals(seq, that.seq);
    }

    @Override
    public int hashCode() {
        return Objects.hash(password, seq);
    }
}
