/*
 * Request body that nests the doctor id inside a DoctorBean. The id therefore sits one level down
 * under doctor rather than as a top-level field.
 */
package com.library.body;

public class DoctorHomePageBody {

    private DoctorBean doctor;

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public static class DoctorBean {

        private String id;

        public void setId(String id) {
            this.id = id;
        }
    }
}
