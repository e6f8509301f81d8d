/*
 * Holds absolute endpoint addresses as string constants, grouped by feature: store lookup,
 * real-name verification, payment passwords, WeChat binding, phone codes, shop and personal
 * profile, merchant identity, detection history, orders and receiving addresses. One entry points
 * at a static province/city/district JSON file rather than an API path. The class has no state or
 * methods, so callers read the fields directly.
 */
package com.xs.module_mine;

/**
 * Constants ending with a slash, such as SEND_PHONE_CODE, BIND_MERCHANT, DELETE_RECEIVE,
 * SET_DEFAULT, GET_RECEIVE and SHOP_DETAIL, act as prefixes: appending a value makes that value
 * the last path segment with no separator to add. For example, appending 42 to GET_RECEIVE gives a
 * path ending in GetReceive/42. Every constant spells out its full host and path, and there is no
 * shared base constant, so changing a host means editing each constant that uses it.
 */
public class MineUrl {
    /**
     * 查询门店
     */
    public static final String STORE_QUERY = "https://app.example/otuser/api/Recycle/RecycleBooked/StoreQuery";
    /*省市区三级数据*/
    public static final String COUNTRY_LEVEL3_DATA = "https://oss.example/xxc/json/country-level3-data.json";

    /**
     * 获取当前用户实名认证状态
     */
    public static final String REAL_NAME_STATUS_CHECK = "https://app.example/otuser/api/UserIdentity/RealNameStatusCheck";
    /**
     * 拦截实名认证信息
     */
    public static final String REAL_NAME_INFO_INTERCEPT = "https://app.example/otuser/api/UserIdentity/RealNameInfoIntercept";
    /**
     * 提交实名认证信息
     */
    public static final String REAL_NAME_APPLY = "https://app.example/otuser/api/UserIdentity/RealNameApply";


    /**
     * 设置支付密码
     */
    public static final String SET_PWD = "https://app.example/otuser/api/UserCapital/SetPwd";
    /**
     * 修改支付密码
     */
    public static final String UPDATE_PWD = "https://app.example/otuser/api/UserCapital/UpdatePwd";

    //解绑微信
    public static final String LOGIN_UNBIND_WECHAT = "https://id.example/ucuser/api/sys/Oauth/UntieAuthor";
    //绑定微信
    public static final String LOGIN_BIND_WECHAT = "https://id.example/ucuser/api/sys/Oauth/BindAuthor";

    /**
     * 发送手机验证码
     */
    public static final String SEND_PHONE_CODE = "https://app.example/otuser/api/Tool/SendPhoneCode/";
    /**
     * 验证码校验服务
     */
    public static final String PHONE_CODE_CHECK = "https://app.example/otuser/api/Tool/PhoneCodeCheck/";

    /**
     * 更新商家基本资料
     */
    public static final String Update_Shop_Info = "https://app.example/otuser/api/App/store/UpdateShopInfo";
    /**
     * 获取商家基本资料
     */
    public static final String SHOP_INFO = "https://app.example/otuser/api/App/store/ShopInfo";


    /**
     * 获取个人资料
     */
    public static final String PERSONAL_INFO = "https://app.example/otuser/api/App/Store/PersonalInfo";
    /**
     * 获取商品数量统计
     */
    public static final String GOODS_NUM = "https://app.example/otuser/api/App/Goods/GoodsNum";

    /**
     * 获取当前商家身份
     */
    public static final String STORE_CURSTORE = "https://app.example/otuser/api/App/Store/CurStore";
    /**
     * 申请成为商家
     */
    public static final String TO_MERCHANT = "https://app.example/otuser/api/App/Merchant/ToMerchant";

    /**
     * 绑定商家
     */
    public static final String BIND_MERCHANT = "https://app.example/otuser/api/App/Merchant/NewBindMerchant/";

    //最近完成的检测结果
    public static final String FINISH_HISTORY = "https://app.example/gubaomng/api/v2/detect/finish/history";


    /**
     * 获取所有订单数量
     */
    public static final String ORDER_STATNUM = "https://app.example/otuser/api/Order/OrderManage/OrderStatNum";

    /**
     * 获取作为买方的订单列表
     */
    public static final String BUYER_ORDERS = "https://app.example/otuser/api/Order/OrderManage/BuyerOrders";
    /**
     * 获取作为卖方的订单列表
     */
    public static final String SELLER_ORDERS = "https://app.example/otuser/api/Order/OrderManage/SellerOrders";

    /**
     * 删除地址
     */
    public static final String DELETE_RECEIVE = "https://app.example/otuser/api/ReceiveAddress/DeleteReceive/";

    /**
     * 设置默认地址
     */
    public static final String SET_DEFAULT = "https://app.example/otuser/api/ReceiveAddress/SetDefault/";

    /**
     * 修改地址
     */
    public static final String MODIFY_RECEIVE = "https://app.example/otuser/api/ReceiveAddress/ModifyReceive";

    /**
     * 按照ID获取地址
     */
    public static final String GET_RECEIVE = "https://app.example/otuser/api/ReceiveAddress/GetReceive/";

    /**
     * 添加地址
     */
    public static final String ADD_RECEIVER = "https://app.example/otuser/api/ReceiveAddress/AddReceiver";

    /**
     * 获取我的地址列表
     */
    public static final String GET_RECEIVE_LIST = "https://app.example/otuser/api/ReceiveAddress/GetReceiveList";

    /**
     * 获取商铺信息
     */
    public static final String SHOP_DETAIL = "https://app.example/otuser/api/Recycle/RecycleBooked/ShopDetail/";
}
