package app.net.payload

import com.blankj.utilcode.util.E_2
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils
import com.google.gson.annotations.SerializedName
import encryption.TransKey

/**
 * One key_lists entry, holding its type, key, iteration count and sequence.
 */
data class KeyListData(
    @SerializedName("type")
    val type: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("iter")
    val iter: Int,
    @SerializedName("seq")
    val seq: Int
) {
    /**
     * The secret sealed to this key as CryptoUtils seals it, split into the cipher text and the
     * app's one-time public key (its first 32 bytes).
     */
    fun encryptData(secret: String): TransKey {
        val sealed = E_2.a(CryptoUtils.encryptPassword(key, secret, seq))
        return TransKey(E_2.e(sealed.copyOfRange(32, sealed.size)), E_2.e(sealed.copyOf(32)), seq)
    }
}
