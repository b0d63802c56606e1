package crypto

import com.blankj.utilcode.util.EncodeUtils
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import java.security.SecureRandom

/**
 * Seals several secrets to a device's transfer key (its TransKey answer) under one one-time X25519
 * key, each as CryptoUtils seals one: the cipher texts (nonce and AES-GCM output, Base64) in the
 * order given, the one-time public key that opens them (Base64) and the seq of the device key.
 */
object ConfigEncryptor {
    class AesData(val cipherTexts: List<String>, val iv: String, val keySeq: Int)

    fun encrypt(key: String?, secrets: List<String>, seq: Int): AesData {
        val oneTime = X25519PrivateKeyParameters(SecureRandom())
        return AesData(secrets.map { EncodeUtils.base64Encode2String(CryptoUtils.seal(oneTime, key, it)) }, EncodeUtils.base64Encode2String(oneTime.generatePublicKey().encoded), seq)
    }
}
