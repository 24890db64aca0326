/*
 * Shows one artist as a thumbnail, a name and a birthplace line, inflated from two_music_artist
 * into this relative layout. bind asks MusicUtil for a resized image URL and loads it with Glide,
 * and reset clears the image and the text before reuse.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.R;
import com.landarix.android.appcommon.image.GlideApp;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.core.model.music.HoundArtist;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

public class MusicArtistView extends RelativeLayout {

  ImageView imageView;
  HoundTextView artistName;
  HoundTextView artistLocation;

  public MusicArtistView(Context context) {
    super(context);
    initialize(context);
  }

  public MusicArtistView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public MusicArtistView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  /**
   * Clearing the Glide target cancels a pending load, so an image from an earlier artist cannot
   * appear after reuse. Both texts are emptied as well.
   */
  public void reset() {
    Glide.with(this.getContext()).clear(imageView);
    imageView.setImageDrawable(null);
    artistName.setText("");
    artistLocation.setText("");
  }

  /**
   * When getImageUri gives null, no load starts and the image stays as reset left it, so reset
   * should come before bind on a reused view.
   */
  public void bind(HoundArtist artist) {
    Context context = this.getContext();
    String url = getImageUri(artist);
    if (url != null) {
      // DiskCacheStrategy.DATA keeps the fetched source data on disk. The transparent placeholder
      // shows while the image loads, and the corner radius is two_thumbnail_corner_radius in
      // pixels.
      GlideApp.with(context).load(url)
          .placeholder(android.R.color.transparent)
          .transition(DrawableTransitionOptions.withCrossFade())
          .roundedCornersCenterCrop(
              context.getResources().getDimensionPixelSize(R.dimen.two_thumbnail_corner_radius))
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .into(imageView);
    }
    ViewUtil.setTextViewText(artistName, artist.getArtistName(), View.INVISIBLE);
    ViewUtil.setTextViewText(
        artistLocation,
        getArtistLocation(artist),
        View.INVISIBLE);
  }

  private void initialize(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View inflatedView = inflater.inflate(R.layout.two_music_artist, this);
    this.imageView = inflatedView.findViewById(R.id.artist_image);
    artistName = inflatedView.findViewById(R.id.tv_line_1);
    artistLocation = inflatedView.findViewById(R.id.tv_line_2);
  }

  /**
   * The target width is the music_list_image_width dimension taken as a pixel offset, which drops
   * any fractional pixel.
   */
  private String getImageUri(HoundArtist artist) {
    return MusicUtil.getResizedAPIImageUrl(artist.getArtistImageURL(),
        getResources().getDimensionPixelOffset(R.dimen.music_list_image_width));
  }

  /**
   * A null or empty birthplace gives null rather than the music_from_x format with nothing in it;
   * any other value is inserted into that format.
   */
  private String getArtistLocation(HoundArtist artist) {
    String artistOrigin = artist.getBirthPlace();
    if (TextUtils.isEmpty(artistOrigin)) {
      return null;
    }
    return getContext().getString(R.string.music_from_x, artistOrigin);
  }
}
