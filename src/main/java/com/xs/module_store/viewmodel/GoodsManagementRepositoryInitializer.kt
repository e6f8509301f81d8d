package com.xs.module_store.viewmodel

import com.xs.module_store.repository.GoodsManagementRepository

/**
 * 全部商品管理页面仓库
 */
internal val goodsManagementRepositoryInitializer = { GoodsManagementRepository() }
