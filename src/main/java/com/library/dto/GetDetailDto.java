package com.library.dto;

/**
 * A help-centre article or a system message as read in full: its title and rich text.
 */
public class GetDetailDto {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
