package com.library.dto;

public class DoctorWorkClockTimeDto {
}
