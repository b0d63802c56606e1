/*
 * Gson body that carries only the encrypted password, under the key encryption_password.
 */
package app.net.payload

import com.google.gson.annotations.SerializedName

data class ActivateDeviceParam(
    @SerializedName("encryption_password")
    val password: PasswordEncryption,
)
