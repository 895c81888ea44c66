/*
 * A Gson type token that captures List<SvpDisplayModel> so that parsing yields typed elements.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.content.SvpDisplayModel

class MultiTaskVideoListTypeToken : TypeToken<List<SvpDisplayModel>>()
