/*
 * Bundles department-picker data: the common diseases (by name only), a detail text, and the
 * common departments as ClinicalDepartmentListDto items.
 */
package com.library.dto;

import java.util.List;

public class AllClinicalDepartmentDto {

    /**
     * Both lists stay null if never filled; nothing here substitutes an empty list.
     */
    private List<CommonDiseaseBean> commonDisease;
    private String detail;
    private List<ClinicalDepartmentListDto> commonDepartment;

    public List<CommonDiseaseBean> getCommonDisease() {
        return commonDisease;
    }

    public String getDetail() {
        return detail;
    }

    public List<ClinicalDepartmentListDto> getCommonDepartment() {
        return commonDepartment;
    }

    public static class CommonDiseaseBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
