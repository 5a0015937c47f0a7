/*
 * Holds one province as three nested levels, province, city and district, each with an id and a
 * name. There are only getters, and nothing here sets a field, so every getter returns null until
 * the fields are filled from parsed data.
 */
package com.fenteto.qihuang.model;

import java.util.List;

/**
 * One province of area.json with its cities, each city with its districts (areaList, empty for
 * a city that has none).
 */
public class ParseAreaDto {

    private String id;
    private String name;
    private List<CityListBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    /**
     * Static nested, so an instance can be created without an enclosing ParseAreaDto.
     */
    public static class CityListBean {

        private String id;
        private String name;
        private List<AreaListBean> areaList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public static class AreaListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
