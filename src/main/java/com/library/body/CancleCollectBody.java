/*
 * Removes several saved items at once: a list of target ids and one int type shared by all of
 * them.
 */
package com.library.body;

import java.util.List;

public class CancleCollectBody {

    private List<String> targetIds;
    private int type;

    public void setTargetIds(List<String> targetIds) {
        this.targetIds = targetIds;
    }

    public void setType(int type) {
        this.type = type;
    }
}
