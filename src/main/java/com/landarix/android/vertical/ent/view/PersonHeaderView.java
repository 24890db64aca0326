/*
 * Fills a person header layout with the person's name, professions, date of birth and an optional
 * horizontal strip of image thumbnails. Construction inflates the layout and binds the four view
 * fields. bind(Person, boolean) then shows or hides each row based on the person's data. Images
 * from all of the person's image groups are flattened into one list. ImageGridAdapter displays
 * that list and also hands it to the gallery screen on a tap, so the strip and the gallery share
 * the same list and positions.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.activity.ActivityImageGallery;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.android.vertical.ent.view.ImageGalleryView.ImageHolder;
import com.landarix.android.vertical.web.util.SpacingItemDecoration;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.Person;

import java.util.ArrayList;
import java.util.List;

public class PersonHeaderView extends FrameLayout {

    @BindView(R.id.tv_name)
    TextView fullNameTextView;

    // Profession
    @BindView(R.id.tv_roles)
    TextView rolesTextView;

    // Date of Birth
    @BindView(R.id.tv_dob)
    TextView dobTextView;

    /**
     * A single-row thumbnail list. Its layout manager and adapter are installed again on each bind
     * that has images to show.
     */
    @BindView(R.id.image_list_horizontal)
    RecyclerView recyclerView;

    public PersonHeaderView(Context context) {
        super(context);
        initialize();
    }

    public PersonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PersonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public PersonHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStylRes) {
        super(context, attrs, defStyleAttr, defStylRes);
        initialize();
    }

    /**
     * Every constructor ends here. The layout is inflated into this frame before ButterKnife looks
     * up the annotated ids, because binding any earlier would find no views.
     */
    private void initialize() {
        inflate(getContext(), R.layout.v_ent_person_header, this);
        ButterKnife.bind(this);
    }

    /**
     * The person must be non-null. The name is always set, and each optional part is hidden with
     * GONE rather than INVISIBLE so that it takes no space.
     */
    public void bind(Person person, boolean showImages) {
        fullNameTextView.setText(person.getFullName());
        if(person.getProfession() != null && person.getProfession().size() > 0) {
            rolesTextView.setVisibility(View.VISIBLE);
            // Professions are joined in list order, e.g. ["Actor", "Producer"] becomes "Actor,
            // Producer".
            rolesTextView.setText(TextUtils.join(", ", person.getProfession()));
        } else{
            rolesTextView.setVisibility(View.GONE);
        }

        if(person.getDateOfBirth() != null) {
            dobTextView.setVisibility(View.VISIBLE);
            dobTextView.setText(PersonUtil.getDateOfBirthWithAge(getContext(), person));
        } else {
            dobTextView.setVisibility(View.GONE);
        }

        // The divider dimension is reused as the spacing between thumbnails.
        final int margin = getResources().getDimensionPixelSize(R.dimen.v_entertainment_videos_divider_width);
        // The strip is shown only when the caller asks for images and at least one group exists. A
        // null group list and an empty one both hide it.
        if(showImages && person.getImageGroups() != null && person.getImageGroups().size() > 0) {
            List<ImageHolder> images = new ArrayList<>();
            // Groups are flattened in order, so groups A(a1, a2) and B(b1) give positions 0 to 2
            // as a1, a2, b1. Each group's image list must be non-null for the inner loop.
            for(ImageGroup group : person.getImageGroups()) {
                for(Image image : group.getImages()) {
                    images.add(new ImageHolder(image));
                }
            }

            if(person.getImageGroups().size() > 0) {
                // A span count of 1 with horizontal orientation lays the thumbnails out in one
                // scrolling row.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new ImageGridAdapter(getContext(), images));
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.addItemDecoration(new SpacingItemDecoration(margin, 1, images.size()));
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * Keeps the item's root view as the tap target and its iv_image view for the thumbnail.
     */
    private static class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView thumbnail;
        private final View root;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.thumbnail = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Adapter over the flattened image list. The list is held by reference and also passed to the
     * gallery screen.
     */
    private class ImageGridAdapter extends RecyclerView.Adapter {
        private final Context ctx;
        private final List<ImageHolder> imageModels;

        public ImageGridAdapter(Context ctx, List<ImageHolder> images) {
            this.ctx = ctx;
            this.imageModels = images;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(ctx);
            View view = layoutInflater.inflate(R.layout.v_ent_person_images_grid_image, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                default:
                    onBindImageViewHolder((ImageViewHolder) holder, position);
            }
        }

        /**
         * Binding runs again for recycled holders, so a new click listener is set each time and
         * captures the current position.
         */
        private void onBindImageViewHolder(ImageViewHolder holder, final int pos) {
            final ImageHolder imageModel = imageModels.get(pos);
            // Glide loads the URL chosen by ImageGalleryView.findImageUrl and shows a transparent
            // drawable until the image arrives.
            Glide.with(ctx)
                    .load(ImageGalleryView.findImageUrl(imageModel.getImages()))
                    .placeholder(R.drawable.transparent)
                    .into(holder.thumbnail);
            holder.root.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the gallery with the whole list and the tapped index, so it starts on
                    // the image that was tapped.
                    ActivityImageGallery.startWithImages(getContext(), imageModels, pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return imageModels.size();
        }

        /**
         * There is only one view type, 0, so the default branch in onBindViewHolder handles every
         * item.
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }


}
