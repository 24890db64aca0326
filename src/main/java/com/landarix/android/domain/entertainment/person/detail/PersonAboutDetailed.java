/*
 * Detail page that lists facts about one person as key-value rows, followed by a free-text
 * description. newInstance packs the person into the fragment's arguments next to the base page's
 * identity arguments, and onCreate unpacks it. onCreateContent inflates the page and appends the
 * birth name, education, astrological sign and website rows, then the description, each only when
 * its text is non-empty. Plain rows share one inflate-and-fill helper, while the website row fills
 * its value as a link through EntertainmentUtil.
 */
package com.landarix.android.domain.entertainment.person.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.PersonUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.Person;
import com.miderio.android.utils.view.ViewUtil;

public class PersonAboutDetailed extends DetailScrollableConvoPage {

    /**
     * Argument key for the wrapped person; newInstance and onCreate must use the same key.
     */
    private static final String ARG_PERSON = "ARG_PERSON";

    private Person person;
    ViewGroup aboutContainer;

    public static PersonAboutDetailed newInstance(
            Person person, ResultIdentity currentIdentity) {

        PersonAboutDetailed fragment = new PersonAboutDetailed();
        // Starting from the base page's argument bundle for the identity keeps those arguments
        // beside the person entry.
        Bundle args = fragment.getArgs(currentIdentity);
        args.putParcelable(ARG_PERSON, HoundParcels.wrap(person));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        person = (Person) HoundParcels.unwrap(args.getParcelable(ARG_PERSON));
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.v_ent_person_about_page, container, false);

        aboutContainer = (ViewGroup) view.findViewById(R.id.about_container);
        // Call order here is the on-screen order, since each helper appends to the end of the
        // container.
        addBirthNameRow(inflater, aboutContainer, person);
        addEducationRow(inflater, aboutContainer, person);
        addAstrologicalSignRow(inflater, aboutContainer, person);
        addWebsiteRow(inflater, aboutContainer, person);
        addDescription(inflater, aboutContainer, person);

        return view;
    }

    private void addBirthNameRow(LayoutInflater inflater, ViewGroup aboutContainer, Person person) {
        String text = person.getBirthName();
        // TextUtils.isEmpty treats null and "" alike, so a person with no birth name gets no row
        // at all rather than a blank one.
        if (!TextUtils.isEmpty(text)) {
            String key = getString(R.string.v_entertainment_birth_name);
            addStandardRow(inflater, aboutContainer, key, text);
        }
    }

    private void addEducationRow(LayoutInflater inflater, ViewGroup aboutContainer, Person person) {
        // PersonUtils builds the education text; an empty or null result skips the row the same
        // way.
        String text = PersonUtils.getEducationList(person);
        if (!TextUtils.isEmpty(text)) {
            String key = getString(R.string.v_entertainment_education);
            addStandardRow(inflater, aboutContainer, key, text);
        }
    }

    private void addAstrologicalSignRow(LayoutInflater inflater, ViewGroup aboutContainer, Person person) {
        String text = person.getZodiacSign();
        if (!TextUtils.isEmpty(text)) {
            String key = getString(R.string.v_entertainment_astrological_sign);
            addStandardRow(inflater, aboutContainer, key, text);
        }
    }

    private void addWebsiteRow(LayoutInflater inflater, ViewGroup aboutContainer, Person person) {
        String text = person.getPersonOfficialUrl();

        if (!TextUtils.isEmpty(text)) {
            // Built by hand instead of through addStandardRow because the value must become a link
            // rather than plain text; the row layout is the same.
            View v = inflater.inflate(R.layout.v_ent_person_about_page_row,
                    aboutContainer, false);
            String key = getString(R.string.v_entertainment_website);
            ViewUtil.setTextViewText(v, R.id.tv_key, key);

            TextView valueTv = (TextView) v.findViewById(R.id.tv_value);
            EntertainmentUtil.setTextViewToLink(getContext(), valueTv, text);
            aboutContainer.addView(v);
        }
    }

    private void addStandardRow(LayoutInflater inflater, ViewGroup aboutContainer, String key, String value) {
        // Inflating with attachToRoot false lets the container's layout params apply while the
        // explicit addView below does the attaching; attaching twice would throw.
        View v = inflater.inflate(R.layout.v_ent_person_about_page_row,
                aboutContainer, false);
        ViewUtil.setTextViewText(v, R.id.tv_key, key);
        ViewUtil.setTextViewText(v, R.id.tv_value, value);
        aboutContainer.addView(v);
    }

    private void addDescription(LayoutInflater inflater, ViewGroup aboutContainer, Person person) {
        String text = person.getPersonDetails();

        if (!TextUtils.isEmpty(text)) {
            // The description layout's root is itself the TextView, which the cast depends on.
            TextView tv = (TextView) inflater.inflate(
                    R.layout.v_ent_person_about_page_description, aboutContainer, false);
            tv.setText(text);
            aboutContainer.addView(tv);
        }
    }

}
