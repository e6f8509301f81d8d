/*
 * Stand-in for OkSocket (com.xuhao.didi, not served): a real TCP client. open() gives a
 * connection; connect() opens the socket on a thread of its own, then a reader thread cuts the
 * input into frames with the options' reader protocol (header, then the body length it tells)
 * and reports each one; send() writes a frame's bytes; disconnect() closes the socket. Reports
 * come on these threads.
 */
package com.xuhao.didi.socket.client.sdk;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.ISocketActionListener;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OkSocket {
    private OkSocket() {
    }

    public static IConnectionManager open(ConnectionInfo info) {
        return new Connection(info);
    }

    private static final class Connection implements IConnectionManager {
        private final ConnectionInfo info;
        private final List<ISocketActionListener> listeners = new CopyOnWriteArrayList<>();
        /**
         * OkSocket's own default options read with its normal protocol and a 4-byte header; these
         * defaults set no reader protocol, so option must set one before connect.
         */
        private OkSocketOptions options = new OkSocketOptions.Builder().build();
        private volatile Socket socket;
        private volatile OutputStream out;

        Connection(ConnectionInfo info) {
            this.info = info;
        }

        @Override
        public IConnectionManager option(OkSocketOptions options) {
            this.options = options;
            return this;
        }

        @Override
        public IConnectionManager registerReceiver(ISocketActionListener listener) {
            listeners.add(listener);
            return this;
        }

        @Override
        public void connect() {
            new Thread(() -> {
                try {
                    socket = new Socket(info.getIp(), info.getPort());
                    out = socket.getOutputStream();
                } catch (IOException e) {
                    listeners.forEach(l -> l.onSocketConnectionFailed(info, "action_connection_failed", e));
                    return;
                }
                listeners.forEach(l -> l.onSocketConnectionSuccess(info, "action_connection_success"));
                read(socket);
            }, "OkSocket-" + info.getIp() + ":" + info.getPort()).start();
        }

        private void read(Socket socket) {
            IReaderProtocol protocol = options.getReaderProtocol();
            Exception cause = null;
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    byte[] head = new byte[protocol.getHeaderLength()];
                    in.readFully(head);
                    byte[] body = new byte[protocol.getBodyLength(head, options.getReadByteOrder())];
                    in.readFully(body);
                    OriginalData data = new OriginalData();
                    data.setHeadBytes(head);
                    data.setBodyBytes(body);
                    listeners.forEach(l -> l.onSocketReadResponse(info, "action_read_complete", data));
                }
            } catch (IOException e) {
                cause = e;
            }
            Exception reason = cause;
            listeners.forEach(l -> l.onSocketDisconnection(info, "action_disconnection", reason));
        }

        /**
         * Only closes the socket; the reader thread's failing read then sends the disconnection
         * report.
         */
        @Override
        public void disconnect() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
                // closed already
            }
        }

        /**
         * Writes on the caller's thread and throws IllegalStateException when not connected or on
         * a write error, whereas OkSocket queues the frame for its writer thread.
         */
        @Override
        public IConnectionManager send(ISendable sendable) {
            OutputStream stream = out;
            if (stream == null) {
                throw new IllegalStateException("not connected");
            }
            try {
                synchronized (this) {
                    stream.write(sendable.parse());
                    stream.flush();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            listeners.forEach(l -> l.onSocketWriteResponse(info, "action_write_complete", sendable));
            return this;
        }
    }
}
