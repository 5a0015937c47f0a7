/*
 * A course category as an id and a display name.
 */
package com.library.dto;

public class DoctorCourseCategoryDto {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
