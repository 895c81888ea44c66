/*
 * Keeps the full generic type ArrayList<HomeListDetail> available at runtime through Guava's
 * TypeToken.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.google.common.reflect.TypeToken
import com.dorvarix.android.text.iet.model.home.HomeListDetail

class HomeListDetailTypeToken : TypeToken<ArrayList<HomeListDetail>>()
