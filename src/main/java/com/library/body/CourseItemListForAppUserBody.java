/*
 * Request body carrying a single course id, set through its only setter.
 */
package com.library.body;

public class CourseItemListForAppUserBody {

    private String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
