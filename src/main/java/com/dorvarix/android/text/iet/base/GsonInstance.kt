package com.dorvarix.android.text.iet.base

import com.google.gson.Gson

class GsonInstance {

    /**
     * Creates the shared Gson on first use; the second null check inside the lock stops two racing
     * threads from each creating one.
     */
    fun getGson(): Gson? {
   // check first if gson is null locker is not open before
        if (gson == null) {
 // synchronized block for threadsafe
            synchronized(GsonInstance::class.java) { // double check if gson is null do not overwrite
                // the current instance.
                if (gson == null) gson = Gson()
            }
        }
        return gson
    }

    companion object {
 // the instance for this class
        private var INSTANCE: GsonInstance? = null
 // gson instance.
        private var gson: Gson? = null

        /**
         * Same double-checked creation for the holder, locked on the same class object as
         * getGson().
         */
        fun getInstance(): GsonInstance? {
 // check first if instance is null locker is not open before
            if (INSTANCE == null) {
 // synchronized block for threadsafe
                synchronized(GsonInstance::class.java) { // double check if instance is null do not overwrite
                    // the current instance.
                    if (INSTANCE == null) INSTANCE = GsonInstance()
                }
            }
            return INSTANCE
        }
    }
}
