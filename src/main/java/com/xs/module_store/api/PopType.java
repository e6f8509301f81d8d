/*
 * Declares four constants, ORDER, DISTANCE, MODEL and SCREEN, with no behaviour attached.
 */
package com.xs.module_store.api;

public enum PopType {
    ORDER,
    DISTANCE,
    MODEL,
    SCREEN
}
