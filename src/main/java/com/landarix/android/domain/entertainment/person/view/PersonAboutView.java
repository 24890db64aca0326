/*
 * Shows a person's birth name, education, zodiac sign and biography, each in its own row, and
 * hides any row whose value is empty. When every row is empty, the whole view is hidden.
 * Construction inflates the layout into this view and caches the row groups and text views. bind
 * routes each value through bindValue, which toggles the row and sets the text, and ORs the
 * results so the caller learns whether anything is shown. reset only makes the view visible again,
 * so each row keeps the visibility and text from the previous bind until bind runs again.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.PersonUtils;
import com.landarix.core.model.ent.Person;

public class PersonAboutView extends FrameLayout {
    Group birthNameRow;
    Group astroSignRow;
    Group educationRow;

    TextView birthNameTextView;
    TextView astroSignTextView;
    TextView educationTextView;
    TextView biographyTextView;

    public PersonAboutView(Context context) {
        super(context);
        initialize();
    }

    public PersonAboutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PersonAboutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public PersonAboutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Restores only this view's own visibility; row visibility and texts stay as the last bind
     * left them.
     */
    public void reset() {
        setVisibility(VISIBLE);
    }

    public boolean bind(Person person) {

        // Combined with |= rather than ||, so every bindValue call still runs and updates its row
        // even after an earlier value was found. For example, a birth name alone gives true, with
        // the other three rows hidden.
        boolean hasContentToDisplay = false;

        String birthNames = person.getBirthName();
        hasContentToDisplay |= bindValue(birthNames, birthNameRow, birthNameTextView);

        String educationList = PersonUtils.getEducationList(person);
        hasContentToDisplay |= bindValue(educationList, educationRow, educationTextView);

        String zodiacSign = person.getZodiacSign();
        hasContentToDisplay |= bindValue(zodiacSign, astroSignRow, astroSignTextView);

        String biography = person.getPersonDetails();
        // The biography has no separate row group, so its text view is passed both as the row to
        // toggle and as the target for the text.
        hasContentToDisplay |= bindValue(biography, biographyTextView, biographyTextView);

        setVisibility(hasContentToDisplay ? VISIBLE : GONE);
        return hasContentToDisplay;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one hides the row and leaves its old
     * text untouched. Only a non-empty string is written and counted as content.
     */
    private boolean bindValue(String string, View row, TextView tvToUse) {
        if(TextUtils.isEmpty(string)) {
            row.setVisibility(GONE);
            return false;
        } else  {
            row.setVisibility(VISIBLE);
            tvToUse.setText(string);
            return true;
        }
    }

    /**
     * The layout is inflated with this view as parent and attached, so the lookups below find the
     * children inside this view.
     */
    private void initialize() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        View view = layoutInflater.inflate(R.layout.two_person_about_view, this);
        birthNameRow = view.findViewById(R.id.birth_group);
        birthNameTextView = view.findViewById(R.id.tv_birth_name);
        educationRow = view.findViewById(R.id.education_group);
        educationTextView = view.findViewById(R.id.tv_education);
        astroSignRow = view.findViewById(R.id.astrology_group);
        astroSignTextView = view.findViewById(R.id.tv_astro_sign);
        biographyTextView = view.findViewById(R.id.tv_biography);
    }
}
