package com.xs.lib_service;

import com.xs.lib_service.model.InitModel;

/**
 * A phone on the USB port, as the relay sees it: open it (the INIT data), move bulk data both
 * ways, close it.
 */
public interface IosDevice {

    InitModel open();

    void close();

    int writeUsb(byte[] bytes, int dataLength);

    byte[] readData();

    byte[] syncReadData();
}
