package com.library.dto;

public class PreviewPrescriptionDrugOrderDto {
}
