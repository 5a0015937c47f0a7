package com.library.dto;

public class AfterSaleListDto {
}
