/*
 * Detail of one prescription-drug review: the apply time, the drugs as beans reused from
 * ReviewListDto, the patient's name, birthday, int gender and ID card number, allergy and disease
 * history, treatment images, the doctor, a refuse reason and an int status. Unlike the review
 * preview, the histories here are text only, with no has-flags beside them.
 */
package com.library.dto;

import java.util.List;

public class ReviewDetailDto {

    private String applyTime;
    private List<ReviewListDto.PrescriptionDrugGoodsBean> prescriptionDrugGoods;
    private String name;
    private String birthday;
    private int gender;
    private String idCardCode;
    private String allergicHistory;
    private String diseasesHistory;
    /**
     * Treatment images come as one string, not a list.
     */
    private String treatmentImages;
    private DoctorBean doctor;
    private String refuseReason;
    private int status;

    public String getApplyTime() {
        return applyTime;
    }

    public List<ReviewListDto.PrescriptionDrugGoodsBean> getPrescriptionDrugGoods() {
        return prescriptionDrugGoods;
    }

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

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public String getDiseasesHistory() {
        return diseasesHistory;
    }

    public String getTreatmentImages() {
        return treatmentImages;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public int getStatus() {
        return status;
    }

    public static class DoctorBean {

        private String avatar;
        private String name;
        /**
         * The electronic signature is a plain string; this class does not say whether it holds an
         * address or the data itself.
         */
        private String electronicSignature;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getElectronicSignature() {
            return electronicSignature;
        }
    }
}
