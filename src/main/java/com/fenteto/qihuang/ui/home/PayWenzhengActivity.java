package com.fenteto.qihuang.ui.home;

import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;
import com.library.body.PayOrderBody;
import com.library.dto.PayOrderDto;
import com.library.http.Http;
import com.library.http.JsonResult;

import rx.Observable;

/**
 * 支付 of a consultation order, as PayActivity pays a shop order: extras "id" (order), "totalFee"
 * and "createOrderTime" (ms). Pays through consultOrder/payConsultOrder. A payment posts
 * EventCenter 18, on which the doctor page and the consultation records reload.
 */
public class PayWenzhengActivity extends PayActivity {

    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    protected Observable<JsonResult<PayOrderDto>> payOrder(PayOrderBody body) {
        return mineApi.payConsultOrder(body);
    }
}
