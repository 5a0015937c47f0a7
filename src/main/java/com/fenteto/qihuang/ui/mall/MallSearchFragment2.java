package com.fenteto.qihuang.ui.mall;

/**
 * Tab 2 (药膳房) of YaofangSearchResultActivity: 药膳房 goods (shopType 2) whose name matches
 * YaofangSearchResultActivity.searchContent, as MallSearchFragment lists the online shop's.
 */
public class MallSearchFragment2 extends MallSearchFragment {

    @Override
    protected int shopType() {
        return 2;
    }
}
