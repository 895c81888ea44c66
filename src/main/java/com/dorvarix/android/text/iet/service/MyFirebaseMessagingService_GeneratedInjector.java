/*
 * Declares one void method taking a MyFirebaseMessagingService; implementing classes supply its
 * behavior.
 */
package com.dorvarix.android.text.iet.service;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
