/*
 * Shows a person card: a medium image, a photo count, the name, the roles, and the date of birth
 * with age. bind loads the image only when a URL exists and passes each text through
 * ViewUtil.setTextViewText. The optional fields also pass GONE. reset clears the image and every
 * text and sets the photo count, roles and date rows back to VISIBLE, so a reused card starts from
 * the state the layout expects.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.PersonUtils;
import com.landarix.core.model.ent.Person;
import com.miderio.android.utils.view.ViewUtil;

public class PersonView extends FrameLayout {
    ImageView imageView;
    TextView photoCount;
    TextView name;
    TextView roles;
    TextView dateOfBirth;

    public PersonView(Context context) {
        super(context);
        initialize();
    }

    public PersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public void bind(Person person) {
        String url = PersonUtils.getBestImageUrlMedium(person);
        // With a null or empty URL no load starts, and the image view keeps its current drawable.
        // After reset that drawable is null.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext())
                    .load(url)
                    .placeholder(android.R.color.transparent)
                    .into(imageView);
        }

        ViewUtil.setTextViewText(photoCount, getImageCount(person), GONE);
        ViewUtil.setTextViewText(name, person.getFullName());
        ViewUtil.setTextViewText(roles, PersonUtils.getRoles(person), GONE);
        String dobWithAge = PersonUtils.getDateOfBirthWithAge(getContext(), person);
        ViewUtil.setTextViewText(dateOfBirth, dobWithAge, GONE);
    }

    public void reset() {
        imageView.setImageDrawable(null);
        photoCount.setText("");
        name.setText("");
        roles.setText("");
        dateOfBirth.setText("");

        // These are the three fields bound with GONE in bind. Restoring VISIBLE here keeps a
        // hidden row from staying hidden on the next bind.
        photoCount.setVisibility(VISIBLE);
        roles.setVisibility(VISIBLE);
        dateOfBirth.setVisibility(VISIBLE);
    }

    private void initialize() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.two_person_view, this);
        imageView = view.findViewById(R.id.iv_image);
        photoCount = view.findViewById(R.id.tv_photo_count);
        name = view.findViewById(R.id.tv_person_name);
        roles = view.findViewById(R.id.tv_person_roles);
        dateOfBirth = view.findViewById(R.id.tv_person_dob);
    }

    /**
     * Counts image groups, not individual images, and returns null when the groups are null. For
     * example, 3 groups selects the plural form for 3 and formats it with 3.
     */
    @Nullable
    private String getImageCount(Person person) {
        if (person.getImageGroups() == null) {
            return null;
        }

        int imageCount = person.getImageGroups().size();
        return getResources().getQuantityString(R.plurals.v_entertainment_x_photos, imageCount, imageCount);
    }
}
