/*
 * A closed set of request kinds, with one singleton each for page, part, multi and error requests.
 */
package com.xs.lib_base.utils

sealed class NetworkViewAction {

    object PageRequest : NetworkViewAction()

    object PartRequest : NetworkViewAction()

    object MultiRequest : NetworkViewAction()

    object ErrorRequest : NetworkViewAction()


}
