/*
 * Drives the Mine tab and every screen reached from it through Robolectric, with the app talking
 * to a stub server whose answers a test can replace with server.answer before the action that
 * triggers the call. Before each test the user is logged in, MainActivity is built and resumed,
 * and the Mine tab is selected, so every test starts from that tab. The helpers profile, settings
 * and addresses chain clicks and follow calls to reach a screen. Each test then types or taps,
 * inspects the JSON the app sent through lastBody or requests, and checks toasts, texts and
 * finishing state. Results of child screens are fed back by hand with giveBack, because
 * Robolectric does not deliver them on its own.
 */
package com.fenteto.qihuang.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.library.activity.WebViewActivity;
import com.library.dto.AddressListDto;
import com.library.http.Http;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The Mine tab, the profile, the settings and their account screens, the addresses. */
public class MineTest extends AppTestCase {

    /**
     * Kept so a test can pause and resume MainActivity, which makes the Mine tab fetch its data
     * again.
     */
    private ActivityController<MainActivity> mainController;
    /**
     * The activity under test; screens opened from the tab are started from it, and the logout
     * test checks that it finishes.
     */
    private MainActivity main;

    /** Signed in as the log-in screens leave it (saveData), the Mine tab open. */
    @Before
    public void mineTab() throws Exception {
        logIn();
        // Stored before buildActivity, so the value is already in place when MainActivity is
        // created.
        Hawk.put("FIRST_IN", false);
        // setup() runs the activity through create, start and resume, so its views exist before
        // the tab button is clicked.
        mainController = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = mainController.get();
        click(main.findViewById(R.id.rb_mine));
    }

    @Test
    public void theMineTabShowsTheUserAndOpensEveryMineScreen() {
        // Looked up again through the fragment manager, and the same view is used for the whole
        // test, including after the pause and resume below.
        View mine = mine();
        // One assertion covers all five fields in the order name, concern, zan, collect and
        // coupon, so any one wrong value shows up in the combined string.
        assertEquals("张三 3 12 5 2", text(mine, R.id.tv_name) + " " + text(mine, R.id.tv_concern) + " "
                + text(mine, R.id.tv_zan) + " " + text(mine, R.id.tv_collect) + " " + text(mine, R.id.tv_coupon));
        // With the starting stub data, the unsent-order badge reads "99+" rather than a plain
        // number.
        assertEquals("99+", text(mine, R.id.tv_count));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_gongyi).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_dot).getVisibility());

        // Each row holds the view to click, the screen it must start and, optionally, the "status"
        // extra that screen must get; two-element rows expect no status, which reads back as the
        // default -1.
        Object[][] entries = {{R.id.iv_message, MessageCenterActivty.class}, {R.id.iv_setting, SettingActivity.class},
                {R.id.ll_head, PersonInfoActivity.class}, {R.id.ll_daifukuan, ShopOrderActivity.class, 1},
                {R.id.ll_daifahuo, ShopOrderActivity.class, 2}, {R.id.ll_daishouhuo, ShopOrderActivity.class, 3},
                {R.id.ll_daipingjia, ShopOrderActivity.class, 4}, {R.id.ll_mall_order, ShopOrderActivity.class, 0},
                {R.id.ll_shouhou, MallAfterActivty.class}, {R.id.ll_video, MyVideoActivity.class},
                {R.id.ll_book, BookActivity.class}, {R.id.ll_chufang, ChufangDanActivity.class},
                {R.id.ll_wz_daifukuan, WenzhengRecordActivity.class, 1}, {R.id.ll_wz_daoqueren, WenzhengRecordActivity.class, 2},
                {R.id.ll_wz_jingxingzhong, WenzhengRecordActivity.class, 3}, {R.id.ll_wz_daipingjia, WenzhengRecordActivity.class, 4},
                {R.id.ll_wenzheng, WenzhengRecordActivity.class, 0}, {R.id.ll_wz_shouhou, MyWenzhengAfterActivity.class},
                {R.id.ll_zan, DianzanActivity.class}, {R.id.ll_concern, ConcernDoctorActivity.class},
                {R.id.ll_collect, CollectActivity.class}, {R.id.ll_coupon, CouponActivity.class},
                {R.id.ll_apply, ChufangApplyActivity.class}, {R.id.ll_evaluate, MyEvaluateActivity.class},
                {R.id.ll_chuangcheng, ChuanchengActivity.class}, {R.id.ll_reply, YizhengActivity.class}};
        for (Object[] entry : entries) {
            click(mine.findViewById((Integer) entry[0]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen started by its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // For example, ll_daifahuo must send status 2, while ll_shouhou has no third element
            // and so must send no status, which the -1 default stands in for.
            assertEquals(entry.length > 2 ? entry[2] : -1, next.getIntExtra("status", -1));
        }

        // Back on the tab: the counts as the server has them now; a failed call keeps the last ones.
        server.answer("appUser/getMyInfo", 200, "成功", "{\"name\":\"张三\",\"notReceiveOrderCount\":\"7\",\"freeConsultationCount\":\"0\"}");
        server.answer("systemMessage/getRecentMessage", 200, "成功", "{\"unReadCount\":\"0\"}");
        // Pausing and resuming makes the tab reload, as when the user returns to it; idle then
        // lets the queued replies be handled.
        mainController.pause().resume();
        idle();
        // The reply's notReceiveOrderCount of "7" replaces "99+", freeConsultationCount "0" hides
        // iv_gongyi, and unReadCount "0" hides the dot.
        assertEquals("7", text(mine, R.id.tv_count));
        assertEquals(View.GONE, mine.findViewById(R.id.iv_gongyi).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.view_dot).getVisibility());
        // An error code with null data: the tab must show the server's message as a toast and
        // leave the fields it already shows.
        server.answer("appUser/getMyInfo", 500, "服务器繁忙", null);
        mainController.pause().resume();
        idle();
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", text(mine, R.id.tv_name));
    }

    @Test
    public void aNewNicknameAndIdCardAreSentAndAnEmptyNameIsRefused() {
        // profile() idles after opening the screen, so the loaded name, sex and birthday are in
        // place before they are read.
        PersonInfoActivity info = profile();
        assertEquals("张三 男 1990-06-15", text(info, R.id.tv_name) + " " + text(info, R.id.tv_sex) + " " + text(info, R.id.tv_birthday));

        click(info.findViewById(R.id.ll_name));
        NickNameActivity name = follow(info);
        assertEquals("张三", text(name, R.id.et_content));
        // iv_delete empties the field, so the save click below must be refused with a toast while
        // the screen stays open.
        click(name.findViewById(R.id.iv_delete));
        click(name.findViewById(R.id.tv_right));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        type(name, R.id.et_content, "张明远");
        click(name.findViewById(R.id.tv_right));
        // The name screen's result reaches the profile only through giveBack, and the profile then
        // sends updateInfo with every field, with avatar and idCardCode still empty, not just the
        // changed name.
        giveBack(info, name);
        assertEquals("{\"appUser\":{\"avatar\":\"\",\"name\":\"张明远\",\"gender\":\"1\",\"birthday\":\"1990-06-15\",\"idCardCode\":\"\"}}",
                lastBody("appUser/updateInfo"));
        assertEquals("张明远", text(info, R.id.tv_name));

        click(info.findViewById(R.id.ll_card));
        ChangeIdCardActivity card = follow(info);
        click(card.findViewById(R.id.tv_right));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_content, "110105199006150016");
        click(card.findViewById(R.id.tv_right));
        giveBack(info, card);
        // The card update still carries the new name, which shows that the profile sends its
        // current values on each save.
        assertTrue(lastBody("appUser/updateInfo").contains("\"name\":\"张明远\",\"gender\":\"1\",\"birthday\":\"1990-06-15\",\"idCardCode\":\"110105199006150016\""));
        assertEquals("110105199006150016", text(info, R.id.tv_card_number));

        // Refused by the server: its message, and the screen keeps the name it had.
        server.answer("appUser/updateInfo", 4001, "姓名包含敏感词", null);
        // Under the 4001 answer set above, the name screen is reopened and "王五" is saved, so the
        // refusal path can be checked.
        click(info.findViewById(R.id.ll_name));
        name = follow(info);
        type(name, R.id.et_content, "王五");
        click(name.findViewById(R.id.tv_right));
        giveBack(info, name);
        assertEquals("姓名包含敏感词", ShadowToast.getTextOfLatestToast());
        assertEquals("张明远", text(info, R.id.tv_name));
    }

    @Test
    public void genderBirthdayAndAnUploadedAvatarAreSent() throws Exception {
        PersonInfoActivity info = profile();
        click(info.findViewById(R.id.ll_sex));
        // ll_bottom in the sex dialog is the second choice: the app sends gender "2" and shows 女.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_bottom));
        assertTrue(lastBody("appUser/updateInfo").contains("\"gender\":\"2\""));
        assertEquals("女", text(info, R.id.tv_sex));

        click(info.findViewById(R.id.ll_birthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1988, 2, 9) is 9 March and is sent as
        // "1988-03-09".
        picker.updateDate(1988, 2, 9);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(lastBody("appUser/updateInfo").contains("\"gender\":\"2\",\"birthday\":\"1988-03-09\""));
        assertEquals("1988-03-09", text(info, R.id.tv_birthday));

        File picture = File.createTempFile("head", ".jpg");
        picture.deleteOnExit();
        // setPicked gives the image selector opened by ll_head this one path to return.
        MultiImageSelectorActivity.setPicked(Collections.singletonList(picture.getPath()));
        click(info.findViewById(R.id.ll_head));
        // follow(info) gets the selector, and giveBack delivers its pick, after which the profile
        // starts a crop of that file.
        giveBack(info, follow(info));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(picture), crop.getData());
        // The cropper writes the picture where it was told to.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Stands in for the cropper by writing a few bytes to the EXTRA_OUTPUT path the app gave
        // it, so the app finds a file there when the crop result comes back.
        Files.write(cropped.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, 7});
        // A RESULT_OK crop result makes the profile upload the cropped file and then send
        // updateInfo with the key it got back.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        // The upload finishes later, so this polls until an updateInfo body carries a non-empty
        // avatar, not the "" sent by the earlier updates.
        waitFor(() -> lastBody("appUser/updateInfo").contains("\"avatar\":\"") && !lastBody("appUser/updateInfo").contains("\"avatar\":\"\""));
        // Extracts the avatar value: a body containing "avatar":"k1.jpg" gives k1.jpg.
        String key = lastBody("appUser/updateInfo").replaceAll(".*\"avatar\":\"([^\"]+)\".*", "$1");
        // The stub server keeps uploaded files under target/stub-server/uploads by key, so the key
        // sent must name a stored upload.
        assertTrue(Files.exists(Paths.get("target/stub-server/uploads", key)));
        // The avatar update still carries the gender and birthday set earlier in this test.
        assertTrue(lastBody("appUser/updateInfo").contains("\"gender\":\"2\",\"birthday\":\"1988-03-09\""));
    }

    @Test
    public void loggingOutClearsTheSessionAndLeavesOnlyTheLogIn() {
        SettingActivity setting = settings();
        assertEquals("当前版本：v1.0", text(setting, R.id.tv_version));
        click(setting.findViewById(R.id.ll_logout));
        // The default of true means the assertion only passes if false was actually stored.
        assertFalse(Hawk.get("HAS_LOGIN", true));
        // String concatenation turns a null into "null", so the result is "" only if all three
        // values are empty strings.
        assertEquals("", Hawk.get("sessionId") + Http.user_session + JPushInterface.getAlias());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Both the settings screen and MainActivity finish, leaving the started log-in screen
        // alone.
        assertTrue(setting.isFinishing() && main.isFinishing());

        // Signed out, the account screens ask for the log-in first.
        setting = launch(new Intent(main, SettingActivity.class));
        // Each account entry, opened while signed out, must start LoginActivity instead of its own
        // screen.
        for (int id : new int[]{R.id.tv_change_psw, R.id.tv_change_phone, R.id.tv_bind}) {
            click(setting.findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pushCacheAndTheUpdateCheck() throws Exception {
        // 2048 bytes in the cache dir make sure the shown cache size is above zero before
        // clearing.
        Files.write(new File(main.getCacheDir(), "page.html").toPath(), new byte[2048]);
        SettingActivity setting = settings();
        assertNotEquals("0B", text(setting, R.id.tv_cash));
        click(setting.findViewById(R.id.ll_clear_cash));
        assertEquals("确定清除缓存？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // After the confirm, the shown cache size drops to "0B".
        assertEquals("0B", text(setting, R.id.tv_cash));

        // The notify row toggles push: off clears the JPush alias and stores push_open as false; a
        // second tap sets the alias back to "1001".
        click(setting.findViewById(R.id.ll_notify));
        assertEquals("", JPushInterface.getAlias());
        assertFalse(Hawk.get("push_open", true));
        click(setting.findViewById(R.id.ll_notify));
        assertEquals("1001", JPushInterface.getAlias());

        // With the default findLatest answer, the app shows the up-to-date dialog, and its request
        // names the platform.
        click(setting.findViewById(R.id.ll_update));
        assertEquals("当前已是最新版本", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        assertTrue(lastBody("application/findLatest").contains("\"platform\":\"android_user_phone\""));
        // 1.0.1 against the shown v1.0 counts as newer and brings up the update dialog.
        server.answer("application/findLatest", 200, "成功", "{\"number\":\"1.0.1\",\"url\":\"http://127.0.0.1/qihuang-1.0.1.apk\"}");
        click(setting.findViewById(R.id.ll_update));
        assertEquals("新版本v1.0.1已更新，是否更新？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        server.answer("application/findLatest", 200, "成功", "{\"number\":\"1.1\",\"url\":\"http://127.0.0.1/qihuang-1.1.apk\"}");
        click(setting.findViewById(R.id.ll_update));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("新版本v1.1已更新，是否更新？", text(update.getWindow().getDecorView(), R.id.tv_content));
        // Confirming the 1.1 dialog opens the download url in WebViewActivity.
        click(update.findViewById(R.id.tv_confirm));
        Intent web = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/qihuang-1.1.apk", web.getStringExtra("url"));
    }

    @Test
    public void aNewPasswordAndANewPhoneAreSetWithSmsCodes() {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.tv_change_psw));
        ChangPswActivity psw = follow(setting);
        // Asking for a code with no phone is refused with a toast.
        click(psw.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(psw, R.id.et_phone, "13800138000");
        click(psw.findViewById(R.id.tv_get_code));
        assertTrue(lastBody("appUser/sendResetPasswordVerifyCode").contains("13800138000"));
        // Each row gives code, password and confirmation to type, then the toast expected; the
        // rows show the checks run in the order code, password length ("qh12" is too short), then
        // matching.
        String[][] tries = {{"", "", "", "请输入验证码"}, {"246810", "qh12", "", psw.getString(R.string.input_6_psw)},
                {"246810", "qh123456", "qh654321", psw.getString(R.string.psw_bu_yizhi)}};
        for (String[] t : tries) {
            type(psw, R.id.et_code, t[0]);
            type(psw, R.id.et_pwd, t[1]);
            type(psw, R.id.et_pwd_confirm, t[2]);
            click(psw.findViewById(R.id.btn_confirm));
            assertEquals(t[3], ShadowToast.getTextOfLatestToast());
        }
        // The fields keep the last row's code 246810 and password qh123456, so only the
        // confirmation needs changing to pass every check.
        type(psw, R.id.et_pwd_confirm, "qh123456");
        click(psw.findViewById(R.id.btn_confirm));
        // A passing form first confirms the code, then sends resetPassword with the password,
        // phone and token.
        assertTrue(lastBody("appUser/confirmResetPasswordVerifyCode").contains("\"verifyCode\":\"246810\""));
        assertTrue(lastBody("appUser/resetPassword").contains("\"password\":\"qh123456\",\"phone\":\"13800138000\",\"token\":\"e29a4c7f1b5d4830a6c8f2e1d7b5a093\""));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(psw.isFinishing());

        click(setting.findViewById(R.id.tv_change_phone));
        ChangPhoneActivity phone = follow(setting);
        type(phone, R.id.et_old_phone, "13800138000");
        click(phone.findViewById(R.id.tv_old_code));
        // Going on without typing the old code is refused.
        click(phone.findViewById(R.id.btn_next));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_old_code, "135790");
        click(phone.findViewById(R.id.btn_next));
        // The correct old code reveals the new-phone section, ll_new.
        assertEquals(View.VISIBLE, phone.findViewById(R.id.ll_new).getVisibility());
        type(phone, R.id.et_new_phone, "13700137000");
        click(phone.findViewById(R.id.tv_new_code));
        type(phone, R.id.et_new_code, "864200");
        click(phone.findViewById(R.id.btn_confirm));
        // The requests for both codes are checked after the whole flow: the old number goes to the
        // first, the new number to the second.
        assertTrue(lastBody("appUser/getConfirmOldPhoneVerifyCode").contains("13800138000"));
        assertTrue(lastBody("appUser/getConfirmNewPhoneVerifyCode").contains("13700137000"));
        assertEquals("{\"appUser\":{\"phone\":\"13700137000\",\"verifyCode\":\"864200\",\"token\":\"c5d8e1f0a7b34c29b6e4d2a1f0c9e837\"}}",
                lastBody("appUser/changePhone"));
        assertEquals("更换手机号成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void bindingAccountsFeedbackHelpAndAbout() {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.tv_bind));
        BindAccountActivity bind = follow(setting);
        // With the default bind info, WeChat shows as unbound and Alipay as bound.
        assertEquals("未绑定 已绑定", text(bind, R.id.tv_wechat) + " " + text(bind, R.id.tv_alipay));
        click(bind.findViewById(R.id.ll_wechat));
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast()); // WeChat is not installed
        // Set before the unbind so that the bind info fetched again afterwards shows Alipay as
        // unbound.
        server.answer("appUser/getOtherAuthBindInfo", 200, "成功", "{\"isBindWechat\":false,\"isBindAlipay\":false}");
        click(bind.findViewById(R.id.ll_alipay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Unbinding the Alipay row sends type 2.
        assertEquals("{\"type\":2}", lastBody("appUser/unBindOtherAuth"));
        assertEquals("未绑定", text(bind, R.id.tv_alipay));
        click(bind.findViewById(R.id.ll_alipay));
        // Binding runs without a click reply to wait on, so this polls until the bind request has
        // been recorded.
        waitFor(() -> requests("appUser/bindOtherAuth") > 0);
        assertEquals("{\"appUser\":{\"alipayId\":\"2088000000000001\"}}", lastBody("appUser/bindOtherAuth"));

        click(setting.findViewById(R.id.ll_feedback));
        FeedBackActivity feedback = follow(setting);
        // An empty submit is refused, and the screen stays open until a real text is sent.
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "希望增加用药提醒功能");
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("{\"content\":\"希望增加用药提醒功能\"}", lastBody("feedback/feedback"));
        assertTrue(feedback.isFinishing());

        click(setting.findViewById(R.id.ll_help_center));
        HelpCenterActivity help = follow(setting);
        ListView list = help.findViewById(R.id.listView);
        // The stub's help list has three articles.
        assertEquals(3, list.getAdapter().getCount());
        // performItemClick needs a row view, so one is built from the adapter for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        // The article's id, 801, is sent to fetch its detail, which then opens in WebViewActivity
        // under its title.
        assertEquals("{\"id\":\"801\"}", lastBody("helpCenterArticle/getDetail"));
        WebViewActivity article = follow(help);
        assertEquals("如何预约专家问诊？", text(article, R.id.tv_title));

        click(setting.findViewById(R.id.ll_about));
        assertEquals("v1.0", text(follow(setting), R.id.tv_version));
    }

    @Test
    public void aNewAddressIsCheckedSavedWithItsRegionAndListed() {
        AddressActivity addresses = addresses();
        assertEquals("地址管理", text(addresses, R.id.tv_title));
        ListView list = addresses.findViewById(R.id.listView);
        // The stub's address list starts with two rows.
        assertEquals(2, list.getAdapter().getCount());
        click(addresses.findViewById(R.id.btn_add));
        NewAddressActivity form = follow(addresses);

        // Each step gives the value to type and the toast expected; the order shows the checks run
        // receiver, phone, region, detail, then detail length, where "松山湖" (three characters) is
        // under the five required.
        String[][] steps = {{"", "请输入收件人"}, {"王小明", "请输入联系电话"}, {"13600136000", "请选择所在地区"},
                {"", "请输入详细地址"}, {"松山湖", "请填写详情地址，不少于5个字"}};
        // Parallel to steps: 0 means no field is typed at that step, and step 3 picks a region
        // instead.
        int[] fields = {0, R.id.et_name, R.id.et_phone, 0, R.id.et_content};
        for (int i = 0; i < steps.length; i++) {
            if (fields[i] != 0) {
                type(form, fields[i], steps[i][0]);
            }
            if (i == 3) {
                pickRegion(form, 18, 16); // 广东省 东莞市, which has no districts
                assertEquals("广东省东莞市", text(form, R.id.tv_area));
            }
            click(form.findViewById(R.id.tv_right));
            assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
        }
        type(form, R.id.et_content, "松山湖大学路1号");
        // The list requests are counted before saving, so the refresh after returning can be told
        // apart from earlier loads.
        int listed = count("shippingAddress/getAddressList");
        click(form.findViewById(R.id.tv_right));
        // With a city that has no districts, the city id 441900 is sent as the area id too, and
        // isDefault is true.
        assertEquals("{\"shippingAddress\":{\"receiver\":\"王小明\",\"phone\":\"13600136000\",\"province\":{\"id\":\"440000\"},"
                        + "\"city\":{\"id\":\"441900\"},\"area\":{\"id\":\"441900\"},\"detailAddress\":\"松山湖大学路1号\","
                        + "\"fullAddress\":\"广东省东莞市松山湖大学路1号\",\"isDefault\":true}}",
                lastBody("shippingAddress/addAddress"));
        assertEquals(form.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        giveBack(addresses, form);
        // Returning from the form reloads the address list exactly once.
        assertEquals(listed + 1, count("shippingAddress/getAddressList"));
    }

    @Test
    public void anAddressIsEditedMadeDefaultDeletedAndPicked() {
        AddressActivity addresses = addresses();
        ListView list = addresses.findViewById(R.id.listView);
        click(row(list, 1, R.id.tv_edit));
        NewAddressActivity form = follow(addresses);
        // Editing row 1 opens the form filled with that address's receiver and region.
        assertEquals("李芳 广东省深圳市南山区", text(form, R.id.et_name) + " " + text(form, R.id.tv_area));
        pickRegion(form, 18, 0, 3); // 广东省 广州市 天河区
        // Tapping ll_defualt makes the edited address the default; the update body below ends with
        // isDefault true.
        click(form.findViewById(R.id.ll_defualt));
        click(form.findViewById(R.id.tv_right));
        // The update keeps the address id 502 and receiver and sends the new city 440100 and area
        // 440106.
        assertTrue(lastBody("shippingAddress/updateAddress").startsWith("{\"shippingAddress\":{\"id\":\"502\",\"receiver\":\"李芳\""));
        assertTrue(lastBody("shippingAddress/updateAddress").endsWith("\"city\":{\"id\":\"440100\"},\"area\":{\"id\":\"440106\"},"
                + "\"detailAddress\":\"科技园南区高新南七道18号\",\"fullAddress\":\"广东省广州市天河区科技园南区高新南七道18号\",\"isDefault\":true}}"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        click(row(list, 0, R.id.ll_default)); // already the default: nothing is sent
        assertEquals(0, requests("shippingAddress/setDefault"));
        click(row(list, 1, R.id.ll_default));
        // Row 1 is not yet the default, so tapping it sends its id.
        assertEquals("{\"id\":\"502\"}", lastBody("shippingAddress/setDefault"));
        click(row(list, 1, R.id.tv_delete));
        // Deleting waits for the confirm dialog before anything is sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("{\"id\":\"502\"}", lastBody("shippingAddress/delete"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Opened to pick (type 1), a tap hands the address back.
        AddressActivity picker = launch(new Intent(main, AddressActivity.class).putExtra("type", 1));
        // idle lets the picker's address list load before its rows are read.
        idle();
        assertEquals("选择收货地址", text(picker, R.id.tv_title));
        list = picker.findViewById(R.id.listView);
        click(row(list, 0, R.id.ll_item));
        // The address comes back as a Serializable inside a Bundle extra, both stored under the
        // name AddressListDto.
        AddressListDto picked = (AddressListDto) shadowOf(picker).getResultIntent()
                .getBundleExtra("AddressListDto").getSerializable("AddressListDto");
        assertEquals("501 北京市北京市朝阳区建国路88号院3号楼1201", picked.getId() + " " + picked.getFullAddress());
        assertTrue(picker.isFinishing());
    }

    private View mine() {
        // The fragment is found by a tag equal to MineFragment's class name.
        return main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
    }

    private PersonInfoActivity profile() {
        click(mine().findViewById(R.id.ll_head));
        // follow(main) gives the screen just started from MainActivity; the idle lets its profile
        // data load.
        PersonInfoActivity info = follow(main);
        idle();
        return info;
    }

    private SettingActivity settings() {
        click(mine().findViewById(R.id.iv_setting));
        return follow(main);
    }

    private AddressActivity addresses() {
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.tv_address));
        AddressActivity addresses = follow(setting);
        idle();
        return addresses;
    }

    /** Picks province, city (and district) by position in the area dialog, as the user taps them. */
    private static void pickRegion(Activity form, int... positions) {
        // waitFor must come before opening the dialog, which needs the region data that
        // MainActivity stores under area_json.
        waitFor(() -> Hawk.contains("area_json")); // MainActivity reads assets/area.json on its own thread
        click(form.findViewById(R.id.ll_area));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        for (int position : positions) {
            // Each tap loads the next level into the same list; idleFor(200) lets that happen
            // before the next position is used.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            idleFor(200);
        }
        // The dialog closes once the last level is picked: after two taps for a city with no
        // districts, after three otherwise.
        assertFalse(dialog.isShowing());
    }

    private static View row(ListView list, int position, int id) {
        // Builds a fresh row from the adapter instead of a row on screen, so clicks reach the
        // listeners the adapter sets while building it.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // EditText is a TextView, so this also reads typed fields such as et_name.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    private static void giveBack(Activity to, Activity from) {
        // receiveResult matches the intent the child was started with to find its request code, so
        // from.getIntent() must be that same started intent; idle then runs the work the result
        // triggers.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private int count(String path) {
        // Counts every recorded request to the path, not just the latest, under the server's /api/
        // prefix.
        int n = 0;
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals("/api/" + path)) n++;
        }
        return n;
    }
}
