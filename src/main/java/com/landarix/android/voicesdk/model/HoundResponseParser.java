/*
 * Turns a voice search response body into a HoundResponse. Both parse overloads read the text into
 * a JSONObject with the shared Jackson ObjectMapper and hand it to parseJson. parseJson rejects
 * any format or version other than the constants below and copies the top-level fields. It then
 * builds the Disambiguation and the CommandResult list, and copies each choice's transcription
 * onto the result at the same index.
 */
package com.landarix.android.voicesdk.model;

import com.landarix.android.voicesdk.json.JsonParserUtil;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HoundResponseParser {

    private static final String FORMAT = "MideRioVoiceSearchResult";
    private static final String FORMAT_VERSION = "1.0";

    /**
     * Jackson's IOException is rethrown as a JSONException carrying only its message, so callers
     * handle one exception type for both read errors and content errors.
     */
    public HoundResponse parse(Reader reader) throws JSONException {
        try {
            JSONObject jsonRoot = JsonParserUtil.getObjectMapper().readValue(reader, JSONObject.class);
            return parseJson(jsonRoot);
        } catch (IOException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public HoundResponse parse(String body) throws JSONException {
        try {
            JSONObject jsonRoot = JsonParserUtil.getObjectMapper().readValue(body, JSONObject.class);
            return parseJson(jsonRoot);
        } catch (IOException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public HoundResponse parseJson(JSONObject jsonRoot) throws JSONException {

        HoundResponse result = new HoundResponse();

        // Format and FormatVersion are required, because getString throws when either is missing,
        // and both must equal the constants exactly.
        String format = jsonRoot.getString("Format");
        String formatVersion = jsonRoot.getString("FormatVersion");
        if (!FORMAT.equals(format)) {
            throw new JSONException("The JSON format must be " + FORMAT);
        }
        if (!FORMAT_VERSION.equals(formatVersion)) {
            throw new JSONException("The JSON format version must be " + FORMAT_VERSION);
        }

        result.setStatus(jsonRoot.getString("Status"));
        // A response without SpeechStatus counts as valid voice. When absent, ConfidenceString and
        // both server IDs become null and NumToReturn becomes 0.
        result.setSpeechStatus(jsonRoot.optString("SpeechStatus", SpeechStatus.VALID_VOICE));
        result.setFormat(format);
        result.setFormatVersion(formatVersion);
        result.setConfidenceString(jsonRoot.optString("ConfidenceString", null));
        result.setServerId(jsonRoot.optString("ServerId", null));
        result.setServerGeneratedId(jsonRoot.optString("ServerGeneratedId", null));
        result.setNumToReturn(jsonRoot.optInt("NumToReturn"));

        JSONObject jsonDisam = jsonRoot.optJSONObject("Disambiguation");

        if (jsonDisam != null) {
            Disambiguation disam = new Disambiguation();
            disam.setNumToShow(jsonDisam.optInt("NumToShow"));

            JSONArray jsonAr = jsonDisam.optJSONArray("ChoiceData");
            // ChoiceData is set to an empty list even when the array is absent, so getChoiceData
            // is non-null whenever a Disambiguation exists.
            disam.setChoiceData(new ArrayList<ChoiceData>());
            if (jsonAr != null) {
                for (int i = 0; i < jsonAr.length(); i++) {
                    JSONObject jsonObj = jsonAr.getJSONObject(i);
                    ChoiceData choiceData = new ChoiceData();
                    choiceData.setTranscription(jsonObj.optString("Transcription", null));
                    choiceData.setConfidenceScore(jsonObj.optLong("ConfidenceScore"));
                    choiceData.setWeight(jsonObj.optInt("Weight"));
                    disam.getChoiceData().add(choiceData);
                }
            }

            result.setDisambiguation(disam);

        }

        JSONArray jsonResults = jsonRoot.optJSONArray("AllResults");

        // The results are set to a fresh list before filling, so an absent AllResults array yields
        // an empty list rather than null.
        result.setResults(new ArrayList<CommandResult>());
        if (jsonResults != null) {
            for (int i = 0; i < jsonResults.length(); i++) {
                JSONObject jsonObj = jsonResults.getJSONObject(i);
                CommandResult baseResult = CommandResult.parseJson(jsonObj);
                result.getResults().add(baseResult);
            }
        }

        // Results and choices pair by index, so a non-empty result list requires a Disambiguation
        // with exactly as many choices; for example, 3 results against 2 choices throws. With no
        // results the check is skipped and any Disambiguation is accepted.
        if (result.getResults().size() > 0) {
            if (result.getDisambiguation() == null ||
                    result.getResults().size() != result.getDisambiguation().getChoiceData().size())
                throw new JSONException("The Disambiguation array is not matching AllResults array size");

            for (int i = 0; i < result.getResults().size(); i++) {
                CommandResult commandResult = result.getResults().get(i);
                ChoiceData choiceData = result.getDisambiguation().getChoiceData().get(i);
                // Result i takes the transcription of choice i, which is null when that choice had
                // no Transcription.
                commandResult.setTranscription(choiceData.getTranscription());
            }
        }

        return result;
    }
}
