/*
 * Carries one doctor entry with the same fields as DoctorListDto plus a follow flag. follow is the
 * only field with a setter, so a caller can change it in place while everything else stays
 * read-only through this class. The nested beans repeat DoctorListDto's but are distinct types, so
 * an instance of one cannot be passed where the other is expected.
 */
package com.library.dto;

import java.util.List;

public class FollowListDto {

    private String avatar;
    private String name;
    private List<PractitionerTypeListBean> practitionerTypeList;
    /**
     * follow, online and gender are primitives, so absent values read as false, false and 0.
     */
    private boolean follow;
    private boolean online;
    private int gender;
    private String birthday;
    private String nation;
    private String jobStartYear;
    private ClinicsBean clinics;
    private String introduction;
    private String skill;
    /**
     * Counts and the average score are strings; parse them before arithmetic.
     */
    private String prescriptionCount;
    private String clinicMonthCount;
    private String avgCommentScore;
    private List<ClinicalDepartmentListBean> clinicalDepartmentList;
    /**
     * Five fields share the empty ConsultServiceBean, so apart from being null or not they carry
     * no data.
     */
    private ConsultServiceBean imageTextConsultService;
    private ConsultServiceBean audioConsultService;
    private ConsultServiceBean videoConsultService;
    private ConsultServiceBean freeConsultService;
    private ConsultServiceBean masterConsultService;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public List<PractitionerTypeListBean> getPractitionerTypeList() {
        return practitionerTypeList;
    }

    public boolean isFollow() {
        return follow;
    }

    /**
     * Setting follow changes only this object; nothing here sends the change anywhere.
     */
    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isOnline() {
        return online;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNation() {
        return nation;
    }

    public String getJobStartYear() {
        return jobStartYear;
    }

    public ClinicsBean getClinics() {
        return clinics;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getSkill() {
        return skill;
    }

    public String getPrescriptionCount() {
        return prescriptionCount;
    }

    public String getClinicMonthCount() {
        return clinicMonthCount;
    }

    public String getAvgCommentScore() {
        return avgCommentScore;
    }

    public List<ClinicalDepartmentListBean> getClinicalDepartmentList() {
        return clinicalDepartmentList;
    }

    public ConsultServiceBean getImageTextConsultService() {
        return imageTextConsultService;
    }

    public ConsultServiceBean getAudioConsultService() {
        return audioConsultService;
    }

    public ConsultServiceBean getVideoConsultService() {
        return videoConsultService;
    }

    public ConsultServiceBean getFreeConsultService() {
        return freeConsultService;
    }

    public ConsultServiceBean getMasterConsultService() {
        return masterConsultService;
    }

    public String getId() {
        return id;
    }

    /**
     * Each of these three nested beans holds just a name string.
     */
    public static class PractitionerTypeListBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ClinicsBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ClinicalDepartmentListBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Callers only test the services for null.
     */
    public static class ConsultServiceBean {
    }
}
