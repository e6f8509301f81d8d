/*
 * Getter-only holder nesting, under data, a conversation's goods id and image and the other user's
 * id, name, avatar URL and store id. Any field not set when the object was created reads as null.
 */
package com.xs.module_chat.data;

/**
 * One row of ChatListNeedData: the other user of a conversation and the goods it is about.
 */
public class MessageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Reaching the user goes through data and then userInfo, and either level may be null.
     */
    public static class DataBean {
        private String goodsId;
        private String goodsImageUrl;
        private UserInfoBean userInfo;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }
    }

    public static class UserInfoBean {
        private String userId;
        private String userName;
        private String userHeadImgUrl;
        private String storeId;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        public String getStoreId() {
            return storeId;
        }
    }
}
