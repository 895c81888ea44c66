/*
 * Declares one callback that takes a MemberEventFragment and injects its dependencies.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.listing;

public interface MemberEventFragment_GeneratedInjector {
  void injectMemberEventFragment(MemberEventFragment memberEventFragment);
}
