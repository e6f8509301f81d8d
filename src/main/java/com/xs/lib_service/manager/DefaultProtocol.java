/*
 * Frames incoming socket data as a 6-byte header whose first 4 bytes hold the body length in the
 * connection's byte order.
 */
package com.xs.lib_service.manager;

import com.xuhao.didi.core.protocol.IReaderProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/***
 * 协议解析
 */

public class DefaultProtocol implements IReaderProtocol {
    /***
     * 头部长度
     */
    @Override
    public int getHeaderLength() {//头部长度
        return 6;
    }
    /***
     * 头部获取身体长度
     */
    @Override
    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
        // A null or short header yields a zero-length body. Bytes 4 and 5 are not read here.
        if(header!=null&&header.length>=getHeaderLength()){
            ByteBuffer bb = ByteBuffer.wrap(header,0,4);
            bb.order(byteOrder);
            return bb.getInt();
        }
        return 0;
    }
}
