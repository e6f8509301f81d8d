/*
 * Stand-in for OkSocket (com.xuhao.didi, not served): how the socket cuts its input into frames,
 * a fixed-length header that tells the body's length.
 */
package com.xuhao.didi.core.protocol;

import java.nio.ByteOrder;

public interface IReaderProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
