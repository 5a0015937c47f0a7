/*
 * One step of a tracking record: its text and time.
 */
package com.library.dto;

public class WuliuDto {

    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
