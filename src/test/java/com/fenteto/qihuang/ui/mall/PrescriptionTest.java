/*
 * Drives the request for a prescription drug, from its goods page to the review the server
 * receives. The goods page hides the no-prescription strip and the sheet's add-to-cart button, and
 * confirming the sheet opens the request form. The first test checks the form's prefilled fields,
 * attaches a photo through the image picker, submits, and compares the posted JSON. The second
 * starts the form with both of its loading requests failing, then submits repeatedly so each
 * validation toast appears in turn. Screen and server helpers come from ShopTest and BuyTest, so
 * their conventions apply here.
 */
package com.fenteto.qihuang.ui.mall;

import static com.fenteto.qihuang.ui.mall.BuyTest.goodsPage;
import static com.fenteto.qihuang.ui.mall.BuyTest.sheet;
import static com.fenteto.qihuang.ui.mall.ShopTest.assertJson;
import static com.fenteto.qihuang.ui.mall.ShopTest.answer;
import static com.fenteto.qihuang.ui.mall.ShopTest.openForResult;
import static com.fenteto.qihuang.ui.mall.ShopTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.ApplyChufangActivity;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Asking for a prescription for a prescription drug. */
@Config(qualifiers = "h1600dp")
public class PrescriptionTest extends AppTestCase {

    @Test
    public void aPrescriptionDrugIsRequestedWithThePrefilledFormAndAPhoto() throws Exception {
        // This detail answer replaces the default one for the whole test; its prescriptionDrug
        // flag is what the assertions below expect to hide ll_no_chufang and the cart button.
        server.answer("goods/getGoodsDetail", 200, "成功", "{\"id\":\"2005\",\"name\":\"六味地黄丸\","
                + "\"goodsImages\":\"\",\"detail\":\"<p>滋阴补肾</p>\",\"minPrice\":\"68.00\",\"prescriptionDrug\":true}");
        GoodsDetailActivity goods = goodsPage();
        assertEquals(View.GONE, goods.findViewById(R.id.ll_no_chufang).getVisibility());
        tap(goods.findViewById(R.id.btn_apply_chufang));
        // The spec sheet is a dialog, so its buttons are looked up in its window's decor view
        // rather than in the goods activity.
        View spec = sheet().getWindow().getDecorView();
        assertEquals(View.GONE, spec.findViewById(R.id.btn_addto_cart).getVisibility());
        tap(spec.findViewById(R.id.btn_confirm));

        ApplyChufangActivity apply = follow(goods);
        // Nothing in this test sets the name or allergy text, so both come from the server's
        // default answers that the form loaded when it opened.
        assertEquals("张三", ((EditText) apply.findViewById(R.id.et_name)).getText().toString());
        assertEquals("青霉素过敏", ((EditText) apply.findViewById(R.id.et_guoming)).getText().toString());
        // The picked path is registered before the photo cell is tapped, so the picker that opens
        // has this existing, non-empty file to answer with.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chufang.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        MultiImageSelectorActivity.setPicked(Arrays.asList(photo.getPath()));
        tap(((ViewGroup) apply.findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.iv_photo));
        // openForResult launches the screen the form started for a result, and answer then hands
        // that screen's result code and intent back to the form.
        answer(apply, openForResult(apply));
        tap(apply.findViewById(R.id.tv_right));
        // Submitting finishes off the main thread here, so the loop allows up to 250 rounds of 20
        // ms, about five seconds, and idles the main looper each round so callbacks can run. The
        // assertion after the loop fails if the toast never came.
        for (int i = 0; i < 250 && !"提交成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());

        // lastBody gives the JSON text of the latest request to that path.
        JsonObject body = JsonParser.parseString(lastBody("prescriptionDrugReview/applyReview")).getAsJsonObject();
        JsonObject review = body.getAsJsonObject("review");
        // The photo's URL is produced during the submit, so it is removed from the review and only
        // its prefix is checked against the qihuang.server property. Removing it also keeps it out
        // of the whole-body comparison below.
        assertTrue(review.remove("treatmentImages").getAsString().startsWith(System.getProperty("qihuang.server") + "/"));
        // assertJson compares parsed trees, so member order is free, but strings and numbers must
        // match in type.
        assertJson("{\"goods\":{\"goodsSku\":{\"id\":\"5001\"},\"num\":\"1\"},\"review\":{\"name\":\"张三\","
                + "\"birthday\":\"1990-06-15\",\"gender\":\"1\",\"idCardCode\":\"110105199006150011\","
                + "\"hasAllergicHistory\":true,\"hasDiseasesHistory\":false,\"allergicHistory\":\"青霉素过敏\"}}", body.toString());
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        // Both loading requests fail, so the form starts without a name and the first submit stops
        // at the name check.
        server.answer("prescriptionDrugReview/preview", 500, "服务器错误", null);
        server.answer("appUser/getMyBaseInfo", 500, "服务器错误", null);
        ApplyChufangActivity apply = launch(new Intent(RuntimeEnvironment.getApplication(), ApplyChufangActivity.class)
                .putExtra("num", "1").putExtra("id", "5001"));
        idle();
        View submit = apply.findViewById(R.id.tv_right);
        // Each round taps submit, expects the next missing-field toast, then fills that field so
        // the following round reaches the next check. The array's order is therefore the order in
        // which the form checks its fields.
        String[] messages = {"请输入姓名", "请选择出生日期", "请输入身份证号", "请输入过敏详情", "请输入症状详情"};
        for (String message : messages) {
            tap(submit);
            assertEquals(message, ShadowToast.getTextOfLatestToast());
            switch (message) {
                case "请输入姓名":
                    ((EditText) apply.findViewById(R.id.et_name)).setText("张三");
                    break;
                case "请选择出生日期":
                    tap(apply.findViewById(R.id.tv_birthday));
                    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                    // DatePicker months are zero-based, so 5 is June and the field shows
                    // 1990-06-15.
                    picker.updateDate(1990, 5, 15);
                    tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
                    assertEquals("1990-06-15", ((TextView) apply.findViewById(R.id.tv_birthday)).getText().toString());
                    break;
                // Besides the ID number, rb_guoming_s is checked here, and the next round expects
                // the allergy-detail toast.
                case "请输入身份证号":
                    ((EditText) apply.findViewById(R.id.et_card)).setText("110105199006150011");
                    ((RadioGroup) apply.findViewById(R.id.radioGroup_guomin)).check(R.id.rb_guoming_s);
                    break;
                // The allergy text fills the previous gap, and checking br_jibing_s is followed by
                // the last expected toast, for symptom details.
                case "请输入过敏详情":
                    ((EditText) apply.findViewById(R.id.et_guoming)).setText("青霉素过敏");
                    ((RadioGroup) apply.findViewById(R.id.radioGroup_jibing)).check(R.id.br_jibing_s);
                    break;
                // The final message needs no follow-up, since the loop ends after asserting it.
                default:
                    break;
            }
        }
    }
}
