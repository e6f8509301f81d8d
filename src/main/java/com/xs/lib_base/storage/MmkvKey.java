package com.xs.lib_base.storage;

/**
 * Storage keys. If callers key by name(), renaming a constant orphans values stored under the old
 * name.
 */
public enum MmkvKey {

    UserModule,
    AccessToken,
    UserId, // 用户唯一id
    IsLogin, // 是否登录
    Address, //收货地址
    PassWordErrorNum,//密码错误次数

    //商户资料填写相关
    IsMerchant,//是否可以申请商家
    IsBindMerchant, //是否已绑定商家
    IsAccess, //是否验证
    AccessTokenTime, //有效时间
    IsFirstAccess, //首次验证
    PhoneNum, //首次验证手机号
}
