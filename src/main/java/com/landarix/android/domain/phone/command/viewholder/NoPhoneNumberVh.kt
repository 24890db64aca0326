/*
 * Renders a NoPhoneNumber model as a call card with the timer off and an action button that is
 * always shown. Clicking opens the first contact in the contacts app instead of dialing. bind
 * writes that contact's name and image, and reset clears them.
 */
package com.landarix.android.domain.phone.command.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.phone.NoPhoneNumber

class NoPhoneNumberVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    PhoneVh<NoPhoneNumber, CommandIdentity>(parent, layoutRes) {

    override fun isTimerEnabled(viewModel: NoPhoneNumber?): Boolean = false

    override fun isActionButtonVisible(viewModel: NoPhoneNumber?): Boolean = true

    override fun getActionText(viewModel: NoPhoneNumber?): String =
        itemView.context.getString(R.string.action_timer_view_contact)

    override fun getActionDrawable(): Int = R.drawable.ic_open_action

    /**
     * This resolves to the Contact overload in PhoneVh, so a click opens the contact rather than
     * dialing. With a null model or an empty list, the listener does nothing.
     */
    override fun getClickListener(viewModel: NoPhoneNumber?): View.OnClickListener = getClickListener(
        viewModel?.contacts?.firstOrNull()
    )

    override fun getFixtures(): Array<ResponseVh.FixtureType> =
        arrayOf(ResponseVh.FixtureType.ActionTimer)

    override fun reset() {
        super.reset()
        // bind writes these fields only when a first contact exists, so clearing them here stops a
        // reused holder from showing an earlier contact.
        binding.tvContactName.text = ""
        binding.ivContactImage.setImageResource(0)
    }

    override fun bind(viewModel: NoPhoneNumber?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        // A null model or empty contacts list writes nothing, leaving the fields as they were.
        viewModel?.contacts?.firstOrNull()?.let { contact ->
            binding.tvContactName.text = contact.singleName
            bindContactImage(binding.ivContactImage, contact)
        }
    }
}
