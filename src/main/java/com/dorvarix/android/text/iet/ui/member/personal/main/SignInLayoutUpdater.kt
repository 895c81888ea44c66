/*
 * Calls the fragment's updateSignInLayout each time it is invoked.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

class SignInLayoutUpdater(private val fragment: NewMyDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateSignInLayout()
    }
}
