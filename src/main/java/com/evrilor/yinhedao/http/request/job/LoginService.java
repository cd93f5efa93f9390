/*
 * Declares Retrofit calls for sign-in and account recovery: tourist, password and SMS-code login,
 * fetching and checking the image code, resetting the password and logging out. Most calls POST a
 * body object and get an Observable of the Response wrapper. The image code comes back as a raw
 * stream, and logout sends a form field instead of a body object.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.CheckCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCode;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLogin;
import com.evrilor.yinhedao.job.mvp.entity.login.PhoneCodeLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.ResetPassword;
import com.evrilor.yinhedao.job.mvp.entity.login.TouristLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.login.VerificationCode;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface LoginService {

    /**
     * touristLogin declares no parameter, so Retrofit sends its POST with an empty body.
     */
    String TOURIST_LOGIN = "app/api/loginandregister/touristlogin";

    // 游客登录
    @POST(TOURIST_LOGIN)
    Observable<Response<TouristLoginBean>> touristLogin();

    String ACCOUNT_LOGIN = "app/api/loginandregister/accountlogin";

    // 账号密码登录
    @POST(ACCOUNT_LOGIN)
    Observable<Response<AccountLoginBean>> accountLogin(@Body AccountLogin accountLogin);

    String PHONECODE_LOGIN = "app/api/loginandregister/phonecodelogin";

    // 手机验证码登录
    @POST(PHONECODE_LOGIN)
    Observable<Response<PhoneCodeLoginBean>> phoneCodeLogin(@Body PhoneCodeLogin phoneCodeLogin);

    String GET_PHONE_CODE = "app/api/loginandregister/getphonecode";

    // 获取手机验证码
    @POST(GET_PHONE_CODE)
    Observable<Response<Object>> getPhoneCode(@Body PhoneCode phoneCode);

    String GET_VERIFICATION_CODE = "app/api/loginandregister/getverificationcode";

    // 获取图形验证码
    @Streaming
    @POST(GET_VERIFICATION_CODE)
    Observable<ResponseBody> getVerificationCode(@Body VerificationCode verificationCode);

    String GET_VERIFICATION_CODE_CHECK = "app/api/loginandregister/resetpasswordcheckcode";

    // 验证图形验证码
    @Streaming
    @POST(GET_VERIFICATION_CODE_CHECK)
    Observable<Response<Object>> reSetPasswordCheckCode(@Body CheckCode phoneCode);


    String RESET_PASSWORD = "app/api/loginandregister/resetpassword";

    // 重置密码
    @POST(RESET_PASSWORD)
    Observable<Response<Object>> resetPassword(@Body ResetPassword resetPassword);

    /**
     * This call is form-encoded, so the token travels as a token field rather than a converted
     * body object. Retrofit leaves the field out when the String is null.
     */
    String LOGINOUT = "app/api/loginandregister/logout";

    // 退出
    @POST(LOGINOUT)
    @FormUrlEncoded
    Observable<Response<Object>> logout(@Field("token") String token);


}
