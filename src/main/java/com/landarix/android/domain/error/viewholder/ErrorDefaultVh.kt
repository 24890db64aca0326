/*
 * View holder that shows an ErrorModel in raw form. The primary text is the error type, the
 * secondary text is the error data serialized to a string, and the action copies that string to
 * the clipboard with a toast. A null model hides the whole item.
 */
package com.landarix.android.domain.error.viewholder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.error.view.ErrorCardView
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.error.ErrorModel
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class ErrorDefaultVh(
    parent: ViewGroup,
    @LayoutRes layout: Int
): ResponseVh<ErrorModel, CommandIdentity>(
    parent,
    layout
) {

    /**
     * Lazy lookup, first resolved by the init block below.
     */
    private val errorCardView: ErrorCardView by lazy {
        itemView.findViewById<ErrorCardView>(R.id.error_card)
    }

    init {
        // Set once at construction; reset does not change it.
        errorCardView.setImageIcon(R.drawable.ic_alert_general)
    }

    override fun reset() {
        super.reset()
        // Showing the action button clears its click listener, so bind must attach the copy
        // listener after reset.
        errorCardView.setActionButtonVisible(true)
        itemView.show()
    }

    override fun bind(viewModel: ErrorModel?, extra: CommandIdentity) {
        super.bind(viewModel, extra)

        if (viewModel == null) {
            // A null model hides the item; reset shows it again.
            itemView.gone()
            return
        }

        // Show the error data in a dumb fashion when this error type is showing
        val title = viewModel.errorType
        errorCardView.setPrimaryText(title)

        // The same serialized string is shown and copied, so the clipboard matches what is on
        // screen.
        val data = HoundifyMapper.get().writeValueAsString(viewModel.errorData)
        errorCardView.setSecondaryText(data)

        errorCardView.setActionText("Only visible in Dev builds. Tap to copy to clipboard")
        errorCardView.setActionOnClickListener {
            // Copy to clipboard
            val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("Error JSON", data)
            clipboard?.setPrimaryClip(clip)
            ToastAlert.Builder()
                .addMessage("Copied to clipboard")
                .build()
                .show(itemView.context)
        }

    }
}
