/*
 * Shows one web-launcher row. The title and action text are R.string.web_launcher formatted with
 * the model's urlWithoutProtocol, and a click opens the model's url with an ACTION_VIEW intent.
 * The holder declares the ActionTimer fixture and enables the timer and action button only when
 * url is non-null, which pairs with the timer WebLauncherConvoResponse starts for live searches.
 */
package com.landarix.android.domain.weblauncher.viewholder

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.landarix.core.two.weblauncher.WebLauncherModel

class WebLauncherVh(
    parent: ViewGroup?,
    @LayoutRes layoutRes: Int
) : ResponseVh<WebLauncherModel, CommandIdentity>(parent, layoutRes),
        ActionTimer<WebLauncherModel> {

    /**
     * Looked up once, on first use, and reused across later binds.
     */
    private val title: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_title) }

    /**
     * Clears the title so a recycled holder shows no text left over from its previous model.
     */
    override fun reset() {
        super.reset()
        title.text = ""
    }

    override fun bind(viewModel: WebLauncherModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        title.text = getLaunchString(viewModel)
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.ActionTimer)
    }

    override fun getClickListener(viewModel: WebLauncherModel?): View.OnClickListener {
        // The listener captures the model passed in, so a click opens the url of that model rather
        // than one bound later.
        return View.OnClickListener { view ->
            val context = view.context
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(viewModel?.url)
            context.startActivity(intent)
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
        val url = viewModel?.urlWithoutProtocol
        return itemView.context.getString(R.string.web_launcher, url)
    }
}
