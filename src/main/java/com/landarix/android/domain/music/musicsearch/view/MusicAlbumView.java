/*
 * Shows one album as an image plus its name and year, inflated from two_music_album into this
 * frame. Callers bind an album, and reset clears the image before the view is reused for another
 * album.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.R;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.core.model.music.HoundAlbum;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

public class MusicAlbumView extends FrameLayout {

  ImageView albumImage;
  HoundTextView albumName;
  HoundTextView albumYear;

  public MusicAlbumView(Context context) {
    super(context);
    initialize(context);
  }

  public MusicAlbumView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public MusicAlbumView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  /**
   * Clearing the Glide target cancels any load still in flight, so a late image from an earlier
   * bind cannot land after reuse. The text fields are left as they are, since bind overwrites
   * them.
   */
  public void reset() {
    Glide.with(this.getContext()).clear(albumImage);
    albumImage.setImageDrawable(null);
  }

  /**
   * The image loads asynchronously with a cross-fade. The year string is derived by MusicUtil from
   * the album date, and both text fields pass View.INVISIBLE to ViewUtil as their visibility
   * argument.
   */
  public void bind(HoundAlbum album) {
    Glide.with(this.getContext()).load(album.getAlbumImageURL())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(albumImage);
    ViewUtil.setTextViewText(albumName, album.getAlbumName(), View.INVISIBLE);
    ViewUtil.setTextViewText(
        albumYear,
        MusicUtil.getYearStringFromMusicDate(album.getAlbumDate()),
        View.INVISIBLE);
  }

  /**
   * Attaches the inflated layout to this view and caches its three children. Every constructor
   * calls this, so the fields are set before any bind or reset.
   */
  private void initialize(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View v = inflater.inflate(R.layout.two_music_album, this);
    albumImage = v.findViewById(R.id.album_image);
    albumName = v.findViewById(R.id.tv_album_name);
    albumYear = v.findViewById(R.id.tv_album_year);
  }
}
