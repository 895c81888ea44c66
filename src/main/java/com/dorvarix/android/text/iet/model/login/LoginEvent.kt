/*
 * Pairs a message with an event type; with no arguments it is an empty-message ON_LOGIN_PAGE_OPEN
 * event.
 */
package com.dorvarix.android.text.iet.model.login

class LoginEvent(
        val message: String = "",
        val loginEventType: LoginEventType = LoginEventType.ON_LOGIN_PAGE_OPEN
)
