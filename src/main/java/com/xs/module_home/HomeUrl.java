/*
 * Holds absolute endpoint URLs as constants for verification codes, registration, mobile binding,
 * two login styles, store registration and the blacklist check. The first five share one host and
 * path prefix; the last two share another.
 */
package com.xs.module_home;

public class HomeUrl {
    //发送验证码
    public static final String GET_VERIFY_CODE_MAC = "https://auth.example/ucuser/api/sys/VerifyCode/GetVerifyCodeMac";
    //注册
    public static final String REG_NEW = "https://auth.example/ucuser/api/sys/Oauth/RegNew";
    //绑定手机号
    public static final String BIND_MOBILE_NEW = "https://auth.example/ucuser/api/sys/Oauth/BindMobileNew";
    //账号密码登录
    public static final String JW_LOGIN = "https://auth.example/ucuser/api/sys/Oauth/JwLogin";
    //用户名登录
    public static final String USER_LOGIN = "https://auth.example/ucuser/api/sys/User/jwlogin";
    //注册门店
    public static final String REGISTER_STORE = "https://api.example/otuser/api/App/Store/AddStore";
    //黑名单校验
    public static final String BLACKLIST_CHECK = "https://api.example/otuser/api/Access/BlacklistCheck";
}
