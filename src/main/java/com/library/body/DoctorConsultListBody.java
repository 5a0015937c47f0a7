/*
 * Request body for a paged query filtered by consult type and status strings plus an afterSale
 * flag. afterSale defaults to false and page to 0 when unset.
 */
package com.library.body;

public class DoctorConsultListBody {

    private String consultType;
    private String status;
    private boolean afterSale;
    private int page;

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAfterSale(boolean afterSale) {
        this.afterSale = afterSale;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
