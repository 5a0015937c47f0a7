/*
 * Holds a list of ids; the setter keeps the caller's own list, not a copy.
 */
package com.library.body;

import java.util.List;

public class RemoveGoodsBody {

    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
