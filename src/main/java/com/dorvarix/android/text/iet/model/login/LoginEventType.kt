/*
 * Lists the four kinds of login event that a LoginEvent can carry.
 */
package com.dorvarix.android.text.iet.model.login

enum class LoginEventType {
    ON_LOGIN_SUCCESS,
    ON_LOGOUT,
    ON_LOGIN_CANCEL,
    ON_LOGIN_PAGE_OPEN
}
