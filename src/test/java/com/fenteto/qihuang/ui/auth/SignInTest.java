/*
 * Tests signing in, registering, resetting a password, binding a phone to a third-party account
 * and being signed out, all against the recording test server. Each flow starts from the Mine
 * tab's head on MainActivity and follows each started screen with follow. It types into fields and
 * enters codes on the on-screen number pad. assertSignedIn checks that one signed-in state agrees
 * everywhere: the stored user and session in Hawk, Http.user_session, the IM login user and the
 * push alias. signedOut runs before every test and again mid-test to start from no IM session and
 * no alias.
 */
package com.fenteto.qihuang.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.MainActivity;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Signing in from the Mine tab, registering, a new password, a bound phone, signing out. */
public class SignInTest extends AppTestCase {

    /**
     * Indexed by digit value, so KEYS[3] is the key for 3; the order of entries must stay zero to
     * nine.
     */
    private static final int[] KEYS = {R.id.pay_keyboard_zero, R.id.pay_keyboard_one, R.id.pay_keyboard_two,
            R.id.pay_keyboard_three, R.id.pay_keyboard_four, R.id.pay_keyboard_five, R.id.pay_keyboard_sex,
            R.id.pay_keyboard_seven, R.id.pay_keyboard_eight, R.id.pay_keyboard_nine};

    /**
     * Set by loginScreen or by the sign-out test, and read by assertSignedIn, which also expects
     * this screen to finish.
     */
    private MainActivity main;

    /** As a new process: no IM session, no push alias. */
    @Before
    public void signedOut() {
        // The callback ignores both outcomes; only the logged-out state afterwards matters.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
        // An empty alias clears the push alias, so assertSignedIn can prove the sign-in set it
        // again.
        JPushInterface.setAlias(null, "", null);
        Hawk.put("FIRST_IN", false);
    }

    @Test
    public void aPasswordLogInSignsInAndTheNextStartSignsInToImAgain() {
        LoginActivity login = loginScreen();
        assertEquals("联系客服 电话：400-880-1234", ((TextView) login.findViewById(R.id.tv_phone)).getText().toString());
        type(login, R.id.et_phone, "13800138000");
        type(login, R.id.et_psw, "qh123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        assertTrue(body("appUser/login").contains("\"phone\":\"13800138000\",\"password\":\"qh123456\""));
        assertSignedIn(login, "1001");

        // Clears the IM session and alias as a restart would, while the stored session in Hawk
        // stays, so the splash screen must sign in to IM again on its own.
        signedOut();
        Activity splash = launch(launcherIntent());
        idle();
        // Advances the clock past the splash delay so that it starts MainActivity.
        idleFor(3000);
        assertEquals("qh_user_1001", V2TIMManager.getInstance().getLoginUser());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInAsksAccountPasswordAndTheAgreementThatAgreeingTicks() {
        LoginActivity login = loginScreen();
        // Each tap checks one missing input in order: account first, then password, then the
        // agreement box.
        click(login.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.input_zhanghao), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800138000");
        click(login.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.input_psw), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_psw, "qh123456");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

        click(login.findViewById(R.id.tv_procotal));
        Intent agreement = shadowOf(login).getNextStartedActivity();
        WebViewActivity2 web = launch(agreement);
        click(web.findViewById(R.id.btn_agree));
        // Hands the agreement screen's result back to the login screen, and agreeing must tick the
        // checkbox.
        shadowOf(login).receiveResult(agreement, shadowOf(web).getResultCode(), null);
        assertTrue(((CheckBox) login.findViewById(R.id.checkbox)).isChecked());

        // A non-success code must show the server's message as a toast and start no screen.
        server.answer("appUser/login", 4001, "密码错误", null);
        click(login.findViewById(R.id.btn_login));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anSmsCodeLogsIn() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_pwd_login));
        CodeLoginActivity codeLogin = follow(login);
        type(codeLogin, R.id.et_phone, "13800138000");
        ((CheckBox) codeLogin.findViewById(R.id.checkbox)).setChecked(true);
        click(codeLogin.findViewById(R.id.btn_gain_code));
        assertTrue(body("appUser/sendLoginVerifyCode").contains("13800138000"));

        GainCodeActivity3 code = follow(codeLogin);
        keys(code, "123456");
        assertTrue(body("appUser/loginByVerifyCode").contains("\"verifyCode\":\"123456\""));
        assertSignedIn(code, "1001");
    }

    @Test
    public void registeringChecksThePasswordAndSignsIn() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_register));
        RegisterAcitivity register = follow(login);
        type(register, R.id.et_phone, "13900139000");
        click(register.findViewById(R.id.btn_gain_code));
        GainCodeActivity2 code = follow(register);
        keys(code, "654321");
        assertTrue(body("appUser/confirmSignInVerifyCode").contains("\"verifyCode\":\"654321\""));

        SetPwdActivity setPwd = follow(code);
        // Each row gives a password, its confirmation and the name of the string resource its
        // toast must show. getIdentifier turns that name into the resource id. The last row leaves
        // "qh123456" in the first field, so retyping only the confirmation then matches.
        String[][] tries = {{"", "", "set_pwd"}, {"qh123", "", "input_6_psw"},
                {"qh123456", "", "input_confirm_psw"}, {"qh123456", "qh654321", "psw_bu_yizhi"}};
        for (String[] t : tries) {
            type(setPwd, R.id.et_pwd, t[0]);
            type(setPwd, R.id.et_pwd_confirm, t[1]);
            click(setPwd.findViewById(R.id.btn_confirm));
            int message = setPwd.getResources().getIdentifier(t[2], "string", setPwd.getPackageName());
            assertEquals(setPwd.getString(message), ShadowToast.getTextOfLatestToast());
        }
        type(setPwd, R.id.et_pwd_confirm, "qh123456");
        click(setPwd.findViewById(R.id.btn_confirm));

        InivteCodeActivity invite = follow(setPwd);
        click(invite.findViewById(R.id.btn_confirm));
        // An empty invite code is refused before anything is sent.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        type(invite, R.id.et_code, "QH8K2M");
        click(invite.findViewById(R.id.btn_confirm));
        assertTrue(body("appUser/signIn").contains("\"password\":\"qh123456\",\"phone\":\"13900139000\","
                + "\"token\":\"b71d5e0a93c24f68a1e7d2c5f0839b46\",\"inviteCode\":\"QH8K2M\""));
        assertSignedIn(invite, "1002");
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_forget_pwd));
        ForgetPswActivity forget = follow(login);
        click(forget.findViewById(R.id.tv_gain_code));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone, "13800138000");
        click(forget.findViewById(R.id.tv_gain_code));
        assertTrue(body("appUser/sendResetPasswordVerifyCode").contains("13800138000"));
        // A four-digit code is rejected locally; only six digits go on to the reset screen.
        type(forget, R.id.et_code, "2468");
        click(forget.findViewById(R.id.btn_confirm));
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_code, "246810");
        click(forget.findViewById(R.id.btn_confirm));

        ResetPwdActivity reset = follow(forget);
        type(reset, R.id.et_pwd, "qh654321");
        type(reset, R.id.et_pwd_confirm, "qh654321");
        click(reset.findViewById(R.id.btn_confirm));
        assertTrue(body("appUser/resetPassword").contains("\"token\":\"e29a4c7f1b5d4830a6c8f2e1d7b5a093\""));
        assertEquals("重置密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // After a reset, both reset screens close and the login screen stays open for a fresh
        // sign-in.
        assertTrue(reset.isFinishing() && forget.isFinishing() && !login.isFinishing());
    }

    @Test
    public void anUnboundAlipayAccountBindsAPhone() throws InterruptedException {
        // The code 4009 from the third-party login sends the user to the phone-binding screen.
        server.answer("appUser/otherLogin", 4009, "请绑定手机号", null);
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.ll_qq));
        // Polls for up to 250 rounds of 20 ms, about five seconds of real time, idling the main
        // looper each round, until the click has started a screen.
        for (int i = 0; i < 250 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(body("appUser/otherLogin").contains("\"alipayId\":\"2088000000000001\""));
        ThridBindPhoneAcitivity bind = follow(login);
        type(bind, R.id.et_phone, "13700137000");
        click(bind.findViewById(R.id.btn_gain_code));

        ThridLoginGainCodeActivity2 code = follow(bind);
        // Advances the clock a full minute before tapping resend. Taking the request count just
        // before the tap makes get(sent) the first request the tap caused.
        idleFor(60000);
        int sent = server.requests().size();
        click(code.findViewById(R.id.tv_resend));
        assertEquals("/api/appUser/getOtherAuthVerifyCode", server.requests().get(sent).path);
        keys(code, "135790");
        String bound = body("appUser/confirmOtherAuthVerifyCode");
        assertTrue(bound.contains("\"phone\":\"13700137000\",\"verifyCode\":\"135790\",\"gender\":\"1\""));
        assertTrue(bound.contains("\"alipayId\":\"2088000000000001\""));
        assertSignedIn(code, "1001");
    }

    @Test
    public void code407AndAnImKickOffSignOut() {
        // Round 0 signs out through a 407 answer to the user info request after tapping the Mine
        // tab; round 1 signs out through an IM kick-off. Each round first restores a signed-in
        // state and resets toasts.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            Hawk.put("HAS_LOGIN", true);
            Hawk.put("sessionId", "9f3b2c7e");
            Http.user_session = "9f3b2c7e";
            JPushInterface.setAlias(null, "1001", null);
            server.answer("appUser/getMyInfo", 407, "登录过期", null);
            main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            if (i == 0) {
                click(main.findViewById(R.id.rb_mine));
            } else {
                V2TIMManager.kickOffline();
            }
            assertEquals("登录信息已过期", ShadowToast.getTextOfLatestToast());
            assertFalse(Hawk.get("HAS_LOGIN", true));
            // The concatenation is empty only if the stored session, the Http session and the
            // alias are all empty.
            assertEquals("", Hawk.get("sessionId") + Http.user_session + JPushInterface.getAlias());
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }

    /** Logged out, the Mine tab's head opens the log-in. */
    private LoginActivity loginScreen() {
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.rb_mine));
        click(main.getSupportFragmentManager().findFragmentByTag(
                com.fenteto.qihuang.ui.mine.MineFragment.class.getName()).getView().findViewById(R.id.ll_head));
        return follow(main);
    }

    /**
     * The token stored with the user must equal both the Http session and the stored sessionId.
     * The started screen must be MainActivity, and both the finishing screen and the old `main`
     * must close.
     */
    private void assertSignedIn(Activity screen, String id) {
        LoginByVerifyCodeDto user = Hawk.get("SignInDto");
        assertEquals(id, user.getId());
        assertEquals("qh_user_" + id, V2TIMManager.getInstance().getLoginUser());
        assertEquals(id, JPushInterface.getAlias());
        assertEquals(user.getToken(), Http.user_session);
        assertEquals(user.getToken(), Hawk.get("sessionId"));
        assertTrue(Hawk.get("HAS_LOGIN", false));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing() && main.isFinishing());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Only digits are valid; any other character gives an index outside KEYS.
     */
    private static void keys(Activity screen, String digits) {
        for (char c : digits.toCharArray()) {
            click(screen.findViewById(KEYS[c - '0']));
        }
    }

    /** The body of the last request to the path. */
    private String body(String path) {
        String body = null;
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals("/api/" + path)) body = r.body;
        }
        return String.valueOf(body);
    }
}
