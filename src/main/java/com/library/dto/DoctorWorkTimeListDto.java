package com.library.dto;

public class DoctorWorkTimeListDto {
}
