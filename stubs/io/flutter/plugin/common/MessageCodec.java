// Stand-in for the Flutter embedding (io.flutter.plugin.common), not served here: the codec type
// a platform-view factory is created with. No engine decodes creation arguments here.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
