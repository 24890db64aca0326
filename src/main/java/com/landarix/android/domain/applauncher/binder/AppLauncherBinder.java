/*
 * Creates and fills view holders for the two app launcher rows, one for an installed app and one
 * for an app that is not installed. createViewHolder picks the holder class from the view type.
 * bindViewHolder loads the launcher model for the item's identity and passes it to the holder,
 * cast to the class that matches that type. The supported type list names the types both methods
 * handle.
 */
package com.landarix.android.domain.applauncher.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.applauncher.AppLauncherModelProvider;
import com.landarix.android.domain.applauncher.vh.AppLauncherVh;
import com.landarix.android.domain.applauncher.vh.NoAppLauncherVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.applauncher.AppLauncherModel;

import java.util.Arrays;
import java.util.List;

public class AppLauncherBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * Fixed-size list read by getSupportedViewTypes and isTypeSupported; it names the only types
     * createViewHolder builds.
     */
    private static final List<ConvoView.Type> SUPPORTED_TYPES = Arrays.asList(
            ConvoView.Type.LAUNCH_APP_VH,
            ConvoView.Type.LAUNCH_NO_APP_VH
    );

    @Override
    public ResponseVh createViewHolder(ConvoView viewType, ViewGroup parent) {
        switch(viewType.getViewType ()){
            case LAUNCH_APP_VH:
                return new AppLauncherVh(viewType.getLayoutRes(), parent);
            case LAUNCH_NO_APP_VH:
                return new NoAppLauncherVh (viewType.getLayoutRes(), parent);
            default:
                // Any other type yields no holder.
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> item, ResponseVh holder, HoundCommandResult houndCommandResult) {
        CommandIdentity commandIdentity = item.getIdentity();
        // The model is loaded before the type check, so it is fetched even when the type matches
        // neither case.
        AppLauncherModel appLauncherModel = AppLauncherModelProvider.INSTANCE.getModel(houndCommandResult, commandIdentity);
        switch (item.getViewType()){
            case LAUNCH_APP_VH:
                // The cast holds only if createViewHolder built this holder for the same view
                // type.
                AppLauncherVh appLauncherVh = (AppLauncherVh) holder;
                appLauncherVh.bind(appLauncherModel,commandIdentity);
                break;
            case LAUNCH_NO_APP_VH:
                NoAppLauncherVh noAppLauncherVh = (NoAppLauncherVh) holder;
                noAppLauncherVh.bind(appLauncherModel,commandIdentity);
                break;
            default:
                break;
        }

    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type viewType) {
        return SUPPORTED_TYPES.contains(viewType);
    }
}
