/*
 * Holds a free consultation request: the doctor by id, the patient's name, gender and birthday as
 * text, one image string and a description. Both outer classes are Serializable and have getters,
 * so the whole request can be put in an Intent or Bundle and read back.
 */
package com.library.body;

import java.io.Serializable;

public class AddFreeConsultationBody implements Serializable {

    private FreeConsultationBean freeConsultation;

    public FreeConsultationBean getFreeConsultation() {
        return freeConsultation;
    }

    public void setFreeConsultation(FreeConsultationBean freeConsultation) {
        this.freeConsultation = freeConsultation;
    }

    public static class FreeConsultationBean implements Serializable {

        /**
         * DoctorBean has a setter for its id but no getter, so once set the id can't be read
         * through this class.
         */
        private DoctorBean doctor;
        private String name;
        /**
         * Gender and birthday are plain Strings, and no format is checked here.
         */
        private String gender;
        private String birthday;
        private String image;
        private String description;

        public DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Must be Serializable too, because serializing the request with a doctor set would
         * otherwise throw NotSerializableException.
         */
        public static class DoctorBean implements Serializable {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
