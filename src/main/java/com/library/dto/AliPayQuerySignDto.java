/*
 * Holds a single querySign string behind a plain getter and setter.
 */
package com.library.dto;

public class AliPayQuerySignDto {
    private String querySign;

    public String getQuerySign() {
        return querySign;
    }

    public void setQuerySign(String querySign) {
        this.querySign = querySign;
    }
}
