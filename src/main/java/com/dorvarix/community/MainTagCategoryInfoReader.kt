/*
 * Same conversion as CategoryInfoMapper, but as a function value: reader in, CategoryInfo.invoke
 * result out.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.CategoryInfo

internal val MAINTAGCATEGORYINFOREADER:
    (ResponseReader) -> CategoryInfo = { reader: ResponseReader ->
        CategoryInfo.invoke(reader)
    }
