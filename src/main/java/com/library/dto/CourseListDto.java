package com.library.dto;

public class CourseListDto {
}
