/*
 * Lets the user pick one image with the system photo picker, crop it in the cropper library's
 * activity, and hands the cropped image back to the caller as a file path. onCreate registers the
 * picker and launches it at once; the chosen image is loaded into the crop view, and the header's
 * right button starts the crop. When the crop completes, the overridden setResult copies the
 * result into the app cache and returns its path under the "image" extra, while the back button
 * returns code BACK.
 */
package com.dorvarix.android.text.iet.ui.member.setting

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CropProfilePictureActivity : CropImageActivity() {
    private val TAG = "CropProfilePictureActivity"
    /**
     * Result code sent to the caller when the user leaves through the header back button.
     */
    private val BACK = 15
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    val mPreferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(this)

    /**
     * Left empty so the library never shows its own source chooser; the image comes from the photo
     * picker launched in onCreate instead.
     */
    override fun showImageSourceDialog(openSource: (Source) -> Unit) {
        //empty function -> ensure not showing source picker to user
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_profile_pic)
        initHeader()

        //sets white colour of status bar
        this.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // finally change the color
            statusBarColor = resources.getColor(R.color.white)
        }

        // Registered in onCreate because the Activity Result API needs registration before the
        // activity starts; PickVisualMedia yields one Uri, or null if the user backs out.
        pickMultipleMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) {
                    val cropImageView = findViewById<CropImageView>(R.id.cropImageView)
                    // Forwards the finished crop to the overridden setResult below, which ends the
                    // activity; error and sampleSize are passed but not used there.
                    cropImageView.setOnCropImageCompleteListener { it, result ->
                        val resultUri = result.uriContent
                        val sampleSize = result.sampleSize
                        setResult(resultUri, result.error, sampleSize)
                    }
                    setCropImageView(cropImageView)
                    cropImageView.setImageUriAsync(uri)
                } else {
                    Log.d("PhotoPicker", "No media selected")
                }
            }
        pickMultipleMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    private fun initHeader() {
        val headerBackBtn = findViewById<TextView>(R.id.header_back)
        val headerRightBtn = findViewById<TextView>(R.id.header_right)
        headerBackBtn.apply {
            typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
            text = "\ue905"
            setOnClickListener {
                val intent = Intent()
                setResult(BACK, intent)
                finish()
            }
        }
        headerRightBtn.setOnClickListener {
            // Starts the library's crop of the loaded image; completion reaches the listener set
            // in onCreate.
            cropImage()
        }

    }

    override fun setResult(uri: Uri?, error: Exception?, sampleSize: Int) {
        val result = Intent()
        // With no cropped Uri no result is set, so the caller receives the default RESULT_CANCELED
        // after finish.
        if (uri !== null) {
            result.putExtra("image", getFileFromContentUri(this, uri, false).path)
            setResult(RESULT_OK, result)
        }
        finish()
    }

    @SuppressLint("DefaultLocale")
    private fun getFileFromContentUri(
        context: Context,
        contentUri: Uri,
        uniqueName: Boolean
    ): File {
        val fileExtension = getFileExtension(context, contentUri) ?: ""
        // setResult passes uniqueName false, so the name is fixed, e.g. temp_file_.jpg for a JPEG,
        // and each crop overwrites the previous copy; true inserts a yyyyMMdd_HHmmss timestamp. An
        // unknown extension leaves a trailing dot.
        val fileName =
            "temp_file" + "_" + (if (uniqueName) SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()
            ).format(
                Date()
            ) else "") + "." + fileExtension
        val tempFile = File(context.cacheDir, fileName)
        tempFile.createNewFile()
        var oos: FileOutputStream? = null
        var `is`: InputStream? = null
        try {
            oos = FileOutputStream(tempFile)
            `is` = context.contentResolver.openInputStream(contentUri)
            `is`?.let {
                copy(`is`, oos)
            }
            oos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            `is`?.close()
            oos?.close()
        }
        return tempFile
    }

    private fun getFileExtension(context: Context, uri: Uri): String? {
        val extension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            // For content Uris the extension comes from the resolver's MIME type, e.g. image/jpeg
            // maps to jpg; null when the type is unknown.
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
        }
        return extension
    }

    @Throws(IOException::class)
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(8192)
        var length: Int
        // Reads until read returns -1 at end of stream; closing the streams is left to the caller.
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }
}
