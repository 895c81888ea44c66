/*
 * Each apply call passes its input straight to the wrapped function and returns that function's
 * result.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import java.util.function.Function

// Adapts a Kotlin function to java.util.function.Function
class UpdatePostFunctionAdapter(
    val function: (Any?) -> Any?
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        return function(input)
    }
}
