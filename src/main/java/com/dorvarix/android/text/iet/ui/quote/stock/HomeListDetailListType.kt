/*
 * Gson type token for a nullable ArrayList of nullable HomeListDetail entries.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.home.HomeListDetail

class HomeListDetailListType : TypeToken<ArrayList<HomeListDetail?>?>()
