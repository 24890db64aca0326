/*
 * Shows a live speech transcript in one scrolling text view, with committed final text in white
 * followed by the current partial guess in a second color. The fragment acts as a
 * live-transcription search host. It starts voice searches through its own SearchController when
 * asked, or when the phrase is spotted. onPartialTranscript and onSearchCompleted both rebuild the
 * view from the committed prefix, whose length is kept in finalTranscriptionLength, so that count
 * must stay in step with the text view's contents. Buttons reset the text, open settings, copy the
 * transcript or email it.
 */
package com.landarix.android.two.screen.longaudio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.facebook.FacebookSdk
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.Util
import com.landarix.android.databinding.TwoFragmentLongAudioBinding
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.dev.DevToast
import com.landarix.android.two.help.writeToFile
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchController
import com.landarix.android.two.search.host.SearchHost
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.search.model.SearchHint
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.suggestion.SuggestionModel

class LongAudioFragment : Fragment(), SearchHost.LiveTranscription {

    /**
     * False until the first partial arrives after creation or reset, and that first partial clears
     * the placeholder text. onSearchCompleted sets it true so that later partials keep the text
     * already shown.
     */
    private var partialTranscriptionReceived = false
    /**
     * Number of leading characters in the text view that are committed final text, including one
     * leading space per segment. Characters after it belong to the latest partial and are replaced
     * on each update. Both substring calls need this count to be no larger than the current text
     * length.
     */
    private var finalTranscriptionLength: Int = 0

    private lateinit var longAudioTextBox: TextView
    private lateinit var resetButton: ImageButton
    private lateinit var settingsButton: ImageButton

    private val controller: SearchController = SearchController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Returns to the placeholder state. Clearing the flag makes the next partial wipe the
     * placeholder, and zeroing the length drops all committed text.
     */
    private fun doReset() {
        partialTranscriptionReceived = false
        longAudioTextBox.text = INITIAL_TEXT
        finalTranscriptionLength = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Create our binding and use it to find views.
        val binding = TwoFragmentLongAudioBinding.inflate(inflater, container, false)
        
        longAudioTextBox = binding.longAudioText
        resetButton = binding.resetButton
        settingsButton = binding.settingsButton

        // Lets the user scroll the text view, since the transcript can grow past its height.
        longAudioTextBox.movementMethod = ScrollingMovementMethod()
        longAudioTextBox.text = INITIAL_TEXT
        resetButton.setOnClickListener { 
            doReset()
        }

        resetButton.setOnLongClickListener {
            partialTranscriptColor = when(partialTranscriptColor)
            {
                PARTIAL_TRANSCRIPTION_COLOR_DEFAULT -> PARTIAL_TRANSCRIPTION_COLOR
                else -> PARTIAL_TRANSCRIPTION_COLOR_DEFAULT
            }
            val toastString =  if (partialTranscriptColor == PARTIAL_TRANSCRIPTION_COLOR_DEFAULT) "Dev Mode Enabled" else "Dev Mode Disabled"
            Toast.makeText(getContext(), toastString, Toast.LENGTH_SHORT).show()
            // Returning true consumes the long press, so the reset click does not also fire.
            true
        }

        longAudioTextBox.setOnLongClickListener {
            copyTranscriptToClipboard()
            true
        }

        /**
         * Clicking the settings button opens the settings screen.
         */
        settingsButton.setOnClickListener {
            // Does nothing while the fragment has no context, for example when it is detached.
            context?.let {
                it.startActivity(Intent(context, SettingsActivity::class.java))
            }
        }

        /**
         * Long pressing the settings button emails the transcript, with Long Audio Transcription
         * as the subject.
         */
        settingsButton.setOnLongClickListener {
            emailTranscript()
            true
        }

        return binding.root
    }

    private fun copyTranscriptToClipboard()
    {
        // Takes the clipboard service from the context held by HoundApplication's graph rather
        // than the fragment's own context. It copies the whole text view, which is the placeholder
        // if nothing has been transcribed.
        val clipboard = HoundApplication.getGraph().context.getSystemService(Context.CLIPBOARD_SERVICE) as
                ClipboardManager
        val clip = ClipData.newPlainText("Transcription", longAudioTextBox.text.toString())
        clipboard.setPrimaryClip(clip)
        Util.showStyledToast(FacebookSdk.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT)
    }

    private fun emailTranscript()
    {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Long Audio Transcription")

        // Short transcripts go in the body; longer ones are written to a file and attached.
        if (longAudioTextBox.text.length <= MAX_TEXT_SIZE_FOR_COPY)
        {
            emailIntent.putExtra(Intent.EXTRA_TEXT, longAudioTextBox.text.toString())
        }
        else
        {
            // A null result means there was no context or the write produced no file. In that case
            // a dev toast is shown and the mail still opens with only the subject.
            val file = context?.let { it.writeToFile(longAudioTextBox.text.toString(), "long_audio_transcript.txt") }
            if (file == null) {
                context?.let { DevToast.showToast("Failed to save transcript to file") }
            } else {
                emailIntent.putExtra(Intent.EXTRA_STREAM, file)
            }
        }
        startActivity(emailIntent)
    }

    override fun onResume() {
        super.onResume()
        OmniSearchCallback.get().registerSearchHost(this)
    }

    override fun startVoiceSearch(source: Int) {
        // Passes the plan builder, not a built plan, to the controller, with the source value
        // handed through unchanged.
        controller.startVoiceSearch(
            VoiceSearchPlan.Builder(source)
        )
    }

    override fun startTextSearch(textSearchPlan: TextSearchPlan) {
    }

    override fun retryLastSearch() {
    }

    override fun abortSearch(reason: Int) {
        controller.abortSearch(reason)
    }

    override fun stopAutoListen() {
    }

    override fun requestVitalPermissions(permissions: List<Permission>) {
    }

    /**
     * Color string used for partial text. A long press on reset picks between the two partial
     * color constants.
     */
    private var partialTranscriptColor = PARTIAL_TRANSCRIPTION_COLOR_DEFAULT

    override fun onPartialTranscript(partialTranscription: String?, finalPartialTranscription: String?) {
        Log.d(LOG_TAG, "onPartialTranscript: $partialTranscription, $finalPartialTranscription")

        // on receiving first partial transcription, clear existing text
        if (!partialTranscriptionReceived) {
            partialTranscriptionReceived = true
            longAudioTextBox.text = ""
        }

        var finalString = longAudioTextBox.text.toString()
        // Appends the new final segment after the committed prefix and drops any partial text that
        // followed it. Example: a prefix length of 0 and final "hello" give " hello" with length
        // 6; a later final "world" gives " hello world" with length 12.
        if (!finalPartialTranscription.isNullOrEmpty()) {
            finalString = finalString.substring(0, finalTranscriptionLength)
            finalString += " $finalPartialTranscription"

            // The extra 1 accounts for the separating space.
            finalTranscriptionLength += finalPartialTranscription.length + 1
            // The whole committed text is drawn in opaque white, the same value that
            // FINAL_TRANSCRIPTION_COLOR parses to.
            longAudioTextBox.text = getColoredString(finalString, 0xFFFFFFFF.toInt())
        }

        // Rebuilds the view as the committed prefix, a space, then the partial. With text " hello
        // world", length 6 and partial "wor", the prefix is " hello" and the view shows " hello
        // wor", so the old partial is replaced rather than extended.
        if (!partialTranscription.isNullOrEmpty()) {
            val currentFinalString = finalString.substring(0, finalTranscriptionLength)
            longAudioTextBox.text = ""
            longAudioTextBox.append(getColoredString(currentFinalString, Color.parseColor(FINAL_TRANSCRIPTION_COLOR)))
            longAudioTextBox.append(" ")
            longAudioTextBox.append(getColoredString(partialTranscription, Color.parseColor(partialTranscriptColor)))
        }

        longAudioTextBox.invalidate()
    }

    /**
     * Wraps the string in a single color span covering all of it; an empty string gives an empty
     * span range.
     */
    private fun getColoredString(mString: String, colorId: Int): Spannable {
        val spannable = SpannableString(mString)
        spannable.setSpan(
            ForegroundColorSpan(colorId),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    override fun onCommandHintAvailable(suggestionModel: SuggestionModel?) { }
    override fun onFinalTranscription(searchQuery: String) { }

    /**
     * Starts a new voice search with the spotted start method as its source; speakerId is not
     * used.
     */
    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {
        controller.startVoiceSearch(
            VoiceSearchPlan.Builder(startSearchMethod)
        )
    }

    override fun onSearchStartError(error: Int, errorDetails: String?) {
        Log.e(LOG_TAG, "onSearchStartError: $error, $errorDetails")
    }

    override fun onSearchHintsAvailable(hints: List<SearchHint>?) { }
    override fun onSessionHintsAvailable(hints: List<HintModel>?) { }
    override fun onSearchCompleted(
        result: HoundifyResult,
        convoRenderer: ConvoRenderer,
        processNow: Boolean
    ) {
        // Commits a finished search. It cuts the text back to the committed prefix, adds the first
        // disambiguation choice's formatted transcription if there is one, and draws the result in
        // white. Example: prefix " hello" (length 6) and "Hello there." give " hello Hello there."
        // with length 19.
        var currentFinalString = longAudioTextBox.text.toString()
        currentFinalString = currentFinalString.substring(0, finalTranscriptionLength)
            result.disambiguation?.choiceData?.getOrNull(0)?.let {
                it.formattedTranscription?.takeIf { it.isNotEmpty() }?.let {
                    currentFinalString += " $it"
                }
            }

        longAudioTextBox.text = ""
            longAudioTextBox.append(getColoredString(currentFinalString, Color.parseColor("#" +
                    "FFFFFF")))

        // The new length covers everything shown, so the next partial goes after this result.
        // Setting the flag stops a following partial from clearing it.
        finalTranscriptionLength = currentFinalString.length
        partialTranscriptionReceived = true

        longAudioTextBox.invalidate()
    }

    override fun onSearchAborted() { }

    companion object {
        /**
         * Gives each new fragment an empty arguments bundle.
         */
        fun newInstance(): LongAudioFragment = LongAudioFragment().apply {
            arguments = Bundle()
        }

        private val LOG_TAG = LongAudioFragment::class.java.simpleName

        /**
         * Shown after creation and after reset until the first partial clears it.
         */
        private const val INITIAL_TEXT = "Waiting for audio..."

        // Transcripts longer than this are emailed as an attached file instead of inline text.
        private const val MAX_TEXT_SIZE_FOR_COPY = 128 * 1024

        /**
         * Color strings that are passed to Color.parseColor each time text is drawn.
         */
        private const val PARTIAL_TRANSCRIPTION_COLOR_DEFAULT = "#aaaaaa"
        private const val PARTIAL_TRANSCRIPTION_COLOR = "#aaaaaa"
        private const val FINAL_TRANSCRIPTION_COLOR = "#FFFFFF"
    }
}
