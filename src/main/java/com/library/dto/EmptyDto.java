package com.library.dto;

/**
 * The data of a call that answers nothing but its code; it arrives null or as {}.
 */
public class EmptyDto {
}
