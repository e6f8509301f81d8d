/*
 * An immutable user profile record with an avatar URL, a nickname and three identifier strings.
 */
package com.xs.lib_base.module

data class UserModel(
        val avatarUrl: String,
        val nickName: String,
        val openId: String,
        val unionId: String,
        val userId: String
)
