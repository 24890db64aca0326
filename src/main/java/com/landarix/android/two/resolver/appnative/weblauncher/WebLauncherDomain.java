/*
 * Decides whether a search result is a web-launcher command and, if so, builds the conversation
 * response that shows it. The kind check compares the command kind string with the enum constant's
 * name. The response holds one WEB_LAUNCHER_VH item only when the first command result carries a
 * usable URL, and is empty otherwise. Live and amendment results also start an action timer keyed
 * by the result's UUID. Condensed and expanded responses are built the same way.
 */
package com.landarix.android.two.resolver.appnative.weblauncher;

import android.text.TextUtils;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.two.weblauncher.WebLauncherModel;

import java.util.List;
import java.util.Map;

public class WebLauncherDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    private final ActionTimerManager actionTimerManager;

    public WebLauncherDomain(ActionTimerManager actionTimerManager) {
        this.actionTimerManager = actionTimerManager;
    }

    // ConvoResponseSource
    @Override
    public boolean hasNativeSupport(CommandResolver.Spec searchResultWrapper) {
        // Matches only the exact string "WebsiteLauncher"; a null or differently cased kind gives
        // false.
        return CommandKind.WebsiteLauncher.name().equals(
                searchResultWrapper.getCommandKind());
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.WebsiteLauncher;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec searchResultWrapper, SearchItemKind kind) {
        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
        if (isValidModel(searchResultWrapper.getSearchResult())) {
            // Timers start only for Live and Amendment kinds; other kinds still get the card but
            // no timer.
            if (kind == SearchItemKind.Live || kind == SearchItemKind.Amendment) {
                actionTimerManager.addTimer(searchResultWrapper.getSearchResultUuid());
            }
            builder.add(ConvoView.Type.WEB_LAUNCHER_VH, searchResultWrapper.getIdentity());
        }
        return builder.build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec searchResultWrapper, SearchItemKind kind) {
        return getCondensedConvoResponse(searchResultWrapper, kind);
    }

    private boolean isValidModel(HoundifyResult houndifyResult) {
        if (houndifyResult != null) {
            List<HoundCommandResult> results = houndifyResult.results;
            if (!results.isEmpty()) {
                HoundCommandResult terrierResult = results.get(0);
                Map<String, Object> extras = terrierResult.getExtraFields();
                WebLauncherModel model = HoundMapper.get().read(extras, WebLauncherModel.class);
                if (model != null) {
                    boolean hasValidUrl = !TextUtils.isEmpty(model.getUrl())
                            && !TextUtils.isEmpty(model.getUrlWithoutProtocol());
                    return hasValidUrl;
                }
            }
        }
        return false;
    }
}
