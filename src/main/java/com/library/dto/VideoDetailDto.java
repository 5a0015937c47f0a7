/*
 * Carries the detail page of one video: title, cover, text, prices, labels, score, counts, linked
 * goods, an optional external link and the viewer's bought, collected and praised flags. It is
 * Serializable with both nested types, so the whole object can be passed on as one. Only collect
 * and praise have setters, so those two flags can change after parsing. Every other value keeps
 * what the server sent.
 */
package com.library.dto;

import java.io.Serializable;
import java.util.List;

public class VideoDetailDto implements Serializable {

    private String detail;
    private List<GoodsBean> goodsList;
    private boolean externalLinks;
    /**
     * Kept apart from the externalLinks flag; CheckUtil.checkURL tells whether it is an http or
     * https address.
     */
    private String externalLinksUrl;
    private String coverImage;
    private String title;
    private boolean free;
    /**
     * Prices are text; a missing one stays null, which BigDecimalUtil counts as 0.
     */
    private String price;
    private String originalPrice;
    private List<LabelListBean> labelList;
    /**
     * Score and both counts are text, shown as received and needing parsing before any arithmetic.
     */
    private String score;
    private String praiseCount;
    private String visitorCount;
    /**
     * Server time text; DateUtil.parseToDate5 gives its yyyy-MM-dd day, or "" if it doesn't parse.
     */
    private String createTime;
    /**
     * Booleans absent from the JSON stay false.
     */
    private boolean buy;
    private boolean collect;
    private boolean praise;
    private String id;

    public boolean isExternalLinks() {
        return externalLinks;
    }

    public String getExternalLinksUrl() {
        return externalLinksUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFree() {
        return free;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public String getScore() {
        return score;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getVisitorCount() {
        return visitorCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public String getId() {
        return id;
    }

    public String getDetail() {
        return detail;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Goods linked from the video, with lowest price, lowest old price and sale count as text; a
     * different type from the GoodsBean classes of the shop DTOs.
     */
    public static class GoodsBean implements Serializable {

        private String thumbnail;
        private String name;
        private String introduction;
        private String minPrice;
        private String minOldPrice;
        private String saleCount;
        private String id;

        public String getThumbnail() {
            return thumbnail;
        }

        public String getName() {
            return name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMinOldPrice() {
            return minOldPrice;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A label of the video, a name with its id.
     */
    public static class LabelListBean implements Serializable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
