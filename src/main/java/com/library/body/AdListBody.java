/*
 * Carries one int position and has only a setter.
 */
package com.library.body;

public class AdListBody {

    private int position;

    public void setPosition(int position) {
        this.position = position;
    }
}
