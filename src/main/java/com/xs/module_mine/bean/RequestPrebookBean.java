/*
 * Carries the prebook list request: a status filter list and a nested page position and size. It
 * has setters but no getters, so callers fill it and nothing here reads it back.
 */
package com.xs.module_mine.bean;

import java.util.List;

/**
 * 门店预约单列表-请求数据类（StoreQuery）
 */
public class RequestPrebookBean {

    // 预约状态：0 待到店，1 已结束
    private List<Integer> statusInc;

    private PageInfoDTO pageInfo;

    public void setStatusInc(List<Integer> statusInc) {
        this.statusInc = statusInc;
    }

    public void setPageInfo(PageInfoDTO pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfoDTO {

        // 从 1 开始
        private int page;

        private int pageSize;

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
