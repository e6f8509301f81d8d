/*
 * Stand-in for OkSocket (com.xuhao.didi, not served): something the socket can send, as bytes.
 */
package com.xuhao.didi.core.iocore.interfaces;

public interface ISendable {
    byte[] parse();
}
