/*
 * Pairs an id with a total fee string; both are read-only.
 */
package com.library.dto;

public class CreateOrderBodyDto {

    private String totalFee;
    private String id;

    public String getTotalFee() {
        return totalFee;
    }

    public String getId() {
        return id;
    }
}
