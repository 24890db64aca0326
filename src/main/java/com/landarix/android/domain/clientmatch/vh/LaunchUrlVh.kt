/*
 * Shows a line naming a URL, with an action that opens it in whatever app handles the link. reset
 * clears the title and bind writes it from the model. The action-timer overrides tell the timer
 * whether to run, whether to show its button, and what text and icon that button has. The same
 * launch string serves as both title and action text, and both the timer and the button depend
 * only on the model having a URL.
 */
package com.landarix.android.domain.clientmatch.vh

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.ActionTimerManager
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.landarix.core.two.weblauncher.WebLauncherModel

/**
 * Offers to open the result's URL, with the action timer that opens it on its own when it runs
 * out. Opening it by hand stops the timer.
 */
class LaunchUrlVh(
    private val actionTimerManager: ActionTimerManager,
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<WebLauncherModel, CommandIdentity>(parent, layoutRes), ActionTimer<WebLauncherModel> {

    private val title: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_title) }

    @CallSuper
    override fun reset() {
        super.reset()
        title.text = ""
    }

    @CallSuper
    override fun bind(viewModel: WebLauncherModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)
        title.text = getLaunchString(viewModel)
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.ActionTimer)
    }

    override fun getClickListener(viewModel: WebLauncherModel?): View.OnClickListener {
        // The listener first cancels this row's pending timer, keyed by uuid, so the URL is not
        // opened a second time when the timer runs out; with no uuid, nothing is cancelled.
        return View.OnClickListener { view ->
            uuid?.let { actionTimerManager.cancel(it) }
            val intent = Intent(Intent.ACTION_VIEW)
            // ACTION_VIEW with the URL as its data leaves the system to choose an app by the
            // link's scheme.
            intent.data = Uri.parse(viewModel?.url)
            view.context.startActivity(intent)
        }
    }

    override fun isTimerEnabled(viewModel: WebLauncherModel?): Boolean {
        return viewModel?.url != null
    }

    override fun isActionButtonVisible(viewModel: WebLauncherModel?): Boolean {
        return viewModel?.url != null
    }

    override fun getActionText(viewModel: WebLauncherModel?): String {
        return getLaunchString(viewModel)
    }

    override fun getActionDrawable(): Int {
        return R.drawable.ic_open_action
    }

    private fun getLaunchString(viewModel: WebLauncherModel?): String {
        // The string resource takes the URL without its protocol as its format argument; with a
        // null model that argument is null, and formatting writes it as "null".
        return itemView.context.getString(R.string.web_launcher, viewModel?.urlWithoutProtocol)
    }
}
