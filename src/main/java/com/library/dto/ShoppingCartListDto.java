package com.library.dto;

public class ShoppingCartListDto {

    public static class OnlineShopListBean {
    }
}
