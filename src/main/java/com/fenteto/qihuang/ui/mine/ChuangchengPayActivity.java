package com.fenteto.qihuang.ui.mine;

import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;
import com.library.body.PayOrderBody;
import com.library.dto.PayOrderDto;
import com.library.http.Http;
import com.library.http.JsonResult;

import rx.Observable;

/**
 * 支付: pays an unpaid course (跟师传承) order from the order list, as PayActivity pays a shop
 * order. Takes the order's id, totalFee and createOrderTime; payment is open for 30 minutes from
 * createOrderTime. Paid: EventCenter 44, on which Chuanchengragment reloads its course orders.
 */
public class ChuangchengPayActivity extends PayActivity {

    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    protected Observable<JsonResult<PayOrderDto>> payOrder(PayOrderBody body) {
        return mineApi.payOrder(body);
    }

    @Override
    protected int paidEvent() {
        return 44;
    }
}
