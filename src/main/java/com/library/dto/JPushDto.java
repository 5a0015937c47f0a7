/*
 * Push payload reduced to one type string, read through a getter.
 */
package com.library.dto;

public class JPushDto {

    private String type;

    public String getType() {
        return type;
    }
}
