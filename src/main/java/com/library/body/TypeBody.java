/*
 * Request body carrying one int type code, which is 0 unless set.
 */
package com.library.body;

public class TypeBody {

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
