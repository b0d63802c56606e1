package app.net.service

import app.net.payload.KeyList
import app.net.payload.KeyType
import app.net.payload.NetParam
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The requests a wired device on the LAN takes before any login: its transfer keys, and the
 * cloud server and account it is bound to with its sealed admin password.
 */
interface NetService {

    @POST("/API/Login/TransKey/Get")
    suspend fun getTransKey(@Body request: BaseRequest<KeyType>): BaseResponse<KeyList>?

    @POST("/API/Login/NetParam/Set")
    suspend fun setNetParam(@Body request: BaseRequest<NetParam>): BaseResponse<Unit>?
}
