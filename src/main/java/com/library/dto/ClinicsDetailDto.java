/*
 * Read-only clinic detail: image, name, introduction, address, distance and certification image.
 */
package com.library.dto;

public class ClinicsDetailDto {

    private String image;
    private String name;
    private String introduction;
    private String fullAddress;
    /**
     * distance is a string as received; its unit and format are not fixed by this class.
     */
    private String distance;
    private String certificationImage;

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

    public String getCertificationImage() {
        return certificationImage;
    }
}
