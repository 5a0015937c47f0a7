package com.library.dto;

/**
 * The answer to the check of the old phone's SMS code (appUser/confirmChangePhoneVerifyCode):
 * the token the phone change then sends.
 */
public class LoginDto {

    private String token;

    public String getToken() {
        return token;
    }
}
