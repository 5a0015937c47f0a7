/*
 * Request body for a paged doctor query. It holds five String filters (work years, department id,
 * online status, name and city id), two int ordering codes (sortType and orderBy) and a page
 * number.
 */
package com.library.body;

public class DoctorListBody {

    /**
     * workYears and onlineStatus are Strings and stay null until set, while the int fields fall
     * back to 0.
     */
    private String workYears;
    private int sortType;
    private String departmentId;
    private String onlineStatus;
    private String name;
    private String cityId;
    private int orderBy;
    private int page;

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
