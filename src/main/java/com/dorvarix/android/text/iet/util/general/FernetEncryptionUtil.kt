/*
 * Decrypts Fernet-encoded API payloads with a decoder chosen by Android version; decryptResponse
 * takes the key from the stored preset and writes the plaintext back into the given response.
 */
package com.dorvarix.android.text.iet.util.general

import android.os.Build
import com.dorvarix.android.text.iet.helper.fernet.FernetDecodeAboveOrEqualAndroid8
import com.dorvarix.android.text.iet.helper.fernet.FernetDecodeBelowAndroid8
import com.dorvarix.android.text.iet.model.listing.ResponseEncrypt
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FernetEncryptionUtil @Inject constructor(val preferencesUtils: PreferencesUtils){

    val TAG = "FernetEncryptionUtil"
    fun decryptString(keyString: String, encryptedString: String) : String{
        // API 26 (O) and newer use one decoder, older versions another, with the same key and
        // ciphertext.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val fernetDecode = FernetDecodeAboveOrEqualAndroid8()
            fernetDecode.decryptString(keyString, encryptedString)
        }
        else {
            val fernetDecode= FernetDecodeBelowAndroid8()
            fernetDecode.decryptString(keyString, encryptedString)
        }
    }

    fun decryptResponse(apiResponseEncrypt: ResponseEncrypt): ResponseEncrypt {

        val preset = preferencesUtils.getPreset()
        // With no preset setting or no key in it, a fixed literal key is used.
        val key = preset.setting?.encryptionKey ?: "iet-secret"
        // The response is changed in place and returned.
        apiResponseEncrypt.data = decryptString(key, apiResponseEncrypt.data)

        return apiResponseEncrypt
    }
}
