/*
 * Starts an audio or video call in two steps. It first reports the call to the server through
 * MineApi.sendCall. Only when that request succeeds does it send the IM dialing request through
 * IMCustomMessageController. A loading dialog on the calling activity covers the request and is
 * dismissed on both outcomes.
 */
package com.fenteto.qihuang.trtc;

import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.melbelia.inquiry.doctor.trtc.InquiryType;
import com.melbelia.inquiry.doctor.trtc.base.AvatarChatInfo;
import com.melbelia.inquiry.doctor.trtc.message.IMCustomMessageController;
import com.library.activity.BaseActivity;
import com.library.body.SendCallBody;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.orhanobut.hawk.Hawk;

public class VideoOrAudioCallUtil {
    /**
     * 视频或者音频通话
     *
     * @param context    上下文
     * @param doctorId   医生id
     * @param inquiryType 音频或者视频
     * @param avart      头像
     * @param name       姓名
     * @param toTxid     对方的IM id
     * @param orderId    订单id
     */
    public static void call(BaseActivity context, String doctorId, InquiryType inquiryType, String avart, String name, String toTxid, long orderId) {
        SendCallBody body = new SendCallBody();
        // Audio maps to type 2; any other InquiryType, including video, maps to type 3.
        if (inquiryType == InquiryType.InquiryType_Audio) {
            body.setType(2);
        } else {
            body.setType(3);
        }
        body.setCallType(1);
        // Assumes a SignInDto is stored, because getId is called without a null check.
        LoginByVerifyCodeDto signInDto = Hawk.get("SignInDto", null);
        body.setUserId(signInDto.getId());
        body.setDoctorId(doctorId);

        context.showLoadingDialog();
        Http.http.createApi(MineApi.class)
                .sendCall(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        context.dismissLoadingDialog();
                        // The caller's own TX id comes from the stored sign-in, the partner is
                        // toTxid, and orderId links the call to its order.
                        AvatarChatInfo info = new AvatarChatInfo();
                        info.setAvatar(avart);
                        info.setId(((LoginByVerifyCodeDto) Hawk.get("SignInDto", null)).getTxId());
                        info.setChatName(name);
                        info.setAvatar(avart);
                        info.setOrderId(orderId);
                        info.setPartner(toTxid);

                        IMCustomMessageController.createOutgoingDialingRequest(inquiryType, info);
                    }

                    @Override
                    public void fail(int code, String message) {
                        context.dismissLoadingDialog();
                        // On failure, only the server's code and message are shown, and no dialing
                        // request is sent.
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

}
