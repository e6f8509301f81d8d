/*
 * Builds offset-paged list queries: skipNum rows are skipped and pageSize rows are asked for, with
 * optional title matching. Ints that are not set stay 0, and an unset titleLike stays null.
 */
package com.xs.module_store.data;

/**
 * Body of the inspected goods list request.
 */
public class HqGoodPutBean {

    private int skipNum;
    private int pageSize;
    private String titleLike;

    public void setSkipNum(int skipNum) {
        this.skipNum = skipNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setTitleLike(String titleLike) {
        this.titleLike = titleLike;
    }
}
