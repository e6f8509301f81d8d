/*
 * A page of goods held as read-only data: getData returns the entries. Each entry carries the
 * goods' identifiers, display fields and parameter strings, and may nest a StoreInfoDTO with the
 * seller's name and avatar. No class here has a setter, so entries are read as they were filled.
 */
package com.xs.lib_commom.data;

import java.util.List;

/**
 * One page of goods for the home feed and the quality-checked goods list.
 */
public class ProductBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String goodsId;

        // 质检id，空表示未质检
        private String inspectId;

        private String title;

        private String coverImgUrl;

        private double price;

        private String levelName;

        private List<String> paramList;

        /**
         * The distance arrives as text and is kept without parsing.
         */
        private String distance;

        private StoreInfoDTO storeInfo;

        public String getGoodsId() {
            return goodsId;
        }

        public String getInspectId() {
            return inspectId;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public double getPrice() {
            return price;
        }

        public String getLevelName() {
            return levelName;
        }

        public List<String> getParamList() {
            return paramList;
        }

        public String getDistance() {
            return distance;
        }

        /**
         * Null when the server sends no store.
         */
        public StoreInfoDTO getStoreInfo() {
            return storeInfo;
        }

        /**
         * Only the seller's display name and avatar address, not the full profile that
         * ShopBaseInfoBean carries.
         */
        public static class StoreInfoDTO {

            private String userName;

            private String userHeadImgUrl;

            public String getUserName() {
                return userName;
            }

            public String getUserHeadImgUrl() {
                return userHeadImgUrl;
            }
        }
    }
}
