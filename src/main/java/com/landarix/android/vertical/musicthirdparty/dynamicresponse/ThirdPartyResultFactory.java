/*
 * Maps each ThirdPartyDynamicResponse to a dynamic-response result. CONNECTED yields a success
 * result whose condition holds only when the native JSON parses as a MusicThirdPartyResponse.
 * Every other value falls to the default branch and yields a failed result whose condition always
 * holds. Each result is keyed by an enum JSON value, and both build a ThirdPartyKeepExistingCard
 * from the command kind of the search result.
 */
package com.landarix.android.vertical.musicthirdparty.dynamicresponse;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.musicthirdparty.ThirdPartyKeepExistingCard;
import com.landarix.android.vertical.musicthirdparty.ThirdPartyLog;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.musicthirdparty.MusicThirdPartyResponse;

public class ThirdPartyResultFactory {
    public static DynamicResponseResult getDynamicResponseResult(ThirdPartyDynamicResponse dynamicResponse) {
        DynamicResponseResultAbs dynamicResponseResult;
        switch (dynamicResponse) {
            case CONNECTED:
                // For example CONNECTED produces a success result keyed "ConnectedResult".
                dynamicResponseResult = new ThirdPartySuccessResult(ThirdPartyDynamicResponse.CONNECTED.jsonValue);
                break;
            default:
                // Covers NOT_CONNECTED and any other enum value; the key is always taken from
                // NOT_CONNECTED, so it is "NotConnectedResult" whatever value was passed.
                dynamicResponseResult = new ThirdPartyFailedResult(ThirdPartyDynamicResponse.NOT_CONNECTED.jsonValue);
                break;
        }
        return dynamicResponseResult;
    }

    private static class ThirdPartyFailedResult extends DynamicResponseResultAbs {
        private String LOG_TAG = ThirdPartyLog.logcat().makeLogTag(ThirdPartyFailedResult.class);
        private String dynamicResponseKind;

        ThirdPartyFailedResult(final String dynamicResponseKind) {
            this.dynamicResponseKind = dynamicResponseKind;
        }

        @Override
        public String getDynamicResponseKey() {
            return dynamicResponseKind;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode nativeData) {
            // Always true, so this result matches regardless of the context, config or native
            // data.
            return true;
        }

        @Override
        public VerticalPage createCardFragment(final CommandResultBundleInterface searchResult) throws ParseException {
            // A new card is built on every call, named by the command kind from the search result.
            ThirdPartyKeepExistingCard resultCard = ThirdPartyKeepExistingCard
                    .newInstance(searchResult.getCommandResult().getCommandKind());
            return resultCard;
        }
    }

    private static class ThirdPartySuccessResult extends DynamicResponseResultAbs {
        private static final String MUSIC_PLAYER_RESPONSE_PLAY_NUMBERED_TRACK = "MUSIC_PLAYER_RESPONSE_PLAY_NUMBERED_TRACK";
        private String LOG_TAG = ThirdPartyLog.logcat().makeLogTag(ThirdPartySuccessResult.class);
        private String dynamicResponseKind;

        private boolean shouldSuppressTts;
        private ThirdPartyKeepExistingCard resultCard;

        ThirdPartySuccessResult(final String dynamicResponseKind) {
            this.dynamicResponseKind = dynamicResponseKind;
        }

        @Override
        public String getDynamicResponseKey() {
            return dynamicResponseKind;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode nativeData) {
            boolean conditionMet = true;
            try {
                // Only whether parsing succeeds matters; the parsed object is discarded. A
                // ParseException is logged and turns the condition false, so malformed native data
                // never selects the success result.
                MusicThirdPartyResponse musicThirdPartyResponse = HoundMapper.get().read(nativeData, MusicThirdPartyResponse.class);
            } catch (ParseException e) {
                Log.e(LOG_TAG, e.getMessage());
                conditionMet = false;
            }
            return conditionMet;
        }

        @Override
        public VerticalPage createCardFragment(final CommandResultBundleInterface searchResult) throws ParseException {
            // Reuses the resultCard field when it is set; otherwise a new card is built from the
            // search result's command kind on each call.
            VerticalPage resultCard = this.resultCard == null ? ThirdPartyKeepExistingCard.newInstance(searchResult
                    .getCommandResult()
                    .getCommandKind()) : this.resultCard;
            return resultCard;
        }
    }


    /**
     * Package-private so ThirdPartyHandler can enumerate the values; jsonValue is the key each
     * result reports.
     */
    enum ThirdPartyDynamicResponse {
        CONNECTED("ConnectedResult"),
        NOT_CONNECTED("NotConnectedResult");

        private final String jsonValue;

        ThirdPartyDynamicResponse(final String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }
}
