/*
 * Holds one platformPhone string with a getter and setter; it is null until set.
 */
package com.library.dto;

public class PlatformPhoneDto {

    private String platformPhone;

    public String getPlatformPhone() {
        return platformPhone;
    }

    public void setPlatformPhone(String platformPhone) {
        this.platformPhone = platformPhone;
    }
}
