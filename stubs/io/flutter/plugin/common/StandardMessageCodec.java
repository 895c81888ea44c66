// Stand-in for the Flutter embedding (io.flutter.plugin.common), not served here: the standard
// codec instance a platform-view factory passes to its super constructor.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
