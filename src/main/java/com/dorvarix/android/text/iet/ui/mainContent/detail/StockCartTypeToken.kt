/*
 * Holds the generic type ArrayList<StockCart> at runtime via Guava's TypeToken.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.google.common.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.StockCart

class StockCartTypeToken : TypeToken<ArrayList<StockCart>>()
