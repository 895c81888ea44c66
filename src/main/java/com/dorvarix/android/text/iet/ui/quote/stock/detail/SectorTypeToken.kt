/*
 * Gson type token for Sector; the subclass keeps its type argument readable at runtime.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.sector.Sector

class SectorTypeToken : TypeToken<Sector>()
