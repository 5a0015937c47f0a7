package com.library.dto;

public class FreeConsultationDto {
}
