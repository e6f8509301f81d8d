/*
 * Holds one page of store prebook records from the list query, read through getters only. Each
 * DataDTO joins the booking's id, user, phone, status and time window with the device model's
 * image and name, the estimated price and outlierQuantity. price and the times stay strings, while
 * status and outlierQuantity are ints.
 */
package com.xs.module_mine.bean;

import java.util.List;

/**
 * 门店预约单列表-返回数据类（StoreQuery）
 */
public class ResponsePrebookBean {

    /**
     * The getter returns the parsed list itself, so changes to it change this bean.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        // 预约单 ID
        private String id;

        // 预约的用户
        private String userId;

        private String modelImg;

        private String modelName;

        // 预约用户的手机号
        private String phone;

        // 预估回收价
        private String price;

        // 0 待到店，1 已结束
        private int status;

        // 异常项数
        private int outlierQuantity;

        // yyyy-MM-dd HH:mm:ss
        private String beginTime;

        private String endTime;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getModelImg() {
            return modelImg;
        }

        public String getModelName() {
            return modelName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public int getOutlierQuantity() {
            return outlierQuantity;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
