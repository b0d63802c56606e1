package encryption

/**
 * A secret sealed to a device's transfer key (KeyListData.encryptData): the cipher text (nonce and
 * AES-GCM output, Base64), the app's one-time X25519 public key that opens it with the device's
 * key (Base64), and the seq of the device key used.
 */
data class TransKey(
    val secretKey: String,
    val initVector: String,
    val seq: Int,
)
