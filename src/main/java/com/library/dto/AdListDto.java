/*
 * Holds one ad entry as read: an image, a title, a text field, an external link, a target id and
 * two int codes, shopType and type. It has getters only, so shown code never changes these values.
 */
package com.library.dto;

public class AdListDto {

    private String image;
    private int shopType;
    private int type;
    private String title;
    private String externalLinksUrl;
    private String imageText;
    private String targetId;

    public String getImage() {
        return image;
    }

    public int getShopType() {
        return shopType;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getExternalLinksUrl() {
        return externalLinksUrl;
    }

    public String getImageText() {
        return imageText;
    }

    public String getTargetId() {
        return targetId;
    }
}
