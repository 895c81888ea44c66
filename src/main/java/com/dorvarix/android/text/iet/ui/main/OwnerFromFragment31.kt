/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on each call.
 */
package com.dorvarix.android.text.iet.ui.main

import androidx.fragment.app.Fragment

class OwnerFromFragment31(fragment: Fragment) : Function0<Fragment> {

  private val fragment: Fragment

  override fun invoke(): Fragment {
    return fragment
  }

  init {
    this.fragment = fragment
  }
}
