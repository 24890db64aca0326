/*
 * Assigns the search screen's background, voice panel, transcription and abort views to the
 * fragment from the given root, with no click handling. Each lookup is required, and most are
 * typed, so a missing id or an incompatible widget class fails in the constructor instead of
 * later. unbind nulls the same fields and throws if it has already run.
 */
package com.landarix.android.two.searchui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.searchui.view.PulsingVoiceView;

public class TwoSearchFragment_ViewBinding implements Unbinder {
    private TwoSearchFragment target;

    public TwoSearchFragment_ViewBinding(TwoSearchFragment target, View source) {
        this.target = target;

        // An untyped lookup, so any view class under this id is accepted.
        target.background = Utils.findRequiredView(source, R.id.search_background, "field 'background'");
        target.backgroundShadow = Utils.findRequiredView(source, R.id.background_shadow, "field 'backgroundShadow'");
        // The view under search_panel must be a PulsingVoiceView, which binds its own children
        // through its own binding class.
        target.pulsingVoiceView = Utils.findRequiredViewAsType(source, R.id.search_panel, "field 'pulsingVoiceView'", PulsingVoiceView.class);
        // Typed as ViewAnimator, so the layout may use any of its subclasses here; TextSwitcher on
        // the next line is itself one.
        target.transcriptionViewSwitcher = Utils.findRequiredViewAsType(source, R.id.transcription_view_switcher, "field 'transcriptionViewSwitcher'", ViewAnimator.class);
        target.transcriptionTextSwitcher = Utils.findRequiredViewAsType(source, R.id.transcription_text_switcher, "field 'transcriptionTextSwitcher'", TextSwitcher.class);
        target.transcriptionStatus = Utils.findRequiredViewAsType(source, R.id.transcription_status, "field 'transcriptionStatus'", TextView.class);
        target.abortButton = Utils.findRequiredViewAsType(source, R.id.search_abort_button, "field 'abortButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        TwoSearchFragment target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.background = null;
        target.backgroundShadow = null;
        target.pulsingVoiceView = null;
        target.transcriptionViewSwitcher = null;
        target.transcriptionTextSwitcher = null;
        target.transcriptionStatus = null;
        target.abortButton = null;
    }
}
