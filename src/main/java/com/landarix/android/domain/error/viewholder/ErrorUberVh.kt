/*
 * View holder for Uber error data. It shows a general alert icon and keeps the action button
 * hidden. It shows the error details as secondary text only when the config uses the Uber sandbox
 * API, and it hides the item when the data is null.
 */
package com.landarix.android.domain.error.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.error.view.ErrorCardView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.error.UberErrorData
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class ErrorUberVh(
    parent: ViewGroup,
    @LayoutRes layout: Int
): ResponseVh<UberErrorData, CommandIdentity>(
    parent,
    layout
) {

    private val errorCardView: ErrorCardView by lazy {
        itemView.findViewById<ErrorCardView>(R.id.error_card)
    }

    init {
        errorCardView.setImageIcon(R.drawable.ic_alert_general)
    }

    override fun reset() {
        super.reset()
        // Hides the action button, clears its listener and re-shows an item that a null bind hid.
        errorCardView.setActionButtonVisible(false)
        itemView.show()
    }

    override fun bind(viewModel: UberErrorData?, extra: CommandIdentity) {
        super.bind(viewModel, extra)

        if (viewModel == null) {
            itemView.gone()
            return
        }

        // Hidden again in bind so the button stays hidden whatever state the card was left in.
        errorCardView.setActionButtonVisible(false)
        if (HoundApplication.getGraph().config.isUsingUberSandboxApi) {
            // Outside sandbox mode, this bind leaves the secondary text untouched.
            errorCardView.setSecondaryText(viewModel.errorDetails)
        }
    }
}
