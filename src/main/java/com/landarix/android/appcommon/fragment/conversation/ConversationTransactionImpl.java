/*
 * Collects the parts of one conversation response, such as transcription, spoken and written text,
 * a card, hints, animations and audio. Chaining setters each assign one field and return the same
 * object. commit passes the filled object once to the owning FragmentConversation. For saving,
 * toParcelable wraps it through HoundParcels. The constructor taking a
 * ConversationTransactionParcelable unwraps such a copy and moves its fields onto a new instance
 * bound to a live conversation, since the parcel reader builds instances with no context.
 */
package com.landarix.android.appcommon.fragment.conversation;

import android.os.SystemClock;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.sdk.CommandHints;

public class ConversationTransactionImpl implements ConversationTransaction {

    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = Logging.makeLogTag(ConversationTransactionImpl.class);

    private final FragmentConversation conversationContext; //CAUTION: this is a reference to outside, may or may not be serializable

    /**
     * Set only after commitConversationTransaction returns; if that call throws, the transaction
     * stays uncommitted and may be committed again.
     */
    private boolean committed = false;

    /**
     * Uptime at construction; the debug timing in commit measures from here and moves it forward
     * at each checkpoint.
     */
    public long startTime = SystemClock.uptimeMillis();

    public String transcription;
    public String spokenResponse;
    public String spokenResponseLong;
    public String writtenResponse;
    public String userVisibleMode;
    public VerticalPage card;
    public JsonNode conversationState;
    public boolean autoListen;
    public CommandHints hints;
    public Integer enterAnimation;
    public Integer exitAnimation;
    public String fixedTranscription;

    public SearchOptions searchOptions;

    public String responseAudioEncoding; //could be null
    public String responseAudioBytes; //could be null

    // no conversation context; used by the parcel reader and subclasses that never commit
    ConversationTransactionImpl() {
        conversationContext = null;
    }

    ConversationTransactionImpl(FragmentConversation conversationContext) {
        this.conversationContext = conversationContext;
    }

    ConversationTransactionImpl(FragmentConversation fragmentConversationVoiceSearch, ConversationTransactionParcelable sct) {
        this.conversationContext = fragmentConversationVoiceSearch;

        // Every response field is copied except startTime and committed, so the new instance times
        // from its own construction and starts uncommitted.
        final ConversationTransactionImpl cti = HoundParcels.unwrap(sct.getRawParcelable());

        transcription = cti.transcription;
        fixedTranscription = cti.fixedTranscription;
        spokenResponse = cti.spokenResponse;
        spokenResponseLong = cti.spokenResponseLong;
        writtenResponse = cti.writtenResponse;
        userVisibleMode = cti.userVisibleMode;
        card = cti.card;
        conversationState = cti.conversationState;
        hints = cti.hints;
        enterAnimation = cti.enterAnimation;
        exitAnimation = cti.exitAnimation;
        autoListen = cti.autoListen;
        searchOptions = cti.searchOptions;
        responseAudioBytes = cti.responseAudioBytes;
        responseAudioEncoding = cti.responseAudioEncoding;
    }

    @Override
    public ConversationTransaction setTranscription(String val) {
        transcription = val;
        return this;
    }

    @Override
    public ConversationTransaction setFixedTranscription(String fixedTranscription) {
        this.fixedTranscription = fixedTranscription;
        return this;
    }

    @Override
    public ConversationTransaction setSpokenResponseLong(String val) {
        spokenResponseLong = val;
        return this;
    }

    @Override
    public ConversationTransaction setSpokenResponse(String val) {
        spokenResponse = val;
        return this;
    }

    @Override
    public ConversationTransaction setWrittenResponse(String val) {
        writtenResponse = val;
        return this;
    }

    @Override
    public ConversationTransaction setUserVisibleMode(String val) {
        userVisibleMode = val;
        return this;
    }

    @Override
    public ConversationTransactionImpl setEnterAnimation(Integer val) {
        enterAnimation = val;
        return this;
    }

    @Override
    public ConversationTransactionImpl setExitAnimation(Integer val) {
        exitAnimation = val;
        return this;
    }

    @Override
    public ConversationTransaction setCard(VerticalPage val) {
        card = val;
        return this;
    }

    @Override
    public ConversationTransaction setConversationState(JsonNode val) {
        conversationState = val;
        return this;
    }

    @Override
    public ConversationTransaction setAutoListen(boolean val) {
        autoListen = val;
        return this;
    }

    @Override
    public ConversationTransaction setHints(CommandHints hints) {
        this.hints = hints;
        return this;
    }

    @Override
    public ConversationTransaction setResponseAudioBytes(String val) {
        responseAudioBytes = val;
        return this;
    }

    @Override
    public ConversationTransaction setResponseAudioEncoding(String val) {
        responseAudioEncoding = val;
        return this;
    }

    @Override
    public void commit() {

        // A second commit fails before any logging or delivery, so after a successful commit the
        // context never receives this transaction again.
        if (committed) {
            throw new IllegalStateException("You may only commit a transaction once");
        }

        if (card != null) {
            if (LOG_DEBUG) Log.d(LOG_TAG, String.format("commit card=%s", card.getClass().getSimpleName()));
        }

        // When LOG_DEBUG is enabled, each timing block logs the milliseconds since startTime and
        // then resets startTime, so the second figure covers only the context call.
        if (LOG_DEBUG) {
            final long endTime = SystemClock.uptimeMillis();
            final long delta = endTime - startTime;
            Log.d(LOG_TAG, "ConversationTransactionImpl.commit 1 " + delta);
            startTime = endTime;
        }

        conversationContext.commitConversationTransaction(this);

        committed = true;

        if (LOG_DEBUG) {
            final long endTime = SystemClock.uptimeMillis();
            final long delta = endTime - startTime;
            Log.d(LOG_TAG, "ConversationTransactionImpl.commit 2 " + delta);
            startTime = endTime;
        }

    }

    @Override
    public ConversationTransactionParcelable toParcelable() {
        // The wrapped form carries this object's response fields but not its conversation context,
        // which the parcel writer does not include.
        return new ConversationTransactionParcelable(HoundParcels.wrap(this));
    }
}
