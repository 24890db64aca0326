/*
 * Shows a person's full name, joined professions and date of birth with age. When isSelf is true
 * and the person has image groups, it also shows a single horizontal strip of thumbnails. bind
 * flattens every image of every group, in order, into ImageHolder models and hands them to the
 * inner ImageGridAdapter. The adapter loads each thumbnail's "medium" source through Glide. On a
 * tap it opens the gallery activity with the best image of every model, starting at the tapped
 * position. The child views are looked up once in initialize and reused by each bind.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.screen.gallery.ImageGalleryActivity;
import com.landarix.android.two.screen.gallery.ImageGalleryUtils;
import com.landarix.android.two.viewholder.entertain.util.PersonUtils;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;
import com.landarix.android.vertical.web.util.SpacingItemDecoration;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.SrcImage;

import java.util.ArrayList;
import java.util.List;

public class PersonHeaderView extends FrameLayout {
    TextView fullNameTextView;
    TextView dobTextView;
    TextView rolesTextView;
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

    public PersonHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.v_ent_person_header, this);

        fullNameTextView = view.findViewById(R.id.tv_name);
        // Inflating with this view as the attached root returns this view, so calling findViewById
        // directly searches the same tree as view.findViewById above.
        rolesTextView = findViewById(R.id.tv_roles);
        dobTextView = findViewById(R.id.tv_dob);
        recyclerView = findViewById(R.id.image_list_horizontal);
    }

    public void bind(Person person, boolean isSelf) {
        fullNameTextView.setText(person.getFullName());

        // A null or empty profession list hides the row. Otherwise the entries are joined with ",
        // ", for example ["Actor", "Producer"] becomes "Actor, Producer".
        if (person.getProfession() != null && person.getProfession().size() > 0) {
            rolesTextView.setVisibility(VISIBLE);
            rolesTextView.setText(TextUtils.join(", ", person.getProfession()));
        } else {
            rolesTextView.setVisibility(GONE);
        }

        // A missing date of birth hides the row instead of passing the person to PersonUtils for
        // formatting.
        if (person.getDateOfBirth() != null) {
            dobTextView.setVisibility(VISIBLE);
            dobTextView.setText(PersonUtils.getDateOfBirthWithAge(getContext(), person));
        } else {
            dobTextView.setVisibility(GONE);
        }

        // Divider width in pixels, read from resources and handed to the spacing decoration below.
        int photoItemDecorationWidth = getResources().getDimensionPixelSize(R.dimen.v_entertainment_videos_divider_width);

        // The strip is built only for the person's own profile with at least one image group;
        // otherwise the list is hidden.
        if (isSelf && person.getImageGroups() != null && person.getImageGroups().size() > 0) {
            List<ImageGalleryView.ImageHolder> models = new ArrayList<>();
            for (ImageGroup ig : person.getImageGroups()) {
                // Every image of every group becomes one model, so the item count is the total
                // number of images across groups, not the number of groups.
                for (Image img : ig.getImages()) {
                    models.add(new ImageGalleryView.ImageHolder(img));
                }
            }
            if (person.getImageGroups().size() > 0) {
                // A span count of 1 with horizontal orientation lays the thumbnails out as a
                // single horizontally scrolling row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(new ImageGridAdapter(getContext(), models));
                // The spacing decoration receives the divider width and the total model count.
                recyclerView.addItemDecoration(new SpacingItemDecoration(
                        photoItemDecorationWidth, 1, models.size()));
            } else {
                recyclerView.setVisibility(GONE);
            }
        } else {
            recyclerView.setVisibility(GONE);
        }
    }

    /**
     * Returns the URL of the first SrcImage whose relative size is exactly "medium". It returns
     * null for a null list or when nothing matches. For example, a list of small, medium and large
     * sources yields the medium URL.
     */
    private static String findImageUrl(List<SrcImage> srcImages) {
        if (srcImages == null) {
            return null;
        }
        for (int i=0; i<srcImages.size(); i++) {
            SrcImage srcImage = srcImages.get(i);

            if ("medium".equals(srcImage.getRelativeSize())) {
                return srcImage.getUrl();
            }
        }

        return null;
    }

    /**
     * Serves the flattened image models with one view type. The models list is the one built in
     * bind and is read again by each click handler.
     */
    private class ImageGridAdapter extends RecyclerView.Adapter {

        private final Context ctx;
        private final List<ImageGalleryView.ImageHolder> imageModels;

        public ImageGridAdapter(Context ctx, List<ImageGalleryView.ImageHolder> imageModels) {
            this.ctx = ctx;
            this.imageModels = imageModels;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ImageViewHolder imageViewHolder = new ImageViewHolder(LayoutInflater.from(this.ctx).inflate(
                    R.layout.v_ent_person_images_grid_image, parent, false));
            return imageViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            onBindImageViewHolder((ImageViewHolder) holder, position);
        }

        /**
         * position is final so the click listener can capture it as the gallery's start index.
         */
        private void onBindImageViewHolder(ImageViewHolder holder, final int position) {
            ImageGalleryView.ImageHolder imageModel = this.imageModels.get(position);
            Glide.with(this.ctx).load(findImageUrl(imageModel.getImages()))
                    .placeholder(R.drawable.transparent)
                    .into(holder.thumbnail);
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built at click time with one best image per model, in adapter order, so
                    // position points at the same image in the gallery.
                    List<SrcImage> srcImages = new ArrayList<>();
                    for (ImageGalleryView.ImageHolder im : imageModels) {
                        srcImages.add(ImageGalleryUtils.getBestImage(im.getImages()));
                    }
                    ImageGalleryActivity.startWithSrcImages(PersonHeaderView.this.getContext(), srcImages, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return imageModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    /**
     * Holds the row's root, which receives the click listener, and the thumbnail ImageView that
     * Glide loads into.
     */
    private static class ImageViewHolder extends RecyclerView.ViewHolder {

        private final View root;
        private final ImageView thumbnail;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.thumbnail = itemView.findViewById(R.id.iv_image);
        }
    }
}
