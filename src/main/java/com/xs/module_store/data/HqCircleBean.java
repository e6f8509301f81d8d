/*
 * Wraps a list of ProductBean.DataDTO items behind one getter and one setter.
 */
package com.xs.module_store.data;

import com.xs.lib_commom.data.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class HqCircleBean {
    private List<ProductBean.DataDTO> hqList;
    public HqCircleBean(List<ProductBean.DataDTO> list){
        hqList = new ArrayList<>();
        // Replaces the new empty list at once, so the field holds the caller's list itself, or
        // null.
        hqList = list;
    }

    public List<ProductBean.DataDTO> getHqList() {
        return hqList;
    }

    public void setHqList(List<ProductBean.DataDTO> hqList) {
        this.hqList = hqList;
    }
}
