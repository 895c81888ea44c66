/*
 * Holds three mutable integer ids that link a user to a myNewsId entry.
 */
package com.dorvarix.android.text.iet.model

data class MySelectedTopic(var id: Int,
                           var userId: Int,
                           var myNewsId: Int)
