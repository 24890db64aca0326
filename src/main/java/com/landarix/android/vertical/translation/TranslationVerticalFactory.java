/*
 * Builds translation cards for results whose command kind is "TranslateCommand". The sub-command
 * kind string is mapped to a TranslateCommandKind. A SPEAK result has its spoken responses cleared
 * from the conversation transaction, and every result becomes a TranslationCard from the
 * Translation parsed out of its native data. An unknown sub-kind, or a parse failure, is reported
 * as VerticalException.
 */
package com.landarix.android.vertical.translation;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.CommandResultNative;
import com.landarix.core.model.translation.Translation;

public class TranslationVerticalFactory extends VerticalFactoryCommandKind {

    public static final String COMMAND_KIND = "TranslateCommand";

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        // Prepares the mapper's reader for Translation ahead of time, so the first read in
        // createCardFragment does less work.
        HoundMapper.get().readerWarmUp(Translation.class);
    }

    /**
     * An unknown or null sub-kind parses to null, so it counts as not final.
     */
    private boolean isFinalTranslationCommand(CommandResultInterface result) {
        TranslateCommandKind kind = TranslateCommandKind.parse(result.getSubCommandKind());
        return kind == TranslateCommandKind.SPEAK;
    }

    @Override
    public void handleConversationTransaction(ConversationTransaction transaction, CommandResultBundleInterface bundle, SearchOptions searchOptions) throws VerticalException {
        super.handleConversationTransaction(transaction, bundle, searchOptions);

        // The final translation command speaks only the translation itself,
        // so the spoken response is dropped
        if(isFinalTranslationCommand(bundle.getCommandResult())) {
            // Both the short and the long spoken forms are cleared, so neither one is spoken.
            transaction.setSpokenResponse(null);
            transaction.setSpokenResponseLong(null);
        }
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultNative commandResult) throws VerticalException {
        try {
            String subCommandKindStr = commandResult.getSubCommandKind();
            TranslateCommandKind tck = TranslateCommandKind.parse(subCommandKindStr);
            if (tck == null) {
                throw new VerticalException("Unknown subcommandkind : " + subCommandKindStr);
            }

            // The result's spoken response becomes the card's fallback, which is spoken when TTS
            // cannot speak the destination language.
            return TranslationCard.newInstance(tck,
                    HoundMapper.get().read(getNativeDataSafe(commandResult), Translation.class),
                    commandResult.getSpokenResponse());

        } catch (ParseException e) {
           throw new VerticalException("Missing attribute or value", e);
        }
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }

    /**
     * Maps each sub-command kind string from results to a constant. SPEAK is the only kind for
     * which the card speaks and this factory clears spoken responses.
     */
    public enum TranslateCommandKind {
        SPECIFY_SOURCE("TranslateSpecifySourcePhraseCommand"),
        SPECIFY_DESTINATION("TranslateSpecifyDestinationLanguageCommand"),
        NOT_UNDERSTOOD("TranslateNotUnderstoodCommand"),
        SPEAK("TranslateGetTranslationCommand");

        private final String jsonValue;

        TranslateCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }

        /**
         * Linear scan with exact, case-sensitive matching; a null or unmatched value returns null
         * instead of throwing.
         */
        public static TranslateCommandKind parse(String value){
            for (TranslateCommandKind tck : TranslateCommandKind.values()) {
                if (tck.getJsonValue().equals(value)) {
                    return tck;
                }
            }
            return null;
        }

        public static String getCommandKind() {
            return "TranslateCommandKind";
        }
    }

}
