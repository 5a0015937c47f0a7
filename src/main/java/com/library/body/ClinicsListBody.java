/*
 * Asks for one page of clinics with a latitude/longitude pair and a name; unset Strings stay null
 * and the page defaults to 0.
 */
package com.library.body;

public class ClinicsListBody {

    private String lat;
    private String lng;
    private String name;
    private int page;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
