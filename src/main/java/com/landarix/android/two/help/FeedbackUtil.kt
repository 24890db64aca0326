package com.landarix.android.two.help

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * Keeps logcat lines whose text contains the pid of any running process of this app. The match is
 * by substring, so the pid digits appearing anywhere in a line are enough.
 */
fun Context.getLogs(maxLength: Int = 4 * 1024 * 1024): String {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val pids = mutableListOf<String>()
    manager.runningAppProcesses.forEach {
        pids.add(it.pid.toString())
    }

    val logBuilder = StringBuilder()
    try {
        val cmd = arrayOf("logcat", "-d")
        val process = Runtime.getRuntime().exec(cmd)
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        reader.forEachLine { line ->
            pids.forEach { pid ->
                if (line.contains(pid)) { // remove filters for true full logs
                    logBuilder.appendLine(line)
                    // Leaves the pid loop for this line, so a line matching several pids is
                    // appended only once.
                    return@forEachLine // equivalent of break
                }
            }
        }
    } catch (e: IOException) {
    }

    //Truncate the length if it's too big
    val length = logBuilder.length
    // Keeps the newest tail. With the default of 4 MiB, 5 MiB of collected text loses its first 1
    // MiB.
    return if (length > maxLength) {
        logBuilder.substring(length - maxLength)
    } else {
        logBuilder.toString()
    }
}

/**
 * Write text to a file.
 *
 * @param data              the text to write
 * @param filename          the name of the attachment file
 * @return  a URI for the created file
 */
fun Context.writeToFile(data: String, filename: String): Uri? {
    var tgtFile: File? = null
    try {
        //Calculate the folder to write to and make sure it's available
        val dirPath = getExternalFilesDir(null) ?: filesDir ?: return null
        tgtFile = File(dirPath, filename)

        //Write out the file
        val fos = FileOutputStream(tgtFile)
        try {
            fos.write(data.toByteArray())
        } catch (e: Exception) {
        } finally {
            fos.close()
        }
    } catch (e: IOException) {
        Log.e("FeedbackUtil", "File write failed: $e")
    }

    //Calculate the URI to the attached file
    return tgtFile?.let {
        // This authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        FileProvider.getUriForFile(
            this,
            "com.landarix.android.app",
            it
        )
    }
}

fun Context.sendEmail(
    stringToAttach: String,
    subject:String,
    filename: String
) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "message/rfc822"
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // The stream extra is null when the file could not be created.
    intent.putExtra(Intent.EXTRA_STREAM, writeToFile(stringToAttach, filename))
    startActivity(intent)
}
