/*
 * Groups activity route path strings by feature area. Each nested class keeps a private prefix and
 * builds its public paths by appending a segment, so every path in a group starts with that
 * group's prefix. All fields are constant expressions, so they can serve as annotation values or
 * switch labels. Because of that, changing one also requires rebuilding any code that uses it.
 */
package com.xs.lib_base.router;

public class RouterActivityPath {

    public static class Home {
        private static final String HOME_ACTIVITY = "/home_activity";
        /**
         * Resolves to "/home_activity/Login", which differs from
         * RouterFragmentPath.HOME.PAGER_LOGIN only by prefix, so the two never collide.
         */
        public static final String LOGIN = HOME_ACTIVITY + "/Login";
        public static final String MAIN = HOME_ACTIVITY + "/Main";

    }

    public static class Inspection {
        private static final String INSPECTION_ACTIVITY = "/inspection_activity";
        /**
         * Field names mix lower case and upper case here and below; callers must reference them
         * exactly as spelled.
         */
        public static final String main = INSPECTION_ACTIVITY + "/main";
        public static final String inspectionReport = INSPECTION_ACTIVITY + "/InspectionReportActivity";

    }

    //我的
    public static class Mine {
        /**
         * Every Mine path begins "/mine_activity/", e.g. Prebook_Detail becomes
         * "/mine_activity/Prebook_Detail".
         */
        private static final String MINE_ACTIVITY = "/mine_activity";
        public static final String Prebook = MINE_ACTIVITY + "/Prebook";
        public static final String InspectionHistory = MINE_ACTIVITY + "/InspectionHistory";
        public static final String Collect = MINE_ACTIVITY + "/Collect";
        public static final String Prebook_Detail = MINE_ACTIVITY + "/Prebook_Detail";
        public static final String Set = MINE_ACTIVITY + "/Set";
        public static final String PasswordActivity = MINE_ACTIVITY + "/PasswordActivity";
        public static final String StoreDetailActivity = MINE_ACTIVITY + "/StoreDetailActivity";
    }

    // SHOP
    public static class Shop {
        /**
         * The segments are lower case, so MAIN_SHOP is "/shop_activity/shop".
         */
        private static final String SHOP_ACTIVITY = "/shop_activity";
        public static final String SHOP_EDIT = SHOP_ACTIVITY + "/shop_edit";
        public static final String MAIN_SHOP = SHOP_ACTIVITY + "/shop";
    }

    // 聊天
    public static class Chat {
        private static final String CHAT_ACTIVITY = "/chat_activity";
        public static final String MESSAGE_LIST = CHAT_ACTIVITY + "/message_list";
        public static final String MESSAGE_DETAIL = CHAT_ACTIVITY + "/message_detail";
    }

    public static class Transaction {
        /**
         * ORDER_STATE_BUYER ends in "/order_status_buy", not the field name's wording; callers
         * must use the field and not retype the string.
         */
        private static final String TRANSACTION_ACTIVITY = "/transaction_activity";
        public static final String RESULT = TRANSACTION_ACTIVITY + "/result";
        public static final String ORDER_CONFIRM = TRANSACTION_ACTIVITY + "/order_confirm";
        public static final String BUY_LIST = TRANSACTION_ACTIVITY + "/buy_list";
        public static final String SELL_LIST = TRANSACTION_ACTIVITY + "/sell_list";
        public static final String ORDER_STATE_BUYER = TRANSACTION_ACTIVITY + "/order_status_buy";
        public static final String ORDER_STATE_SELL = TRANSACTION_ACTIVITY + "/order_status_sell";
        public static final String DELIVERY = TRANSACTION_ACTIVITY + "/delivery";
    }

    public static class STORE {
        private static final String STORE_ACTIVITY = "/store_activity";
        public static final String DETAIL_STORE = STORE_ACTIVITY + "/detail_store"; //门店详情
        public static final String GOODS_MANAGEMENT = STORE_ACTIVITY + "/Goods_Management"; // 商品管理
        public static final String RECYCLE_PRICE = STORE_ACTIVITY + "/recycle_price";
        /**
         * The value segment is "/hq_store", so the full path is "/store_activity/hq_store"
         * whatever the field name suggests.
         */
        public static final String INSPECT_STORE = STORE_ACTIVITY + "/hq_store"; // 总部门店
        public static final String SEARCH_RESULT = STORE_ACTIVITY + "/search_result";//搜索结果
    }

    // 发布模块
    public static class Publish {
        private static final String PUBLISH_ACTIVITY = "/publish_activity";
        public static final String SEARCH = PUBLISH_ACTIVITY + "/Search"; //搜索
        public static final String PARAM_SKU = PUBLISH_ACTIVITY + "/param_sku"; //sku参数
        public static final String BRAND_MODEL = PUBLISH_ACTIVITY + "/brand"; //品牌，系列等
        public static final String PUBLISH_EDIT = PUBLISH_ACTIVITY + "/publish";
        public static final String QUALITY_PUBLISH = PUBLISH_ACTIVITY + "/quality_publish";
        /**
         * This is "/publish_activity/Map", distinct from Common.map, "/common_activity/map", by
         * both prefix and case.
         */
        public static final String MAP = PUBLISH_ACTIVITY + "/Map"; //发布里选择地址的地址
    }

    public static class Common {
        private static final String COMMON_ACTIVITY = "/common_activity";
        public static final String NOTIFICATION = COMMON_ACTIVITY + "/notification"; //消息页
        public static final String LOGISTICS = COMMON_ACTIVITY + "/Logistics";
        public static final String LOGISTICS_LIST = COMMON_ACTIVITY + "/LogisticsList";
        public static final String map = COMMON_ACTIVITY + "/map";
    }

    public static class Wallet {
        /**
         * The prefix starts with a capital W, giving "/Wallet_Activity/main", unlike the
         * lower-case prefixes of the other groups.
         */
        private static final String WALLET_ACTIVITY = "/Wallet_Activity";
        public static final String main = WALLET_ACTIVITY + "/main";
    }

    public static class NoWorry {
        private static final String NOWORRY_ACTIVITY = "/noWorry_activity";
        /**
         * NoWorry.main is "/noWorry_activity/main".
         */
        public static final String main = NOWORRY_ACTIVITY + "/main";
    }


}
