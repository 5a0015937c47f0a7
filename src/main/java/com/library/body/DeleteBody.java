package com.library.body;

/**
 * The shipping address to delete.
 */
public class DeleteBody {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
