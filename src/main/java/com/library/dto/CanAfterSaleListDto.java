/*
 * Declares an empty type with no fields or methods; its instances carry no data.
 */
package com.library.dto;

public class CanAfterSaleListDto {
}
