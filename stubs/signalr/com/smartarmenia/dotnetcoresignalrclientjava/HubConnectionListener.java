/*
 * Stand-in for the SignalR client com.smartarmenia.dotnetcoresignalrclientjava (not served): what
 * a hub connection reports, on the connection's own thread.
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubConnectionListener {
    void onConnected();

    void onDisconnected();

    void onMessage(HubMessage message);

    void onError(Exception exception);
}
