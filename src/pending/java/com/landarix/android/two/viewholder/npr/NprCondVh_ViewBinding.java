/*
 * Assigns the six views NprCondVh uses, looking each one up by id in source after the parent
 * binding has run. unbind clears the target reference and every one of those fields, then calls
 * the parent's unbind. The binding keeps its target only until unbind.
 */
package com.landarix.android.two.viewholder.npr;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.view.TwoPlayerButton;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class NprCondVh_ViewBinding extends ResponseVh_ViewBinding {
    private NprCondVh target;

    @UiThread
    public NprCondVh_ViewBinding(NprCondVh target, View source) {
        super(target, source);

        this.target = target;

        target.headerView = Utils.findRequiredViewAsType(source, R.id.music_header, "field 'headerView'", MusicHeaderView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.npr_image, "field 'imageView'", ImageView.class);
        // A plain lookup with no type check is used here, because the overlay field is declared as
        // a View.
        target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", ViewGroup.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.preview_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.playerButton = Utils.findRequiredViewAsType(source, R.id.prb_preview, "field 'playerButton'", TwoPlayerButton.class);
    }

    @Override
    public void unbind() {
        NprCondVh target = this.target;
        // The first unbind sets target to null, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.imageView = null;
        target.overlayView = null;
        target.playerContainer = null;
        target.progressBar = null;
        target.playerButton = null;

        // The child fields are cleared before the parent unbinds, the reverse of the constructor,
        // which binds the parent first.
        super.unbind();
    }
}
