/*
 * Shows a debug dialog with the car manifest request URL and the internal user agent, which can be
 * e-mailed or copied. newInstance stores the URL in the argument bundle, onCreate joins it with
 * the user agent into carManifestData, and onCreateView puts that text in the TextView and wires
 * the two buttons. The email action sends carManifestData, while the copy action reads the
 * TextView's text. Both need onCreate to have run first, and copying also needs onCreateView.
 */
package com.landarix.android.two.experience.incar

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.Util
import com.landarix.android.databinding.DialogInCarDebugBinding
import com.landarix.android.two.experience.incar.data.CarManifestProvider

/**
 * Displays the last car manifest request URL together with the internal user agent, so it's
 * easier to debug user's issues. The text can be e-mailed or copied to the clipboard.
 */
class InCarDebugDialogFragment : DialogFragment() {

    private var carManifestData: String? = null
    /**
     * Assigned only in onCreateView, so onCopyClicked must not run before the view is created.
     */
    lateinit var carManifest: TextView

    companion object {
        val FRAGMENT_TAG: String = InCarDebugDialogFragment::class.java.simpleName
        private const val EMAIL_SUBJECT_LINE = "In Car Debug"
        private const val EXTRA_CAR_MANIFEST_REQUEST_URL = "EXTRA_CAR_MANIFEST_REQUEST_URL"

        @JvmStatic
        fun newInstance(carManifestProvider: CarManifestProvider): InCarDebugDialogFragment {
            val dialog = InCarDebugDialogFragment()
            val args = Bundle()
            // If there is no fetcher or no executed request, the key is left out and onCreate
            // falls back to "". The text then starts with two blank lines followed by the user
            // agent.
            carManifestProvider.lastFetcher?.lastExecutedRequest?.let { request ->
                args.putString(
                    EXTRA_CAR_MANIFEST_REQUEST_URL,
                    request.url.toString()
                )
            }
            dialog.setArguments(args)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Runs only when arguments exist, which newInstance guarantees. Otherwise
            // carManifestData stays null.
            carManifestData = "${getString(EXTRA_CAR_MANIFEST_REQUEST_URL, "")}" +
                    "\n\n${HoundApplication.graph2.userAgentProvider.internalUserAgent}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogInCarDebugBinding.inflate(inflater)
        carManifest = binding.carManifest
        binding.email.setOnClickListener { onEmailClicked() }
        binding.copy.setOnClickListener { onCopyClicked() }

        carManifest.setText(carManifestData)
        return binding.root
    }

    fun onEmailClicked() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_SUBJECT, EMAIL_SUBJECT_LINE)
        intent.putExtra(Intent.EXTRA_TEXT, carManifestData)
        startActivity(intent)
    }

    fun onCopyClicked() {
        // The safe cast gives null when the fragment has no context, and the copy is then skipped
        // silently.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard == null) return
        // The subject line doubles as the clip label.
        val clip = ClipData.newPlainText(EMAIL_SUBJECT_LINE, carManifest.text)
        clipboard.setPrimaryClip(clip)
        Util.showStyledToast(context, "Copied to clipboard", 0)
    }
}
