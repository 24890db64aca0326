/*
 * Serves timer voice commands in the conversation view. It maps a command's sub-command kind to a
 * TimerCommandKind, decides which rows to show, builds and binds those rows, and chooses the
 * dynamic response. Every model is rebuilt on demand from the first entry stored in the
 * ConversationCache under the command's UUID, with extra fields decoded by the mapper. Display
 * requests go through DisplayResponseDelegate, both to pick the response and to decide whether a
 * row appears at all; set requests use SetResponseDelegate. Only the display kind ever gets a view
 * row, and the other kinds produce responses with no rows.
 */
package com.landarix.android.two.resolver.appnative.domain.timer;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.response.DynamicResponseDelegate;
import com.landarix.android.two.convo.response.QueryResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.timer.TimerDisplayVh;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.two.timer.TimerDisplayModel;
import com.landarix.core.two.timer.TimerDisplayNative;
import com.landarix.core.two.timer.TimerSetModel;
import com.landarix.core.two.timer.TimerSetNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TimerDomain implements ConvoResponseSource<CommandResolver.Spec>,
        QueryResponseSource<CommandResolver.Spec>,
        QueryResponseSource.Assessor<CommandIdentity>,
        ViewBinder {

    private static final String LOG_TAG = "TimerDomain";
    /**
     * Source of every cached result this class reads, looked up by result UUID.
     */
    private ConversationCache conversationCache;

    /**
     * Returns the TimerDomain held by the application graph's component instead of creating one.
     */
    public static TimerDomain get() {
        return HoundApplication.getGraph().getHoundComponent().getTimerDomain();
    }

    /**
     * Lookup uses valueOf, so each constant's name must equal a sub-command kind string exactly.
     * The number is the view type the constant reports, and only the display and set kinds carry a
     * response delegate.
     */
    private enum TimerCommandKind implements ConvoView.TypeProvider {
        TimerDisplayCommand(106, new DisplayResponseDelegate()),
        TimerSetCommand(107, new SetResponseDelegate()),
        TimerResetCommand(108, null),
        TimerResumeCommand(109, null),
        TimerStopCommand(110, null),
        TimerDeleteCommand(111, null),
        TimerAddTimeCommand(112, null),
        TimerStartModeCommand(113, null),
        TimerNotUnderstoodCommand(114, null),
        TimerQuitCommand(115, null),
        ;

        private int viewHolderId;
        private DynamicResponseDelegate responseDelegate;

        TimerCommandKind(int viewHolderId, DynamicResponseDelegate responseDelegate) {
            this.viewHolderId = viewHolderId;
            this.responseDelegate = responseDelegate;
        }

        @Override
        public int getViewHolderType() {
            return viewHolderId;
        }

        public DynamicResponseDelegate getResponseDelegate() {
            return responseDelegate;
        }
    }

    public TimerDomain(ConversationCache conversationCache) {
        this.conversationCache = conversationCache;
    }

    /**
     * True only when the sub-command kind parses to a TimerCommandKind; a null or unknown kind
     * gives false.
     */
    @Override
    public boolean hasNativeSupport(@NonNull CommandResolver.Spec commandSpec) {
        return getTimerCommand(commandSpec.getSubCommandKind()) != null;
    }

    /**
     * Returns null when a display request matches no timer. Otherwise it returns a response with
     * one display row for display requests, or with no rows for the other known kinds and for
     * unparsed kinds.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    public ConvoResponse getCondensedPageResponse(@NonNull CommandResolver.Spec commandSpec) {
        UUID resultUid = commandSpec.getHoundResultUuid();
        TimerCommandKind timerCommandKind = getTimerCommand(commandSpec.getSubCommandKind());
        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
        if (timerCommandKind != null) {
            // Switches on the kind's view type number, so each case matches the constant that
            // holds that number; 106 belongs to TimerDisplayCommand.
            switch (timerCommandKind.getViewHolderType()) {
                case 106:
                    TimerDisplayModel displayModel = getTimerDisplayModel(commandSpec.getCommandIdentity());
                    String key = timerCommandKind.getResponseDelegate().getMatchedDynamicResponseKey(displayModel);
                    //  Only show module if there is a match.
                    if("DisplayNoMatchDynamicResponse".equalsIgnoreCase(key)) {
                        return null;
                    }
                    // The row is keyed by a CommandIdentity for the result UUID, which
                    // bindViewHolder later uses to rebuild the model.
                    builder.add(timerCommandKind.getViewHolderType(), CommandIdentity.make(resultUid));
                    break;
                case 111:
                case 112:
                case 113:
                case 114:
                case 115:
                case 108:
                case 109:
                case 107:
                case 110:
                    break;
                default:
                    builder = null;
                    break;
            }
        }
        return builder != null ? builder.build() : null;
    }

    /**
     * The expanded page shows exactly the condensed rows.
     */
    @Override
    public ConvoResponse getExpandedPageResponse(CommandResolver.Spec spec) {
        return getCondensedPageResponse(spec);
    }

    /**
     * Built fresh from the enum on each call, in declaration order: 106 through 115.
     */
    @Override
    public List<Integer> getSupportedViewTypes() {
        List<Integer> vTypes = new ArrayList<>();
        for (TimerCommandKind commandKind : TimerCommandKind.values()) {
            vTypes.add(commandKind.getViewHolderType());
        }
        return vTypes;
    }

    /**
     * Linear scan over the enum. Any of the ten ids counts, including those for which
     * createViewHolder gives no holder.
     */
    @Override
    public boolean isTypeSupported(int vhType) {
        boolean supported = false;

        for (TimerCommandKind commandKind : TimerCommandKind.values()) {
            if (commandKind.getViewHolderType() == vhType) {
                supported = true;
                break;
            }
        }
        return supported;
    }

    /**
     * Inflates the row layout unattached, so the parent only supplies layout params. Only type 106
     * gets a TimerDisplayVh; every other type returns null.
     */
    @SuppressLint("SwitchIntDef")
    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView viewDef, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(viewDef.getLayoutRes(), parent, false);
        ResponseVh vh = null;
        switch (viewDef.getViewType()) {
            case 106:
                vh = new TimerDisplayVh(itemView);
                break;
        }
        return vh;
    }

    /**
     * Rows without a CommandIdentity are logged and left unbound. A 106 row rebuilds the display
     * model from the cache on each bind and hands it to the holder with its identity; other types
     * are left as they are.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    public void bindViewHolder(ConvoResponse.Item responseItem, ResponseVh holder) {
        if (!responseItem.hasCommandIdentity()) {
            Log.e(LOG_TAG, "Can only bind CommandIdentity");
            return;
        }
        final CommandIdentity commandIdentity = responseItem.getCommandIdentity();
        switch (responseItem.getViewType()) {
            case 106:
                TimerDisplayModel model = getTimerDisplayModel(commandIdentity);
                ((TimerDisplayVh) holder).bind(model, commandIdentity);
                break;
        }
    }

    /**
     * Reports a fixed assessor code of 1.
     */
    @Override
    public int supplyAssessorCode() {
        return 1;
    }

    /**
     * Never suppresses the top-level response, whatever the spec.
     */
    @Override
    public boolean isSuppressTopLevel(CommandResolver.Spec spec) {
        return false;
    }

    /**
     * Reads the kind from the cached command result rather than from a spec, so a cached result
     * must exist for the identity's UUID. Display asks its delegate for a key and looks that key
     * up in the display model. Set always resolves to the succeeded response. Every other kind,
     * and an unparsed kind, returns null.
     */
    @Override
    public DynamicResponse getAssessedResponse(CommandIdentity commandIdentity) {
        CommandResultInterface commandResult = ((CommandResultBundle) conversationCache.getResultSync(commandIdentity.getUuid())
                .getResult().get(0)).getCommandResult();
        TimerCommandKind commandKind = getTimerCommand(commandResult.getSubCommandKind());
        DynamicResponse response = null;
        if (commandKind == null) {
            return response;
        } else {
            switch (commandKind) {
                case TimerDisplayCommand:
                    DynamicResponseDelegate<TimerDisplayModel> responseDelegate = commandKind.getResponseDelegate();
                    TimerDisplayModel displayModel = getTimerDisplayModel(commandIdentity);
                    response = displayModel.getDynamicResponse(responseDelegate.getMatchedDynamicResponseKey(displayModel));
                    break;
                case TimerSetCommand:
                    DynamicResponseDelegate<TimerSetModel> setResponseDelegate = commandKind.getResponseDelegate();
                    TimerSetModel setModel = getTimerSetModel(commandIdentity);
                    response = setModel.getDynamicResponse(setResponseDelegate.getMatchedDynamicResponseKey(setModel));
                    break;
            }
        }
        return response;
    }

    /**
     * valueOf throws NullPointerException for null and IllegalArgumentException for a name with no
     * constant; both are logged and turned into null. Matching is case-sensitive, so
     * "TimerSetCommand" parses but "timersetcommand" does not.
     */
    @Nullable
    private TimerCommandKind getTimerCommand(String subCommandKind) {
        TimerCommandKind kind = null;
        try {
            kind = TimerCommandKind.valueOf(subCommandKind);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "TimerCommandKind unable to parse value: " + subCommandKind);
        }
        return kind;
    }

    /**
     * Decodes the NativeData extra field into TimerDisplayNative, and decodes each key from
     * TimerDisplayModel.getDynamicResponseKeys into a DynamicResponse. They are stored under the
     * same keys, so the key the delegate returns can be looked up later.
     */
    private TimerDisplayModel getTimerDisplayModel(CommandIdentity commandIdentity) {
        CommandResultInterface commandResult =
                ((CommandResultBundle) conversationCache.getResultSync(commandIdentity.getUuid()).getResult().get(0)).getCommandResult();
        TimerDisplayNative displayNative = HoundMapper.get().read(
                commandResult.getExtraFields().get("NativeData"), TimerDisplayNative.class);

        Map<String, DynamicResponse> dynamicResponses = new HashMap<>();
        for (String dKey : TimerDisplayModel.getDynamicResponseKeys()) {
            DynamicResponse dynamicResponse = HoundMapper.get().read(
                    commandResult.getExtraFields().get(dKey), DynamicResponse.class);
            dynamicResponses.put(dKey, dynamicResponse);
        }

        return TimerDisplayModel.create(displayNative, dynamicResponses);
    }

    /**
     * Unlike the display model, the two responses come from the command result's own accessors and
     * are stored under the succeeded and failed keys. The succeeded key is the one
     * SetResponseDelegate always returns.
     */
    private TimerSetModel getTimerSetModel(CommandIdentity commandIdentity) {
        CommandResultInterface commandResult =
                ((CommandResultBundle) conversationCache.getResultSync(commandIdentity.getUuid()).getResult().get(0)).getCommandResult();
        TimerSetNative setNative = HoundMapper.get().read(
                commandResult.getExtraFields().get("NativeData"), TimerSetNative.class);

        Map<String, DynamicResponse> dynamicResponses = new HashMap<>();
        dynamicResponses.put("ClientActionSucceededResult", commandResult.getActionSucceedResponse());
        dynamicResponses.put("ClientActionFailedResult", commandResult.getActionFailedResult());

        return TimerSetModel.create(setNative, dynamicResponses);
    }

}
