package com.library.dto;

public class ClinicalDepartmentListDto {
}
