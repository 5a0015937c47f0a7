/*
 * Serializable holder for one list of BookCollectListDto. setData keeps the caller's list itself,
 * so later changes to that list show through getData.
 */
package com.library.dto;

import java.io.Serializable;
import java.util.List;

public class ListBookCollectListDto implements Serializable {

    private List<BookCollectListDto> data;

    public List<BookCollectListDto> getData() {
        return data;
    }

    public void setData(List<BookCollectListDto> data) {
        this.data = data;
    }
}
