package com.fenteto.qihuang.ui.zhongyi;

import com.fenteto.qihuang.api.ZhongYiApi;
import com.library.body.PayOrderBody;
import com.library.dto.PayOrderDto;
import com.library.http.Http;
import com.library.http.JsonResult;

import rx.Observable;

/**
 * 支付: pays a lecture order (a book or a video course) made by lectureOrder/createOrder, as
 * PayActivity pays a shop order. Extras as there. Paid: EventCenter 44, on which the book and video
 * pages reload.
 */
public class ZhongYiPayActivity extends PayActivity {

    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);

    @Override
    protected Observable<JsonResult<PayOrderDto>> payOrder(PayOrderBody body) {
        return zhongYiApi.payOrder(body);
    }

    @Override
    protected int paidEvent() {
        return 44;
    }
}
