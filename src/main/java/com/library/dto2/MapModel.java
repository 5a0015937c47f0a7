/*
 * Public fields with no accessors. icon may be null, and hasSelected starts false.
 */
package com.library.dto2;

public class MapModel {
    public String value;
    public String parent;
    public String key;
    public Integer icon;
    public boolean hasSelected;

}
