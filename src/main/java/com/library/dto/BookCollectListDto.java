/*
 * A fully writable, Serializable entry for a book item. It holds a name, a try flag, a url, an id
 * and content, plus a position and first/last markers. Every nested value is a String, boolean or
 * int, so an instance can go through Java serialization as a whole.
 */
package com.library.dto;

import java.io.Serializable;

public class BookCollectListDto implements Serializable {

    private String name;
    private boolean canTry;
    private String url;
    private String id;
    private String content;
    /**
     * position has a setter but no getter, so nothing can read it back through this type.
     */
    private int position;
    /**
     * first and last are set independently; for a one-item list both would have to be set true,
     * which the class does not do itself.
     */
    private boolean first;
    private boolean last;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCanTry() {
        return canTry;
    }

    public void setCanTry(boolean canTry) {
        this.canTry = canTry;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
