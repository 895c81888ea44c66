/*
 * Downloads a zip archive from a URL into the text folder, checks that no entry escapes that
 * folder, sets the password when the archive is encrypted and extracts it in place. It then copies
 * the day's page_5013.json list, article folder and image folder from the extracted server tree
 * into date-named text and image folders. The downloaded zip is deleted after any extraction
 * attempt, while the extracted tree stays on disk. Failures are logged and never rethrown to the
 * caller.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.FileHeader

/**
 * Resolves each entry name against the canonical target folder. An entry such as ../x resolves
 * outside it, fails the prefix check and throws IOException, so extraction stops before any file
 * is written.
 */
private fun checkEntriesInside(zipFile: ZipFile, folder: String) {
    val baseDir = File(folder).canonicalFile
    for (header in zipFile.fileHeaders) {
        val entryName = (header as FileHeader).fileName
        val target = File(baseDir, entryName).canonicalFile
        if (!target.toPath().startsWith(baseDir.toPath())) {
            throw IOException("Zip entry outside target folder: $entryName")
        }
    }
}

suspend fun AppStartViewModel.downloadTask(
    textPath: String,
    fileName: String,
    url: URL,
    zipPassword: String,
    date: String,
    imagePath: String) {
    val destination = File(textPath, fileName)
    try {
        (url.openStream()).use { input ->
            Log.d(TAG, "startDownloadTask destinationPath: "+destination)
            // REPLACE_EXISTING lets a repeated download overwrite a zip left from an earlier run.
            Files.copy(input, destination.toPath(),StandardCopyOption.REPLACE_EXISTING)
            Log.d(TAG, "destination.exists(): "+destination.exists())
            val zipFile = ZipFile(destination)
            if(destination.exists()){
                // extract the zip and copy its content into the text and image folders
                try {
                    Log.d(TAG,  "Has encrypt?  "+zipFile.isEncrypted)
                    if(zipFile.isEncrypted){
                        zipFile.setPassword(zipPassword)
                    }
                    // Must run before extractAll, since extraction itself writes the entries.
                    checkEntriesInside(zipFile, textPath)
                    zipFile.extractAll(textPath)
                    Log.d(TAG, "zipFile.extractAll")
                    val extractedJsonPath = "$textPath/textapp/server/article/content/daily-paper/$date/page_5013.json"
                    val extractedJsonFile = File(extractedJsonPath)
                    // For a date value D, the list is copied to
                    // textPath/D_hket_text/list/page_5013.json.
                    val textTargetPath = "$textPath/${date}_hket_text/list/page_5013.json"
                    val textTargetFile = File(textTargetPath)
                    Log.d(TAG, "extractedJsonFile: "+extractedJsonFile+" "+extractedJsonFile.exists())
                    if(extractedJsonFile.exists()){
                        // the list folder may not be there yet (the text zip makes it too)
                        textTargetFile.parentFile?.mkdirs()
                        Files.copy(extractedJsonFile.toPath(), textTargetFile.toPath(),StandardCopyOption.REPLACE_EXISTING)
                        Log.d(TAG, "textTargetFile: "+textTargetFile+" "+textTargetFile.exists())
                    }
                    val articleDirPath = "$textPath/textapp/server/article/content/daily-paper/$date/article/"
                    val articleDir = File(articleDirPath)
                    val articleTargetPath = "$textPath/${date}_hket_text/article/"
                    val articleTargetFile = File(articleTargetPath)
                    if(articleDir.exists()){
                        // Overwrite is true, so files from an earlier copy for the same date are
                        // replaced.
                        articleDir.copyRecursively(articleTargetFile, true)
                        Log.d(TAG, "articleTargetFile: "+articleTargetFile+" "+articleTargetFile.exists())
                    }
                    val imageDirPath = "$textPath/textapp/server/article/content/daily-paper/$date/image/"
                    val imageDir = File(imageDirPath)
                    // Images go under imagePath, not textPath, unlike the list and article copies.
                    val imageTargetPath = "$imagePath/${date}_hket_images/list/"
                    val imageTargetFile = File(imageTargetPath)
                    if(imageDir.exists()){
                        imageDir.copyRecursively(imageTargetFile, true)
                        Log.d(TAG, "imageTargetFile: "+imageTargetFile+" "+imageTargetFile.exists())
                    }

                } catch(e: Exception){
                    Log.e(TAG, "Unable to extract zip", e)
                } finally {
                    // Runs whether or not extraction succeeded, but it removes only the zip. The
                    // extracted textapp tree remains in textPath.
                    destination.delete()
                }
            } else {
                Log.e(TAG, "zip file not exist")
            }
            Unit
        }
    } catch (e: Exception) {
        Log.e(TAG, "startDownloadTask error: "+e)
        e.printStackTrace()
    }
}
