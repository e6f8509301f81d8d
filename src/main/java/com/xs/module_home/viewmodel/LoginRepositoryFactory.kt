/*
 * Supplies a new LoginRepository on each call, as a plain factory function.
 */
package com.xs.module_home.viewmodel

import com.xs.module_home.repository.LoginRepository

internal object LoginRepositoryFactory : () -> LoginRepository {
    override fun invoke(): LoginRepository {
        return LoginRepository()
    }
}
