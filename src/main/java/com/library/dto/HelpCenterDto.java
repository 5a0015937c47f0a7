package com.library.dto;

/**
 * A help-centre article of the list (helpCenterArticle/helpCenterList).
 */
public class HelpCenterDto {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
