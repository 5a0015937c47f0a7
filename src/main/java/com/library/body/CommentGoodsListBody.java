/*
 * Asks for one page of reviews of a goods item, by goods id.
 */
package com.library.body;

public class CommentGoodsListBody {

    private String goodsId;
    private int page;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
