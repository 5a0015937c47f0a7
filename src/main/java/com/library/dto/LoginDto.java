package com.library.dto;

public class LoginDto {
}
