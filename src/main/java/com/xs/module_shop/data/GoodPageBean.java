package com.xs.module_shop.data;

import com.xs.lib_commom.data.ProductBean;

/**
 * One page of a shop's goods (StoreGoods). Its items have the home feed's shape, so
 * GoodPageBean.DataDTO is ProductBean.DataDTO.
 */
public class GoodPageBean extends ProductBean {
}
