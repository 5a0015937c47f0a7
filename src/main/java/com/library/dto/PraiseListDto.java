package com.library.dto;

public class PraiseListDto {

    private boolean check;
    private String coverImage;
    private String id;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getId() {
        return id;
    }
}
