/*
 * A dialog-style activity that collects one address string and returns it to its caller under
 * ACTIVITY_RESULT_ADDRESS. Callers build the launch Intent with newIntent, which sets optional
 * prefill and hint text and whether a typed (freeform) address is accepted. Each edit sends the
 * text to an autocomplete fragment, and a selected prediction becomes the result. In freeform mode
 * the search button or the keyboard Done action returns the typed text instead. While started, the
 * activity listens for search events and closes when a voice or text search begins.
 */
package com.landarix.android.two.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.landarix.android.app.R
import com.landarix.android.appcommon.address.autocomplete.response.Prediction
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.autocomplete.AutoCompleteFragment
import com.landarix.android.two.autocomplete.address.AutoCompleteAddressFragment
import com.landarix.android.two.extensions.hide
import com.landarix.android.two.extensions.show
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchEventListener
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.StatusBarHelper

class AddressEntryDialogActivity : AppCompatActivity() {

    companion object {

        /**
         * Freeform entry is off unless the caller asks for it.
         */
        private const val ALLOW_FREEFORM_ADDRESS_DEFAULT = false
        private const val INTENT_EXTRA_PREFILL_TEXT = "INTENT_EXTRA_PREFILL_TEXT"
        private const val INTENT_EXTRA_HINT_TEXT = "INTENT_EXTRA_HINT_TEXT"
        private const val INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS = "INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS"
        /**
         * Public key under which the chosen address is put in the result Intent.
         */
        const val ACTIVITY_RESULT_ADDRESS = "ACTIVITY_RESULT_ADDRESS"

        @JvmStatic
        fun newIntent(
            context: Context,
            prefillText: String? = null,
            hintText: String? = null,
            allowFreeformAddress: Boolean = ALLOW_FREEFORM_ADDRESS_DEFAULT
        ): Intent {
            val intent = Intent(context, AddressEntryDialogActivity::class.java)
            // Absent prefill or hint extras make the getters fall back to no prefill and the
            // default hint resource.
            if (prefillText != null) {
                intent.putExtra(INTENT_EXTRA_PREFILL_TEXT, prefillText)
            }
            if (hintText != null) {
                intent.putExtra(INTENT_EXTRA_HINT_TEXT, hintText)
            }
            // The flag is always written, so the extra is present for any Intent built here.
            intent.putExtra(INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS, allowFreeformAddress)
            return intent
        }

    }

    @BindView(R.id.text_search)
    lateinit var searchText: EditText

    @BindView(R.id.text_search_button)
    lateinit var searchBtn: View

    /**
     * Reads through the getter each time, so onStart and onStop both use the callback currently
     * held by the app graph.
     */
    private var searchNotifier: OmniSearchCallback? = HoundApplication.getGraph2().omniSearchCallback
    get() {
        return HoundApplication.getGraph2().omniSearchCallback
    }

    private val predictionClickListener = object : AutoCompleteAddressFragment.OnItemSelectListener {

        // A null prediction or description reaches finishWithResult as null, which closes the
        // dialog without setting a result.
        override fun onItemSelect(prediction: Prediction?) {
            finishWithResult(prediction?.description)
        }

    }

    /**
     * Only search starts matter: when a voice or text search begins, the dialog closes, and the
     * caller gets no address unless one was already set.
     */
    private val searchCallback = object : SearchEventListener {

        override fun onSearchCompleted(currentResult: HoundifyResult) {}

        override fun onStartSearchError(error: Int) {}

        override fun onSearchAborted() {}

        override fun onVoiceSearchStarted(startSearchMethod: Int) {
            finish()
        }

        override fun onTextSearchStarted(startSearchMethod: Int) {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_entry_dialog)
        // Binding has to come before initialize, which reads the bound views.
        ButterKnife.bind(this)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the listener is registered only between start and stop.
        searchNotifier?.addSearchEventListener(searchCallback)
    }

    override fun onStop() {
        super.onStop()
        searchNotifier?.removeSearchEventListener(searchCallback)
    }

    @OnClick(R.id.text_search_button)
    fun onSearchClicked() {
        // The button is visible only in freeform mode and enabled only for non-empty text, so the
        // typed text is returned unchanged.
        finishWithResult(searchText.text.toString())
    }

    private fun initialize() {
        StatusBarHelper.tintStatusBar(this, window, R.style.TwoTheme, R.color.status_bar_tinted, false)

        val fragment = supportFragmentManager.findFragmentById(R.id.autocomplete)
        val autocompleteFragment = fragment as? AutoCompleteAddressFragment
        // All field setup here runs only when the autocomplete fragment exists with the expected
        // type; otherwise only the button state below is set.
        autocompleteFragment?.also {
            it.setAnchor(AutoCompleteFragment.Position.Bottom)
            val searchText = this.searchText
            searchText.setOnEditorActionListener(object : TextView.OnEditorActionListener {

                override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                    var retVal = false

                    when (i) {

                        // Done is consumed even when freeform is off or the field is empty, and in
                        // those cases it does nothing. With freeform on and "12 Main St" typed, it
                        // returns that text.
                        EditorInfo.IME_ACTION_DONE -> {
                            retVal = true
                            if (isFreeformEnabled()) {
                                if (searchText.text.length > 0) {
                                    finishWithResult(searchText.text.toString())
                                }
                            }
                        }

                    }

                    return retVal
                }

            })
            searchText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Each change queries autocomplete with the whole current text, not just the
                    // changed range.
                    autocompleteFragment.doQuery(searchText.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {
                    refreshSearchEnabled()
                }

            })
            searchText.imeOptions = EditorInfo.IME_ACTION_DONE
            searchText.hint = getHintText()
            // The watchers are attached before setText, so a prefill triggers an autocomplete
            // query and updates the button like typed input would.
            searchText.setText(getPrefillText())
            searchText.requestFocus()
            autocompleteFragment.listener = predictionClickListener
        }

        val searchBtn = this.searchBtn
        if (isFreeformEnabled()) {
            searchBtn.show()
        } else {
            searchBtn.hide()
        }

        // Needed because the text watcher that normally sets the button state is not attached when
        // the fragment is missing.
        refreshSearchEnabled()
    }

    @VisibleForTesting
    internal fun finishWithResult(address: String?) {
        // With a null address no result is set, so the caller receives the activity's default
        // cancelled result.
        address?.also {
            val data = Intent().putExtra(ACTIVITY_RESULT_ADDRESS, it)
            setResult(Activity.RESULT_OK, data)
        }

        finish()
    }

    private fun getPrefillText(): String? {
        return if (intent.hasExtra(INTENT_EXTRA_PREFILL_TEXT)) intent.getStringExtra(INTENT_EXTRA_PREFILL_TEXT) else null
    }

    private fun getHintText(): String? {
        var hintText = if (intent.hasExtra(INTENT_EXTRA_HINT_TEXT)) intent.getStringExtra(INTENT_EXTRA_HINT_TEXT) else null
        // An empty hint extra is treated like a missing one and replaced by the string resource.
        if (hintText == null || hintText.isEmpty()) {
            hintText = getString(R.string.two_address_text_hint)
        }
        return hintText
    }

    @VisibleForTesting
    internal fun refreshSearchEnabled() {
        val searchBtn = this.searchBtn
        val searchText = this.searchText
        // Enabled for any non-empty text, including text made only of spaces.
        searchBtn.isEnabled = searchText.text.length > 0
    }

    @VisibleForTesting
    internal fun isFreeformEnabled(): Boolean {
        // A missing extra means false, and getBooleanExtra also returns false when the value is
        // absent or not a boolean.
        return if (intent.hasExtra(INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS)) intent.getBooleanExtra(INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS, false) else false
    }

}
