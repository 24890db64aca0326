package com.landarix.android.two.resolver;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.NativeDomain;
import com.landarix.android.domain.empty.EmptyCommandDomain;
import com.landarix.android.two.Flavor;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.resolver.html.CommandHtmlResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.KindMapper;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.resolver.template.CommandTemplateResolver;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.model.sdk.ViewType;
import com.landarix.core.two.command.DomainCommand;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Builds condensed and expanded conversation responses for a command spec. It walks the view types
 * listed by the spec's command result, in order, and takes the first one a renderer can produce.
 * NATIVE goes to a domain's response source, and TEMPLATE and HTML go to dedicated resolvers
 * created in the constructor. A native source comes from the kind mapper's command domain; when
 * that domain is the empty one, it comes from the sources passed to the constructor and indexed by
 * kind. When no view type yields an expanded response, the expanded path falls back to the
 * condensed one.
 */
public class CommandResolver extends BaseResolver<CommandResolver.Spec> {

    private static final String LOG_TAG = CommandResolver.class.getSimpleName();

    private CommandTemplateResolver templateResolver;
    private CommandHtmlResolver htmlResolver;
    /**
     * Holds one source per kind; if two constructor arguments share a kind, the later one replaces
     * the earlier in this EnumMap.
     */
    private Map<CommandKind, ConvoResponseSource<CommandResolver.Spec, CommandKind>> commandSources;


    public CommandResolver(ActionTimerManager actionTimerManager,
                           ConvoResponseSource<CommandResolver.Spec, CommandKind>... commandSourceArr) {
        commandSources = new EnumMap<>(CommandKind.class);
        templateResolver = new CommandTemplateResolver(actionTimerManager);
        htmlResolver = new CommandHtmlResolver();
        for (ConvoResponseSource<CommandResolver.Spec, CommandKind> commandSource : commandSourceArr) {
            commandSources.put(commandSource.getKind(), commandSource);
        }
    }

    /**
     * Returns the instance provided by the application graph.
     */
    public static CommandResolver get() {
        return HoundApplication.getGraph2().getCommandResolver();
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(Spec spec, SearchItemKind explorationType) {
        HoundCommandResult terrierResult = spec.getTerrierResult();
        if (terrierResult == null) {
            return null;
        }
        // Order matters because the first non-null response wins, e.g. with [NATIVE, HTML] the
        // HTML view is used only when the native path returns null.
        List<ViewType> viewTypes = terrierResult.viewTypes;
        for (ViewType supportedViewType : viewTypes) {
            ConvoResponse condensedResponse = getCondensedResponse(supportedViewType, spec, explorationType);
            if (condensedResponse != null) {
                return condensedResponse;
            }
        }
        // Auto flavor falls back to the template view when the result doesn't list it
        if (Flavor.getFlavor().isAuto() && !viewTypes.contains(ViewType.TEMPLATE)) {
            return getCondensedResponse(ViewType.TEMPLATE, spec, explorationType);
        }
        return null;
    }

    private ConvoResponse getCondensedResponse(ViewType type, Spec spec, SearchItemKind explorationType) {
        switch (type) {
            case NATIVE:
                // This check runs before getNativeCommandResponse is dereferenced below. The
                // lookup can return null, and the check also applies the config switch that
                // disables native rendering.
                if (!isCommandSupportedNatively(spec)) {
                    return null;
                }
                return getNativeCommandResponse(spec).getCondensedConvoResponse(spec, explorationType);
            case TEMPLATE:
                return templateResolver.getCondensedConvoResponse(spec, explorationType);
            case HTML:
                return htmlResolver.getCondensedConvoResponse(spec, explorationType);
            default:
                return null;
        }
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(Spec spec, SearchItemKind explorationType) {
        HoundCommandResult commandResult = spec.getTerrierResult();
        // With a null command result the loop is skipped, but the condensed fallback then finds
        // the same null result and also returns null.
        if (commandResult != null) {
            for (ViewType supportedViewType : commandResult.viewTypes) {
                ConvoResponse view = getExpandedConvoResponse(supportedViewType, spec, explorationType);
                if (view != null) {
                    return view;
                }
            }
        }
        // no expanded view available; fall back to the condensed one
        return getCondensedConvoResponse(spec, explorationType);
    }

    private ConvoResponse getExpandedConvoResponse(ViewType type, Spec spec, SearchItemKind explorationType) {
        switch (type) {
            case NATIVE:
                if (!isCommandSupportedNatively(spec)) {
                    return null;
                }
                return getNativeCommandResponse(spec).getExpandedConvoResponse(spec, explorationType);
            case TEMPLATE:
                return templateResolver.getExpandedConvoResponse(spec, explorationType);
            case HTML:
                return htmlResolver.getExpandedConvoResponse(spec, explorationType);
            default:
                return null;
        }
    }

    private boolean isCommandSupportedNatively(Spec spec) {
        // The global switch is checked first, so when native rendering is disabled no lookup or
        // warning happens.
        if (HoundApplication.getGraph().getConfig().isNativeRenderingDisabled()) {
            return false;
        }
        ConvoResponseSource<Spec, CommandKind> nativeResponse = getNativeCommandResponse(spec);
        if (nativeResponse == null) {
            Log.w(LOG_TAG, "No native response handling for: " + spec.getCommandKind() + "," + spec.getSubCommandKind());
            return false;
        }
        return nativeResponse.hasNativeSupport(spec);
    }

    private ConvoResponseSource<Spec, CommandKind> getNativeCommandResponse(Spec spec) {
        if (spec == null) {
            return null;
        }
        try {
            // An IllegalArgumentException or NullPointerException from parsing or mapping the kind
            // is logged and treated as having no native source.
            CommandKind kind = CommandKind.parse(spec.getCommandKind());
            NativeDomain<CommandIdentity, Spec, CommandKind> commandDomain = KindMapper.getCommandDomain(kind);
            // When the mapped domain is the empty one, the source registered through the
            // constructor for this kind is used, or null if none was registered.
            if (commandDomain instanceof EmptyCommandDomain) {
                return commandSources.get(kind);
            } else {
                return commandDomain.provideConvoResponse();
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "Error trying to parse commandKind: " + spec.getCommandKind());
            return null;
        }
    }

    /**
     * Adds the command kind and sub-kind strings to the base spec; the kind string is parsed into
     * a CommandKind whenever a domain or alert source is needed.
     */
    public static class Spec extends BaseResolver.Spec {
        private String commandKind;
        private String subCommandKind;

        /**
         * Private so specs are built through from, which copies both kind strings from the domain
         * command.
         */
        private Spec(HoundifyResult cachedResult, String commandKind, String subCommandKind, Identity identity) {
            super(cachedResult, identity);
            this.commandKind = commandKind;
            this.subCommandKind = subCommandKind;
        }

        public static Spec from(HoundifyResult cachedResult, DomainCommand domainCommand, Identity identity) {
            return new Spec(cachedResult, domainCommand.getCommandKind(), domainCommand.getSubCommandKind(), identity);
        }

        public String getCommandKind() {
            return commandKind;
        }

        public String getSubCommandKind() {
            return subCommandKind;
        }
    }
}
