/*
 * Bundles registration, login banner, profile and terms settings, each defaulting to a new
 * instance.
 */
package com.dorvarix.android.text.iet.model.preset

data class MemberReg(
    val registration: Registration = Registration(),
    val loginBanner: LoginBanner = LoginBanner(),
    val profile: Profile = Profile(),
    val terms: Terms = Terms()
)
