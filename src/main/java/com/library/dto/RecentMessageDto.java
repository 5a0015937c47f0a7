/*
 * Holds the unread count as a string, to be parsed before any numeric use.
 */
package com.library.dto;

public class RecentMessageDto {

    private String unReadCount;

    public String getUnReadCount() {
        return unReadCount;
    }
}
