/*
 * Test screen that overlays a watermark bitmap on an image read from the app cache and shows it in
 * ivImage. It also opens a one-to-one chat with a fixed user id. ButterKnife.bind in onCreate
 * fills the two view fields. initActivity reads ivImage, but it looks the chat layout up by id
 * again into a local variable.
 */
package com.fenteto.qihuang.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;
import com.library.utils2.ImageUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class TestActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // 加水印
        Bitmap srcBmp = ImageUtil.decodeFile("/storage/emulated/0/Android/data/com.fenteto.qihuang/cache/1617261474956.jpg", null);
        // The second decode argument is passed as null, and the same is done for the source image.
        Bitmap markBitmap = ImageUtil.decodeResource(context.getResources(),R.mipmap.ic_quan, null);// 水印
        ivImage.setImageBitmap(ImageUtil.createWaterMaskBitmap(srcBmp, markBitmap, 0,0));

        // This local shadows the bound chatLayout field; the chat is configured through the view
        // found here.
        ChatLayout chatLayout = findViewById(R.id.chat_layout);
        chatLayout.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        // 单聊
        chatInfo.setType(1);
        chatInfo.setId("user_104");
        chatInfo.setChatName("名称");
        chatLayout.setChatInfo(chatInfo);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initListener() {

    }
}
