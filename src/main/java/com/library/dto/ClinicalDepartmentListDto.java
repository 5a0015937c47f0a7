/*
 * A clinical department's id, name and icon; AllClinicalDepartmentDto reuses this type for its
 * common departments.
 */
package com.library.dto;

public class ClinicalDepartmentListDto {

    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
