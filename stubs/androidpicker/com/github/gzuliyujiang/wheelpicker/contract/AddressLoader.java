/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.contract.AddressLoader of AndroidPicker
 * (gzuliyujiang, served by jitpack only): the address picker's data source.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface AddressLoader {

    void loadJson(AddressReceiver receiver, AddressParser parser);
}
