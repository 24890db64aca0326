/*
 * Decides, for one command result bundle, whether the conversation screen is shown and whether
 * phrase spotting restarts afterwards. shouldProcessPriorConversation resets the
 * startSpottingAfterProcessing flag to true and reports whether the command is a client or client
 * match command. shouldDisplayConversation then dispatches on the command kind: a no-action client
 * command may clear that flag, a silent-audio command runs its vertical's code without committing
 * a conversation, and a client match may send broadcasts. isStartSpottingAfterProcessing reads the
 * flag, so it reflects the latest calls to the other two methods on this instance.
 */
package com.landarix.android.appcommon.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.command.ClientCommandKind;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.command.CommandResultProcessor;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionNoCommit;
import com.landarix.android.appcommon.omnihound.OkHoundService;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.comp.vertical.VerticalFactory;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.landarix.android.logger.search.event.ResponseRenderedEvent;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.ViewType;

import java.util.EnumSet;
import java.util.Set;

/**
 * Takes a CommandResultBundle and figures out whether the conversation should be displayed
 * and whether phrase spotting should start after processing it.
 */
public class MpCommandHandler {

    private static final String LOG_TAG = MpCommandHandler.class.getSimpleName();
    /**
     * The only command kinds for which shouldProcessPriorConversation answers true; every other
     * kind gives false.
     */
    private static final Set<CommandKind> COMMANDS_PROCESS_PRIOR_CONVERSATION = EnumSet.of(
            CommandKind.ClientCommand, CommandKind.ClientMatchCommand);

    /**
     * Starts true and is reset to true by each shouldProcessPriorConversation call. It is set
     * false only by a no-action client command handled while OkHoundService is not foregrounded.
     */
    private boolean startSpottingAfterProcessing = true;

    /**
     * The instance comes from the application graph rather than being built here, so the flag read
     * later belongs to whichever instance the graph hands out.
     */
    public static MpCommandHandler get() {
        return HoundApplication.getGraph().getMpCommandHandler();
    }

    public boolean shouldProcessPriorConversation(final CommandResultBundle commandResultBundle) {
        // The reset happens before the null check, so even a null bundle restores the default of
        // restarting spotting.
        startSpottingAfterProcessing = true;
        if (commandResultBundle == null) {
            return false;
        }
        final CommandKind commandKind = CommandKind.parse(commandResultBundle.getCommandResult());
        return COMMANDS_PROCESS_PRIOR_CONVERSATION.contains(commandKind);
    }

    /**
     * Client commands and client match commands may be handled without displaying the FragmentConversation.
     *
     * @return true if it should display the FragmentConversation
     */
    public boolean shouldDisplayConversation(final CommandResultBundle commandResultBundle,
                                             final SearchOptions searchOptions, final Context context) {
        // Without a bundle there is no command to intercept, so the conversation is shown.
        if (commandResultBundle == null) {
            return true;
        }

        boolean result = true;
        final CommandResultInterface cri = commandResultBundle.getCommandResult();
        final CommandKind commandKind = CommandKind.parse(commandResultBundle.getCommandResult());

        switch (commandKind) {
            case ClientCommand:
                result = keepProcessingClientCommand(commandResultBundle, cri, searchOptions, context);
                break;
            case ClientMatchCommand:
                result = keepProcessingClientMatch(cri, context);
                break;
            // Every kind other than the two client kinds is shown.
            default:
                result = true;
        }

        return result;
    }

    private boolean keepProcessingClientCommand(final CommandResultBundle commandResultBundle,
                                                final CommandResultInterface cri, final SearchOptions searchOptions, Context context) {
        final ClientCommandKind clientCommandKind = ClientCommandKind.parse(cri);

        switch (clientCommandKind) {
            // A wake-up phrase command is never displayed.
            case ClientWakeupPhraseCommand:
                return false;
            case ClientNoActionCommand:
                // When OkHoundService is in the foreground, the no-action command is shown like
                // any other and spotting is left untouched.
                if (OkHoundService.isForegrounded) {
                    return true;
                }

                // Pause phrase spotting explicitly and don't restart it after processing.
                ConfigInterProc.get().setOmniHoundPausedExplicitly(true);
                OmniPrimer.get().safeOkNotifyPhraseSpotting(false);
                // The caller reads this through isStartSpottingAfterProcessing and so does not
                // restart spotting.
                startSpottingAfterProcessing = false;
                return false;
            case ClientSilentAudioCommand:
                // Best-effort attempt to run the vertical code. Do not let a failure here impact the app.
                final ConversationTransactionNoCommit conversationTransaction =
                        new ConversationTransactionNoCommit(searchOptions);
                // The transaction collects the card and the responses produced by the vertical
                // without committing them to the screen.
                final CommandResultProcessor commandResultProcessor = CommandResultProcessor.getInstance();
                final VerticalFactory vf =
                        commandResultProcessor.getVerticalFactoryForResult(cri, ViewType.NATIVE);
                // A missing factory or a throwing vertical only skips this step; the card check
                // below still decides the result.
                if (vf != null) {
                    try {
                        vf.handleConversationTransaction(conversationTransaction,
                                commandResultBundle, searchOptions);
                    } catch (final Exception e) {
                        Log.e(LOG_TAG, "Could not handle ViewType: NATIVE CommandKind:"
                                + cri.getCommandKind());
                    }
                }
                // Only a KeepExistingVerticalPage card keeps the current page. It posts a rendered
                // event with zero duration, runs the card's post-commit action with the
                // transaction's transcription and responses, posts an end-search event so current
                // speech stops, and hides the conversation.
                if (conversationTransaction.getCard() instanceof KeepExistingVerticalPage) {
                    Log.i(LOG_TAG, "Existing vertical houndSearchTaskResult retained on display");
                    EventBus.post(new ResponseRenderedEvent(0L));
                    ((KeepExistingVerticalPage) conversationTransaction.getCard()).postCommitAction(
                            context,
                            null,
                            conversationTransaction.getTranscription(),
                            conversationTransaction.getWrittenResponse(),
                            conversationTransaction.getSpokenResponse(),
                            conversationTransaction.getSpokenResponseLong());
                    // For stopSpeaking of current response
                    EventBus.post(new EndSearchEvent(Logger.HoundEventGroup.StopSearchMethod.result,
                            searchOptions.speakResponse));
                    return false;
                }
                // Any other card, or none, falls back to showing the conversation.
                Log.e(LOG_TAG, "CommandKind:" + cri.getCommandKind()
                        + " doesn't map to a KeepExistingVerticalPage");
                return true;
            default:
                return true;
        }
    }

    /**
     * Maps the command's "Result" extra field onto CustomMatchModel; a null mapping means the
     * conversation is shown. Otherwise the intent broadcast and the JSON broadcast are each sent
     * when their own flag is set, so one, both or neither may go out, and houndShouldProcess
     * decides whether to display.
     */
    private boolean keepProcessingClientMatch(final CommandResultInterface cri, Context context) {
        final Object result = cri.getExtraFields().get("Result");
        final CustomMatchModel customMatchModel = HoundMapper.get().read(result, CustomMatchModel.class);
        if (customMatchModel == null) {
            return true;
        }

        if (customMatchModel.isBroadcastIntent()) {
            // The intent carries the match's intent action and the extras built below.
            final Intent intent = new Intent();
            intent.setAction(customMatchModel.getIntentAction());
            for (final CustomExtraModel extra : customMatchModel.getIntentExtras()) {
                // Each extra needs a type; the value must be exactly the boxed class named by it
                // (a "long" also takes a whole number read as Integer), otherwise that extra is
                // skipped with a log. Type matching ignores case.
                if (TextUtils.isEmpty(extra.getType())) {
                    Log.e(LOG_TAG, "Extra 'type' is missing; skipping over this extra");
                    continue;
                }

                // Example: type "Long" lowercases to "long", so a value 5 read as Integer is
                // stored as the long extra 5L; the same value with type "int" is stored as the int
                // 5.
                switch (extra.getType().toLowerCase()) {
                    case "int":
                        if (extra.getValue() instanceof Integer) {
                            intent.putExtra(extra.getKey(), ((Integer) extra.getValue()).intValue());
                        } else {
                            Log.e(LOG_TAG, "Extra 'value' does not match the specified 'type'");
                        }
                        break;
                    case "long":
                        if (extra.getValue() instanceof Long || extra.getValue() instanceof Integer) {
                            intent.putExtra(extra.getKey(), ((Number) extra.getValue()).longValue());
                        } else {
                            Log.e(LOG_TAG, "Extra 'value' does not match the specified 'type'");
                        }
                        break;
                    case "boolean":
                        if (extra.getValue() instanceof Boolean) {
                            intent.putExtra(extra.getKey(), ((Boolean) extra.getValue()).booleanValue());
                        } else {
                            Log.e(LOG_TAG, "Extra 'value' does not match the specified 'type'");
                        }
                        break;
                    case "string":
                        if (extra.getValue() instanceof String) {
                            intent.putExtra(extra.getKey(), (String) extra.getValue());
                        } else {
                            Log.e(LOG_TAG, "Extra 'value' does not match the specified 'type'");
                        }
                        break;
                    // An unknown type such as "double" is logged and that extra is left out, but
                    // the broadcast still goes out with the other extras.
                    default:
                        Log.e(LOG_TAG, "Unsupported Intent Extra type");
                        break;
                }
            }
            context.sendBroadcast(intent);
            Log.i(LOG_TAG, "Broadcast extra Intent");
        }

        if (customMatchModel.isBroadcastJson()) {
            final Intent intent = new Intent();
            intent.setAction(customMatchModel.getJsonAction());
            // The JSON extra carries the raw Result field serialized again rather than the mapped
            // model, so it keeps fields that CustomMatchModel does not read.
            intent.putExtra(customMatchModel.getJsonExtraKey(),
                    HoundMapper.get().writeValueAsString(result));
            context.sendBroadcast(intent);
            Log.i(LOG_TAG, "Broadcast json Intent");
        }

        return customMatchModel.houndShouldProcess;
    }

    public boolean isStartSpottingAfterProcessing() {
        return startSpottingAfterProcessing;
    }
}
