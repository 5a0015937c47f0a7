/*
 * Declares an empty class that adds no fields or behaviour to Object.
 */
package com.library.dto;

public class MessageDto {
}
