/*
 * Shows a person's full name, date of birth with age, and best image. bind fills the texts and
 * loads the image with Glide, hiding the image view when there is no usable URL. reset clears the
 * image and both texts so a reused view shows nothing stale.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.PersonUtils;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.SrcImage;

public class PersonInfoView extends ConstraintLayout {

    TextView actorFullName;
    TextView actorBirthday;
    ImageView actorImage;

    public PersonInfoView(Context context) {
        super(context);
        init(context);
    }

    public PersonInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PersonInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        View root = layoutInflater.inflate(R.layout.two_person_info_view, this);
        actorFullName = root.findViewById(R.id.actor_full_name);
        actorBirthday = root.findViewById(R.id.actor_birthday);
        actorImage = root.findViewById(R.id.actor_image);
    }

    public void bind(Person person) {
        // A null person returns early and leaves the views showing whatever they held before.
        if (person == null) {
            return;
        }
        actorFullName.setText(person.getFullName());
        actorBirthday.setText(PersonUtils.getDateOfBirthWithAge(getContext(), person));
        loadImage(person);
    }

    public void reset() {
        // Visibility is not restored here; loadImage sets it explicitly on every bind instead.
        actorImage.setImageDrawable(null);
        actorBirthday.setText("");
        actorFullName.setText("");
    }

    private void loadImage(Person person) {
        SrcImage imageToUse = PersonUtils.getBestImage(person);

        // Both the chosen image and its URL must be non-null before loading. Otherwise the image
        // view is hidden rather than left blank.
        if (imageToUse != null && imageToUse.getUrl() != null) {
            actorImage.setVisibility(VISIBLE);
            Glide.with(getContext())
                    .load(imageToUse.getUrl())
                    .placeholder(android.R.color.transparent)
                    .into(actorImage);
        } else {
            actorImage.setVisibility(GONE);
        }
    }
}
