/*
 * Opens an OkSocket connection to the inspection server named in InitServiceData, reads frames
 * with DefaultProtocol and routes socket events to the subclass's adapter. disconnect clears the
 * attached flag and closes the connection.
 */
package com.xs.lib_service.manager;

import com.xs.lib_service.model.InitServiceData;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

/***
 * 设备与质检服务器之间的socket中转
 */
public abstract class SocketActionManager {
    /**
     * True while the phone is on the USB port; the relay's data loop runs as long as it is.
     */
    protected volatile boolean usbDeviceAttached;
    protected IConnectionManager manager;

    /***
     * socket事件回调
     */
    public abstract SocketActionAdapter createAdapter();

    /***
     * 按InitServiceData连接质检服务器；未开启时不连接
     */
    public void connect() {
        InitServiceData service = InitServiceData.getInstance();
        // When relaying is off, the flag stays false and manager keeps its previous value,
        // possibly null.
        if (!service.isOpen()) {
            return;
        }
        // Set before the socket opens, so the adapter sees the device as attached from the first
        // event.
        usbDeviceAttached = true;
        manager = OkSocket.open(new ConnectionInfo(service.getIp(), service.getPort()));
        manager.option(new OkSocketOptions.Builder().setReaderProtocol(new DefaultProtocol()).build());
        manager.registerReceiver(createAdapter());
        manager.connect();
    }

    /***
     * 设备拔出：停止中转并断开socket
     */
    public void disconnect() {
        usbDeviceAttached = false;
        // Null when connect never got past the open check.
        if (manager != null) {
            manager.disconnect();
        }
    }
}
