package com.landarix.android.domain.alarm.convoresponse;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.alarm.AlarmCommandKind;
import com.landarix.android.domain.alarm.AlarmModelProvider;
import com.landarix.android.domain.alarm.interceder.AlarmSetInterceder;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.core.two.alarm.AlarmSet;

/**
 * Main driver responsible translating an Alarm Command response into conversational UI.
 * Since this class deals with the conversational response UI, we'll be dealing directly with
 * view types and related {@link ConvoResponse}s.
 *
 */
public class AlarmCommandResponse implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    private static final String LOG_TAG = AlarmCommandResponse.class.getSimpleName();

    /**
     * Holds one entry per alarm from each live result. Historical results are never added here.
     */
    private final AlarmSetInterceder alarmSetInterceder;

    /**
     * A shared instance is normally retrieved via the {@link #get()} method.
     *
     * @param alarmSetInterceder the boundary object used to keep track of one-time alarm commands
     */
    public AlarmCommandResponse(AlarmSetInterceder alarmSetInterceder) {
        this.alarmSetInterceder = alarmSetInterceder;
    }

    public static AlarmCommandResponse get() {
        // Retrieved from the application's object graph.
        return HoundApplication.getGraph2().getAlarmCommandResponse();
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.AlarmCommand;
    }

    /**
     * Alarm commands are simply only supported natively... for now.
     * <p>
     * TODO: revisit the semantics on "supportedNatively" as it doesn't match well with the new
     *       native+web architecture.  We might opt to rename this to match what it really means
     *       for the web context, e.g. "supportedWebNatively".  Unimplemented commands could be
     *       handled by returning null for the response...
     */
    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        return AlarmCommandKind.supportedNatively(spec.getSubCommandKind());
    }

    /**
     * Registers the alarms before building, so every condensed build records the same entries as
     * an expanded one.
     */
    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            return null;
        }

        // First, we'll want to register these alarms with the "single-shot" alarm inter-cedar.
        // This is how we keep track of successful alarms for the purposes of maintaining their
        // ordered placement.  It's also how we'll know which alarms to show as persisted.
        registerSingleShotAlarms(spec, searchItemKind);

        // We'll use the Command Identity and enum to provide the appropriate
        // instance of a ConvoView.  For simplicity, assume the alarms reference the same command
        // view.  It doesn't matter which subcommand type exactly it is -- those specifics will be
        // extracted out during the bind(...) of the View Holder.
        CommandIdentity commandIdentity = (CommandIdentity) spec.getIdentity();

        ConvoResponse.Builder convoResponseBuilder = new ConvoResponse.Builder(1);

        // Only display and set kinds get a card. Any other sub command kind falls through to a
        // null response, which callers must handle.
        switch (AlarmCommandKind.find(spec.getSubCommandKind())) {
            case AlarmDisplayCommand:
                return convoResponseBuilder.add(ConvoView.Type.ALARM_DISPLAY_VH, commandIdentity).build();
            case AlarmSetCommand:
                return convoResponseBuilder.add(ConvoView.Type.ALARM_SET_VH, commandIdentity).build();
        }

        return null;
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            Log.w(LOG_TAG, "Expected CommandIdentity; got " + spec.getIdentity().getClass());
            return getCondensedConvoResponse(spec, searchItemKind);
        }

        // First, we'll want to register these alarms with the "single-shot" alarm inter-cedar.
        // This is how we keep track of successful alarms for the purposes of maintaining their
        // ordered placement.  It's also how we'll know which alarms to show as persisted.
        registerSingleShotAlarms(spec, searchItemKind);

        CommandIdentity commandIdentity = (CommandIdentity) spec.getIdentity();

        // We can only expand response on AlarmSetCommandKind.  Otherwise, we'll fallback to the
        // condensed version.  In this case, just show one card with a command type -- no explosion
        // of list UI.
        if (!AlarmCommandKind.isAlarmSetCommandKind(spec.getSubCommandKind())) {
            // The condensed path registers the alarms again. The repeated entries carry the same
            // UUID and index, so they compare equal to the ones just added.
            return getCondensedConvoResponse(spec, searchItemKind);
        }

        // The model is looked up again here. A null or empty alarm set gives no response at all
        // rather than a condensed card.
        AlarmSet alarmSetModel = AlarmModelProvider.getAlarmSetModel(commandIdentity,
                spec.getSearchResult());
        if (alarmSetModel == null || alarmSetModel.getAlarms().isEmpty()) {
            return null;
        }

        ConvoResponse.Builder convoResponseBuilder = new ConvoResponse.Builder(1);

        // Row i pairs with AlarmEntry(uuid, i) in the interceder, so the list index and the
        // registered index refer to the same alarm.
        for (int i=0; i<alarmSetModel.getAlarms().size(); i++) {
            ListItemIdentity commandListItemIdentity
                    = new ListItemIdentity(i, commandIdentity);

            convoResponseBuilder.add(ConvoView.Type.ALARM_LIST_ITEM_VH, commandListItemIdentity);
        }

        return convoResponseBuilder.build();
    }

    /**
     * Adds one entry per alarm, keyed by the result UUID and the alarm's position. This runs on
     * every condensed or expanded build for non-historical results.
     */
    private void registerSingleShotAlarms(CommandResolver.Spec spec, SearchItemKind searchItemKind) {

        // If we're "reviving" a search spec via local database, that means the alarms are
        // historical and therefore "persisted".
        if (searchItemKind == SearchItemKind.Historical) {
            return;
        }

        // We only want to intercept on AlarmSetCommand (single-shot creations/updates) but
        // let's just try and cast it as an AlarmSet.  (If we try to do this on AlarmDisplayCommand,
        // it'll be null anyway and exit early).
        AlarmSet alarmSetModel = AlarmModelProvider.getAlarmSetModel(
                (CommandIdentity) spec.getIdentity(), spec.getSearchResult());
        if (alarmSetModel == null) {
            return;
        }

        // Register these.
        for (int i=0; i<alarmSetModel.getAlarms().size(); i++) {
            // For example, three alarms in one result give entries 0, 1 and 2 under a single UUID.
            alarmSetInterceder.add(new AlarmSetInterceder.AlarmEntry(spec.getSearchResultUuid(), i));
        }
    }
}
