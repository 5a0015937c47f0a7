package com.library.dto;

/**
 * The proof that a phone's SMS code was checked, which registration and password reset send on.
 */
public class TokenDto {

    private String token;

    public String getToken() {
        return token;
    }
}
