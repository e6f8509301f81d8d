/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver of AndroidPicker
 * (gzuliyujiang, served by jitpack only): gets the parsed province list.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface AddressReceiver {

    void onAddressReceived(List<?> data);
}
