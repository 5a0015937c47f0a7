package com.library.dto;

public class HelpCenterDto {
}
