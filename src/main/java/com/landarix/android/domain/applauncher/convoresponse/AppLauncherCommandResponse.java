/*
 * Turns an Android app launcher command into a one-row conversation response. It looks up the
 * launcher model for the command and checks whether the requested app is installed. That check
 * picks the launch row or the not-installed row. For installed apps on live or amendment searches
 * it also registers an action timer with the timer manager. The expanded response is the same as
 * the condensed one.
 */
package com.landarix.android.domain.applauncher.convoresponse;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.applauncher.AppLauncherModelProvider;
import com.landarix.android.domain.applauncher.AppLauncherUtilKt;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.core.two.applauncher.AppLauncherModel;

public class AppLauncherCommandResponse implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private ActionTimerManager actionTimerManager;

    public AppLauncherCommandResponse(ActionTimerManager mgr) {
        actionTimerManager = mgr;
    }

    /**
     * Returns the instance held by the application's object graph rather than building a new one.
     */
    public static AppLauncherCommandResponse get() {
        return HoundApplication.getGraph2().getAppLauncherCommandResponse();
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        // Matches by comparing the enum constant's name with the spec's command kind string.
        return CommandKind.AndroidAppLauncherCommand.name().equals(spec.getCommandKind());
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.AndroidAppLauncherCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        // The cast requires specs of this kind to carry a CommandIdentity.
        CommandIdentity identity = (CommandIdentity) spec.getIdentity();
        AppLauncherModel launcherModel = AppLauncherModelProvider.INSTANCE.getModel(spec.getSearchResult(),identity);
        if(AppLauncherUtilKt.isAppInstalled(launcherModel.getRequestedApp().getAppID())) {
            // Other search item kinds still get the launch row but no timer.
            if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {
                // The timer is keyed by the search result's UUID.
                actionTimerManager.addTimer(spec.getSearchResultUuid());
            }
            return new ConvoResponse.Builder(1)
                    .add(ConvoView.Type.LAUNCH_APP_VH, identity)
                    .build();
        }else{
            return new ConvoResponse.Builder(1)
                    .add(ConvoView.Type.LAUNCH_NO_APP_VH, identity)
                    .build();
        }
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        return getCondensedConvoResponse(spec,searchItemKind);
    }
}
