/*
 * Subclassing Guava's TypeToken keeps ArticleDetailSrc's full type available at runtime.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.google.common.reflect.TypeToken
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc

class ArticleDetailSrcTypeToken : TypeToken<ArticleDetailSrc>()
