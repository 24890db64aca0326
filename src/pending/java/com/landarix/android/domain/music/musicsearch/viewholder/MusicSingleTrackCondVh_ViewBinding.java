/*
 * Binds the eight views of a MusicSingleTrackCondVh item: the header, the header image, an
 * overlay, the preview player button and the four lyrics views. The parent constructor runs first,
 * and then each id is looked up in the same source view. unbind nulls all eight fields, then calls
 * the parent's unbind, and may run only once.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public final class MusicSingleTrackCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private MusicSingleTrackCondVh target;

  public MusicSingleTrackCondVh_ViewBinding(MusicSingleTrackCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.music_header, "field 'headerView'", MusicHeaderView.class);
    // In this layout R.id.header_image must be an ArtistImageView, not just an ImageView, or the
    // typed lookup throws IllegalStateException naming 'headerImageView'.
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImageView'", ArtistImageView.class);
    // overlayView and lyricsViewMore are kept as plain Views, so their ids only need to exist.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.prb_preview, "field 'playerButton'", TwoPlayerButton.class);
    target.lyricsContainer = Utils.findRequiredViewAsType(source, R.id.lyrics, "field 'lyricsContainer'", ViewGroup.class);
    // lyricsTitle and lyricsContent are searched from source, not from lyricsContainer, so these
    // ids are resolved against the whole item hierarchy.
    target.lyricsTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'lyricsTitle'", HoundTextView.class);
    target.lyricsContent = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'lyricsContent'", TextView.class);
    target.lyricsViewMore = Utils.findRequiredView(source, R.id.tv_view_more, "field 'lyricsViewMore'");
  }

  @Override
  public void unbind() {
    MusicSingleTrackCondVh target = this.target;
    // Null here means the bindings were already cleared, and the call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.headerImageView = null;
    target.overlayView = null;
    target.playerButton = null;
    target.lyricsContainer = null;
    target.lyricsTitle = null;
    target.lyricsContent = null;
    target.lyricsViewMore = null;

    super.unbind();
  }
}
