package com.library.dto;

public class CouponListDto {
}
