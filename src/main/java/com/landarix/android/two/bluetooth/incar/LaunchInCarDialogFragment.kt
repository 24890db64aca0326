/*
 * Shows a dialog asking whether to start the in-car experience for one Bluetooth device,
 * identified by the address passed in its arguments. onConfigureDialog inflates the layout, loads
 * the device off the main thread to fill in the message with its highlighted name, and wires the
 * yes and no buttons. Either button loads the device again, sets both launch attributes to the
 * user's choice with asking turned off, starts a save, records the choice and dismisses. onDismiss
 * then logs a selection or a dismissal, and all coroutines run on Main under a job that onDestroy
 * cancels.
 */
package com.landarix.android.two.bluetooth.incar

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoDialogInCarLaunchAppBinding
import com.landarix.android.two.bluetooth.db.BtDao
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.experience.incar.log.logInCarBtDefaultDialog
import com.landarix.android.two.experience.incar.log.logInCarDialogDismiss
import com.landarix.android.two.experience.incar.log.logInCarDialogSelect
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.view.RoundedDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchInCarDialogFragment : RoundedDialogFragment(), CoroutineScope {

    companion object {

        const val FRAGMENT_TAG = "In_Car_Dialog_Fragment"

        private const val ARG_BT_DEVICE_ADDRESS = "ARG_BT_DEVICE_ADDRESS"

        /**
         * The address goes into the arguments; onConfigureDialog reads it back, and without it the
         * dialog gets no text or button listeners.
         */
        fun newInstance(btDeviceAddress: String) =
                LaunchInCarDialogFragment().also {
                    val bundle = Bundle()
                    bundle.putString(ARG_BT_DEVICE_ADDRESS, btDeviceAddress)
                    it.arguments = bundle
                }
    }

    /**
     * With a supervisor job, one failing child coroutine does not cancel the others; cancelling it
     * in onDestroy stops loads and saves still running in this scope.
     */
    private val job = SupervisorJob()

    override val coroutineContext get() = Dispatchers.Main + job

    internal lateinit var content: TextView

    lateinit var yesButton: View

    lateinit var noButton: View

    /**
     * Becomes true only when the user pressed yes, so onDismiss logs a selection for yes and a
     * dismissal for no, back or outside taps.
     */
    private var selected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDisplay()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onConfigureDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(context)
        val msgBinding = TwoDialogInCarLaunchAppBinding.inflate(layoutInflater, null, false)
        val deviceAddress = arguments?.getString(ARG_BT_DEVICE_ADDRESS)
        // The lateinit views are assigned only inside this branch, so with no address they stay
        // unset and the bare layout is shown.
        if (deviceAddress != null) {
            content = msgBinding.launchInCarContent

            noButton = msgBinding.launchInCarNo

            yesButton = msgBinding.launchInCarYes

            // The double-bang throws if the application graph has no Bluetooth dao.
            val dao = HoundApplication.graph2.btDao!!
            bindText(dao, deviceAddress)

            yesButton.setOnClickListener {
                setLaunchInCarExperience(dao, deviceAddress, true)
            }

            noButton.setOnClickListener {
                setLaunchInCarExperience(dao, deviceAddress, false)
            }
        }
        builder.setView(msgBinding.root)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The page flow is switched to launch-in-car for the outcome log, then to conversation
        // afterwards.
        PageFlowLogger.setBtLaunchInCar(context)
        if (selected) {
            logInCarDialogSelect()
        } else {
            logInCarDialogDismiss()
        }
        PageFlowLogger.setConversation(context)
    }

    private fun bindText(dao: BtDao, deviceAddress: String) {
        launch(Dispatchers.Main) {
            val device = withContext(Dispatchers.IO) {
                dao.getBtDevice(deviceAddress)
            }
            // If the device is unknown or unnamed, the content view keeps the layout's own text.
            device?.name?.apply {
                val message = getString(R.string.bt_in_car_dialog_content, this)
                content.setText(getHighlightedName(this, message), TextView.BufferType.SPANNABLE)
            }
        }
    }

    internal fun getHighlightedName(deviceName: String, fullMessage: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(fullMessage)
        // The name must appear in the formatted message; only its first occurrence is styled, e.g.
        // name "Car" at index 10 gives the span 10 to 13.
        val startIndex = fullMessage.indexOf(deviceName)
        val stopIndex = startIndex + deviceName.length
        spannableStringBuilder
                .setSpan(
                        StyleSpan(R.style.Title1),
                        startIndex,
                        stopIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    private fun setLaunchInCarExperience(dao: BtDao, deviceAddress: String, enabledByUser: Boolean) {
        launch(Dispatchers.Main) {
            val device = withContext(Dispatchers.IO) {
                dao.getBtDevice(deviceAddress)
            }

            // For an unknown device nothing is saved, yet the choice is still recorded and the
            // dialog dismissed.
            device?.apply {
                var attribute: BtPref.Attribute = BtPref.Attribute.LaunchHoundApp()
                attribute.shouldAskUser = false
                attribute.enabled = enabledByUser
                setAttribute(attribute)

                attribute = BtPref.Attribute.LaunchInCar()
                attribute.shouldAskUser = false
                attribute.enabled = enabledByUser
                setAttribute(attribute)

                // The update is not awaited, so dismiss runs before the save finishes.
                launch(Dispatchers.IO) {
                    dao.updateHoundBtDevice(this@apply)
                }
            }

            // The selected flag must be set before dismiss, because onDismiss reads it to choose
            // the log call.
            this@LaunchInCarDialogFragment.selected = enabledByUser
            dismiss()
        }
    }

    private fun logDisplay() {
        // Runs from onCreate, so the display is logged each time the fragment is created,
        // re-creation included.
        PageFlowLogger.setBtLaunchInCar(context)
        logInCarBtDefaultDialog()
    }
}
