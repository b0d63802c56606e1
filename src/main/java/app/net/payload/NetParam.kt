/*
 * Gson body that sends the encrypted password together with the cloud host and port, user and
 * customer identifiers and the account. The port is a string, not a number. The admin-password
 * flag and the default camera password are nullable.
 */
package app.net.payload

import com.google.gson.annotations.SerializedName

data class NetParam(
    @SerializedName("encryption_password")
    val password: PasswordEncryption,
    @SerializedName("cloud_host")
    val cloudHost: String,
    @SerializedName("cloud_port")
    val cloudPort: String,
    @SerializedName("user_did")
    val userDid: String,
    @SerializedName("user_uid")
    val userUid: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("active_password_use_adminitor")
    val useAdminPwd: Boolean?,
    @SerializedName("default_camera_password")
    val defaultCameraPwd: String?
)
