package com.library.dto;

public class ConsultCommentDetailDto {
}
