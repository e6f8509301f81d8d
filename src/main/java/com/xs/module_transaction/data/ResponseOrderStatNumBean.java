/*
 * Wraps order counts in a code, message and data envelope. Of these, only data has a getter. data
 * holds two groups with the same four counters, one for buying and one for selling. The groups are
 * separate classes, so code that handles both sides must read each one through its own getters.
 */
package com.xs.module_transaction.data;

/**
 * 订单数量查询-返回数据类（OrderStatNum），x0全部 x1待付款 x2待发货 x3待收货
 */
public class ResponseOrderStatNumBean {

  /**
   * code and message have no getters, so callers only ever see data.
   */
  private int code;

  private String message;

  private Data data;

  public Data getData() {
    return data;
  }

  public static class Data {
    private BuyOrderStatusNum buyOrderStatusNum;
    private SellOrderStatusNum sellOrderStatusNum;

    public BuyOrderStatusNum getBuyOrderStatusNum() {
      return buyOrderStatusNum;
    }

    public SellOrderStatusNum getSellOrderStatusNum() {
      return sellOrderStatusNum;
    }

    /**
     * Counters by order state for the buyer side. For example,
     * getData().getBuyOrderStatusNum().getX2() gives the buyer's count of orders waiting to ship
     * (待发货). A null data or a null side throws NullPointerException on the next call in the chain.
     */
    public static class BuyOrderStatusNum {
      private int x0;
      private int x1;
      private int x2;
      private int x3;

      public int getX0() {
        return x0;
      }

      public int getX1() {
        return x1;
      }

      public int getX2() {
        return x2;
      }

      public int getX3() {
        return x3;
      }
    }

    /**
     * The same four counters for the seller side, read in the same way through
     * getSellOrderStatusNum().
     */
    public static class SellOrderStatusNum {
      private int x0;
      private int x1;
      private int x2;
      private int x3;

      public int getX0() {
        return x0;
      }

      public int getX1() {
        return x1;
      }

      public int getX2() {
        return x2;
      }

      public int getX3() {
        return x3;
      }
    }
  }
}
