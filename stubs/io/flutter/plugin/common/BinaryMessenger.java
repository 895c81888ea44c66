// Stand-in for the Flutter embedding (io.flutter.plugin.common), not served here: the messenger
// a host engine hands to its plug-ins. No Flutter engine runs in this app, so nothing implements
// it and the app only passes it along.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
