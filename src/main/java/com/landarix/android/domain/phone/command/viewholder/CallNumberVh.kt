/*
 * Shows a call-a-number result with a timed call action. The contact name and image come from a
 * chain of safe casts through the number's derivation. bind always writes the name, number and
 * image, and reset blanks them. The click listener passes the trimmed number to the base class,
 * and the timer depends on CALL_PHONE.
 */
package com.landarix.android.domain.phone.command.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.landarix.core.model.generalized.derivation.ImplicitPropertyDerivation
import com.landarix.core.two.phone.CallNumber
import com.landarix.core.two.phone.GeneralizedThingContacts

class CallNumberVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : PhoneVh<CallNumber, CommandIdentity>(parent, layoutRes),
        ActionTimer<CallNumber> {

    override fun getFixtures(): Array<ResponseVh.FixtureType>
        = arrayOf(ResponseVh.FixtureType.ActionTimer)

    /**
     * Without CALL_PHONE the timer is disabled, but the action button is still shown.
     */
    override fun isTimerEnabled(viewModel: CallNumber?): Boolean {
        return Permission.CALL_PHONE.isGranted
    }

    override fun isActionButtonVisible(viewModel: CallNumber?): Boolean {
        return true
    }

    override fun getActionText(viewModel: CallNumber?): String {
        return itemView.context.getString(R.string.action_timer_call)
    }

    @DrawableRes
    override fun getActionDrawable(): Int {
        return R.drawable.ic_open_action
    }

    /**
     * Clearing the text and setting image resource 0 keeps a reused holder from showing an earlier
     * contact.
     */
    override fun reset() {
        super.reset()

        binding.apply {
            tvContactName.text = ""
            tvContactNumber.text = ""
            ivContactImage.setImageResource(0)
        }
    }

    override fun bind(viewModel: CallNumber?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        // Each step is a safe cast or null-safe access. If the derivation is not implicit, or the
        // generalized thing holds no contacts, thingContact ends up null instead of throwing.
        val numDer = viewModel?.numberDerivation as? ImplicitPropertyDerivation
        val base = numDer?.base
        val thing = base?.generalizedThing as? GeneralizedThingContacts

        val thingContact = thing?.contacts?.firstOrNull()

        binding.apply {
            // Falling back to an empty string means a number with no derived contact shows a blank
            // name rather than a stale one.
            val name = thingContact?.singleName ?: ""

            tvContactName.text = name
            tvContactNumber.text = viewModel?.number

            // The image is bound even when thingContact is null, unlike CallContactVh, which skips
            // it.
            bindContactImage(ivContactImage, thingContact)
        }
    }

    override fun getClickListener(viewModel: CallNumber?): View.OnClickListener? {
        // Whitespace around the number is trimmed before it reaches the base click handling.
        return super.getClickListener(viewModel?.number?.trim())
    }
}
