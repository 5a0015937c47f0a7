package com.library.body;

/**
 * The shipping address to make the default.
 */
public class SetDefaultBody {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
