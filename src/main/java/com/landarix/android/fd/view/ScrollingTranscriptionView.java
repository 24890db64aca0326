/*
 * Subclasses the app's transcription view under this package without adding behaviour; its
 * constructors only forward to the parent's.
 */
package com.landarix.android.fd.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The live transcription line of the SDK's search screen; the same view as the app's.
 */
public class ScrollingTranscriptionView extends com.landarix.android.appcommon.view.ScrollingTranscriptionView {

    public ScrollingTranscriptionView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor for views declared in XML.
     */
    public ScrollingTranscriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingTranscriptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
