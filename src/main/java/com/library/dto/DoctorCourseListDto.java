package com.library.dto;

public class DoctorCourseListDto {
}
