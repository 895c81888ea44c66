/*
 * Decides whether the build targets a UAT environment.
 */
package com.dorvarix.android.text.iet.util.general

class PlatformEnv {

    companion object {

        fun isUATEnvironment(): Boolean {
            val env = "prod"
            // Case-insensitive, so "uat" or "UAT" match; "prod" yields false.
            if (env.equals("uat", ignoreCase = true) ){
                return true
            }
            return false
        }

    }
}
