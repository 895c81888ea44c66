/*
 * Downloads a zip archive to a file under textPath, checks its entries, extracts it there, copies
 * one day's list JSON, article folder and image folder into dated folders, and deletes the zip.
 * Errors are logged, not thrown: extraction and copy errors are caught inside, and download or
 * open errors by the outer handler.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.FileHeader

/**
 * Throws before anything is written if any entry's canonical path is neither the destination nor
 * inside it; an entry named ../x resolves to the destination's parent and is rejected. Comparing
 * against baseDir plus the separator keeps a sibling such as dest2 from matching dest.
 */
private fun checkZipEntriesInside(zipFile: ZipFile, destination: String) {
    val baseDir = File(destination).canonicalFile
    for (header in zipFile.fileHeaders) {
        val name = (header as FileHeader).fileName
        val target = File(baseDir, name).canonicalFile
        if (target != baseDir && !target.path.startsWith(baseDir.path + File.separator)) {
            throw IOException("Zip entry outside target directory: $name")
        }
    }
}

internal fun downloadAndExtractTask(
    textPath: String,
    fileName: String,
    url: URL,
    model: AppStartViewModel,
    ZIP_FILE_PASS: String,
    newDate: String,
    imageFilePath: String
) {
    val filePathYes = File(textPath, "$fileName")
    try {
        // The response body overwrites any existing file of that name, and use closes the stream
        // when the block ends.
        FirebasePerfUrlConnection.openStream(url).use<java.io.InputStream, Unit> { inStream ->
            Files.copy(inStream, filePathYes.toPath(), StandardCopyOption.REPLACE_EXISTING)
            val zipFile = ZipFile(filePathYes)
            if (filePathYes.exists()) {
                try {
                    if (zipFile.isEncrypted) {
                        zipFile.setPassword(ZIP_FILE_PASS)
                    }
                    // Runs before extractAll, so a rejected archive writes no files, and its
                    // IOException reaches the catch below.
                    checkZipEntriesInside(zipFile, textPath)
                    zipFile.extractAll(textPath)
                    //copy json file
                    val jsonPath =
                        "$textPath/textapp/server/article/content/daily-paper/$newDate/page_5013.json"
                    val jsonFileYes = File(jsonPath)
                    val jsonFile =
                        "$textPath/${newDate}_hket_text/list/page_5013.json"
                    val fileN = File(jsonFile)

                    // Each copy runs only if its source exists, so a day missing from the archive
                    // is skipped silently; an exception in one copy skips the copies after it.
                    if (jsonFileYes.exists()) {
                        Files.copy(
                            jsonFileYes.toPath(),
                            fileN.toPath(),
                            StandardCopyOption.REPLACE_EXISTING
                        )
                    }

                    // copy article file
                    val articlePath =
                        "$textPath/textapp/server/article/content/daily-paper/$newDate/article/"
                    val articleFileYes = File(articlePath)
                    val articleFile =
                        "$textPath/${newDate}_hket_text/article/"
                    val articleFileN = File(articleFile)

                    if (articleFileYes.exists()) {
                        articleFileYes.copyRecursively(articleFileN, true)
                    }
                    // copy image file
                    val imagePath =
                        "$textPath/textapp/server/article/content/daily-paper/$newDate/image/"
                    val imageFileYes = File(imagePath)
                    val imageFile =
                        "$imageFilePath/${newDate}_hket_images/list/"
                    val imageFileN = File(imageFile)

                    // Images go under imageFilePath rather than textPath; overwrite true replaces
                    // files already there.
                    if (imageFileYes.exists()) {
                        imageFileYes.copyRecursively(imageFileN, true)
                    }
                } catch (e: Exception) {
                    Log.e(
                        model.TAG,
                        "Unable to extract zip",
                        e
                    )
                }finally {
                    // Removes the downloaded zip whether extraction succeeded or failed.
                    filePathYes.delete()
                }
            }else{
                Log.e(
                    model.TAG,
                    "zip file not exist"
                )
            }
        }
    } catch (e: Exception) {
        Log.e(
            model.TAG,
            "startDownloadTask error: $e"
        )
        e.printStackTrace()
    }
}
