/*
 * Stand-in for OkSocket (com.xuhao.didi, not served): one client connection.
 */
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.ISocketActionListener;

/**
 * OkSocket's real interface declares more members, such as isConnect, than this stub.
 */
public interface IConnectionManager {
    IConnectionManager option(OkSocketOptions options);

    IConnectionManager registerReceiver(ISocketActionListener listener);

    void connect();

    void disconnect();

    IConnectionManager send(ISendable sendable);
}
