/*
 * Offers in-car setup once to upgrading users, through a rounded dialog with a setup button and a
 * dismiss button. shouldDisplayDialog decides whether to show it, and onCreate marks it as shown
 * and logs the display. Each button records its choice in selected before dismissing. onDismiss
 * reads that flag to either open InCarSetupActivity and log the selection, or log a dismissal.
 */
package com.landarix.android.two.experience.incar.education

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.DialogInCarSetupBinding
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.experience.incar.log.logInCarDialogDismiss
import com.landarix.android.two.experience.incar.log.logInCarDialogSelect
import com.landarix.android.two.experience.incar.log.logInCarSetupDialog
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.skin.SkinProvider
import com.landarix.android.two.util.isAnyCurrentVersion
import com.landarix.android.two.util.isFirstTimeInstall
import com.landarix.android.two.view.RoundedDialogFragment

class InCarSetupDialog : RoundedDialogFragment() {

    companion object {

        val FRAGMENT_TAG: String = InCarSetupDialog::class.java.simpleName

        private val upgradeVersions = arrayOf("2.3.0")

        @JvmStatic
        fun shouldDisplayDialog(btExperienceTriggerDevice: HoundBtDevice?): Boolean {
            // Every condition must hold. For example, a first-time install returns false even when
            // the flag is unset, the skin supports auto-launch, the version matches and no trigger
            // device is given.
            return !HoundApplication.getGraph().config.inCarEducationShown &&
                    SkinProvider.get().currentSkin.isBtAutoLaunchSupported &&
                    !isFirstTimeInstall() && isAnyCurrentVersion(upgradeVersions) &&
                    btExperienceTriggerDevice == null
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            InCarSetupDialog().show(fragmentManager, "SpotifyStatusDialog")
        }

    }

    private var selected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set as soon as the fragment is created, so the dialog counts as shown even
        // if neither button is tapped.
        HoundApplication.getGraph().config.inCarEducationShown = true
        logDisplay()
    }

    override fun onConfigureDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(getContext())
        val binding = DialogInCarSetupBinding.inflate(layoutInflater, null, false)
        binding.btnSetup.setOnClickListener { launchSetup() }
        binding.btnDismiss.setOnClickListener { dismiss() }
        builder.setView(binding.root)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is false unless launchSetup ran, so cancelling by back press or outside tap
        // also takes the dismiss branch.
        if (selected) {
            // If the context is not an Activity, no screen is started, but the selection is still
            // logged.
            val activity = context as? Activity
            activity?.apply {
                this@InCarSetupDialog.startActivity(InCarSetupActivity.newIntent(this))
                overridePendingTransition(R.anim.ob_fast_fade_in, R.anim.ob_fast_fade_out)
            }
            logInCarDialogSelect()
        }  else {
            logInCarDialogDismiss()
        }
    }

    /**
     * Clears the flag so that a plain dismiss is never treated as a selection. launchSetup
     * bypasses this reset by calling super.dismiss directly.
     */
    override fun dismiss() {
        selected = false
        super.dismiss()
    }

    fun launchSetup() {
        selected = true
        super.dismiss()
    }

    private fun logDisplay() {
        PageFlowLogger.setInCarSetupDialog(context)
        logInCarSetupDialog()
    }

}
