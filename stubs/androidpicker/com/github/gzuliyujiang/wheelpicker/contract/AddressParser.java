/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.contract.AddressParser of AndroidPicker
 * (gzuliyujiang, served by jitpack only): turns the region JSON into the picker's province list.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface AddressParser {

    List<?> parseData(String text);
}
