/*
 * Sends two device calls over plain HTTP to a caller-given host: one fetches transfer keys for a
 * list of versions, and one posts network parameters. Each wraps its payload in a BaseRequest
 * tagged with the fixed version and builds a client for that host on every call.
 */
package app.net.request

import app.net.payload.KeyList
import app.net.payload.KeyType
import app.net.payload.NetParam
import app.net.service.NetService
import com.dallatia.camviewplus.usermanager.register.http.RetrofitClient
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse

class NetRequestApi {
    companion object {
        private const val version = "1.0"
        private const val httpPrefix = "http://"
    }

    suspend fun getTransKey(
        host: String,
        versions: List<String>
    ): BaseResponse<KeyList>? {
        val request = BaseRequest(version, KeyType(versions))
        return RetrofitClient.Builder().host(httpPrefix + host).build().create(NetService::class.java).getTransKey(request)
    }

    suspend fun setNetParam(
        host: String,
        param: NetParam
    ): BaseResponse<Unit>? {
        val request = BaseRequest<NetParam>(version, param)
        return RetrofitClient.Builder().host(httpPrefix + host).build().create(NetService::class.java).setNetParam(request)
    }
}
