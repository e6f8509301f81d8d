/*
 * A no-argument function object that builds a new NoWorryRepository on every invoke call.
 */
package com.xs.module_noworry.viewmodel

import com.xs.module_noworry.repository.NoWorryRepository

object NoWorryRepositoryFactory : () -> NoWorryRepository {
    override fun invoke(): NoWorryRepository {
        return NoWorryRepository()
    }

}
