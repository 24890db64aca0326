/*
 * Stores the ResponsePage string properties in the wrapped fragment's arguments bundle, creating
 * that bundle on the first non-null write, so the values travel with the fragment's arguments. The
 * showcase flag is different: it is held in a plain field and is not written to the bundle. Each
 * change to that flag is forwarded to the TranscriptionPullHandler if one has been set.
 */
package com.landarix.android.vertical.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.landarix.android.vertical.common.resp.TranscriptionPullHandler;

/**
 * Implements the {@link ResponsePage} methods by storing the properties in the fragments
 * bundle.
 * <p/>
 * Current implementation assumes the delegated instance is a subclass of {@link Fragment}.
 */
class ResponsePageDelegate implements ResponsePage {

    /**
     * Each property has its own bundle key, so setting one value never overwrites another.
     */
    private static final String EXTRA_TRANSCRIPTION = "response_vertical_card_transcription";
    private static final String EXTRA_FIXED_TRANSCRIPTION = "response_vertical_card_fixed_transcription";
    private static final String EXTRA_WRITTEN_RESPONSE = "response_vertical_card_written_response";
    private static final String EXTRA_USER_VISIBLE_MODE = "response_vertical_card_user_visible_mode";

    private final Fragment fragment;
    /**
     * Null until setPullHandler is called. Showcase changes made before then are only stored in
     * the field.
     */
    private TranscriptionPullHandler pullHandler;
    private boolean showcaseTranscription;

    /**
     * Creates a new ResponsePageDelegate which stores the response page properties in the given page subclass's
     * fragment's arguments bundle, so the page doesn't have to save these values itself.
     */
    public ResponsePageDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPullHandler(TranscriptionPullHandler pullHandler) {
        this.pullHandler = pullHandler;
    }

    /**
     * Null values are ignored rather than stored, so a null write leaves any earlier value in
     * place. For example, setTranscription("a") followed by setTranscription(null) still reads
     * back "a".
     */
    private void setValue(String key, String value) {
        if (value == null) {
            return;
        }
        // The arguments bundle is created lazily, on the first value actually written.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        fragment.getArguments().putString(key, value);
    }

    private String getString(String key) {
        // Returns null both when no bundle exists yet and when the key was never written.
        return fragment.getArguments() != null ? fragment.getArguments().getString(key) : null;
    }

    @Override
    public void setWrittenResponse(String writtenResponse) {
        setValue(EXTRA_WRITTEN_RESPONSE, writtenResponse);
    }

    @Override
    public String getWrittenResponse() {
        return getString(EXTRA_WRITTEN_RESPONSE);
    }

    @Override
    public void setUserVisibleMode(String userVisibleMode) {
        setValue(EXTRA_USER_VISIBLE_MODE, userVisibleMode);
    }

    @Override
    public String getUserVisibleMode() {
        return getString(EXTRA_USER_VISIBLE_MODE);
    }

    @Override
    public void setTranscription(String transcription) {
        setValue(EXTRA_TRANSCRIPTION, transcription);
    }

    @Override
    public String getTranscription() {
        return getString(EXTRA_TRANSCRIPTION);
    }

    @Override
    public void setFixedTranscription(String transcription) {
        setValue(EXTRA_FIXED_TRANSCRIPTION, transcription);
    }

    @Override
    public String getFixedTranscription() {
        return getString(EXTRA_FIXED_TRANSCRIPTION);
    }

    @Override
    public void setShowcaseTranscription(boolean showcaseTranscription) {
        // The flag is stored first, so showcaseTranscription() reflects it even when no handler is
        // attached.
        this.showcaseTranscription = showcaseTranscription;
        if (pullHandler != null) {
            pullHandler.setShowcaseTranscription(showcaseTranscription);
        }
    }

    @Override
    public boolean showcaseTranscription() {
        return showcaseTranscription;
    }
}
