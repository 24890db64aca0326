/*
 * Shows a response row for a web address and opens that address in a viewer when it is tapped.
 * bind puts the address, minus its protocol, into the web_launcher format string as the title, and
 * reset clears that title. As an ActionTimer, the class declares the action-timer fixture and
 * supplies the action's label, icon and click handler. It also reports whether the timer and the
 * action button apply, which is only when the model has a URL.
 */
package com.landarix.android.two.viewholder.weblauncher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.core.two.weblauncher.WebLauncherModel;

public class WebLauncherVh extends ResponseVh<WebLauncherModel, CommandIdentity>
        implements ActionTimer<WebLauncherModel> {

    /**
     * Assigned from the tv_title view by WebLauncherVh_ViewBinding, which sets it back to null
     * when it is unbound.
     */
    @BindView(R.id.tv_title)
    TextView title;

    public WebLauncherVh(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        // The superclass takes the parent group first and the layout id second, the reverse of
        // this constructor's order.
        super(viewGroup, layoutResId);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the previous address so a reused holder does not show it.
        title.setText("");
    }

    @Override
    public void bind(WebLauncherModel viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);

        String urlWithoutProtocol = viewModel.getUrlWithoutProtocol();
        Context context = itemView.getContext();
        // getActionText builds the same string, so the row title and the action label always
        // match.
        title.setText(context.getString(R.string.web_launcher, urlWithoutProtocol));
    }

    @Override
    public FixtureType[] getFixtures() {
        // Lists the single fixture this holder supports, matching the ActionTimer interface it
        // implements.
        return new FixtureType[]{FixtureType.ActionTimer,};
    }

    @Override
    public View.OnClickListener getClickListener(final WebLauncherModel viewModel) {
        // The listener captures the model passed here, so it opens that model's URL even if the
        // holder is later bound to a different model.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                // ACTION_VIEW with the full URL, protocol included, lets the system choose an
                // activity to show it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(viewModel.getUrl()));
                context.startActivity(intent);
            }
        };
    }

    @Override
    public boolean isTimerEnabled(WebLauncherModel webLauncherModel) {
        // A model without a URL has nothing to open, so neither the timer nor the button applies;
        // isActionButtonVisible uses the same test.
        return webLauncherModel.getUrl() != null;
    }

    @Override
    public boolean isActionButtonVisible(WebLauncherModel webLauncherModel) {
        return webLauncherModel.getUrl() != null;
    }

    @Override
    public String getActionText(WebLauncherModel viewModel) {
        String urlWithoutProtocol = viewModel.getUrlWithoutProtocol();
        return itemView.getContext().getString(R.string.web_launcher, urlWithoutProtocol);
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }
}
