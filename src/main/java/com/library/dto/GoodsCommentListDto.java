package com.library.dto;

public class GoodsCommentListDto {
}
