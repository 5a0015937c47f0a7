package com.library.dto;

public class RecommendListDto {

    private boolean check;
    private String id;
    private String thumbnail;
    private String name;
    private String minPrice;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getMinPrice() {
        return minPrice;
    }
}
