/*
 * The private constructor leaves the companion's instance as the only App; createSetRepository
 * returns SetRepositoryFactory() typed as SetRepository.
 */
package com.xs.module_mine.viewmodel

import com.xs.module_mine.repository.SetRepository

/**
 * 设置页的仓库入口
 */
class App private constructor() {

    fun createSetRepository(): SetRepository = SetRepositoryFactory()

    companion object {
        val instance = App()
    }
}
