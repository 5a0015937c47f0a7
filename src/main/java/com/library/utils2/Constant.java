/*
 * Holds app-wide static values: a mutable signature string, an OSS image suffix that adds a
 * watermark, a default page size of 20, a currency sign and sample text.
 */
package com.library.utils2;

/**
 * app 配置
 */

public class Constant {
    public static String userSig = "";
    //oss图片后缀  添加水印
    public static final String SHUIYIN_HOUZHUI = "imageView2/0/q/75%7Cwatermark/1/image/aHR0cDovL3B1YmxpYy56aG9uZ21pbnp5eS5jb20vc2h1aXlpbi5wbmc=/dissolve/100/gravity/Center/dx/10/dy/10";

    /**
     * Not final and never set here, so it holds 0 until other code assigns it.
     */
    public static int REMAINSECONDS;
    //默认分页数量
    public static final int DEFAULT_PAGE_SIZE = 20;
    public static final String yuan = "¥";

    public static String content = "当陈平安背着一箩筐泥土爬出井口的时候，有点懵。\n" +
            "　　陈平安想了想，放下箩筐，看着四周忙碌的身影，问道：“咱们去小溪那边，边走边聊？”";
}
