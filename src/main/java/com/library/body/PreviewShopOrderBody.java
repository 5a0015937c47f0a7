/*
 * Holds a list of cart ids; the setter keeps the caller's own list, not a copy.
 */
package com.library.body;

import java.util.List;

public class PreviewShopOrderBody {

    private List<String> shoppingCartIds;

    public void setShoppingCartIds(List<String> shoppingCartIds) {
        this.shoppingCartIds = shoppingCartIds;
    }
}
