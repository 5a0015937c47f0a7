/*
 * A plain id and name pair with getters only.
 */
package com.library.dto;

public class FindByTypeDto {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
