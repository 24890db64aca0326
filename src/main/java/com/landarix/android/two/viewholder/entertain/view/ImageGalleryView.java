/*
 * Shows a list of Image entries as a horizontally scrolling grid of thumbnails, one or two rows
 * high, and opens a detail gallery page when one is tapped. bind wraps each Image in an
 * ImageHolder holding its small, medium and large sources, then sets up the adapter, a grid layout
 * manager, spacing decoration and the grid height. reset undoes all of these and must run before
 * another bind, since bind adds a new decoration each time. The adapter holds the same list that
 * bind built, so its reset empties that list.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailedImageGalleryPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.vertical.web.util.SpacingItemDecoration;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.SrcImage;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryView extends LinearLayout {
	/**
	 * Up to MAX_IMAGES_PER_ROW images fit in one row; any more use MAX_ROWS rows.
	 */
	private static final int MIN_ROWS = 1;
	private static final int MAX_ROWS = 2;
	private static final int MAX_IMAGES_PER_ROW = 3;

	private ImageGridAdapter adapter;
	private SpacingItemDecoration itemDecoration;

	RecyclerView recyclerView;

	public ImageGalleryView(Context context) {
		super(context);
		initialize();
	}

	public ImageGalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ImageGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize();
	}

	private void initialize() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View root = inflater.inflate(R.layout.two_ent_person_images, this);
		recyclerView = (RecyclerView) root.findViewById(R.id.image_grid_horizontal);
		setOrientation(VERTICAL);
	}

	public void reset() {
		if (adapter != null) {
			adapter.reset();
			adapter = null;
		}
		if (itemDecoration != null) {
			recyclerView.removeItemDecoration(itemDecoration);
			itemDecoration = null;
		}
		// Clearing the layout manager lets the next bind set one with a new row count.
		recyclerView.setLayoutManager(null);
	}

	public void bind(List<Image> images, ResultIdentity identity) {
		List<ImageHolder> models = new ArrayList<>();
		for (Image image: images){
			models.add(new ImageHolder(image));
		}
		int spacing = getResources().getDimensionPixelSize(R.dimen.v_entertainment_videos_divider_width);
		int itemSize = getResources().getDimensionPixelSize(R.dimen.v_entertainment_images_grid_image_size);

		// Example: 3 images give 1 row, and 4 give 2 rows. With a 100 px item size and 8 px
		// spacing, 2 rows give a height of 2 * 100 + 8 = 208 px, with the spacing added only once.
		final int maxRows = models.size() <= MAX_IMAGES_PER_ROW ? MIN_ROWS : MAX_ROWS;
		adapter = new ImageGridAdapter(getContext(), models, identity);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), maxRows, GridLayoutManager.HORIZONTAL, false));
		itemDecoration = new SpacingItemDecoration(spacing, maxRows, models.size());
		recyclerView.addItemDecoration(itemDecoration);
		ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
		params.height = (maxRows * itemSize) + spacing;
		recyclerView.setLayoutParams(params);

		// An empty list still sets up the grid, but the whole view is hidden.
		setVisibility(models.size() == 0 ? GONE : VISIBLE);
	}

	public static class ImageHolder {
		/**
		 * Thumbnail images to be displayed for each item.
		 */
		List<SrcImage> images;

		/**
		 * The no-argument constructor leaves images null. The parcel reader creates holders with
		 * it and fills images afterwards.
		 */
		ImageHolder() {
		}

		public ImageHolder(Image subjectImage) {
			// A null Image leaves images null rather than an empty list.
			if (subjectImage == null){
				return;
			}

			// add images to images
			images = new ArrayList<>();
			// Sources are kept in small, medium, large order with nulls skipped, so the same index
			// can mean a different size in different holders.
			if (subjectImage.getSmallImage() != null){
				images.add(subjectImage.getSmallImage());
			}
			if (subjectImage.getMediumImage() != null){
				images.add(subjectImage.getMediumImage());
			}
			if (subjectImage.getLargeImage() != null){
				images.add(subjectImage.getLargeImage());
			}
		}

		public List<SrcImage> getImages() {
			return images;
		}
	}

	private class ImageGridAdapter extends RecyclerView.Adapter {
		private final Context ctx;
		private final List<ImageHolder> imageModels;
		private final ResultIdentity identity;

		public ImageGridAdapter(Context ctx, List<ImageHolder> imageModels, ResultIdentity identity) {
			this.ctx = ctx;
			this.imageModels = imageModels;
			this.identity = identity;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ImageViewHolder(LayoutInflater.from(ctx).inflate(R.layout.v_ent_images_grid_image, parent, false));
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			onBindImageViewHolder((ImageViewHolder) holder, position);
		}

		private void onBindImageViewHolder(final ImageViewHolder holder, final int pos) {
			final ImageHolder model = imageModels.get(pos);
			Glide
					.with(ctx)
					.load(MovieUtils.getImageMediumUrl(model.getImages()))
					.placeholder(R.drawable.transparent)
					.into(holder.thumbnail);

			//onclick
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tapped item opens the detail page at its own position, with the large
					// source of every holder in grid order so the user can move through all of
					// them.
					List<SrcImage> allImages = new ArrayList<>();
					for (ImageHolder img : imageModels){
						allImages.add(MovieUtils.getImageLarge(img.getImages()));
					}
					ConvoRenderer.get().getNavControls().goToDetail(DetailedImageGalleryPage.newSrcInstance(allImages, pos, identity));
				}
			});
		}

		@Override
		public int getItemCount() {
			return imageModels.size();
		}

		/**
		 * Clears the list shared with bind and refreshes, so the grid shows nothing until a new
		 * adapter is set.
		 */
		public void reset() {
			imageModels.clear();
			notifyDataSetChanged();
		}
	}

	private static class ImageViewHolder extends RecyclerView.ViewHolder {
		private final ImageView thumbnail;

		public ImageViewHolder(View view) {
			super(view);
			thumbnail = (ImageView) view.findViewById(R.id.iv_image);
		}
	}
}
