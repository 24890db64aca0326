/*
 * Serves alarm commands to two clients: the response resolution queue, which asks whether to hide
 * the top-level response and which assessor code to attach, and the view layer, which asks for
 * page responses, creates holders and binds them. Each alarm sub-kind is parsed from the command
 * spec by exact enum name, and the parsed kind's number is the view type that links a page
 * response item to holder creation and binding. One conversation cache is shared: it is read
 * synchronously for the assessed response and asynchronously for binding. Each read takes the
 * first result entry as a CommandResultBundle.
 */
package com.landarix.android.two.resolver.appnative.domain;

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
import com.landarix.android.two.convo.response.QueryResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundSearchTaskResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.alarm.AlarmDisplayVh;
import com.landarix.android.two.viewholder.alarm.AlarmSetVh;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.two.alarm.AlarmSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Alarm command source. It decides top-level suppression and assessor code for the resolution
 * queue, and it builds and binds the alarm view holders.
 */
public class AlarmDomain implements ConvoResponseSource<CommandResolver.Spec>,
        QueryResponseSource<CommandResolver.Spec>,
        QueryResponseSource.Assessor<CommandIdentity>,
        ViewBinder {

    private final static String LOG_TAG = AlarmDomain.class.getSimpleName();

    /**
     * The number on each kind is its view type. createViewHolder and bindViewHolder switch on
     * these same literals, so changing a number here means changing those cases as well.
     */
    public enum AlarmCommandKind implements ConvoView.TypeProvider {
        AlarmDisplayCommand(100),
        AlarmSetCommand(101),
        AlarmUnsetCommand(102),
        AlarmStartCommand(103),
        AlarmNotUnderstoodCommand(104),
        AlarmQuitCommand(105);

        private int viewHolderId;

        AlarmCommandKind(int viewId) {
            this.viewHolderId = viewId;
        }

        @Override
        public int getViewHolderType() {
            return viewHolderId;
        }
    }

    private ConversationCache conversationCache;

    public AlarmDomain(ConversationCache conversationCache) {
        this.conversationCache = conversationCache;
    }

    /**
     * Fetches the instance from the application graph rather than building one here, so callers do
     * not supply the cache themselves.
     */
    public static AlarmDomain get() {
        return HoundApplication.getGraph().getHoundComponent().getAlarmDomain();
    }

    // ResponseResolutionQueue Code Dependencies

    @Override
    public boolean isSuppressTopLevel(CommandResolver.Spec spec) { // Suppress DomainCommand resolution
        // An unparsable sub-kind gives null, which never equals AlarmDisplayCommand, so the
        // top-level response is kept. For example, "AlarmSetCommand" parses to the 101 kind and
        // returns false, while "AlarmDisplayCommand" returns true and the queue leaves out the
        // top-level response.
        AlarmCommandKind alarmCommandKind = getAlarmCommandKind(spec.getSubCommandKind());
        return (alarmCommandKind == AlarmCommandKind.AlarmDisplayCommand);
    }

    @Override
    public int supplyAssessorCode() {
        // The resolution queue stores this code in the top-level QueryResponseIdentity it builds
        // for alarm commands. Sources that are not assessors get 0 there, so a non-zero value
        // tells the two apart.
        return 2;
    }

    @Override
    public DynamicResponse getAssessedResponse(CommandIdentity commandIdentity) {
        // Blocks until the cache answers, then returns the success response of the first entry's
        // command result.
        CommandResultInterface result = ((CommandResultBundle) conversationCache.getResultSync(commandIdentity.getUuid()).getResult().get(0)).getCommandResult();
        return result.getActionSucceedResponse();
    }

    // ViewHolder Code Dependencies

    @Override
    public boolean hasNativeSupport(@NonNull CommandResolver.Spec commandSpec) {
        // Uses the same exact-name parse as getCondensedPageResponse, so true here means that
        // method returns a response rather than null.
        return (getAlarmCommandKind(commandSpec.getSubCommandKind()) != null);
    }

    @Override
    public ConvoResponse getCondensedPageResponse(@NonNull CommandResolver.Spec commandSpec) {
        ConvoResponse convoResponse = null;
        // The spec's result UUID is wrapped in a fresh CommandIdentity. Bind later reads that same
        // UUID to fetch the result again.
        UUID resultUuid = commandSpec.getHoundResultUuid();
        AlarmCommandKind alarmCommandKind = getAlarmCommandKind(commandSpec.getSubCommandKind());
        if (alarmCommandKind != null) {

            // Both branches build the same single-item response, so every parsed alarm kind gets
            // one item with its own view type.
            switch (alarmCommandKind.getViewHolderType()) {
                case 101:
                    CommandIdentity commandIdentity = CommandIdentity.make(resultUuid);
                    convoResponse = new ConvoResponse.Builder(1)
                            .add(alarmCommandKind.getViewHolderType(), commandIdentity)
                            .build();
                    break;

                default:
                    commandIdentity = CommandIdentity.make(resultUuid);
                    convoResponse = new ConvoResponse.Builder(1)
                            .add(alarmCommandKind.getViewHolderType(), commandIdentity)
                            .build();
                    break;
            }
        }

        // Null when the sub-kind does not name any AlarmCommandKind.
        return convoResponse;
    }

    @Override
    public ConvoResponse getExpandedPageResponse(CommandResolver.Spec commandSpec) {
        // The Expanded Layout is same as condensed
        return getCondensedPageResponse(commandSpec);
    }

    @Override
    public List<Integer> getSupportedViewTypes() {
        // Builds a new list on each call, holding the six numbers 100 through 105 in declaration
        // order.
        List<Integer> viewTypes = new ArrayList<>();
        for (AlarmCommandKind alarmCommandKind : AlarmCommandKind.values()) {
            viewTypes.add(alarmCommandKind.getViewHolderType());
        }
        return viewTypes;
    }

    @Override
    public boolean isTypeSupported(int viewType) {
        // Linear scan over the six kinds. For example, 103 returns true even though
        // createViewHolder has no case for it and returns null.
        boolean isTypeSupported = false;
        for (AlarmCommandKind alarmCommandKind : AlarmCommandKind.values()) {
            if (alarmCommandKind.getViewHolderType() == viewType) {
                isTypeSupported = true;
                break;
            }
        }
        return isTypeSupported;
    }

    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
        ResponseVh realVh;
        // Only 100 and 101 get holders, and any other type yields null. Each case inflates the
        // layout named by the ConvoView with attachToRoot false, which leaves attaching the view
        // to the caller.
        switch (convoView.getViewType()) {
            case 100: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View tmpView = layoutInflater.inflate(convoView.getLayoutRes(), parent, false);
                realVh = new AlarmDisplayVh(tmpView);
                break;
            }

            case 101: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View tmpView = layoutInflater.inflate(convoView.getLayoutRes(), parent, false);
                realVh = new AlarmSetVh(tmpView);
                break;
            }

            default:
                realVh = null;
        }
        return realVh;
    }

    @Override
    public void bindViewHolder(final ConvoResponse.Item responseItem, final ResponseVh holder) {

        // An item with no command identity is logged and left unbound; no fetch is started.
        if (!responseItem.hasCommandIdentity()) {
            Log.e(LOG_TAG, "Can only bind CommandIdentity");
        } else {
            UUID resultUuid = responseItem.getCommandIdentity().getUuid();
            // Binding waits for the asynchronous cache fetch, so the holder is filled in after
            // this method returns.
            conversationCache.getResultAsync(resultUuid, new ConversationCache.Callback<HoundSearchTaskResult>() {
                @Override
                public void onFetched(UUID id, HoundSearchTaskResult item) {
                    CommandResultInterface commandResult = ((CommandResultBundle) item.getResult().get(0)).getCommandResult();
                    bindViewHolder(responseItem, commandResult, holder);
                }
            });
        }
    }

    /**
     * A null command result leaves the holder as it is. Case 101 casts the holder to AlarmSetVh,
     * so the item's view type must match the type the holder was created for.
     */
    private void bindViewHolder(final ConvoResponse.Item responseItem, CommandResultInterface commandResult, final ResponseVh holder) {

        if (commandResult != null) {
            // Only the set panel is filled with data. Its payload is the "NativeData" extra field,
            // mapped to AlarmSet.
            switch (responseItem.getViewType()) {
                case 101: // AlarmSet panel
                    Map<String, Object> extraFields = commandResult.getExtraFields();
                    Object nativeData = extraFields.get("NativeData");
                    AlarmSet alarmSet = HoundMapper.get().read(nativeData, AlarmSet.class);
                    AlarmSetVh alarmSetVh = (AlarmSetVh) holder;
                    alarmSetVh.bind(alarmSet, responseItem.getCommandIdentity());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * valueOf matches the constant name exactly. An unknown name or null is logged and gives null
     * instead of throwing.
     */
    private AlarmCommandKind getAlarmCommandKind(String value) {
        AlarmCommandKind alarmCommandKind = null;
        try {
            alarmCommandKind = AlarmCommandKind.valueOf(value);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "AlarmCommandKind unable to parse value: " + value);
        }
        return alarmCommandKind;
    }
}
