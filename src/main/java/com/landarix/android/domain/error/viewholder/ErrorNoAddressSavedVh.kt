/*
 * View holder for a saved-address error. It turns the error data into a place and shows that
 * place's pin and display name. Tapping the item opens the place entry dialog for a result and
 * logs the tap. If the data is missing or does not convert, the item keeps the cleared state from
 * reset.
 */
package com.landarix.android.domain.error.viewholder

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.map.MapLogging
import com.landarix.android.two.place.entry.HoundifyPlaceEntryDialogActivity
import com.landarix.android.two.place.entry.HoundifyPlaceEntryProcessor
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.error.ErrorModel

class ErrorNoAddressSavedVh(
    parent: ViewGroup,
    @LayoutRes layout: Int
): ResponseVh<ErrorModel, CommandIdentity>(
    parent,
    layout
) {

    val icon: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.icon)
    }
    val title: TextView by lazy {
        itemView.findViewById<TextView>(R.id.title)
    }

    override fun reset() {
        super.reset()
        // Drops the tap handler so a recycled item does not open the previous place.
        itemView.setOnClickListener(null)
        // Resource id 0 clears the image.
        icon.setImageResource(0)
        title.clear()
    }

    override fun bind(viewModel: ErrorModel?, extra: CommandIdentity?) {
        super.bind(viewModel, extra)

        // Runs only when the error data is present and converts to a place. Otherwise nothing here
        // sets the icon, title or click handler.
        viewModel?.errorData?.toHoundifyPlace()?.let { houndifyPlace ->
            icon.setImageResource(houndifyPlace.pinRes)
            title.text = houndifyPlace.display

            itemView.setOnClickListener { v ->
                (v.context as? Activity)?.apply {
                    val intent = HoundifyPlaceEntryDialogActivity.newIntent(v.context, houndifyPlace)
                    // The request code must match the one the calling activity checks in
                    // onActivityResult.
                    startActivityForResult(intent, HoundifyPlaceEntryProcessor.REQUEST_CODE)
                }
                // Runs on every tap, even when no dialog was started.
                MapLogging.logLocationSaveCard(Logger.HoundEventGroup.UiEventImpression.tap)
            }
        }
    }
}
