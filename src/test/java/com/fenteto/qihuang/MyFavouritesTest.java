/*
 * Tests the Mine tab's favourites, likes, bought books, followed doctors, coupons and the coupon
 * centre. Each test reaches its screen through MyOrdersTest's fromMine, or mineTab plus open,
 * switches inner tabs with tab, and checks where the next started activity leads with started.
 * Removals and server errors are driven by setting one answer with server.answer before the click
 * that needs it. The test then reads lastRequest bodies, the latest toast and the reloaded list
 * counts.
 */
package com.fenteto.qihuang;

import static com.fenteto.qihuang.LectureHallTest.row;
import static com.fenteto.qihuang.MyOrdersTest.confirm;
import static com.fenteto.qihuang.MyOrdersTest.fromMine;
import static com.fenteto.qihuang.MyOrdersTest.mineTab;
import static com.fenteto.qihuang.MyOrdersTest.open;
import static com.fenteto.qihuang.MyOrdersTest.pageList;
import static com.fenteto.qihuang.MyOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.mine.BookActivity;
import com.fenteto.qihuang.ui.mine.BookFragment;
import com.fenteto.qihuang.ui.mine.CollectActivity;
import com.fenteto.qihuang.ui.mine.CollectBookFragment;
import com.fenteto.qihuang.ui.mine.CollectMallFragment;
import com.fenteto.qihuang.ui.mine.ConcernDoctorActivity;
import com.fenteto.qihuang.ui.mine.CouponActivity;
import com.fenteto.qihuang.ui.mine.DianzanActivity;
import com.fenteto.qihuang.ui.mine.LingQuanActivity;
import com.fenteto.qihuang.ui.mine.VideoFragment;
import com.fenteto.qihuang.ui.mine.VideoFragment2;
import com.fenteto.qihuang.ui.zhongyi.BookDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.ReadBookActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Favourites and likes, followed doctors, coupons and the coupon centre, from the Mine tab. */
public class MyFavouritesTest extends AppTestCase {

    /** Tab i of a favourites or likes screen chosen; the view of the fragment it shows. */
    private static View tab(FragmentActivity screen, int i, Class<?> fragment) {
        ((GridView) screen.findViewById(R.id.gridView)).performItemClick(null, i, i);
        // Lets the switch finish so the fragment, looked up by its class name as tag, has a view.
        idle();
        return screen.getSupportFragmentManager().findFragmentByTag(fragment.getName()).getView();
    }

    private static String started(FragmentActivity screen, Class<?> next, String key) {
        // Pops the next started activity, checks its class and returns the string extra named by
        // key.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(key);
    }

    @Test
    public void twoFavouriteGoodsAreUnfavouritedAtOnce() throws Exception {
        CollectActivity favourites = fromMine(R.id.ll_collect);
        // The favourites screen's first tab lists two items before any switch; tab 3 holds the
        // goods.
        assertEquals(2, ((ListView) favourites.findViewById(R.id.listView)).getAdapter().getCount());
        View goods = tab(favourites, 3, CollectMallFragment.class);
        ListView list = goods.findViewById(R.id.listView);
        assertEquals(3, list.getAdapter().getCount());
        // In normal mode a row tap opens the goods detail; after tv_right turns to 完成, the same
        // taps select rows instead.
        list.performItemClick(row(list, 1), 1, 1);
        assertEquals("9002", started(favourites, GoodsDetailActivity.class, "goodsId"));

        click(favourites.findViewById(R.id.tv_right));
        assertEquals("完成", text(favourites, R.id.tv_right));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_bottom).getVisibility());
        click(goods.findViewById(R.id.btn_cancle));
        // Cancel with nothing selected only shows a toast.
        assertEquals("请选择取消收藏的数据", ShadowToast.getTextOfLatestToast());
        list.performItemClick(row(list, 0), 0, 0);
        list.performItemClick(row(list, 2), 2, 2);
        // The reload answer is set before the cancel, so after confirming, the list shows only
        // 9002, while 9001 and 9003 from rows 0 and 2 go out with type 4.
        server.answer("goods/getCollectList", 200, "成功", "[{\"id\":\"9002\",\"name\":\"艾草足浴包\"}]");
        click(goods.findViewById(R.id.btn_cancle));
        confirm("是否确定取消收藏？");
        assertEquals("{\"targetIds\":[\"9001\",\"9003\"],\"type\":4}", lastRequest("appUser/cancelCollect").body);
        assertEquals(1, list.getAdapter().getCount()); // the list reloaded
    }

    @Test
    public void allFavouriteVideosAreSelectedAndTheLikesListed() throws Exception {
        MainActivity main = mineTab();
        CollectActivity favourites = open(main, R.id.ll_collect);
        View videos = tab(favourites, 1, VideoFragment2.class);
        click(favourites.findViewById(R.id.tv_right));
        // ll_check selects every video row, so all three ids go out, here with type 2.
        click(videos.findViewById(R.id.ll_check));
        click(videos.findViewById(R.id.btn_cancle));
        confirm("是否确定取消收藏？");
        assertEquals("{\"targetIds\":[\"3001\",\"3002\",\"3003\"],\"type\":2}", lastRequest("appUser/cancelCollect").body);

        // Tab 2 of favourites holds one book.
        assertEquals(1, ((ListView) tab(favourites, 2, CollectBookFragment.class).findViewById(R.id.listView))
                .getAdapter().getCount());

        DianzanActivity likes = open(main, R.id.ll_zan);
        assertEquals(1, ((ListView) likes.findViewById(R.id.listView)).getAdapter().getCount());
        // The likes screen's tab 1 lists videos and its tab 2 lists books, each opening its own
        // detail screen.
        ListView liked = tab(likes, 1, VideoFragment.class).findViewById(R.id.listView);
        click(row(liked, 0).findViewById(R.id.ll_item));
        assertEquals("3002", started(likes, VideoDetailActivity.class, "id"));
        ListView books = tab(likes, 2, BookFragment.class).findViewById(R.id.listView);
        books.performItemClick(row(books, 0), 0, 0);
        assertEquals("4002", started(likes, BookDetailActivity.class, "id"));

        BookActivity bought = open(main, R.id.ll_book);
        // Bought books load page 1 with status 2 and type 2; their second row opens the reader
        // with id 4002.
        assertEquals("{\"page\":1,\"status\":\"2\",\"type\":2}", lastRequest("lectureOrder/getOrderList").body);
        ListView boughtBooks = bought.findViewById(R.id.listView);
        boughtBooks.performItemClick(row(boughtBooks, 1), 1, 1);
        assertEquals("4002", started(bought, ReadBookActivity.class, "id"));
    }

    @Test
    public void aFollowedDoctorIsUnfollowedOnceTheServerAgrees() throws Exception {
        ConcernDoctorActivity doctors = fromMine(R.id.ll_concern);
        ListView list = doctors.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // A 500 answer toasts the server's message and leaves the row shown as followed.
        server.answer("appUser/followDoctor", 500, "操作失败", null);
        click(row(list, 0).findViewById(R.id.btn_has_concern));
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_has_concern).getVisibility());

        server.answer("appUser/followDoctor", 200, "成功", "{}");
        click(row(list, 0).findViewById(R.id.btn_has_concern));
        // Once the server agrees, unfollow sends follow false for doctor 301 and the row shows the
        // follow button, which follows again.
        assertEquals("{\"doctorId\":\"301\",\"follow\":false}", lastRequest("appUser/followDoctor").body);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_concern).getVisibility());
        click(row(list, 0).findViewById(R.id.iv_concern));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        click(row(list, 0).findViewById(R.id.ll_item));
        DoctorDetailActivity detail = follow(doctors);
        idle();
        // The row opens the doctor page, which asks for its home page with the id nested under
        // doctor.
        assertEquals("{\"doctor\":{\"id\":\"301\"}}", lastRequest("doctor/getDoctorHomePage").body);
        assertEquals("李时安", text(detail, R.id.tv_name));
    }

    @Test
    public void aCouponTakenInTheCouponCentreReloadsMyCoupons() throws Exception {
        CouponActivity coupons = fromMine(R.id.ll_coupon);
        ListView usable = pageList(coupons, 0);
        // Page 0 of the pager lists three usable coupons; row 2 of page 1 shows its status icon.
        assertEquals(3, usable.getAdapter().getCount());
        assertEquals("跟师传承券", text(row(usable, 1), R.id.tv_type));
        assertEquals(View.VISIBLE, pageList(coupons, 1).getAdapter().getView(2, null, pageList(coupons, 1))
                .findViewById(R.id.iv_status).getVisibility());

        click(coupons.findViewById(R.id.tv_right));
        LingQuanActivity centre = follow(coupons);
        ListView offered = centre.findViewById(R.id.listView);
        assertEquals(2, offered.getAdapter().getCount());
        // An error code of 4003 makes the centre toast the server's message.
        server.answer("coupon/getCoupon", 4003, "优惠券已领完", null);
        click(row(offered, 0).findViewById(R.id.tv_get));
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());

        server.answer("coupon/getCoupon", 200, "成功", "{}");
        // The next my-coupons answer is the answer file with one coupon put in front: its leading
        // bracket is cut and the new object plus a comma placed before the rest, so the usable
        // list grows from 3 to 4 once the take succeeds.
        server.answer("coupon/getMyCouponList", 200, "成功", "[{\"discountPrice\":\"8.00\",\"type\":2},"
                + LectureHallTest.data("coupon/getMyCouponList").trim().substring(1));
        click(row(offered, 1).findViewById(R.id.tv_get));
        assertEquals("{\"couponId\":\"5202\"}", lastRequest("coupon/getCoupon").body);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, usable.getAdapter().getCount()); // my coupons reloaded
        // The toast is reset so the last check sees a fresh one from tv_right, after which a
        // coupon/getAllCoupon request must have been made.
        ShadowToast.reset();
        click(centre.findViewById(R.id.tv_right));
        lastRequest("coupon/getAllCoupon");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }
}
