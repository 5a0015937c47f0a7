package com.library.dto;

/**
 * The newest release of a platform. number is a version such as "1.2", compared as a number with
 * the installed version name; url is where the release is downloaded.
 */
public class FindLatestDto {

    private String number;
    private String url;
    private boolean optional;

    public String getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOptional() {
        return optional;
    }
}
