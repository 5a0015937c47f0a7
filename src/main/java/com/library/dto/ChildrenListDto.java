/*
 * Groups named entries into two levels: the outer item has a name and a list of children, each
 * child with an id, image and name.
 */
package com.library.dto;

import java.util.List;

public class ChildrenListDto {

    /**
     * children stays null when not filled, so callers iterating it need a null check.
     */
    private List<ChildrenBean> children;
    private String name;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public static class ChildrenBean {

        private String id;
        private String image;
        private String name;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
