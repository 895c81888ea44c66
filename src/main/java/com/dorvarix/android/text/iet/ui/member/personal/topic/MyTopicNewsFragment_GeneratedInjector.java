/*
 * Declares the single call that fills a MyTopicNewsFragment's injected fields.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic;

public interface MyTopicNewsFragment_GeneratedInjector {
  void injectMyTopicNewsFragment(MyTopicNewsFragment myTopicNewsFragment);
}
