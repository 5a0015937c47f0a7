package com.library.body;

import java.util.List;

public class DirectBuyPreviewBody {

    private List<String> shoppingCartIds;

    public void setShoppingCartIds(List<String> shoppingCartIds) {
        this.shoppingCartIds = shoppingCartIds;
    }
}
