/*
 * Walks a developer through uploading the last raw JSON response to Firebase storage. A confirm
 * dialog reads the stored lastJson, sign-in is checked or requested, a filename dialog collects
 * the name, and the bytes are written under a folder for each domain. The same json string is
 * handed from step to step. Sign-in state lives in FirebaseTestProjUtil, whose one-shot listener
 * resumes the flow after login, and the result is reported by toast.
 */
package com.landarix.android.two.dev.settings.responses

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.dev.DevToast
import com.landarix.android.two.dev.settings.tabs.search.showTestFirebaseLoginDialog
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.core.model.sdk.HoundResponse

fun showUploadResponseDialog(context: Context?) {
    // Without a context no dialog can be built, so the call does nothing.
    if (context == null) return
    AlertDialog.Builder(context)
            .setMessage(R.string.upload_this_response)
            .setPositiveButton(R.string.upload) { dialog, which ->
                val json = ConfigInterProc.get().lastJson
                // If no response JSON has been stored, the user gets a failure toast and neither
                // sign-in nor upload starts.
                if (json != null) {
                    loginToFirebase(context, json)
                } else {
                    DevToast.showToast(R.string.upload_failed_missing_last_json )
                }
                dialog.dismiss()
            }
            .setNeutralButton(R.string.turn_off_upload) { dialog, which ->
                HoundApplication.graph.config.isResponseUploadModeEnabled = false
                // The neutral choice clears the response upload mode flag in the app config
                // instead of uploading.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.do_nothing) { dialog, which ->
                dialog.dismiss()
            }
            .create()
            .show()
}

fun loginToFirebase(context: Context, json : String) {
    if (FirebaseTestProjUtil.isSignedIn()) {
        showUploadResponseFilenameDialog(context, json)
    } else {
        // Set the signed in listener to show the filename dialog.
        FirebaseTestProjUtil.setSignedInListener(object : FirebaseTestProjUtil.SignedInListener {
            override fun onSignedIn() {
                showUploadResponseFilenameDialog(context, json)
                // Clearing the listener after its first call keeps later sign-ins from reopening
                // the filename dialog for this json.
                FirebaseTestProjUtil.setSignedInListener(null)
            }
        })
        // Show the login dialog
        showTestFirebaseLoginDialog(context)
    }
}

fun showUploadResponseFilenameDialog(context: Context, json: String) {
    val filenameContents = LayoutInflater.from(context).inflate(R.layout.two_dialog_upload_response_filename, null)
    val response: HoundResponse = HoundifyMapper.get().read(json, HoundResponse::class.java)
    // The field is prefilled with the response's default name, or left empty when that is null.
    val filenameDefault = response.defaultFileName() ?: ""
    val et = filenameContents.findViewById<EditText>(R.id.filename)
    et.setText(filenameDefault)
    AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
            .setTitle(R.string.filename_title)
            .setView(filenameContents)
            .setPositiveButton(R.string.upload) { _, _ ->
                val filename = et.text.toString()
                val domain = response.findDomain()
                if (domain == null) {
                    // The rest of the stuff needs the domain, if we're missing
                    // it let's just nip this in the bud.
                    return@setPositiveButton
                }
                // For example, domain Music and filename a.json give the storage path
                // json-responses/Music/a.json.
                uploadLastResponse(context, json, filename, domain)
            }
            .setNegativeButton(R.string.all_cancel, null)
            .show()
}

fun uploadLastResponse(
        context: Context?,
        json : String,
        fileName : String,
        domain : String
) {
    // The name for the folder, where all the json responses go, in the firebase bucket.
    val folderName = "json-responses"
    val storageRef = FirebaseTestProjUtil.getStorageRefFor("${folderName}/$domain/$fileName")
    // If no storage reference is returned, nothing is uploaded and no toast appears.
    storageRef?.putBytes(json.toByteArray(Charsets.UTF_8))
            ?.addOnCompleteListener { task ->
                val toastMsg = if (task.isSuccessful) {
                    context?.getString(R.string.upload_succeeded)
                } else {
                    context?.getString(R.string.upload_failed, task.exception?.localizedMessage)
                }
                // A null context leaves no message, so the outcome is dropped silently; on failure
                // the exception's localized message fills the format string.
                if (toastMsg != null) {
                    DevToast.showToast(toastMsg)
                }
            }
}
