/*
 * Shows a person's birth name, education, zodiac sign and biography, each in its own row, plus a
 * see-more control whose click handling the caller supplies. bind hides every row first, shows
 * only the rows whose data exists, and hides the whole view when none do.
 */
package com.landarix.android.vertical.ent.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.core.model.ent.Person;
import com.landarix.java.utils.Strings;

public class PersonAboutView extends FrameLayout {

    @BindView(R.id.birth_name_row)
    View birthNameRow;

    @BindView(R.id.tv_birth_name)
    TextView birthNameTextView;

    @BindView(R.id.education_row)
    View educationRow;

    @BindView(R.id.tv_education)
    TextView educationTextView;

    @BindView(R.id.astro_sign_row)
    View astroSignRow;

    @BindView(R.id.tv_astro_sign)
    TextView astroSignTextView;

    @BindView(R.id.tv_biography)
    TextView biographyTextView;

    @BindView(R.id.tv_see_more)
    View seeMoreButton;

    public PersonAboutView(Context context) {
        super(context);
        initialize();
    }

    public PersonAboutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PersonAboutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PersonAboutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        // Passing this as root attaches the inflated layout, and binding must follow so the ids
        // resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_person_about, this);
        ButterKnife.bind(this);
    }

    /**
     * person must not be null. All rows are hidden first so that a rebind with fewer fields leaves
     * no stale rows from the previous person. Birth name, zodiac sign and biography are tested
     * only for null, so an empty string still shows its row, while education is tested with
     * isNullOrEmpty. This method never changes the see-more button's visibility.
     */
    public void bind(Person person) {
        boolean showMe = false;
        birthNameRow.setVisibility(View.GONE);
        educationRow.setVisibility(View.GONE);
        astroSignRow.setVisibility(View.GONE);
        biographyTextView.setVisibility(View.GONE);

        if (person.getBirthName() != null) {
            birthNameRow.setVisibility(View.VISIBLE);
            birthNameTextView.setText(person.getBirthName());
            showMe = true;
        }

        // PersonUtil builds the education as one string from the person.
        String educationData = PersonUtil.getEducationList(person);
        if (!Strings.isNullOrEmpty(educationData)) {
            educationRow.setVisibility(View.VISIBLE);
            educationTextView.setText(educationData);
            showMe = true;
        }

        if (person.getZodiacSign() != null) {
            astroSignRow.setVisibility(View.VISIBLE);
            astroSignTextView.setText(person.getZodiacSign());
            showMe = true;
        }

        if (person.getPersonDetails() != null) {
            biographyTextView.setVisibility(View.VISIBLE);
            biographyTextView.setText(person.getPersonDetails());
            showMe = true;
        }

        // For example, a person with only a biography leaves three rows hidden but the view
        // visible, while a person with none of the four fields hides the view entirely.
        setVisibility(showMe? View.VISIBLE : View.GONE);
    }

    public void setSeeMoreButtonClickListener(OnClickListener seeMoreButtonClickListener) {
        seeMoreButton.setOnClickListener(seeMoreButtonClickListener);
    }

    /**
     * Returns the same view that the listener setter targets, for callers that need the view
     * itself.
     */
    public View getMoreButton() {
        return seeMoreButton;
    }

}
