/*
 * Routes each conversation view type to the binder that creates, binds and decorates its view
 * holder. At construction it walks every command, nugget and clause kind, asks KindMapper for its
 * domain and skips the empty placeholder domains. It then records which kind owns each view type
 * listed by the domain's result binder and list-item binder, and binders passed to the varargs
 * constructor are registered under their own view types. Each public call checks isTypeSupported
 * first, then getViewBinder resolves the binder again from the stored kind and delegates to it.
 * The shared instance comes from the application graph through get().
 */
package com.landarix.android.two.resolver.appnative;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.NativeDomain;
import com.landarix.android.domain.empty.EmptyClauseDomain;
import com.landarix.android.domain.empty.EmptyCommandDomain;
import com.landarix.android.domain.empty.EmptyNuggetDomain;
import com.landarix.android.two.convo.response.ConvoResponse.Item;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.convo.view.ConvoView.Type;
import com.landarix.android.two.resolver.kind.ClauseKind;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.KindMapper;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.viewholder.ResponseVh;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class NativeViewBinder implements ViewBinder, ViewBinder.Decorated {

    private static final String LOG_TAG = NativeViewBinder.class.getSimpleName();

    /**
     * Binders supplied directly to the varargs constructor, keyed by each view type they report.
     * getViewBinder consults this map only after the three kind maps miss, so a type that a kind
     * also owns goes to that kind's domain.
     */
    private final Map<Type, ViewBinder> supportedNatively = new EnumMap<>(Type.class);

    /**
     * These maps store the owning kind, not a binder, and the binder is looked up through
     * KindMapper on every call. A view type listed by two kinds keeps the kind registered last,
     * because put replaces the earlier entry.
     */
    private final Map<Type, CommandKind> commandVhTypes = new EnumMap<>(Type.class);
    private final Map<Type, NuggetKind> nuggetVhTypes = new EnumMap<>(Type.class);
    private final Map<Type, ClauseKind> clauseVhTypes = new EnumMap<>(Type.class);


    public NativeViewBinder() {
        for (CommandKind commandKind : CommandKind.values()) {
            NativeDomain domain = KindMapper.getCommandDomain(commandKind);

            // Skipping the empty domains means kinds with no native handling add no view types to
            // any map.
            if (!(domain instanceof EmptyCommandDomain)) {
                addVhTypeCommandMapping(commandKind, domain);
            }
        }

        for (NuggetKind nuggetKind : NuggetKind.values()) {
            NativeDomain nuggetDomain = KindMapper.getNuggetDomain(nuggetKind);

            if (!(nuggetDomain instanceof EmptyNuggetDomain)) {
                addVhTypeNuggetDomain(nuggetKind, nuggetDomain);
            }
        }

        for (ClauseKind clauseKind : ClauseKind.values()) {
            NativeDomain clauseDomain = KindMapper.Companion.getClauseDomain(clauseKind);

            if (!(clauseDomain instanceof EmptyClauseDomain)) {
                addVhTypeClauseDomain(clauseKind, clauseDomain);
            }
        }
    }

    /**
     * this() runs first, so the kind maps are filled before the extra binders are added. Passing
     * no binders gives the same state as the no-argument constructor, and a later binder replaces
     * an earlier one for a shared type.
     */
    public NativeViewBinder(ViewBinder... viewBinders) {
        this();

        for (ViewBinder viewBinder : viewBinders) {
            addVhProtocol(viewBinder.getSupportedViewTypes(), viewBinder);
        }
    }

    public static NativeViewBinder get() {
        return HoundApplication.getGraph2().getNativeViewBinder();
    }

    @Override
    public List<Type> getSupportedViewTypes() {
        // The four key sets are concatenated without removing repeats, so a type held in more than
        // one map appears more than once in the list.
        List<Type> nativeTypes = new ArrayList<Type>(supportedNatively.keySet());
        nativeTypes.addAll(commandVhTypes.keySet());
        nativeTypes.addAll(nuggetVhTypes.keySet());
        nativeTypes.addAll(clauseVhTypes.keySet());
        return nativeTypes;
    }

    @Override
    public boolean isTypeSupported(Type type) {
        return isCommandVhType(type) || isNuggetVhType(type) ||
                isClauseVhType(type) || supportedNatively.containsKey(type);
    }

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
        Type vhType = convoView.getViewType();

        // An unsupported type is logged and yields a null view holder, and the log text treats
        // reaching this branch as a caller error.
        if (!isTypeSupported(vhType)) {
            Log.e(LOG_TAG, "Should have specified earlier that type is not supported: " + vhType);
            return null;
        }

        ViewBinder viewBinder = getViewBinder(vhType);
        return viewBinder.createViewHolder(convoView, parent);
    }

    @Override
    public void bindViewHolder(Item item, ResponseVh responseVh, Object result) {
        // Unsupported items are logged and left unbound.
        if (!isTypeSupported(item.getViewType())) {
            Log.e(LOG_TAG, "Should have specified earlier that type is not supported: " + item);
            return;
        }

        ViewBinder viewUpdater = getViewBinder(item.getViewType());
        viewUpdater.bindViewHolder(item, responseVh, result);
    }

    @Override
    public boolean shouldDecorate(Type type, ItemDecoration decoration) {
        if(!isTypeSupported(type)) {
            Log.e(LOG_TAG, "Should have specified earlier that type is not supported: " + type);
            return false;
        }

        boolean shouldDecorate = false;

        ViewBinder viewUpdater = getViewBinder(type);
        // Only binders that also implement Decorated take part in decoration, so any other
        // supported type returns false.
        if (viewUpdater instanceof Decorated) {
            Decorated decoratedUpdater = (Decorated) viewUpdater;
            shouldDecorate = decoratedUpdater.shouldDecorate(type, decoration);
        }

        return shouldDecorate;
    }

    private void addVhTypeCommandMapping(CommandKind commandKind, NativeDomain domain) {
        List<Type> nativeTypeResultBinder = domain.provideResultBinder().getSupportedViewTypes();
        List<Type> nativeTypeListItemBinder = domain.provideListItemBinder().getSupportedViewTypes();

        fillNativeCommandDomains(nativeTypeResultBinder, commandKind);
        fillNativeCommandDomains(nativeTypeListItemBinder, commandKind);
    }

    /**
     * A null or empty list registers nothing. The same guard is repeated in the nugget, clause and
     * explicit-binder variants below.
     */
    private void fillNativeCommandDomains(List<Type> nativeTypes, CommandKind commandKind) {
        if (nativeTypes == null || nativeTypes.isEmpty()) {
            return;
        }

        for (Type nativeType : nativeTypes) {
            commandVhTypes.put(nativeType, commandKind);
        }
    }

    private void addVhTypeNuggetDomain(NuggetKind nuggetKind, NativeDomain domain) {
        List<Type> nativeTypesResultBinder = domain.provideResultBinder().getSupportedViewTypes();
        List<Type> nativeTypeListItemBinder = domain.provideListItemBinder().getSupportedViewTypes();

        fillNativeNuggetDomains(nativeTypesResultBinder, nuggetKind);
        fillNativeNuggetDomains(nativeTypeListItemBinder, nuggetKind);
    }

    private void fillNativeNuggetDomains(List<Type> nativeTypes, NuggetKind nuggetKind) {
        if (nativeTypes == null || nativeTypes.isEmpty()) {
            return;
        }

        for (Type nativeType : nativeTypes) {
            nuggetVhTypes.put(nativeType, nuggetKind);
        }
    }

    private void addVhTypeClauseDomain(ClauseKind clauseKind, NativeDomain domain) {
        List<Type> nativeTypesResultBinder = domain.provideResultBinder().getSupportedViewTypes();
        List<Type> nativeTypeListItemBinder = domain.provideListItemBinder().getSupportedViewTypes();

        fillNativeClauseDomains(nativeTypesResultBinder, clauseKind);
        fillNativeClauseDomains(nativeTypeListItemBinder, clauseKind);
    }

    private void fillNativeClauseDomains(List<Type> nativeTypes, ClauseKind clauseKind) {
        if (nativeTypes == null || nativeTypes.isEmpty()) {
            return;
        }

        for (Type nativeType : nativeTypes) {
            clauseVhTypes.put(nativeType, clauseKind);
        }
    }

    private void addVhProtocol(List<Type> viewTypes, ViewBinder viewBinder) {
        if (viewTypes == null || viewTypes.isEmpty()) {
            return;
        }

        for (Type viewType : viewTypes) {
            supportedNatively.put(viewType, viewBinder);
        }
    }

    /**
     * The kind maps are checked in the order command, nugget, clause, then the explicit map.
     * Within a domain the result binder wins when it accepts the type, and otherwise the list-item
     * binder is returned. Example: if a command domain's result binder lists type A and its
     * list-item binder lists B, both map to that kind. A request for B fails the result-binder
     * check and returns the list-item binder.
     */
    private ViewBinder getViewBinder(Type viewType) {
        if (isCommandVhType(viewType)) {
            NativeDomain domain = KindMapper.getCommandDomain(commandVhTypes.get(viewType));
            return domain.provideResultBinder().isTypeSupported(viewType) ?
                    domain.provideResultBinder() : domain.provideListItemBinder();

        } else if (isNuggetVhType(viewType)) {
            NativeDomain domain = KindMapper.getNuggetDomain(nuggetVhTypes.get(viewType));
            return domain.provideResultBinder().isTypeSupported(viewType) ?
                    domain.provideResultBinder() : domain.provideListItemBinder();

        } else if (isClauseVhType(viewType)) {
            NativeDomain domain = KindMapper.Companion.getClauseDomain(clauseVhTypes.get(viewType));
            return domain.provideResultBinder().isTypeSupported(viewType) ?
                    domain.provideResultBinder() : domain.provideListItemBinder();
        }

        // Reached only when no kind map holds the type. A type that is absent here too yields
        // null, which is why the public methods check isTypeSupported first.
        return supportedNatively.get(viewType);
    }

    private boolean isCommandVhType(Type vhType) {
        return commandVhTypes.containsKey(vhType);
    }

    private boolean isNuggetVhType(Type vhType) {
        return nuggetVhTypes.containsKey(vhType);
    }

    private boolean isClauseVhType(Type vhType) {
        return clauseVhTypes.containsKey(vhType);
    }
}
