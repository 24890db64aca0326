/*
 * Shows a dialog-style address entry screen for one HoundifyPlace, configured only through the
 * intent extras written by newIntent. An autocomplete fragment queries predictions as the user
 * types. Picking a prediction, pressing the search button, or pressing done with freeform input
 * allowed returns the text and the place as an OK result. While started, the screen also listens
 * for omni searches and closes itself if a voice or text search begins.
 */
package com.landarix.android.two.place.entry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.landarix.android.R
import com.landarix.android.appcommon.address.autocomplete.response.Prediction
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.ActivityAddressEntryDialogBinding
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.autocomplete.AutoCompleteFragment
import com.landarix.android.two.autocomplete.address.AutoCompleteAddressFragment
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.place.model.getHintText
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchEventListener
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import kotlin.jvm.JvmStatic

class HoundifyPlaceEntryDialogActivity : AbsDarkModeActivity() {

    lateinit var searchText: EditText
    lateinit var searchBtn: View

    /**
     * Looked up on each access rather than stored; when it is null, listener registration and
     * removal are both skipped.
     */
    private val omniSearchNotifier: OmniSearchCallback?
        get() = HoundApplication.graph2.omniSearchCallback

    private val predictionClickListener = object : AutoCompleteAddressFragment.OnItemSelectListener {
        override fun onItemSelect(prediction: Prediction?) {
            finishWithResult(prediction?.description)
        }
    }

    /**
     * A voice or text search started elsewhere closes the dialog without setting a result, so the
     * caller receives Android's default canceled result.
     */
    private val searchCallback = object : SearchEventListener {
        override fun onVoiceSearchStarted(startSearchMethod: Int) = finish()

        override fun onTextSearchStarted(startSearchMethod: Int) = finish()

        override fun onSearchAborted() {}

        override fun onSearchCompleted(currentResult: HoundifyResult) {}

        override fun onStartSearchError(error: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The views are bound before initialize runs, because initialize reads searchText and
        // searchBtn; reversing the order would touch uninitialized lateinit properties.
        ActivityAddressEntryDialogBinding.inflate(layoutInflater).run {
            setContentView(root)

            addressSearchContainer.run {
                searchText = textSearch
                searchBtn = textSearchButton
            }

            searchBtn.setOnClickListener { onSearchClicked() }
        }

        initialize()
    }

    /**
     * Registering in onStart and removing in onStop keeps the listener attached only while the
     * activity is started.
     */
    override fun onStart() {
        super.onStart()
        omniSearchNotifier?.addSearchEventListener(searchCallback)
    }

    override fun onStop() {
        super.onStop()
        omniSearchNotifier?.removeSearchEventListener(searchCallback)
    }

    /**
     * Sends the field text as is; refreshSearchEnabled keeps the button disabled while the text is
     * empty.
     */
    fun onSearchClicked() {
        finishWithResult(searchText.text.toString())
    }

    private fun initialize() {
        // place must be set here, before the hint and any result read it; it stays null if the
        // extra is absent.
        place = intent.getParcelableExtra(INTENT_EXTRA_HOUNDIFY_PLACE)
        // If the fragment is not found, none of the listeners, prefill, hint or focus below are
        // set up, and only the button remains active.
        val autoCompleteFragment = supportFragmentManager.findFragmentById(R.id.autocomplete) as? AutoCompleteAddressFragment
        autoCompleteFragment?.run {
            setAnchor(AutoCompleteFragment.Position.Bottom)

            // Done is always consumed, but it finishes only when freeform is allowed and the text
            // is non-empty; otherwise the keyboard action does nothing.
            searchText.setOnEditorActionListener() { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isFreeformEnabled && searchText.text.isNotEmpty()) {
                        finishWithResult(searchText.text.toString())
                    }

                    true
                } else false
            }

            searchText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Each change queries with the whole current text, not just the changed slice.
                    doQuery(searchText.text.toString())
                }

                override fun afterTextChanged(s: Editable) = refreshSearchEnabled()
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            })

            searchText.imeOptions = EditorInfo.IME_ACTION_DONE
            searchText.hint = place?.run { getHintText(searchText.context) }
            // Because the watcher is already attached, setting the prefill text also runs a query
            // and refreshes the button for that text.
            searchText.setText(prefillText)
            searchText.requestFocus()

            listener = predictionClickListener
        }

        // Without freeform the button is hidden, so choosing a prediction is the only way to
        // return an address.
        searchBtn.run { if (isFreeformEnabled) show() else gone() }

        refreshSearchEnabled()
    }

    /**
     * A null address, such as a prediction with no description, finishes without setting a result.
     */
    private fun finishWithResult(address: String?) {
        address?.let {
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra(ACTIVITY_RESULT_ADDRESS, it)
                    .putExtra(ACTIVITY_RESULT_HOUNDIFY_PLACE, place))
        }

        finish()
    }

    private var place: HoundifyPlace? = null

    private val prefillText: String?
        get() = when {
            intent.hasExtra(INTENT_EXTRA_PREFILL_TEXT) -> intent.getStringExtra(INTENT_EXTRA_PREFILL_TEXT)
            else -> null
        }

    internal fun refreshSearchEnabled() {
        searchBtn.isEnabled = searchText.text.isNotEmpty()
    }

    /**
     * Falls back to false when the extra is absent, though newIntent always writes it.
     */
    private val isFreeformEnabled: Boolean get() = when {
        intent.hasExtra(INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS) -> intent.getBooleanExtra(INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS, ALLOW_FREEFORM_ADDRESS_DEFAULT)
        else -> ALLOW_FREEFORM_ADDRESS_DEFAULT
    }

    companion object {

        /**
         * prefillText is written only when non-null, so the prefillText property reads null when
         * none was given.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            houndifyPlace: HoundifyPlace,
            prefillText: String? = null,
            allowFreeformAddress: Boolean = ALLOW_FREEFORM_ADDRESS_DEFAULT
        ): Intent = Intent(context, HoundifyPlaceEntryDialogActivity::class.java).apply {
            putExtra(INTENT_EXTRA_HOUNDIFY_PLACE, houndifyPlace)
            prefillText?.let { putExtra(INTENT_EXTRA_PREFILL_TEXT, it) }
            putExtra(INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS, allowFreeformAddress)
        }

        private const val INTENT_EXTRA_HOUNDIFY_PLACE = "INTENT_EXTRA_HOUNDIFY_PLACE"
        private const val INTENT_EXTRA_PREFILL_TEXT = "INTENT_EXTRA_PREFILL_TEXT"
        private const val INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS = "INTENT_EXTRA_ALLOW_FREEFORM_ADDRESS"
        private const val ALLOW_FREEFORM_ADDRESS_DEFAULT = false

        /**
         * Public result keys that HoundifyPlaceEntryProcessor reads back from the returned intent.
         */
        const val ACTIVITY_RESULT_ADDRESS = "ACTIVITY_RESULT_ADDRESS"
        const val ACTIVITY_RESULT_HOUNDIFY_PLACE = "ACTIVITY_RESULT_HOUNDIFY_PLACE"
    }
}
