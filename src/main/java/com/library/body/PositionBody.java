/*
 * Request body carrying one int position, which stays 0 unless set.
 */
package com.library.body;

public class PositionBody {

    private int position;

    public void setPosition(int position) {
        this.position = position;
    }
}
