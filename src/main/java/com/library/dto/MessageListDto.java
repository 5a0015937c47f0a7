/*
 * Every field is a private string with only a getter, so createTime reaches the reader as unparsed
 * text.
 */
package com.library.dto;

/**
 * A system message of the list (systemMessage/getMessageList).
 */
public class MessageListDto {

    private String id;
    private String title;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
