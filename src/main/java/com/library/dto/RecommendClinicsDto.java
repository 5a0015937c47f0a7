/*
 * A recommended clinic with image, name, introduction, full address, distance and id, all
 * read-only strings.
 */
package com.library.dto;

public class RecommendClinicsDto {

    private String image;
    private String name;
    private String introduction;
    private String fullAddress;
    /**
     * Distance arrives as text with no unit field, so this class cannot tell what unit it is in.
     */
    private String distance;
    private String id;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }
}
