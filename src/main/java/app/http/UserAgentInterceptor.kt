/*
 * Decorates each outgoing request with an id query parameter and, for paths in the auth set, with
 * user identity headers, then inspects the response body without consuming it. The body is fully
 * buffered, decompressed into a copy when gzipped, checked for plain text and parsed as JSON. An
 * expired or invalid token code posts an AuthTokenError event on the default EventBus. The
 * response itself is handed back unchanged.
 */
package app.http

import account.helper.getAccountUuid
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.module.config.ConfigStore
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.usermanager.register.http.ApiConstants
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import log.Logger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class UserAgentInterceptor : Interceptor {
    /**
     * Set from outside and used as the prefix of the id query parameter on every request.
     */
    var countryCode: String = ""
    /**
     * These four fields hold the last value each getter fetched; every call refreshes them rather
     * than reading them back.
     */
    private var uid: String = ""
    private var token: String = ""
    private var uuid: String = ""
    private var id: String = ""

    companion object {
        private val utf8Charset = Charset.forName("UTF-8")

        private const val TAG = "UserAgentInterceptor"
    }

    /**
     * True only for an encoding other than identity or gzip, such as br. A missing header counts
     * as known, so those bodies are still inspected.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !("identity".equals(contentEncoding, ignoreCase = true) || "gzip".equals(
            contentEncoding,
            ignoreCase = true
        ))
    }

    /**
     * Samples at most 16 code points from the first 64 bytes and rejects any control character
     * that is not whitespace. Copying into a separate buffer leaves the source intact.
     */
    private fun isPlaintext(source: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (source.size < 64) source.size else 64L
            source.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) break
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            // Truncated UTF-8 sequence.
            return false
        }
    }

    private fun getCustomAppId(t: String): String {
        // For a countryCode of US and a custom id of 123, this yields US123.
        return "$t${ProductConfigs.currentConfig.getCloudCustomId()}"
    }

    private fun getId(): String {
        id = getCustomAppId(countryCode)
        return id
    }

    private fun getToken(): String {
        token = ConfigStore.getUserConfig().getToken() ?: ""
        return token
    }

    private fun getUid(): String {
        uid = DallaTiaApplication.getInstance().loginUserId
        return uid
    }

    private fun getUuid(): String {
        uuid = getAccountUuid(
            DallaTiaApplication.getInstance().email,
            ConfigStore.getUserConfig().getLastRegionCode()
        )
        return uuid
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val oldHttpUrl = url.newBuilder()
        // Added to every request, whatever the path.
        val newHttpUrl = oldHttpUrl.addQueryParameter("id", getId()).build()
        val encodePath = url.encodedPath
        Logger.error(TAG, "=== encodePath: $encodePath  ${url.host}")
        val requestBuilder = request.newBuilder()
        // Compared against the encoded path, so percent-encoded characters must appear the same
        // way in the set.
        if (ApiConstants.SeApiPaths.instance.getAUTH_API_SET().contains(encodePath)) {
            requestBuilder.addHeader("x-uid", getUid())
                .addHeader("x-uuid", getUuid())
                .addHeader("x-token", getToken())
        }
        requestBuilder.url(newHttpUrl)
        // Proceed with the modified request
        val response = chain.proceed(requestBuilder.build())
        // check error
        val body = response.body
        if (body != null) {
            // A length of -1 means unknown; only an exact 0 skips the parsing below.
            val responseBodyEmpty = body.contentLength()
            val headers = response.headers
            if (response.promisesBody() && !bodyHasUnknownEncoding(response.headers)) {
                val source: BufferedSource = body.source()
                // Requests the whole body so that it lands in the source's buffer. Later reads use
                // clones, which leaves the bytes in place for the caller.
                source.request(Long.MAX_VALUE)
                var buffer = source.buffer
                if ("gzip".equals(
                        headers["Content-Encoding"], ignoreCase = true
                    )
                ) {
                    // Decompresses a clone into a fresh buffer, so the caller still receives the
                    // compressed original.
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    }
                }

                var charset: Charset? = utf8Charset
                val contentType: MediaType? = body.contentType()
                if (contentType != null) {
                    // Falls back to UTF-8 when the content type names no charset.
                    charset = contentType.charset(utf8Charset)
                }
                // Binary bodies end the inspection early.
                if (!isPlaintext(buffer)) {
                    return response
                }
                if (responseBodyEmpty != 0L) {
                    try {
                        val responseBody = buffer.clone().readString(charset!!)
                        // Only a JSON object passes; a top-level array makes JSONObject throw and
                        // is skipped.
                        if (isValidJSON(responseBody)) {
                            Logger.error(TAG, "baseResponse body length: ${responseBody.length}")
                            val typeToken =
                                object : TypeToken<UserAgentInterceptor.BaseResponse>() {}.type
                            val baseResponse =
                                fromJson<UserAgentInterceptor.BaseResponse>(
                                    responseBody, typeToken
                                )
                            Logger.error(TAG, "baseResponse: $baseResponse")
                            // Only these two ret codes post the event. Any read or parse error is
                            // caught and printed without affecting the response.
                            if (baseResponse.ret == "e_auth_token_expired" || baseResponse.ret == "e_auth_token") {
                                EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.AuthTokenError))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return response
    }

    private fun isValidJSON(jsonString: String): Boolean {
        try {
            JSONObject(jsonString)
        } catch (e: JSONException) {
            Logger.warn(TAG, "isValidJSON false: ${e.message}")
            return false
        }
        return true
    }

    /**
     * Only ret is mapped; Gson ignores any other fields in the JSON.
     */
    data class BaseResponse(
        @SerializedName("ret")
        val ret: String
    )
}
