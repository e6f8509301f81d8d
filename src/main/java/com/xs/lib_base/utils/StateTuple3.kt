/*
 * Immutable generic triple with data-class equality, copy and destructuring support.
 */
package com.xs.lib_base.utils

data class StateTuple3<A, B, C>(
    val a: A,
    val b: B,
    val c: C
)
