/*
 * Runs one relay per matching phone on the USB port, keyed by the device name the system reports.
 * onCreate registers for attach and detach broadcasts, then attaches whatever is already plugged
 * in. Each attach opens the phone, builds a socket relay from its INIT data and connects it. Each
 * detach, and onDestroy, disconnects the relay before closing the phone.
 */
package com.xs.lib_service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.util.Log;
import android.util.Pair;

import com.xs.lib_service.ios.IosDevice;
import com.xs.lib_service.ios.IosSocketActionManager;

import java.util.HashMap;
import java.util.Map;

/***
 * 设备中转服务：USB插入的苹果手机经IosSocketActionManager中转到质检服务器，拔出时断开。
 * The inspection screen starts it once InitServiceData is filled; a phone already on the port
 * when it starts is taken as if just attached.
 */
public class RelayService extends Service {
    private UsbManager usbManager;
    /**
     * The phones being relayed, by USB device name.
     */
    private final Map<String, Pair<IosDevice, IosSocketActionManager>> relays = new HashMap<>();

    /**
     * Any action other than attach is handled as a detach, which does nothing for devices not in
     * the map.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {
                attach(device);
            } else {
                detach(device);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(usbReceiver, filter);
        // A phone seen both here and in an attach broadcast still gets one relay, because attach
        // skips names already mapped.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            attach(device);
        }
    }

    /***
     * 苹果手机插入：打开设备并连接质检服务器
     */
    private void attach(UsbDevice device) {
        // Only one vendor and product pair is relayed, and a device name already in the map is
        // skipped, so repeated attach calls for one phone are harmless.
        if (device.getVendorId() != IosDevice.VENDOR_ID || device.getProductId() != IosDevice.PRODUCT_ID
                || relays.containsKey(device.getDeviceName())) {
            return;
        }
        try {
            IosDevice phone = new IosDevice(usbManager, device);
            IosSocketActionManager relay = new IosSocketActionManager(phone, phone.open());
            // Stored before connect, so detach still finds and closes the phone when connect
            // returned early because relaying is off.
            relays.put(device.getDeviceName(), new Pair<>(phone, relay));
            relay.connect();
        } catch (SecurityException e) {
            // IosDevice's refusal: not in its configuration, or the interface can't be claimed
            Log.i("TAG", e.getMessage());
        }
    }

    /***
     * 设备拔出：停止中转并关闭设备
     */
    private void detach(UsbDevice device) {
        // remove both looks up and forgets the entry, so a second detach for the same name does
        // nothing.
        Pair<IosDevice, IosSocketActionManager> relay = relays.remove(device.getDeviceName());
        if (relay != null) {
            relay.second.disconnect();
            relay.first.close();
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(usbReceiver);
        // Uses the same order as detach: the relay stops before its phone is closed.
        for (Pair<IosDevice, IosSocketActionManager> relay : relays.values()) {
            relay.second.disconnect();
            relay.first.close();
        }
        relays.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
