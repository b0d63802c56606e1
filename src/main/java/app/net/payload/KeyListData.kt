package app.net.payload

import com.blankj.utilcode.util.EncodeUtils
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
        val sealed = EncodeUtils.base64Decode(CryptoUtils.encryptPassword(key, secret, seq))
        return TransKey(EncodeUtils.base64Encode2String(sealed.copyOfRange(32, sealed.size)), EncodeUtils.base64Encode2String(sealed.copyOf(32)), seq)
    }
}
