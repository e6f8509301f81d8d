package com.xs.lib_base.utils

/**
 * Plain holder for one value; equality comes from the data class.
 */
data class StateTuple1<A>(
    val a: A
)
