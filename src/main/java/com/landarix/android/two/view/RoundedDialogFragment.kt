package com.landarix.android.two.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.landarix.android.R

abstract class RoundedDialogFragment : DialogFragment() {

    abstract fun onConfigureDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?)

    override fun getTheme(): Int {
        return R.style.TwoTheme_Dialog_Rounded
    }

    /**
     * Final so subclasses configure only through onConfigureDialog; the builder is given the
     * rounded theme from getTheme.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        return if (context != null) {
            //alert builder WITH use of custom theme
            val builder = AlertDialog.Builder(context, theme)
            // Subclasses must set title, view and buttons here, before create() is called on the
            // builder.
            onConfigureDialog(builder, savedInstanceState)
            builder.create()
        } else {
            //no Context to build with; fall back to the default dialog
            super.onCreateDialog(savedInstanceState)
        }
    }
}
