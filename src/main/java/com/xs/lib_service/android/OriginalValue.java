/*
 * Pairs a display key with an Android system property name and builds a fixed list of fourteen
 * such pairs, which a caller can walk to look up device details by property name.
 */
package com.xs.lib_service.android;

import java.util.ArrayList;
import java.util.List;

public class OriginalValue {
    private String key; //key信息
    private String value;//系统中对应的字段名
    public OriginalValue(String key,String value){
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
    /**
     * Builds a new list on every call, in a fixed order, so a caller may change it without
     * affecting later calls. Each value is a property name such as ro.product.model, which is
     * keyed here as ModelName.
     */
    public static List<OriginalValue> createOriginalList(){
        List<OriginalValue> originalValueList = new ArrayList<>();
        originalValueList.add(new OriginalValue("ModelName","ro.product.model"));
        originalValueList.add(new OriginalValue("ProductVersion","ro.build.version.release"));
        originalValueList.add(new OriginalValue("BuildVersion","ro.build.version.sdk"));
        originalValueList.add(new OriginalValue("BrandName","ro.product.cert"));
        originalValueList.add(new OriginalValue("Manufacturer","ro.product.brand"));
        originalValueList.add(new OriginalValue("Imei","ro.ril.oem.imei"));
        originalValueList.add(new OriginalValue("Imei2","ro.ril.oem.imei2"));
        originalValueList.add(new OriginalValue("Meid","ro.ril.oem.meid"));
        originalValueList.add(new OriginalValue("Psno","ro.ril.oem.psno"));
        originalValueList.add(new OriginalValue("Sno","ro.ril.oem.sno"));
        originalValueList.add(new OriginalValue("EthernetAddress","ro.ril.oem.btmac"));
        originalValueList.add(new OriginalValue("WiFiAddress","ro.ril.oem.wifimac"));
        originalValueList.add(new OriginalValue("SerialNumber","ro.serialno"));
        originalValueList.add(new OriginalValue("Platform","ro.board.platform"));
        return originalValueList;
    }
}
