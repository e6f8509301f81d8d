/*
 * Query for one page of the buyer's orders, filled only through setters. An unset searchType stays
 * 0, which asks for all orders. Paging goes by the idLess cursor rather than by an offset, and an
 * unset idLess stays null.
 */
package com.xs.module_transaction.data;

import java.util.List;

/**
 * 买入订单列表-请求数据类（BuyerOrders）
 */
public class RequestBuyerOrdersBean {

  // 上一页最后一个订单id，首页为空
  private String idLess;

  private List<Integer> clientTypeInc;

  private int pageSize;

  // 0全部 1待付款 2待发货 3待收货
  private int searchType;

  private int type;

  public void setIdLess(String idLess) {
    this.idLess = idLess;
  }

  public void setClientTypeInc(List<Integer> clientTypeInc) {
    this.clientTypeInc = clientTypeInc;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setSearchType(int searchType) {
    this.searchType = searchType;
  }

  public void setType(int type) {
    this.type = type;
  }
}
