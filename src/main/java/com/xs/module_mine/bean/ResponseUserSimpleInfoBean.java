/*
 * Carries a user's name and avatar URL, read through getters only.
 */
package com.xs.module_mine.bean;

/**
 * 用户简要信息-返回数据类（UserSimpleInfo）
 */
public class ResponseUserSimpleInfoBean {

    private String userName;

    private String userHeadImgUrl;

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }
}
