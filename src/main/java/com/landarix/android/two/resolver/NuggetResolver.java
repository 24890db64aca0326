/*
 * Turns info nuggets into condensed and expanded conversation responses. A Spec carries the nugget
 * kind, sub-kind and position along with the result. Each resolve method walks the result's view
 * types in order and returns the first response produced by a native source, the template resolver
 * or the HTML resolver. Native rendering needs two things: the config must allow it, and a source
 * must exist for the parsed NuggetKind. That source comes from the kind's domain or, for empty
 * domains, from the sources given to the constructor. On the Auto flavor the condensed path also
 * tries the template view when the result does not list it.
 */
package com.landarix.android.two.resolver;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.NativeDomain;
import com.landarix.android.domain.empty.EmptyNuggetDomain;
import com.landarix.android.two.Flavor;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.resolver.html.NuggetHtmlResolver;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.KindMapper;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.resolver.template.NuggetTemplateResolver;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.model.sdk.ViewType;
import com.landarix.core.two.nugget.InfoNugget;

import java.util.EnumMap;
import java.util.Map;

public class NuggetResolver
    extends BaseResolver<NuggetResolver.Spec>
{
    private final static String LOG_TAG =
        "NuggetResolver";

    /**
     * Consulted only when a kind maps to an empty nugget domain; other kinds get their source from
     * the domain itself.
     */
    private Map<NuggetKind, ConvoResponseSource<NuggetResolver.Spec, NuggetKind>> nuggetSources =
        new EnumMap<>(NuggetKind.class);

    private NuggetTemplateResolver templateResolver =
        new NuggetTemplateResolver();

    private NuggetHtmlResolver htmlResolver =
        new NuggetHtmlResolver();

    @SafeVarargs
    public NuggetResolver(ConvoResponseSource<NuggetResolver.Spec, NuggetKind>... nuggetSources) {
        // Each source is stored under its own getKind(), so if two sources report the same kind,
        // only the last one passed stays in the map.
        for (ConvoResponseSource<NuggetResolver.Spec, NuggetKind> nuggetSource : nuggetSources) {
            this.nuggetSources.put(
                nuggetSource.getKind(),
                nuggetSource
            );
        }
    }

    public static NuggetResolver get() {
        return HoundApplication.getGraph2()
            .getNuggetResolver();
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        // Without a command result there are no view types to try, so the response is null.
        HoundCommandResult commandResult =
            spec.getTerrierResult();

        if (commandResult == null) {
            return null;
        }

        // View types are tried in the order the result lists them. For example, with [NATIVE,
        // TEMPLATE] and no native support, NATIVE yields null and the template resolver's answer
        // is returned.
        for (ViewType viewType : commandResult.viewTypes) {
            ConvoResponse response =
                getCondensedConvoResponse(viewType, spec, searchItemKind);

            if (response != null) {
                return response;
            }
        }

        // On the Auto flavor, fall back to the template view
        // when the result doesn't list it among its view types.
        if (!Flavor.getFlavor().isAuto() || commandResult.viewTypes.contains(ViewType.TEMPLATE)) {
            return null;
        }

        return getCondensedConvoResponse(ViewType.TEMPLATE, spec, searchItemKind);
    }

    private ConvoResponse getCondensedConvoResponse(
        ViewType viewType,
        NuggetResolver.Spec spec,
        SearchItemKind searchItemKind)
    {
        // Returning null for an unsupported native nugget lets the caller's loop move on to the
        // next listed view type.
        switch (viewType) {
            case NATIVE:
                boolean nuggetSupportedNatively = isNuggetSupportedNatively(spec);
                if (!nuggetSupportedNatively) {
                    return null;
                }

                // The source is looked up a second time here, after the support check has already
                // found it.
                return getNativeNuggetResponse(spec)
                    .getCondensedConvoResponse(spec, searchItemKind);

            case TEMPLATE:
                return templateResolver.getCondensedConvoResponse(spec, searchItemKind);

            case HTML:
                return htmlResolver.getCondensedConvoResponse(spec, searchItemKind);
        }

        return null;
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        HoundCommandResult commandResult =
            spec.getTerrierResult();

        if (commandResult == null) {
            return null;
        }

        // Same ordered walk as the condensed path, but with no Auto-flavor template fallback after
        // the loop; when no view type succeeds, the result is null.
        for (ViewType viewType : commandResult.viewTypes) {
            ConvoResponse response =
                getExpandedConvoResponse(viewType, spec, searchItemKind);

            if (response != null) {
                return response;
            }
        }

        return null;
    }

    private ConvoResponse getExpandedConvoResponse(
        ViewType viewType,
        NuggetResolver.Spec spec,
        SearchItemKind searchItemKind)
    {
        // The native case mirrors the condensed branch: it returns null when unsupported, so the
        // caller keeps trying the other listed view types.
        switch (viewType) {
            case NATIVE:
                boolean nuggetSupportedNatively = isNuggetSupportedNatively(spec);
                if (!nuggetSupportedNatively) {
                    return null;
                }

                return getNativeNuggetResponse(spec)
                    .getExpandedConvoResponse(spec, searchItemKind);

            case TEMPLATE:
                return templateResolver.getExpandedConvoResponse(spec, searchItemKind);

            case HTML:
                return htmlResolver.getExpandedConvoResponse(spec, searchItemKind);
        }

        // A view type outside the three cases falls back to the full condensed resolution for the
        // spec, which walks every listed view type again.
        return getCondensedConvoResponse(spec, searchItemKind);
    }

    private boolean isNuggetSupportedNatively(Spec spec) {
        // A global config switch turns off native rendering; it is checked before any kind parsing
        // or source lookup.
        if (HoundApplication.getGraph()
            .getConfig()
            .isNativeRenderingDisabled())
        {
            return false;
        }

        ConvoResponseSource<NuggetResolver.Spec, NuggetKind> nativeNuggetResponse =
            getNativeNuggetResponse(spec);

        // A missing source is logged as a warning with the kind and sub-kind, and counts as
        // unsupported rather than failing.
        if (nativeNuggetResponse == null) {
            Log.w(LOG_TAG, "No native response handling for: "
                + spec.getNuggetKind() + "," + spec.getSubNuggetKind());

            return false;
        }

        // The source makes the final decision on whether this particular spec can render natively.
        return nativeNuggetResponse
            .hasNativeSupport(spec);
    }

    /**
     * Parses the spec's kind string and picks a source from the kind's domain. An
     * IllegalArgumentException or NullPointerException raised during parsing or lookup is logged
     * with the kind, and null is returned.
     */
    private ConvoResponseSource<NuggetResolver.Spec, NuggetKind> getNativeNuggetResponse(NuggetResolver.Spec spec) {
        if (spec == null) {
            return null;
        }

        try {
            NuggetKind nuggetKind = NuggetKind.parse(spec.getNuggetKind());

            NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> nuggetDomain =
                KindMapper.getNuggetDomain(nuggetKind);

            // Empty nugget domains fall back to the sources registered with this resolver.
            return nuggetDomain instanceof EmptyNuggetDomain
                ? nuggetSources.get(nuggetKind)
                : nuggetDomain.provideConvoResponse();

        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "Error trying to parse nuggetKind: "
                + spec.getNuggetKind());

            return null;
        }
    }

    /**
     * Input for one nugget. The base spec holds the result and identity, and this class adds the
     * two kind strings and the nugget's position. These fields are set only in the constructor and
     * read through getters.
     */
    public static class Spec
        extends BaseResolver.Spec
    {
        private String nuggetKind;
        private String subNuggetKind;
        private int infoNuggetPos;

        private Spec(HoundifyResult houndifyResult, String nuggetKind, String subNuggetKind, int infoNuggetPos, Identity identity) {
            super(houndifyResult, identity);

            this.nuggetKind = nuggetKind;
            this.subNuggetKind = subNuggetKind;
            this.infoNuggetPos = infoNuggetPos;
        }

        /**
         * The only public way to build a Spec. It copies kind and sub-kind from the nugget, so
         * later resolution needs no nugget reference; a null nugget throws here.
         */
        public static NuggetResolver.Spec from(
            HoundifyResult houndifyResult,
            InfoNugget infoNugget,
            int infoNuggetPos,
            Identity identity)
        {
            return new NuggetResolver.Spec(
                houndifyResult,
                infoNugget.getNuggetKind(),
                infoNugget.getSubNuggetKind(),
                infoNuggetPos,
                identity
            );
        }

        public String getNuggetKind() {
            return nuggetKind;
        }

        public String getSubNuggetKind() {
            return subNuggetKind;
        }

        public int getInfoNuggetPos() {
            return infoNuggetPos;
        }
    }
}
