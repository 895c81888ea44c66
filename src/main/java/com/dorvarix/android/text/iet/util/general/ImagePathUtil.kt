/*
 * Builds image locations from a prefix and a file name, and prefers copies already stored under
 * the app's files directory. When the device is offline, the context overload returns whatever
 * local path offline finds. When online, it first looks in the hket, mt and pt folders for a
 * "_600" copy, and only then builds a path from the prefix. imagePathName supplies the folder name
 * inside each type through LocalFileUtil. The overload without a context uses the same naming
 * rules with no disk lookup, and insertDarkPrefixToUrl derives the dark variant of a url.
 */
package com.dorvarix.android.text.iet.util.general

import android.content.Context
import android.text.TextUtils
import android.util.Log
import java.io.File

class ImagePathUtil {

    companion object {

        private const val TAG = "ImagePathUtil"

        /**
         * Returns "" for an empty prefix or name, and prefix+name for a name with no dot.
         * Otherwise it returns prefix plus stem and extension, with "_600" before the dot when
         * addImageSize is set and the prefix is not the rule path. For example, prefix "p/" and
         * name "cat.png" with no local copy give "p/cat_600.png" with addImageSize, and
         * "p/cat.png" without it.
         */
        @JvmStatic
        fun getImagePath(context:Context,imagePrefix: String?,imageName: String?,addImageSize:Boolean): String {
            var prefix = imagePrefix
            var name = imageName
            // Offline, the prefix and addImageSize are ignored, and the result is a plain
            // filesystem path or "".
            if(!ConnectivityUtil.isConnected(context)){// offline get file in local iet_text folder
                return offline(context, imageName)
            }

            var fullPath = ""
            // Only empty values are rejected here, and null prefix or name continue.
            if ((prefix != null && prefix.isEmpty()) || (name != null && name.isEmpty())) {
                return ""
            }
            try {
                // Only the first two dot-separated parts are used later, so "a.b.png" is treated
                // as stem "a" with extension "b".
                var strArr: Array<String?>? = if (TextUtils.isEmpty(imageName)) {
                    null
                } else {
                    name?.split("\\.".toRegex())?.toTypedArray()
                }
                // A one-part name with a null prefix is not returned here, and the later strArr[1]
                // access then throws into the catch, giving "".
                if (prefix != null && strArr != null && strArr.size < 2) {
                    return prefix + name
                }
                if (strArr != null && strArr.size > 1) {
                    name = strArr[0] + "." + strArr[1]
                }
                var existFile = File("")
                for(f in 0..2) {
                    val subFolder = when (f) {
                        0 -> "hket"
                        1 -> "mt"
                        2 -> "pt"
                        else -> ""
                    }
                    // check the image from apk internal local storage if the image is managed by local image list
                    if (strArr != null && strArr.size > 1) {
                        name = strArr[0] + "." + strArr[1]
                    }
                    // The folder is <filesDir>/iet_text/image/<type>/<imagePathName result>/list,
                    // and that middle segment is empty when imagePathName returns "".
                    val imagePath: String = context.filesDir.absolutePath + "/iet_text/image/$subFolder/" + imagePathName(subFolder, context) + "/list"
                    // A null imageName leaves strArr null, so this line throws and the catch
                    // returns "".
                    val imageFile = File(imagePath, strArr!![0] + "_600." + strArr[1])
                    if(imageFile.exists()) {
                        existFile = imageFile
                        prefix = "file://" + context.filesDir.absolutePath + "/iet_text/image/$subFolder/" + imagePathName(subFolder, context) + "/list"
                        // Folders are checked in the order hket, mt, pt, and the first match wins.
                        break
                    }
                }


                if (name!!.contains("gif")) {
                    if (!existFile.exists()) {
                        // Prefixes containing the rule path never get the "_600" suffix, even with
                        // addImageSize set.
                        val path: String = if (prefix!!.contains("/v3/image/channel/001/rule/")){
                            strArr!![0] + "." + strArr[1]
                        } else {
                            strArr!![0] + "_600." + strArr[1]
                        }
                        fullPath = prefix + (if (!addImageSize) {
                            strArr!![0] + "." + strArr[1]
                        } else
                            path)
                    } else {
                        fullPath = existFile.path
                    }
                } else {
                    if(!existFile.exists()) {
                        val path = if (prefix!!.contains("/v3/image/channel/001/rule/")) {
                            strArr!![0] + "." + strArr[1]
                        } else {
                            strArr!![0] + "_600." + strArr[1]
                        }
                        fullPath = prefix + (if (!addImageSize) {
                            strArr!![0] + "." + strArr[1]
                        } else
                            path)
                    }
                    else
                        fullPath = existFile.path
                }
            } catch (e: Exception) {
            }
            // fullPath is only assigned at the end of the try, so any exception leaves it "".
            return fullPath
        }

        /**
         * Uses the same naming rules as the context overload, but with no connectivity check or
         * disk lookup, so existFile stays File("") and the result is built from the prefix.
         * addImageSize defaults to false, which yields plain stem.ext.
         */
        @JvmStatic
        fun getImagePath(imagePrefix: String?,imageName: String?,addImageSize:Boolean = false): String {
            var prefix = imagePrefix
            var name = imageName
            var fullPath = ""
            if ((prefix != null && prefix.isEmpty()) || (name != null && name.isEmpty())) {
                return ""
            }
            try {
                val strArr: Array<String?>? = if (TextUtils.isEmpty(imageName)) null else name?.split("\\.".toRegex())?.toTypedArray()
                if (prefix != null && strArr != null && strArr.size < 2) {
                    return prefix + name
                }
                if (strArr != null && strArr.size > 1) {
                    name = strArr[0] + "." + strArr[1]
                }
                var existFile = File("")
                for(f in 0..2) {
                    if (strArr != null && strArr.size > 1) {
                        name = strArr[0] + "." + strArr[1]
                    }
                }


                if (name!!.contains("gif")) {
                    if (!existFile.exists()) {
                        val path: String = if (prefix!!.contains("/v3/image/channel/001/rule/")){
                            strArr!![0] + "." + strArr[1]
                        } else {
                            strArr!![0] + "_600." + strArr[1]
                        }
                        fullPath = prefix + (if (!addImageSize) {
                            strArr[0] + "." + strArr[1]
                        } else
                            path)
                    } else {
                        fullPath = existFile.path
                    }
                } else {
                    if(!existFile.exists()) {
                        val path = if (prefix!!.contains("/v3/image/channel/001/rule/")) {
                            strArr!![0] + "." + strArr[1]
                        } else {
                            strArr!![0] + "_600." + strArr[1]
                        }
                        fullPath = prefix + (if (!addImageSize) {
                            strArr[0] + "." + strArr[1]
                        } else
                            path)
                    }
                    else
                        fullPath = existFile.path
                }
            } catch (e:Exception) {
                // On failure the stack trace is printed and "" is returned.
                e.printStackTrace()
            }
            return fullPath
        }

        /**
         * Searches hket, mt and pt in order for "<stem>_135.<ext>" and then for the exact name,
         * returning the first existing file's path. It returns "" when nothing matches or when the
         * name is null.
         */
        private fun offline(mContext: Context?, imageName: String?):String {
            var path = ""
            if (imageName != null) {
                try {
                    val strArr: Array<String?>? = imageName.split("\\.".toRegex()).toTypedArray()
                    var existFile = File("")
                    for(f in 0..2) {
                        val subFolder = when (f) {
                            0 -> "hket"
                            1 -> "mt"
                            2 -> "pt"
                            else -> ""
                        }
                        // The per-folder try lets a failure in one folder move on to the next
                        // instead of ending the search.
                        try {
                            val imagePath: String = mContext!!.filesDir.absolutePath + "/iet_text/image/$subFolder/" + imagePathName(subFolder, mContext) + "/list"
                            // A name with no dot has no "_135" variant and is looked up by its
                            // exact name.
                            var localImageFile = File(imagePath, if (strArr!!.size > 1) strArr[0] + "_135." + strArr[1] else imageName)
                            if (localImageFile?.exists() == true) {
                                path = localImageFile.path
                                break
                            } else {
                                localImageFile = File(imagePath, imageName)
                                if (localImageFile?.exists() == true) {
                                    path = localImageFile.path
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "get local image file error: $e")
                    e.printStackTrace()
                }
            }
            return path
        }

        /**
         * Returns the file name that LocalFileUtil.imagePathExist gives for the type, or "" when
         * that value is null or any step throws.
         */
        private fun imagePathName(type: String, context: Context): String {
            return try {
                val localFileUtil = LocalFileUtil(context)
                val path = localFileUtil.imagePathExist(type)
                path!!.name
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Inserts "-dark" before the extension, so ".../img/a.png" becomes ".../img/a-dark.png".
         * The base ends at the last dot of the last segment and the extension starts after the
         * last dot, so "a.b.png" becomes "a.b-dark.png". With no dot, "a" becomes "a-dark". On
         * failure the url is returned unchanged.
         */
        fun insertDarkPrefixToUrl(url: String) : String {
            var newUrl = url
            try {
                val splitStrings = url.split("/")
                var lastPart = splitStrings.last()

                lastPart = if (lastPart.contains('.')) lastPart.substringBeforeLast('.') + "-dark." + lastPart.substringAfterLast('.') else "$lastPart-dark"
                // For a url with no "/", the joined part is empty, so "a.png" becomes
                // "/a-dark.png".
                var urlWithoutLastPart = splitStrings.dropLast(1).joinToString("/")
                newUrl = "$urlWithoutLastPart/$lastPart"
            } catch (e:Exception) {

            }
            return newUrl
        }
    }
}
