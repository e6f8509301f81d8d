/*
 * Holds one prebook record in detail, read through getters only. It has the booking's id, model,
 * phone, status and time window as in the list entry, plus inspectId and the chosen condition
 * options. It lacks the list entry's userId, price and outlierQuantity.
 */
package com.xs.module_mine.bean;

import java.util.List;

/**
 * 预约单详情-返回数据类（GetDetail）
 */
public class ResponsePrebookDetailBean {

    private String id;

    // 质检单 ID，未质检时为空
    private String inspectId;

    private String modelName;

    private String modelImg;

    private String phone;

    // 0 待到店，1 已结束
    private int status;

    // yyyy-MM-dd HH:mm:ss
    private String beginTime;

    private String endTime;

    // 用户预约时选择的机况
    private List<CheckModelsDTO> checkModels;

    public String getId() {
        return id;
    }

    public String getInspectId() {
        return inspectId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelImg() {
        return modelImg;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes reach this bean.
     */
    public List<CheckModelsDTO> getCheckModels() {
        return checkModels;
    }

    public static class CheckModelsDTO {

        // 选项，例如 "128G"
        private String name;

        // 参数名，例如 "内存"
        private String parentName;

        public String getName() {
            return name;
        }

        public String getParentName() {
            return parentName;
        }
    }
}
