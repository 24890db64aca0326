/*
 * Enrolls a new voice for speaker identification from three spoken phrases, then asks for a name.
 * While resumed, the activity listens on the shared HoundAudioBuffer. Each spotted phrase sends
 * one enrollment sample under this instance's UUID and advances the stepper, and the third unlocks
 * naming. A non-empty name shows a confirmation dialog and stores a Speaker with that UUID, and
 * dismissing the dialog finishes the activity.
 */
package com.landarix.android.two.speakerid.enrollment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputLayout
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.ActivityEnrollSpeakerBinding
import com.landarix.android.two.omni.OkFollowUp
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.search.HoundAudioBuffer
import com.landarix.android.two.speakerid.BaseSpeakerActivity
import com.landarix.android.two.speakerid.SpeakerIdDataManager
import com.landarix.android.two.speakerid.speakers.Speaker
import com.landarix.android.two.view.stepper.StepperView

import java.io.InputStream
import java.util.UUID

class EnrollmentActivity :
    BaseSpeakerActivity(),
    HoundAudioBuffer.Listener,
    DialogInterface.OnDismissListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EnrollmentActivity::class.java))
        }
    }

    lateinit var toolbar: Toolbar
    lateinit var enrollmentInputLayout: TextInputLayout
    lateinit var enrollmentEditText: EditText
    lateinit var stepperView: StepperView
    lateinit var enrollmentStatus: TextView
    lateinit var enrollButton: ViewGroup
    private val houndAudioBuffer: HoundAudioBuffer = HoundApplication.graph2.houndAudioBuffer
    /**
     * Created once per activity instance and used both for every enrollment sample and for the
     * stored Speaker, which links the typed name to the enrolled voice.
     */
    private val speakerUUID = UUID.randomUUID()

    /**
     * Held only so onPause can dismiss a confirmation dialog that is still showing.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Counts spotted phrases starting at 1; a phrase that arrives while it is 3 ends enrollment,
     * so three phrases are needed.
     */
    private var currentStep: Int = 1

    private var enrollmentCompleted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEnrollSpeakerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = binding.toolbar
        stepperView = binding.enrollmentStepper
        enrollmentInputLayout = binding.enrollmentNameWrapper
        enrollmentEditText = binding.enrollmentNameEditText
        enrollButton = binding.enrollButton
        enrollmentStatus = binding.enrollmentStatus

        onViewCreated()
    }

    private fun onViewCreated() {
        setupToolbar(toolbar)
        setupEnrollment()
    }

    override fun onStart() {
        super.onStart()
        OkFollowUp.get().disable()
    }

    override fun onResume() {
        super.onResume()
        // Paired with removeListener in onPause, so spotting callbacks arrive only while the
        // activity is in the foreground.
        houndAudioBuffer.addListener(this)
        beginEnrollmentProcess()
    }

    override fun onPause() {
        super.onPause()
        houndAudioBuffer.removeListener(this)
        houndAudioBuffer.stopSpotting(true)
        // The dismiss listener is cleared first so that closing the dialog because of a pause does
        // not reach onDismiss and finish the activity.
        alertDialog?.let {
            it.setOnDismissListener(null)
            it.dismiss()
        }
        alertDialog = null
    }

    private fun setupEnrollment() {
        // The name field and button start locked. After that, the watcher below makes the button
        // follow whether the field has text.
        enrollButton.isEnabled = false
        enrollmentInputLayout.isEnabled = false
        enrollmentInputLayout.isErrorEnabled = false
        enrollmentEditText.isEnabled = false
        enrollmentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty text disables the button and shows the enter-name error, and any text
                // enables it and clears the error. For example, deleting the last character brings
                // the error back.
                editable?.let {
                    if (it.isNotEmpty()) {
                        enrollButton.isEnabled = true
                        enrollmentInputLayout.error = null
                        enrollmentInputLayout.isErrorEnabled = false
                    } else {
                        enrollButton.isEnabled = false
                        enrollmentInputLayout.error = getString(R.string.enroll_enter_name_message)
                        enrollmentInputLayout.isErrorEnabled = true
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        enrollmentStatus.setText(R.string.enrollment_warming_up)
    }

    /**
     * Once every phrase has been captured, resuming does not restart spotting, so a finished
     * enrollment is kept. Any earlier interruption starts the stepper over at step 1.
     */
    private fun beginEnrollmentProcess() {
        if (enrollmentCompleted) return
        currentStep = 1
        stepperView.setActiveStep(currentStep)
        enrollmentStatus.setText(R.string.enrollment_say_ok_hound)
        MainPrimer.get().safeSpeakerIdEnable()
        houndAudioBuffer.startSpotting()
    }

    private fun endEnrollmentProcess() {
        // Spotting was already stopped by onPhraseSpotted, so from here the user only has to name
        // the speaker.
        enrollmentCompleted = true
        enrollmentStatus.setText(R.string.enrollment_completed)
        enrollmentInputLayout.isEnabled = true
        showSoftKeyboard(enrollmentEditText)

        enrollButton.setOnClickListener {
            val name = enrollmentEditText.text.toString()
            // The watcher already disables the button for empty text, but this check still rejects
            // an empty name with a toast instead of saving a nameless Speaker.
            if (name.isEmpty()) {
                Toast.makeText(it.context, R.string.enroll_error_message,
                    Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showConfirmationDialog(it, name)
            SpeakerIdDataManager.get().addSpeaker(
                Speaker(speakerUUID, name)
            )
        }
    }

    private fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Stream-based spots are routed to the keyword overload with no keyword and zero confidence,
     * so both callbacks advance enrollment the same way.
     */
    override fun onPhraseSpotted(inputStream: InputStream?) = onPhraseSpotted(null, 0)

    override fun onPhraseSpotted(keyword: String?, confidence: Int) {
        // Listening pauses while the sample is enrolled and restarts only if more phrases are
        // needed. Trace: spots at steps 1 and 2 raise currentStep to 2 and 3 and restart spotting,
        // and the spot at step 3 calls endEnrollmentProcess instead.
        houndAudioBuffer.stopSpotting(false)
        MainPrimer.get().safeSpeakerIdEnroll(speakerUUID.toString())
        stepperView.proceedToNextStep()
        if (currentStep == 3) {
            endEnrollmentProcess()
            return
        }
        currentStep++
        houndAudioBuffer.startSpotting()
    }

    /**
     * Only spotting moves the steps; completion events are ignored.
     */
    override fun onPhraseCompleted(confidence: Int) {}

    private fun showConfirmationDialog(view: View, name: String) {
        val alertDialog = AlertDialog.Builder(view.context, R.style.TwoTheme_Dialog_Rounded)
            .setTitle(R.string.enroll_confirmation_dialog_title)
            .setMessage(getString(R.string.enroll_confirmation_dialog_message, name))
            .setPositiveButton(R.string.ok, null)
            .create()
        // The activity is the dismiss listener, so pressing OK or otherwise closing the dialog
        // ends the screen.
        alertDialog.setOnDismissListener(this)
        alertDialog.show()
        this.alertDialog = alertDialog
    }

    override fun onDismiss(dialog: DialogInterface?) {
        finish()
    }
}
