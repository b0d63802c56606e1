/*
 * Declares the account server's HTTP calls for Retrofit to implement: registration, login by
 * password, token or auth code, profile and password changes, terminal management and P2P device
 * records. Every method is a POST to a path under /se/API/, and each parameter object becomes the
 * request body through the Retrofit converter, such as the Gson converter factory in
 * retrofit2.converter.gson. Each call returns an Observable of its response entity, which is
 * decoded by the same converter. An HTTP error status or a parse failure reaches the subscriber
 * through onError. No state is shared between the methods here, so any order between calls is up
 * to the caller.
 */
package dallatia.api;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.dallatia.camviewplus.usermanager.register.http.entity.device.AddP2PDevParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DelP2PDevParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.GetP2PDevListData;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDevResponseData;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SetP2PDevInfoParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelTerminalParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ForgetPwdData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ForgetPwdParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.GetTerminalListData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.MfaParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.PwdUnlockData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetNickNameData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetNickNameParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTerminalNameParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetTrustTerminalParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.UserInfoData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam;

import io.reactivex.Observable;

/**
 * Retrofit builds the implementation from these annotations, so adding an endpoint only means
 * declaring a method here. Each path starts with a slash, so Retrofit resolves it against the host
 * of the base URL and drops any path segment the base URL carries. With Retrofit's RxJava 2 call
 * adapter, the returned Observable is cold: nothing is sent until something subscribes, and each
 * new subscription sends the request again. delAccount is bound to /se/API/logout, and the three
 * P2P write calls share P2PDevResponseData as their reply type.
 */
public interface AccountApi {

    //用户注册
    @NotNull
    @POST("/se/API/reg")
    Observable<RegisterData> register(@NotNull @Body RegisterParam registerParam);

    //身份验证(用户名/密码)
    @NotNull
    @POST("/se/API/auth_pwd")
    Observable<AuthPwdData> authPwdLogin(@NotNull @Body AuthPwdParam authPwdParam);


    //Token登录
    @NotNull
    @POST("/se/API/auth_token")
    Observable<AuthTokenData> authTokenLogin(@NotNull @Body AuthTokenParam authTokenParam);

    //Authcode登录
    @NotNull
    @POST("/se/API/auth_code")
    Observable<AuthCodeData> authCodeLogin(@NotNull @Body AuthCodeParam authCodeParam);


    //登出
    @NotNull
    @POST("/se/API/logout")
    Observable<DelAccountData> delAccount(@NotNull @Body DelAccountParam bean);

    //设置用户昵称
    @NotNull
    @POST("/se/API/set_name")
    Observable<SetNickNameData> setNickName(@NotNull @Body SetNickNameParam bean);

    //获取用户信息
    @NotNull
    @POST("/se/API/get_usr_info")
    Observable<UserInfoData> getUserInfo();


    //修改密码
    @NotNull
    @POST("/se/API/change_pwd")
    Observable<ChangePwdData> changePwd(@NotNull @Body ChangePwdParam bean);

    //设置MFA
    @NotNull
    @POST("/se/API/set_mfa")
    Observable<MfaData> setMfa(@NotNull @Body MfaParam mfaParam);

    /**
     * This method takes no argument, so Retrofit sends the POST with an empty body, as it does for
     * getUserInfo, getTerminals and getP2PDevList. The reply is decoded into PwdUnlockData.
     */
    @NotNull
    @POST("/se/API/pwd_unlock")
    Observable<PwdUnlockData> pwdUnlock();


    //发送验证码邮件
    @NotNull
    @POST("/se/API/send_email")
    Observable<VerificationCodeData> getVerificationCode(@NotNull @Body VerificationCodeParam bean);

    //设置终端名字
    @NotNull
    @POST("/se/API/set_terminal_name")
    Observable<SetTerminalNameData> setTerminalName(@NotNull @Body SetTerminalNameParam bean);

    //设置终端信任
    @NotNull
    @POST("/se/API/set_terminal_trust")
    Observable<SetTrustTerminalData> setTerminalTrust(@NotNull @Body SetTrustTerminalParam bean);

    //删除终端信息
    @NotNull
    @POST("/se/API/del_terminal")
    Observable<DelTerminalData> delTerminal(@NotNull @Body DelTerminalParam bean);

    //获取终端列表
    @NotNull
    @POST("/se/API/get_terminals")
    Observable<GetTerminalListData> getTerminals();

    //忘记密码
    @NotNull
    @POST("/se/API/forget_pwd")
    Observable<ForgetPwdData> forgetPassword(@NotNull @Body ForgetPwdParam bean);

    //新增P2P设备
    @NotNull
    @POST("/se/API/add_p2p_dev")
    Observable<P2PDevResponseData> addP2PDev(@NotNull @Body AddP2PDevParam bean);

    //删除P2P设备
    @NotNull
    @POST("/se/API/del_p2p_dev")
    Observable<P2PDevResponseData> delP2PDev(@NotNull @Body DelP2PDevParam bean);

    //设置P2P设备信息
    @NotNull
    @POST("/se/API/set_p2p_dev_info")
    Observable<P2PDevResponseData> setP2PDevInfo(@NotNull @Body SetP2PDevInfoParam bean);

    //获取P2P设备列表
    @NotNull
    @POST("/se/API/get_p2p_dev")
    Observable<GetP2PDevListData> getP2PDevList();

}
