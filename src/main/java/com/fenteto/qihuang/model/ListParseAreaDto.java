package com.fenteto.qihuang.model;

import java.util.List;

/**
 * The whole of assets/area.json, {"data": [province, ...]}, as AreaJsonUtil parses it and keeps
 * it in Hawk "area_json".
 */
public class ListParseAreaDto {

    private List<ParseAreaDto> data;

    public List<ParseAreaDto> getData() {
        return data;
    }
}
