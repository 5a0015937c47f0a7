package com.library.dto;

public class GetCommentListDto {
}
