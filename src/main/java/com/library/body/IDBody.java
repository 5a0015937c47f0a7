/*
 * Request body carrying a single id field, written through its setter.
 */
package com.library.body;

public class IDBody {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
