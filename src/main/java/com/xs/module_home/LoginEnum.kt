/*
 * Declares three constants, Login, UnRegister and UnBinding, with no data.
 */
package com.xs.module_home

enum class LoginEnum {
    Login,
    UnRegister,
    UnBinding
}
