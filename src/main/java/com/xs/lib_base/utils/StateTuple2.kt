/*
 * Immutable generic pair with data-class equality, copy and destructuring.
 */
package com.xs.lib_base.utils

data class StateTuple2<A, B>(
    val a: A,
    val b: B
)
