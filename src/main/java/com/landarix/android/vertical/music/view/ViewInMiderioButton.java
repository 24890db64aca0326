/*
 * Card whose tap either opens miderioUri through an ACTION_VIEW intent or starts the install flow,
 * depending on an install check made once during construction. initialize inflates the layout and
 * sets the elevation, label, foreground and click listener. setMideRioUri can supply the URI at
 * any time before a tap, because the listener reads the field only when clicked. In the layout
 * editor none of this wiring happens, and the card does nothing when tapped.
 */
package com.landarix.android.vertical.music.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.miderio.android.utils.pkg.Packages;
import com.miderio.android.utils.view.ViewUtil;

/**
 * Card that opens a URI in MideRio when it is installed, or otherwise starts the install flow.
 */
public class ViewInMiderioButton extends CardView {
    private Uri miderioUri;
    /**
     * Set only once, in initialize. Installing MideRio while this view exists does not update it,
     * so later taps still start the install flow.
     */
    private boolean shInstalled;

    public ViewInMiderioButton(final Context context) {
        super(context);
        initialize();
    }

    public ViewInMiderioButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ViewInMiderioButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_music_view_in_miderio_btn, this, true);

        if (isInEditMode()) {
            shInstalled = false;

        } else {
            this.shInstalled = MusicUtil.isMideRioInstalled(getContext());

            ViewCompat.setElevation(this, ViewUtil.convertDpToPixels(getResources(), 1.0F));

            ViewUtil.setTextViewText(ViewInMiderioButton.this,
                    R.id.btn_open_in_miderio_text,
                    getResources().getString(R.string.v_music_view_in_miderio));

            // Uses the drawable that ViewUtil resolves for the selectable-item attribute as the
            // card's foreground.
            setForeground(ViewUtil.getAttrSelectableItemBackground(getContext()));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Both the flag and miderioUri are read at tap time, not when the listener is
                    // created.
                    if (shInstalled) {
                        openUriInMideRio();

                    } else {
                        MusicUtil.launchInstallMideRio(getContext());
                    }
                }
            });
        }
    }

    private void openUriInMideRio() {
        Intent openInMiderioIntent = new Intent(Intent.ACTION_VIEW, miderioUri);
        // Does nothing when no activity resolves the intent, including when miderioUri was
        // never set.
        if (Packages.isIntentAvailable(getContext(), openInMiderioIntent)) {
            getContext().startActivity(openInMiderioIntent);
        }
    }

    /**
     * @param miderioUri The URI to open in MideRio
     */
    public void setMideRioUri(final Uri miderioUri) {
        // Only stores the URI; nothing is opened until the next tap.
        this.miderioUri = miderioUri;
    }
}
