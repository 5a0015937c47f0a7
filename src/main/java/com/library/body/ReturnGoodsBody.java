/*
 * Request body holding an id, an express number and a logistics company id. All three are Strings
 * written through setters, with no getters.
 */
package com.library.body;

public class ReturnGoodsBody {

    private String id;
    private String expressNo;
    private String logisticsCompanyId;

    public void setId(String id) {
        this.id = id;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setLogisticsCompanyId(String logisticsCompanyId) {
        this.logisticsCompanyId = logisticsCompanyId;
    }
}
