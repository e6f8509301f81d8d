/*
 * One-method callback; callers invoke postOrderStatNum, with no arguments, on whichever class
 * implements it.
 */
package com.xs.module_transaction.api;

public interface TransFragmentCallback {
    void postOrderStatNum();
}
