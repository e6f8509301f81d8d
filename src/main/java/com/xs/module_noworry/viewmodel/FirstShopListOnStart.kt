/*
 * Start hook for loading the first shop list; it does nothing.
 */
package com.xs.module_noworry.viewmodel

import com.xs.module_noworry.bean.ResponsesShopListBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResponsesShopListBean>.firstShopListOnStart() {

}
