/*
 * A Gson TypeToken that captures String as its type.
 */
package com.dorvarix.android.text.iet.ui.download

import com.google.gson.reflect.TypeToken

internal class PaperDateTypeToken : TypeToken<String>() {
}
