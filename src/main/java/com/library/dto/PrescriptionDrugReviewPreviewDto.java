/*
 * Patient details for a prescription-drug review preview: name, birthday, int gender, ID card
 * number, and for disease and allergy history a boolean flag paired with its text.
 */
package com.library.dto;

public class PrescriptionDrugReviewPreviewDto {

    private String name;
    private String birthday;
    private int gender;
    private String idCardCode;
    /**
     * Each has-flag is stored apart from its text, and nothing here keeps the pair consistent, so
     * a false flag may still sit beside non-empty text.
     */
    private boolean hasDiseasesHistory;
    private String diseasesHistory;
    private boolean hasAllergicHistory;
    private String allergicHistory;

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public boolean isHasDiseasesHistory() {
        return hasDiseasesHistory;
    }

    public String getDiseasesHistory() {
        return diseasesHistory;
    }

    public boolean isHasAllergicHistory() {
        return hasAllergicHistory;
    }

    public String getAllergicHistory() {
        return allergicHistory;
    }
}
