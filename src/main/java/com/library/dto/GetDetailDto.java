package com.library.dto;

public class GetDetailDto {
}
