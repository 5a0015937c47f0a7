/*
 * Gathers what a doctor's home page shows: profile and qualifications, clinics and departments,
 * consultation services and prices, the viewer's relation to the doctor (follow, first consult,
 * re-consult, an open consult order), one free consultation, one comment with count and average
 * score, a live stream and a course. Nested beans carry each sub-object, and doctorLive reuses
 * DoctorLiveHotLiveDto instead of a bean of its own. follow is the only field with a setter, so it
 * alone can change after the object is filled.
 */
package com.library.dto;

import java.util.List;

public class DoctorHomePageDto {

    private boolean online;
    private String avatar;
    private String name;
    /**
     * The list fields are not initialised in this class, so they stay null unless filled; test
     * before iterating.
     */
    private List<ClinicalDepartmentListBean> clinicalDepartmentList;
    private boolean createClinics;
    private ClinicsBean clinics;
    private List<ClinicsListBean> clinicsList;
    private List<PractitionerTypeListBean> practitionerTypeList;
    private boolean authDoctor;
    private String introduction;
    private String skill;
    /**
     * Counts, scores, prices and years are strings; convert them before arithmetic.
     */
    private String prescriptionCount;
    private String clinicMonthCount;
    /**
     * gender is a primitive int, so an absent value reads as 0.
     */
    private int gender;
    private String birthday;
    private String nation;
    private String jobStartYear;
    /**
     * The free, image-text, audio and video services share ConsultServiceBean; a null field means
     * that service object was not supplied.
     */
    private ConsultServiceBean freeConsultService;
    private boolean follow;
    private ConsultServiceBean imageTextConsultService;
    private ConsultServiceBean audioConsultService;
    private ConsultServiceBean videoConsultService;
    private boolean firstConsult;
    private boolean canReConsult;
    /**
     * consultOrder, freeConsultation and consultComment each hold a single object, not a list.
     */
    private ConsultOrderBean consultOrder;
    private FreeConsultationBean freeConsultation;
    private String commentCount;
    private String avgCommentScore;
    private ConsultCommentBean consultComment;
    /**
     * Typed as the top-level DoctorLiveHotLiveDto, so its doctor is that class's DoctorBean, which
     * has its own follow flag and setter.
     */
    private DoctorLiveHotLiveDto doctorLive;
    private DoctorCourseBean doctorCourse;
    private String honor;
    /**
     * txId is a separate identifier from id; the two are not interchangeable.
     */
    private String txId;
    private String id;

    public boolean isOnline() {
        return online;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public List<ClinicalDepartmentListBean> getClinicalDepartmentList() {
        return clinicalDepartmentList;
    }

    public boolean isCreateClinics() {
        return createClinics;
    }

    public ClinicsBean getClinics() {
        return clinics;
    }

    public List<ClinicsListBean> getClinicsList() {
        return clinicsList;
    }

    public List<PractitionerTypeListBean> getPractitionerTypeList() {
        return practitionerTypeList;
    }

    public boolean isAuthDoctor() {
        return authDoctor;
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

    public ConsultServiceBean getFreeConsultService() {
        return freeConsultService;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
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

    public boolean isFirstConsult() {
        return firstConsult;
    }

    public boolean isCanReConsult() {
        return canReConsult;
    }

    public ConsultOrderBean getConsultOrder() {
        return consultOrder;
    }

    public FreeConsultationBean getFreeConsultation() {
        return freeConsultation;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getAvgCommentScore() {
        return avgCommentScore;
    }

    public ConsultCommentBean getConsultComment() {
        return consultComment;
    }

    public DoctorLiveHotLiveDto getDoctorLive() {
        return doctorLive;
    }

    public DoctorCourseBean getDoctorCourse() {
        return doctorCourse;
    }

    public String getHonor() {
        return honor;
    }

    public String getTxId() {
        return txId;
    }

    public String getId() {
        return id;
    }

    public static class DoctorCourseBean {

        private String id;
        private String coverImage;
        private String title;
        private String price;
        private String signUpCount;

        public String getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSignUpCount() {
            return signUpCount;
        }
    }

    public static class ClinicalDepartmentListBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ClinicsBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Its nested ClinicsBean has the same simple name as DoctorHomePageDto.ClinicsBean and shadows
     * it inside ClinicsListBean, so getClinics here returns ClinicsListBean.ClinicsBean, a
     * different type from what DoctorHomePageDto.getClinics() returns.
     */
    public static class ClinicsListBean {

        private ClinicsBean clinics;

        public ClinicsBean getClinics() {
            return clinics;
        }

        public static class ClinicsBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class PractitionerTypeListBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Each service has its own statement, two separate price strings (treatedPrice and
     * retreatedPrice) and a pause flag.
     */
    public static class ConsultServiceBean {

        private String statement;
        private String treatedPrice;
        private boolean isPause;
        private String retreatedPrice;

        public String getStatement() {
            return statement;
        }

        public String getTreatedPrice() {
            return treatedPrice;
        }

        /**
         * The getter is named isIsPause because the boolean field itself is named isPause; under
         * JavaBeans naming the property is therefore isPause.
         */
        public boolean isIsPause() {
            return isPause;
        }

        public String getRetreatedPrice() {
            return retreatedPrice;
        }
    }

    public static class ConsultOrderBean {

        private int type;
        private String id;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }
    }

    public static class FreeConsultationBean {

        private String description;
        private String doctorReply;
        private String id;

        public String getDescription() {
            return description;
        }

        public String getDoctorReply() {
            return doctorReply;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Same shape as GetCommentListDto (an app user with avatar and name, a time, a score string
     * and the text) but a separate type.
     */
    public static class ConsultCommentBean {

        private AppUserBean appUser;
        private String createTime;
        private String score;
        private String content;

        public AppUserBean getAppUser() {
            return appUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public static class AppUserBean {

            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }
    }
}
