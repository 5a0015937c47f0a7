package com.library.api;

import com.library.body.ConfirmOtherAuthVerifyCodeBody;
import com.library.body.LoginBody;
import com.library.body.OtherLoginBody;
import com.library.body.PhoneBody;
import com.library.body.ResetPasswordBdoy;
import com.library.body.VerifyCodeBody;
import com.library.dto.AliPayQuerySignDto;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.TokenDto;
import com.library.http.JsonResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Log-in, registration and password calls of the ui/auth screens. Every way in ends with a
 * LoginByVerifyCodeDto (token, IM txId and userSig); the four verify-code calls only trigger an
 * SMS and answer no data; a confirm call checks a code and answers the token that the next step
 * (signIn, resetPassword) sends as proof.
 */
public interface AuthApi {
    @POST("appUser/login")
    Observable<JsonResult<LoginByVerifyCodeDto>> login(@Body LoginBody body);

    /**
     * Log-in with a WeChat or Alipay id; fail code 4009 means the id has no phone bound yet.
     */
    @POST("appUser/otherLogin")
    Observable<JsonResult<LoginByVerifyCodeDto>> otherLogin(@Body OtherLoginBody body);

    /**
     * No body; the answer is the signed query string that Alipay's AuthTask.authV2 takes.
     */
    @POST("appUser/getAliPayQuerySign")
    Observable<JsonResult<AliPayQuerySignDto>> getAliPayQuerySign();

    @POST("appUser/sendLoginVerifyCode")
    Observable<JsonResult<EmptyDto>> sendLoginVerifyCode(@Body PhoneBody body);

    /**
     * Log-in with the SMS code that sendLoginVerifyCode sent.
     */
    @POST("appUser/loginByVerifyCode")
    Observable<JsonResult<LoginByVerifyCodeDto>> loginByVerifyCode(@Body VerifyCodeBody body);

    @POST("appUser/sendSignInVerifyCode")
    Observable<JsonResult<EmptyDto>> sendSignInVerifyCode(@Body PhoneBody body);

    @POST("appUser/confirmSignInVerifyCode")
    Observable<JsonResult<TokenDto>> confirmSignInVerifyCode(@Body VerifyCodeBody body);

    /**
     * Registration: phone, password, the token of the verified SMS code and an optional invite code.
     */
    @POST("appUser/signIn")
    Observable<JsonResult<LoginByVerifyCodeDto>> signIn(@Body ResetPasswordBdoy body);

    @POST("appUser/sendResetPasswordVerifyCode")
    Observable<JsonResult<EmptyDto>> sendResetPasswordVerifyCode(@Body PhoneBody body);

    @POST("appUser/confirmResetPasswordVerifyCode")
    Observable<JsonResult<TokenDto>> confirmResetPasswordVerifyCode(@Body VerifyCodeBody body);

    @POST("appUser/resetPassword")
    Observable<JsonResult<LoginByVerifyCodeDto>> resetPassword(@Body ResetPasswordBdoy body);

    @POST("appUser/getOtherAuthVerifyCode")
    Observable<JsonResult<EmptyDto>> getOtherAuthVerifyCode(@Body PhoneBody body);

    /**
     * Checks the SMS code sent by getOtherAuthVerifyCode and binds the phone to the WeChat or
     * Alipay id, then logs in.
     */
    @POST("appUser/confirmOtherAuthVerifyCode")
    Observable<JsonResult<LoginByVerifyCodeDto>> confirmOtherAuthVerifyCode(@Body ConfirmOtherAuthVerifyCodeBody body);
}
