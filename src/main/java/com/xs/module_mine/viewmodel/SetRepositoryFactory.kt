/*
 * Supplies a new SetRepository each time the factory lambda is invoked.
 */
package com.xs.module_mine.viewmodel

import com.xs.module_mine.repository.SetRepository

internal val SetRepositoryFactory: () -> SetRepository =
    {
        SetRepository()
    }
