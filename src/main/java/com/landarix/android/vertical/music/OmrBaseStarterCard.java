/*
 * Base for the cards that follow a music search: each subclass launches OmrActivity from a button
 * and supplies its OmrResponses templates, and this class turns the returned result into the next
 * card. onActivityResult unwraps the result, or uses null on cancel, and posts handleResult.
 * handleResult picks the cancel, error, out-of-scope, no-match, single-track or track-list card
 * and commits one conversation transaction carrying that card, its response and this card's
 * transcriptions.
 */
package com.landarix.android.vertical.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.music.task.MusicSearchResult;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.OmrResponses;
import com.landarix.core.model.sdk.DynamicResponse;

import java.util.Arrays;
import java.util.List;

public abstract class OmrBaseStarterCard extends ResponseVerticalPage {


    protected abstract OmrResponses getResponses();

    /**
     * Decision order: a null result means cancel, and a result without a response means error. A
     * content type other than null, "omr" or "sing" means out of scope; after that, the track
     * count picks the card. Example: a "sing" result with three tracks fills the high-confidence
     * template from the first track and shows all three in a list.
     */
    private void handleResult(MusicSearchResult result) {
        OmrResponses responses = getResponses();
        // Packs this card's content type and sub-content type; only the single-track and list
        // cards receive it.
        PackedCommandKind packedCommandKind = PackedCommandKind.compact(getContentType(), getSubContentType());
        if (result != null) {
            if (result.getResponse() != null) {
                String resultDomain = result.getResponse().getContentType();
                result.getResponse().getConfidence();
                List<HoundTrack> tracks = result.getResponse().getTracks();
                List<String> validSearches = Arrays.asList("omr", "sing");
                // A missing content type counts as in scope.
                if (resultDomain == null || validSearches.contains(resultDomain)) {
                    if (tracks.size() == 0) {
                        // no match
                        ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
                        VerticalUtils.populateConversationTransaction(transaction, responses.getNoMatch());
                        transaction.setCard(OmrNoMatchCard.newInstance(responses));
                        transaction.setTranscription(getTranscription());
                        transaction.setFixedTranscription(getFixedTranscription());
                        transaction.commit();
                    } else if (tracks.size() == 1) {
                        // we found just 1 good result
                        HoundTrack result1 = tracks.get(0);
                        // The single-track template's placeholders are filled from the only track.
                        DynamicResponse response = formatTrackResponse(responses.getSingleTrackWithArtist(), result1);
                        ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
                        VerticalUtils.populateConversationTransaction(transaction, response);
                        transaction.setCard(DisplayTrackCard.newInstance(result1, packedCommandKind));
                        transaction.setTranscription(getTranscription());
                        transaction.setFixedTranscription(getFixedTranscription());
                        transaction.commit();
                    } else {
                        DynamicResponse response;
                        HoundTrack result1 = tracks.get(0);
                        // Only the first track fills the template, even though the list card gets
                        // every track.
                        response = formatTrackResponse(responses.getMultipleTrackWithArtistHighConfidence(), result1);
                        // A missing multi-track template falls back to the no-match card when a
                        // no-match template exists, and to the error card when neither exists.
                        if (response == null && responses.getNoMatch() != null) {
                            // show no match
                            ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
                            VerticalUtils.populateConversationTransaction(transaction, responses.getNoMatch());
                            transaction.setCard(OmrNoMatchCard.newInstance(responses));
                            transaction.setTranscription(getTranscription());
                            transaction.setFixedTranscription(getFixedTranscription());
                            transaction.commit();
                        } else if (response == null) {
                            // error
                            showErrorResult(responses);
                        } else {
                            // show the list
                            ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
                            VerticalUtils.populateConversationTransaction(transaction, response);
                            transaction.setCard(DisplayListCard.newInstance(tracks, packedCommandKind));
                            transaction.setTranscription(getTranscription());
                            transaction.setFixedTranscription(getFixedTranscription());
                            transaction.commit();
                        }
                    }
                } else {
                    // out of scope result
                    ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
                    VerticalUtils.populateConversationTransaction(transaction, responses.getOutOfScopeResult());
                    transaction.setCard(OmrOutOfScopeCard.newInstance(getResponses()));
                    transaction.setTranscription(getTranscription());
                    transaction.setFixedTranscription(getFixedTranscription());
                    transaction.commit();
                }
            } else {
                // something went wrong - no result from search
                showErrorResult(responses);
            }
        } else {
            // search was canceled
            ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
            VerticalUtils.populateConversationTransaction(transaction, responses.getCancelSearch());
            transaction.setCard(OmrCancelCard.newInstance(getResponses()));
            transaction.setTranscription(getTranscription());
            transaction.setFixedTranscription(getFixedTranscription());
            // Set after populateConversationTransaction so any spoken text it took from the cancel
            // template is cleared, leaving the cancel silent while the written text stays.
            transaction.setSpokenResponse(null);
            transaction.setSpokenResponseLong(null);
            transaction.commit();
        }
    }

    /**
     * Builds the reply from the cancel template without spoken text, then uses the single error
     * string for both the written and the spoken reply.
     */
    private void showErrorResult(OmrResponses responses) {
        ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
        VerticalUtils.populateConversationTransactionNoSpoken(transaction, responses.getCancelSearch());
        transaction.setWrittenResponse(getString(R.string.v_music_written_error));
        transaction.setSpokenResponse(getString(R.string.v_music_written_error));
        transaction.setCard(OmrErrorCard.newInstance(getResponses()));
        transaction.setTranscription(getTranscription());
        transaction.setFixedTranscription(getFixedTranscription());
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes pass through untouched, and result codes other than OK
        // and CANCELED are ignored.
        if (requestCode == OmrActivity.REQUEST_CODE) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    // In OmrActivity, RESULT_OK is set only in onTaskComplete together with data
                    // holding EXTRA_RESULT, so the extra is present here.
                    final MusicSearchResult result = (MusicSearchResult)
                            HoundParcels.unwrap(data.getParcelableExtra(OmrActivity.EXTRA_RESULT));

                    // handle the result on a later message loop pass
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            handleResult(result);
                        }
                    });

                    break;
                case Activity.RESULT_CANCELED:
                    // handle the cancellation on a later message loop pass
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            handleResult(null);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * A null template returns null, which the multi-track branch reads as a missing template.
     * Otherwise, result_title, result_artist and result_album are filled from the track, each call
     * working on the previous output; for example, result_title becomes the track name.
     */
    private DynamicResponse formatTrackResponse(DynamicResponse response, HoundTrack track) {
        if (response == null) return null;
        DynamicResponse formattedResponse = VerticalUtils.formatResponse(response, "result_title", track.getTrackName());
        formattedResponse = VerticalUtils.formatResponse(formattedResponse, "result_artist", track.getArtistName());
        formattedResponse = VerticalUtils.formatResponse(formattedResponse, "result_album", track.getAlbumName());
        return formattedResponse;
    }

}
