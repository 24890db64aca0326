/*
 * Shows a developer screen with the stored registration ID, two editable music volume fields and a
 * button to email logs. A TextWatcher parses each volume field and writes the value to the app
 * config only when it lies from 0 to 1. Unparsable text counts as the string-resource default. The
 * reset button writes the defaults to config and then sets the fields' text, which runs the
 * watchers again with the same values. The options menu copies or emails the ID text with its
 * label prefix removed.
 */
package com.landarix.android.two.dev.settings.tabs.inspect

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.Util
import com.landarix.android.databinding.ActivityShowVpaInfoBinding
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.help.getLogs
import com.landarix.android.two.help.sendEmail

class ActivityShowVpaInfo : AbsDarkModeActivity() {

    /**
     * Shown as the whole text when no ID is stored, and the menu actions then copy or send this
     * message, because it has no REG_ID prefix to strip.
     */
    private val REG_ID_NOT_SET = "Registration ID Not Set"

    private val REG_ID = "Registration ID: "

    private var regId: String? = null

    lateinit var regIdTextView: TextView
    lateinit var emailLogs: Button

    lateinit var musicVolumeDuringTts: EditText
    lateinit var musicVolume: EditText
    lateinit var resetVolume: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityShowVpaInfoBinding.inflate(layoutInflater).let {
            setContentView(it.root)
            regIdTextView = it.tvRegId
            musicVolumeDuringTts = it.tvLoweredVolume
            musicVolume = it.tvRaisedVolume
            resetVolume = it.resetDefaultVol
            emailLogs = it.emailLogs
        }

        regId = HoundApplication.graph.config.vpaFirebaseRegId
        // True for both a null and an empty ID.
        if (regId?.isEmpty() != false) {
            regIdTextView.text = REG_ID_NOT_SET
        } else {
            regIdTextView.text = REG_ID + regId
        }

        // The watcher is attached before the stored value is set, so setting the text writes that
        // value back to config when it is in range.
        musicVolumeDuringTts.addTextChangedListener(
            getTextWatcher(R.string.pref_music_volume_during_tts_default) { vol ->
                HoundApplication.graph.config.nvpaMusicVolumeDuringTts = vol
            }
        )

        musicVolumeDuringTts.setText(
            HoundApplication.graph.config.nvpaMusicVolumeDuringTts.toString()
        )
        showKeyboardOnFocus(musicVolumeDuringTts)

        musicVolume.addTextChangedListener(
            getTextWatcher(R.string.pref_music_volume_default) { vol ->
                HoundApplication.graph.config.nvpaMusicVolume = vol
            }
        )

        musicVolume.setText(HoundApplication.graph.config.nvpaMusicVolume.toString())
        showKeyboardOnFocus(musicVolume)

        resetVolume.setOnClickListener {
            HoundApplication.graph.config.apply {
                nvpaMusicVolumeDuringTts =
                    getString(R.string.pref_music_volume_during_tts_default).toFloat()
                nvpaMusicVolume = getString(R.string.pref_music_volume_default).toFloat()
            }
            musicVolumeDuringTts.setText(
                HoundApplication.graph.config.nvpaMusicVolumeDuringTts.toString()
            )
            musicVolume.setText(HoundApplication.graph.config.nvpaMusicVolume.toString())
        }
        emailLogs.setOnClickListener {
            // Does nothing when getLogs returns null.
            val logs = getLogs() ?: return@setOnClickListener
            sendEmail(logs, "Logs", "logs.txt")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.activity_show_vpa_info, menu)
        menu.findItem(R.id.copy).setOnMenuItemClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "Firebase Reg ID: ",
                regIdTextView.text.removePrefix(REG_ID)
            )
            clipboard.setPrimaryClip(clip)
            Util.showStyledToast(
                applicationContext,
                "Copied to clipboard",
                Toast.LENGTH_SHORT
            )
            true
        }
        menu.findItem(R.id.email).setOnMenuItemClickListener {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "message/rfc822"
            i.putExtra(Intent.EXTRA_SUBJECT, "Firebase Reg ID")
            i.putExtra(
                Intent.EXTRA_TEXT,
                regIdTextView.text.removePrefix(REG_ID)
            )
            startActivity(i)
            true
        }
        return true
    }

    private fun showKeyboardOnFocus(editText: EditText) {
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            editText.post {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun getTextWatcher(
        defaultStringRes: Int,
        setVolume: (Float) -> Unit
    ): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // For example, "0.5" stores 0.5 and "1.2" is ignored. Empty text or "abc" falls
                // back to the resource default, which is stored if it is in range.
                parseFloat(editable, defaultStringRes).let { vol ->
                    if (vol in 0.0f..1.0f) {
                        setVolume.invoke(vol)
                    }
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit

            override fun onTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit
        }
    }

    /**
     * The default string is parsed inside the catch block with no further guard, so it must itself
     * be a valid float.
     */
    private fun parseFloat(editable: Editable, defaultStringRes: Int): Float {
        return try {
            editable.toString().toFloat()
        } catch (e: Exception) {
            getString(defaultStringRes).toFloat()
        }
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context): Intent {
            return Intent(context, ActivityShowVpaInfo::class.java)
        }
    }
}
