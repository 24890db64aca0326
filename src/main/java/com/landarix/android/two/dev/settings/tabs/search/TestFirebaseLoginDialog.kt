/*
 * Shows a dialog for entering the test Firebase account, filled in from ConfigInterProc.
 * Confirming saves the email and password to ConfigInterProc and starts the test project sign-in
 * with them. Cancel closes the dialog without saving anything.
 */
package com.landarix.android.two.dev.settings.tabs.search

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.landarix.android.R
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil
import com.landarix.android.two.preferences.ConfigInterProc

fun showTestFirebaseLoginDialog(context: Context) {
    val inflater = LayoutInflater.from(context)
    // Inflated with no parent, because the dialog supplies the container through setView.
    val dialogContentView = inflater.inflate(R.layout.two_dialog_test_firebase_login, null)
    val emailEdit = dialogContentView.findViewById<EditText>(R.id.login_email_edit)
    emailEdit.setText(ConfigInterProc.get().firebaseLoginEmail)

    val passwordEdit = dialogContentView.findViewById<EditText>(R.id.login_password_edit)
    passwordEdit.setText(ConfigInterProc.get().firebaseLoginPassword)

    AlertDialog.Builder(
        context,
        R.style.TwoAlertDialogTheme
    )
        .setTitle("Firebase Login")
        .setView(dialogContentView)
        .setPositiveButton(
            R.string.all_done
        ) { dialog, which ->
            ConfigInterProc.get().firebaseLoginEmail = emailEdit.text.toString()
            // The credentials are saved before the sign-in call, whatever its outcome, so the
            // settings screen can show the email and the dialog can fill both fields next time.
            ConfigInterProc.get().firebaseLoginPassword = passwordEdit.text.toString()
            FirebaseTestProjUtil.initTestFirebaseProject(
                context,
                emailEdit.text.toString(), passwordEdit.text.toString()
            )

        }
        .setNegativeButton(R.string.all_cancel, null)
        .show()
}
