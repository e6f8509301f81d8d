/*
 * Stand-in for OkSocket (com.xuhao.didi, not served): what a connection reports. Called on the
 * connection's own threads.
 */
package com.xuhao.didi.socket.client.sdk.client.action;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

public interface ISocketActionListener {
    void onSocketDisconnection(ConnectionInfo info, String action, Exception e);

    void onSocketConnectionSuccess(ConnectionInfo info, String action);

    void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e);

    void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data);

    void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data);
}
