package com.library.dto;

public class RecommendListDto {

    private boolean check;
    private String id;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }
}
