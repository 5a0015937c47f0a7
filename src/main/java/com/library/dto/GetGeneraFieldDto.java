/*
 * Wraps a single content string, read through its one getter.
 */
package com.library.dto;

public class GetGeneraFieldDto {

    private String content;

    public String getContent() {
        return content;
    }
}
