/*
 * Asks for one clinic by id, together with a latitude and longitude that are both passed as
 * Strings.
 */
package com.library.body;

public class ClinicsDetailBody {

    private String clinicsId;
    private String lat;
    private String lng;

    public void setClinicsId(String clinicsId) {
        this.clinicsId = clinicsId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
