/*
 * A course order: its id, total fee and status, and the course it buys, reduced to id, cover,
 * title and the doctor's name. The course's id is separate from the order's id, so code that needs
 * the course uses getCourse().getId() rather than getId().
 */
package com.library.dto;

public class CourseOrderDto {

    private CourseBean course;
    private String id;
    private String totalFee;
    /**
     * status is an int code, 0 when unset.
     */
    private int status;

    public CourseBean getCourse() {
        return course;
    }

    public String getId() {
        return id;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public int getStatus() {
        return status;
    }

    public static class CourseBean {

        private String id;
        private String coverImage;
        private String title;
        private DoctorBean doctor;

        public String getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public static class DoctorBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
