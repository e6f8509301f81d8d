/*
 * Short codes that tag each command message's type, such as IOS_DATA for relayed device bytes.
 */
package com.xs.lib_service.model;

public class Command {
    public static final short IOS_DATA = 0;//发送ios数据
    public static final short INIT = 1;//初始化协议
    public static final short ANDROID_ADB_RESULT_DATA = 2;
    public static final short ANDROID_PUSH_APK_DATA = 3;
    public static final short ANDROID_APP_RESULT_DATA = 4;
}
