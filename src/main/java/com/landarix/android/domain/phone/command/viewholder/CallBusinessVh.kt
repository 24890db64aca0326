/*
 * Shows a call-a-local-business result with a timed call action. bind fills the name and image
 * from the view model's local result and shows the number. reset blanks those views, and the click
 * listener hands the base class the trimmed number. The timer depends on CALL_PHONE while the
 * action button is always shown.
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
import com.landarix.core.model.local.LocalResult
import com.landarix.core.two.phone.CallLocalBusinessContact

class CallBusinessVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : PhoneVh<CallLocalBusinessContact, CommandIdentity>(parent, layoutRes),
        ActionTimer<CallLocalBusinessContact> {

    /**
     * ActionTimer is the only fixture this holder declares.
     */
    override fun getFixtures(): Array<ResponseVh.FixtureType>
        = arrayOf(ResponseVh.FixtureType.ActionTimer)

    /**
     * Without CALL_PHONE the timer is off, but the action button stays visible.
     */
    override fun isTimerEnabled(viewModel: CallLocalBusinessContact?): Boolean {
        return Permission.CALL_PHONE.isGranted
    }

    override fun isActionButtonVisible(viewModel: CallLocalBusinessContact?): Boolean {
        return true
    }

    override fun getActionText(viewModel: CallLocalBusinessContact?): String {
        return itemView.context.getString(R.string.action_timer_call)
    }

    @DrawableRes
    override fun getActionDrawable(): Int {
        return R.drawable.ic_open_action
    }

    /**
     * Text is set to empty and the image resource to 0 so no earlier binding's contact remains on
     * screen.
     */
    override fun reset() {
        super.reset()

        binding.apply {
            tvContactName.text = ""
            tvContactNumber.text = ""
            ivContactImage.setImageResource(0)
        }
    }

    override fun bind(viewModel: CallLocalBusinessContact?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)
        val business = viewModel?.localResult
        // Name and image are set only when a local result exists; the number below is assigned
        // even when the view model is null.
        business?.let { localBusiness ->
            binding.tvContactName.text = localBusiness.name

            val resImageUrl = getImageUrl(localBusiness)
            bindContactImage(binding.ivContactImage, localBusiness.name, resImageUrl)
        }

        binding.tvContactNumber.text = viewModel?.number
    }

    private fun getImageUrl(localResult: LocalResult?): String? {
        // Only the first photo is used; a missing result, a null photo list or an empty one all
        // give a null URL.
        val photo = localResult?.photos?.firstOrNull()
        return photo?.url
    }

    override fun getClickListener(viewModel: CallLocalBusinessContact?): View.OnClickListener? {
        // Trimming means surrounding whitespace in the number never reaches the base click
        // handling.
        return super.getClickListener(viewModel?.number?.trim())
    }
}
