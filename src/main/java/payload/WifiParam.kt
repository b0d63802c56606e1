/*
 * Immutable payload whose properties Gson reads and writes under the snake_case keys given by each
 * SerializedName annotation, combining network settings with cloud endpoint and user identifiers.
 */
package payload

import app.net.payload.PasswordEncryption as WifiPassword
import com.google.gson.annotations.SerializedName

/**
 * The port is carried as a string, and the password is a nested PasswordEncryption object,
 * imported under the alias WifiPassword.
 */
data class WifiParam(
    @SerializedName("cloud_host")
    val cloudHost: String,
    @SerializedName("cloud_port")
    val cloudPort: String,
    @SerializedName("encryption_type")
    val encryptionType: String,
    @SerializedName("encryption_password")
    val password: WifiPassword,
    @SerializedName("ssid")
    val ssid: String,
    @SerializedName("user_did")
    val userDid: String,
    @SerializedName("user_uid")
    val userUid: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("offline_add")
    val offlineAdd: Boolean,
)
