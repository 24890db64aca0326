/*
 * Picks a view binder for each conversation list item and uses it to create and bind view holders.
 * Binders are looked up by view type in array order, and the first match wins. bindViewHolder
 * binds at once when the ConvoDirector already caches the item's result or query. Otherwise
 * bindAsync dispatches on the identity type, either binding directly or fetching data through
 * ConvoDirectorAsyncBridge and binding in a callback. Every bind path stamps the holder with the
 * item's UUID first, and async callbacks drop their data if that UUID has since changed. Binding
 * errors are logged and the row is hidden instead of rethrown.
 */
package com.landarix.android.two.resolver;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.convo.view.ConvoViewImpl;
import com.landarix.android.two.convo.view.ConvoViewImproperDefException;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.db.ConvoDirectorAsyncBridge;
import com.landarix.android.two.resolver.identity.HintIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.LoadingIdentity;
import com.landarix.android.two.resolver.identity.ModeIdentity;
import com.landarix.android.two.resolver.identity.QueryIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.identity.SpacerIdentity;
import com.landarix.android.two.resolver.identity.SuggestionIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.mode.ModeMarker;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyQuery;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.suggestions.SuggestionManager;
import com.landarix.android.two.suggestions.session.GenAiNewSessionHintKt;
import com.landarix.android.two.suggestions.session.model.HintModel;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.suggestion.SuggestionModel;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;

public class ViewBinderResolver {

    private static final String LOG_TAG = ViewBinderResolver.class.getSimpleName();

    //
    //  Static
    //

    public static ViewBinderResolver get() {
        // Returns whatever HoundApplication.getGraph2().getViewBinderResolver() gives; whether
        // every caller shares one instance depends on that graph's scoping.
        return HoundApplication.getGraph2().getViewBinderResolver();
    }

    //
    //  Instance
    //

    private final ConvoDirector convoDirector;
    /**
     * Searched front to back by getViewBinder and isViewTypeSupported, so when two binders support
     * the same view type the earlier one always wins.
     */
    private final ViewBinder[] viewBinders;

    public ViewBinderResolver(ConvoDirector convoDirector, ViewBinder... viewBinders) {
        this.convoDirector = convoDirector;
        this.viewBinders = viewBinders;
    }

    public ViewBinder[] getViewBinders() {
        // Hands back the backing array itself, so a caller that writes into it changes which
        // binder every later lookup finds.
        return viewBinders;
    }

    ///////////////////
    //  ViewHolders  //
    ///////////////////

    public ResponseVh createViewHolder(@NonNull ViewGroup parent, ConvoView.Type viewType) {
        long startTime = System.currentTimeMillis();
        ConvoView convoView;
        // When the view type's definition is improper, this falls back to the default view and
        // replaces viewType with that view's type, so the binder lookup and the duration log below
        // match the view actually created rather than the requested type.
        try {
            convoView = ConvoViewImpl.createView(viewType);
        } catch (ConvoViewImproperDefException e) {
            Log.e(LOG_TAG, "ConvoViewImproperDefException onCreateViewHolder(): " + e.getMessage());
            convoView = ConvoViewImpl.createDefaultView();
            viewType = convoView.getViewType();
        }
        ViewBinder viewBinder = getViewBinder(viewType);

        ResponseVh vh = viewBinder.createViewHolder(convoView, parent);

        logCreatingDuration(startTime, viewType);
        return vh;
    }

    public void bindViewHolder(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh, int position) {
        try {
            // Clears state left from the holder's previous item before anything is bound, since
            // RecyclerView reuses holders.
            vh.reset();
            Identity identity = item.getIdentity();
            UUID uuid = identity.uuid;
            if (identity instanceof ResultIdentity) {
                HoundifyResult houndifyResult = convoDirector.getLtsResults().getCachedValue(uuid);
                if (houndifyResult == null) {
                    Log.i(LOG_TAG, "cache miss for HoundMode UUID: " + uuid);
                    bindAsync(item, vh, position);
                } else if (identity instanceof ModeIdentity) {
                    ModeMarker modeMarker = houndifyResult.modeMarker;
                    Log.d(LOG_TAG, "binding with cached mode");
                    bindImmediately(item, vh, position, uuid, modeMarker);
                } else {
                    Log.d(LOG_TAG, "binding with cached result");
                    // getResult selects the command result for this item's identity out of the
                    // cached HoundifyResult.
                    bindImmediately(item, vh, position, uuid, houndifyResult.getResult(item.getIdentity()));
                }
            } else if (identity instanceof QueryIdentity) {
                HoundifyQuery houndifyQuery = convoDirector.getLtsQueries().getCachedValue(uuid);
                if (houndifyQuery == null) {
                    Log.i(LOG_TAG, "cache miss for HoundifyQuery UUID: " + uuid);
                    bindAsync(item, vh, position);
                } else {
                    Log.d(LOG_TAG, "binding with cached query");
                    bindImmediately(item, vh, position, uuid, houndifyQuery);
                }
            } else {
                // Spacer, loading, suggestion, hint and any other identity have no cache to check,
                // so they go straight through bindAsync's dispatch.
                bindAsync(item, vh, position);
            }
        } catch (Exception e) {
            // Any exception from cache access or a synchronous bind hides the row instead of
            // crashing the list; exceptions inside later async callbacks are handled in those
            // callbacks.
            Log.e(LOG_TAG, "Suppressed fatal binding exception", e);
            vh.itemView.setVisibility(View.GONE);
        }
    }

    private void bindImmediately(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh,
                                 int position, UUID uuid, Object container) {
        // Stamping the UUID first invalidates any async callback still pending from the holder's
        // previous item, since those callbacks compare against vh.getUuid().
        vh.setUuid(uuid);

        try {
            long startTime = System.currentTimeMillis();
            ViewBinder viewBinder = getViewBinder(item.getViewType());
            // No binder claims this view type, so the row is hidden instead of showing stale
            // content.
            if (viewBinder == null) {
                vh.itemView.setVisibility(View.GONE);
            } else {
                viewBinder.bindViewHolder(item, vh, container);
            }

            logBindingDuration(startTime, item.getViewType(), position);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Suppressed fatal binding exception", e);
            vh.itemView.setVisibility(View.GONE);
        }
    }

    private void bindAsync(@NonNull ConvoResponse.Item item, ResponseVh vh, int position) {
        Identity identity = item.getIdentity();
        // Set before dispatch so a callback started here can later tell whether the holder still
        // shows this item.
        vh.setUuid(identity.uuid);

        if (identity instanceof ResultIdentity) {
            // Mode identities are tested inside the ResultIdentity branch, so they must be checked
            // before the general result case to reach bindHoundModeAsync.
            if (identity instanceof ModeIdentity) {
                bindHoundModeAsync(item, vh, position);
            } else {
                bindResultAsync(item, vh, position);
            }
        } else if (identity instanceof QueryIdentity) {
            bindQueryAsync(item, vh, position);
        } else if (identity instanceof SpacerIdentity) {
            bindEmptySpacer(item, vh);
        } else if (identity instanceof LoadingIdentity) {
            // Spin
            ViewBinder viewBinder = getViewBinder(item.getViewType());
            // Loading rows need no data, so the binder gets a null container; with no binder the
            // row is left as reset made it.
            if (null != viewBinder) {
                viewBinder.bindViewHolder(item, vh, null);
            }
        } else if (identity instanceof SuggestionIdentity) {
            bindSuggestion(item, vh);
        } else if (identity instanceof HintIdentity) {
            bindNewSessionHint(item, vh);

        } else {
            // Fallback for any identity not matched above, bound with a null container.
            bindString(item, vh, position);
        }
    }

    public boolean isViewTypeSupported(ConvoView.Type viewType) {
        // Returns false for an empty binder array; otherwise it returns true as soon as any binder
        // accepts the type.
        boolean isSupported = false;
        ViewBinder[] viewBinders = this.viewBinders;
        for (ViewBinder viewBinder : viewBinders) {
            if (viewBinder.isTypeSupported(viewType)) {
                isSupported = true;
                break;
            }
        }

        return isSupported;
    }

    public boolean isDecorated(ConvoView.Type viewType, RecyclerView.ItemDecoration decoration) {
        boolean isDecorated = false;
        ViewBinder viewBinder = getViewBinder(viewType);
        // A null binder fails the instanceof test, so unsupported types and binders that do not
        // implement Decorated both report false.
        if (viewBinder instanceof ViewBinder.Decorated) {
            ViewBinder.Decorated decoratedBinder = (ViewBinder.Decorated) viewBinder;
            isDecorated = decoratedBinder.shouldDecorate(viewType, decoration);
        }

        return isDecorated;
    }

    ///////////////////////
    //  Private helpers  //
    ///////////////////////

    @Nullable
    private ViewBinder getViewBinder(ConvoView.Type viewType) {
        ViewBinder[] viewBinders = this.viewBinders;
        for (ViewBinder viewBinder : viewBinders) {
            // Linear scan in array order; a null return means no binder supports the type.
            if (viewBinder.isTypeSupported(viewType)) {
                return viewBinder;
            }
        }

        return null;
    }

    private void bindResultAsync(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh, int position) {
        Log.d(LOG_TAG, "Binding result async");
        UUID uuid = item.getIdentity().uuid;
        // The callback runs later, after the holder may have been rebound, so it only writes into
        // vh while the holder still carries this item's UUID.
        ConvoDirectorAsyncBridge.INSTANCE.getHoundifyResult(uuid, houndifyResult -> {
            if (!uuid.equals(vh.getUuid())) {
                return Unit.INSTANCE;
            }
            try {
                long startTime = System.currentTimeMillis();

                // getResult picks this item's command result out of the fetched HoundifyResult, as
                // on the cached path in bindViewHolder.
                HoundCommandResult result = houndifyResult.getResult(item.getIdentity());
                ViewBinder viewBinder = getViewBinder(item.getViewType());
                if (viewBinder == null) {
                    vh.itemView.setVisibility(View.GONE);
                } else {
                    viewBinder.bindViewHolder(item, vh, result);
                }

                logBindingDuration(startTime, item.getViewType(), position);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Suppressed fatal binding exception", e);
                vh.itemView.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        });
    }

    private void bindQueryAsync(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh, int position) {
        Log.d(LOG_TAG, "Binding query async");
        UUID uuid = item.getIdentity().uuid;
        ConvoDirectorAsyncBridge.INSTANCE.getHoundifyQuery(uuid, houndifyQuery -> {
            // Same staleness guard as bindResultAsync: a holder rebound to another item ignores
            // this query.
            if (!uuid.equals(vh.getUuid())) {
                return Unit.INSTANCE;
            }
            try {
                long startTime = System.currentTimeMillis();

                ViewBinder viewBinder = getViewBinder(item.getViewType());
                if (viewBinder == null) {
                    vh.itemView.setVisibility(View.GONE);
                } else {
                    viewBinder.bindViewHolder(item, vh, houndifyQuery);
                }

                logBindingDuration(startTime, item.getViewType(), position);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Suppressed fatal binding exception", e);
                vh.itemView.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        });
    }

    private void bindEmptySpacer(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh) {
        ViewBinder viewBinder = getViewBinder(item.getViewType());
        if (viewBinder == null) {
            vh.itemView.setVisibility(View.GONE);
        } else {
            // The spacer's binder receives the identity's timestamp as epoch milliseconds boxed in
            // a Long, not a fetched model.
            viewBinder.bindViewHolder(item, vh, Long.valueOf(item.getIdentity().timestamp.getTime()));
        }
    }

    private void bindHoundModeAsync(@NonNull ConvoResponse.Item item,
                                    @NonNull ResponseVh vh, int position) {
        UUID uuid = item.getIdentity().uuid;
        ConvoDirectorAsyncBridge.INSTANCE.getHoundifyResult(uuid, houndifyResult -> {
            // Same UUID guard as the result and query callbacks, so a late mode fetch never
            // overwrites a rebound holder.
            if (!uuid.equals(vh.getUuid())) {
                return Unit.INSTANCE;
            }
            try {
                long startTime = System.currentTimeMillis();

                // Passes the mode marker rather than a command result, the same container the
                // cached mode path uses.
                ModeMarker modeMarker = houndifyResult.modeMarker;
                ViewBinder viewBinder = getViewBinder(item.getViewType());
                if (viewBinder == null) {
                    vh.itemView.setVisibility(View.GONE);
                } else {
                    viewBinder.bindViewHolder(item, vh, modeMarker);
                }

                logBindingDuration(startTime, item.getViewType(), position);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Suppressed fatal binding exception", e);
                vh.itemView.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        });
    }

    private void bindSuggestion(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh) {
        SuggestionModel suggestion;
        SuggestionIdentity identity = (SuggestionIdentity) item.getIdentity();
        // The model comes from SuggestionManager's lookup by identity rather than from the
        // ConvoDirector caches.
        suggestion = SuggestionManager.get().getSuggestionModel(identity);
        if (suggestion == null) {
            // With no suggestion model the method returns without binding or hiding, leaving the
            // holder in its reset state.
            return;
        }
        ViewBinder viewBinder = getViewBinder(item.getViewType());
        if (viewBinder == null) {
            vh.itemView.setVisibility(View.GONE);
        } else {
            viewBinder.bindViewHolder(item, vh, suggestion);
        }
    }

    private void bindNewSessionHint(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh) {
        // Looks up the hint by id in the list from getHardcodedHints; a null list ends binding
        // with the holder untouched.
        List<HintModel> hintSuggestions = GenAiNewSessionHintKt.getHardcodedHints(HoundApplication.getGraph2().getNewSessionHintsManager());
        if (hintSuggestions == null) return;

        HintModel hint = null;
        for (HintModel hintFromList : hintSuggestions) {
            // The first hint whose id equals the HintIdentity's id wins; if none matches, hint
            // stays null and the overload below binds nothing.
            if (item.getIdentity() instanceof HintIdentity && ((HintIdentity)item.getIdentity()).getId().equals(hintFromList.getId())) {
                hint = hintFromList;
                break;
            }
        }

        bindNewSessionHint(item, vh, getViewBinder(item.getViewType()), hint);
    }

    public void bindNewSessionHint(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh,
                                   @Nullable ViewBinder viewBinder, HintModel hint) {
        // A missing hint leaves the holder as reset made it, while a missing binder hides the row.
        if (hint == null) {
            return;
        }
        if (viewBinder == null) {
            vh.itemView.setVisibility(View.GONE);
        } else {
            viewBinder.bindViewHolder(item, vh, hint);
        }
    }

    private void bindString(@NonNull ConvoResponse.Item item, @NonNull ResponseVh vh, int position) {
        try {
            long startTime = System.currentTimeMillis();

            ViewBinder viewBinder = getViewBinder(item.getViewType());
            if (viewBinder == null) {
                vh.itemView.setVisibility(View.GONE);
            } else {
                // These items carry no fetched data, so the binder gets a null container and must
                // build the view from the item alone.
                viewBinder.bindViewHolder(item, vh, null);
            }

            logBindingDuration(startTime, item.getViewType(), position);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Suppressed fatal binding exception", e);
            vh.itemView.setVisibility(View.GONE);
        }
    }

    ///////////////////
    //  Performance  //
    ///////////////////

    private void logCreatingDuration(long startTime, ConvoView.Type viewType) {
        // Create: 16
        long duration = System.currentTimeMillis() - startTime;

        String delim = "";
        // Only durations strictly greater than 16 ms get the marker: a 17 ms create logs "Creating
        // took: 17ms for VH: <type>!!!", while 16 ms logs no marker.
        if (duration > 16) {
            delim = "!!!";
        }

        Log.d(LOG_TAG, "Creating took: " + duration + "ms" + " for VH: " + viewType + delim);
    }

    private void logBindingDuration(long startTime, ConvoView.Type viewType, int position) {
        long duration = System.currentTimeMillis() - startTime;

        String delim = "";
        // Same 16 ms threshold as creation, with the adapter position added so slow rows can be
        // located in the list.
        if (duration > 16) {
            delim = "!!!";
        }

        Log.d(LOG_TAG, "Binding took: " + duration + "ms" + " for VH: " + viewType + " at position: " + position + delim);
    }

}
