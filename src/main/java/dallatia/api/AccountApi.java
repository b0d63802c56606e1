package dallatia.api;

import X3.l_2;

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

public interface AccountApi {

    //用户注册
    @l_2
    @POST("/se/API/reg")
    Observable<RegisterData> register(@l_2 @Body RegisterParam registerParam);

    //身份验证(用户名/密码)
    @l_2
    @POST("/se/API/auth_pwd")
    Observable<AuthPwdData> authPwdLogin(@l_2 @Body AuthPwdParam authPwdParam);


    //Token登录
    @l_2
    @POST("/se/API/auth_token")
    Observable<AuthTokenData> authTokenLogin(@l_2 @Body AuthTokenParam authTokenParam);

    //Authcode登录
    @l_2
    @POST("/se/API/auth_code")
    Observable<AuthCodeData> authCodeLogin(@l_2 @Body AuthCodeParam authCodeParam);


    //登出
    @l_2
    @POST("/se/API/logout")
    Observable<DelAccountData> delAccount(@l_2 @Body DelAccountParam bean);

    //设置用户昵称
    @l_2
    @POST("/se/API/set_name")
    Observable<SetNickNameData> setNickName(@l_2 @Body SetNickNameParam bean);

    //获取用户信息
    @l_2
    @POST("/se/API/get_usr_info")
    Observable<UserInfoData> getUserInfo();


    //修改密码
    @l_2
    @POST("/se/API/change_pwd")
    Observable<ChangePwdData> changePwd(@l_2 @Body ChangePwdParam bean);

    //设置MFA
    @l_2
    @POST("/se/API/set_mfa")
    Observable<MfaData> setMfa(@l_2 @Body MfaParam mfaParam);

    /**
     * Posts with an empty body, like getUserInfo, getTerminals and getP2PDevList.
     */
    @l_2
    @POST("/se/API/pwd_unlock")
    Observable<PwdUnlockData> pwdUnlock();


    //发送验证码邮件
    @l_2
    @POST("/se/API/send_email")
    Observable<VerificationCodeData> getVerificationCode(@l_2 @Body VerificationCodeParam bean);

    //设置终端名字
    @l_2
    @POST("/se/API/set_terminal_name")
    Observable<SetTerminalNameData> setTerminalName(@l_2 @Body SetTerminalNameParam bean);

    //设置终端信任
    @l_2
    @POST("/se/API/set_terminal_trust")
    Observable<SetTrustTerminalData> setTerminalTrust(@l_2 @Body SetTrustTerminalParam bean);

    //删除终端信息
    @l_2
    @POST("/se/API/del_terminal")
    Observable<DelTerminalData> delTerminal(@l_2 @Body DelTerminalParam bean);

    //获取终端列表
    @l_2
    @POST("/se/API/get_terminals")
    Observable<GetTerminalListData> getTerminals();

    //忘记密码
    @l_2
    @POST("/se/API/forget_pwd")
    Observable<ForgetPwdData> forgetPassword(@l_2 @Body ForgetPwdParam bean);

    //新增P2P设备
    @l_2
    @POST("/se/API/add_p2p_dev")
    Observable<P2PDevResponseData> addP2PDev(@l_2 @Body AddP2PDevParam bean);

    //删除P2P设备
    @l_2
    @POST("/se/API/del_p2p_dev")
    Observable<P2PDevResponseData> delP2PDev(@l_2 @Body DelP2PDevParam bean);

    //设置P2P设备信息
    @l_2
    @POST("/se/API/set_p2p_dev_info")
    Observable<P2PDevResponseData> setP2PDevInfo(@l_2 @Body SetP2PDevInfoParam bean);

    //获取P2P设备列表
    @l_2
    @POST("/se/API/get_p2p_dev")
    Observable<GetP2PDevListData> getP2PDevList();

}
