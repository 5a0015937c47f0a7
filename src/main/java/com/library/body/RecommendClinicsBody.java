/*
 * Request body holding a type, a latitude and a longitude, all as Strings, so the coordinates are
 * passed as text.
 */
package com.library.body;

public class RecommendClinicsBody {

    private String type;
    private String lat;
    private String lng;

    public void setType(String type) {
        this.type = type;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
