/*
 * Keeps one separate UserPrompts set under im and another under iet.
 */
package com.dorvarix.android.text.iet.model.login

data class UserPromptsType (
    var im: UserPrompts = UserPrompts(),
    var iet: UserPrompts = UserPrompts()
)
