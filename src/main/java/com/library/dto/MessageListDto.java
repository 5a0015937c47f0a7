package com.library.dto;

public class MessageListDto {
}
