/*
 * Shows a call-an-exact-contact result with a timed call action. bind shows the view model's
 * number and takes the name and image from the first contact only. reset blanks those views, and
 * the click listener passes the trimmed number to the base class. The timer runs only when
 * CALL_PHONE is granted, and the action button is always shown.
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
import com.landarix.core.two.phone.CallExactContact

class CallContactVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : PhoneVh<CallExactContact, CommandIdentity>(parent, layoutRes),
        ActionTimer<CallExactContact> {

    override fun getFixtures(): Array<ResponseVh.FixtureType>
        = arrayOf(ResponseVh.FixtureType.ActionTimer)

    /**
     * Without CALL_PHONE the timer is disabled, while the action button below stays visible.
     */
    override fun isTimerEnabled(viewModel: CallExactContact?): Boolean {
        return Permission.CALL_PHONE.isGranted
    }

    override fun isActionButtonVisible(viewModel: CallExactContact?): Boolean {
        return true
    }

    override fun getActionText(viewModel: CallExactContact?): String {
        return itemView.context.getString(R.string.action_timer_call)
    }

    @DrawableRes
    override fun getActionDrawable(): Int {
        return R.drawable.ic_open_action
    }

    /**
     * Empty text and image resource 0 clear what an earlier binding left in these views.
     */
    override fun reset() {
        super.reset()

        binding.apply {
            tvContactName.text = ""
            tvContactNumber.text = ""
            ivContactImage.setImageResource(0)
        }
    }

    override fun bind(viewModel: CallExactContact?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        // The number is set before the contact check, so it appears even when there are no
        // contacts.
        binding.tvContactNumber.text = viewModel?.number

        // With a null or empty contact list, the name and image are not touched by this bind.
        val contact = viewModel?.contacts?.firstOrNull()
        contact?.let {
            binding.apply {
                tvContactName.text = it.singleName
                bindContactImage(ivContactImage, it)
            }
        }
    }

    override fun getClickListener(viewModel: CallExactContact?): View.OnClickListener? {
        // The number is trimmed before reaching the base class, and a null view model passes null.
        return super.getClickListener(viewModel?.number?.trim())
    }
}
