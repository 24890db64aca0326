/*
 * Shows a person's about details as a vertical list of key/value rows, followed by an optional
 * description block. The person is wrapped in the fragment arguments, unwrapped in onCreate and
 * read again in onViewCreated. onViewCreated first binds aboutContainer through ButterKnife and
 * then appends rows into it. Each row helper checks its own field and adds nothing when that field
 * is null or empty, so a person with no data leaves the container empty. The order of calls in
 * onViewCreated sets the order of the rows on screen.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.EntertainmentUtil;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.core.model.ent.Person;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

public class PersonAboutPage extends ScrollViewVerticalPage {

    /**
     * Key for the wrapped Person in the arguments bundle; newInstance writes it and onCreate reads
     * it back under this same key.
     */
    private static final String ARG_PERSON = "arg_description";

    public static PersonAboutPage newInstance(Person person) {
        PersonAboutPage page = new PersonAboutPage();
        page.setArguments(new Bundle());
        page.getArguments().putParcelable(ARG_PERSON, HoundParcels.wrap(person));
        return page;
    }

    /**
     * Filled by ButterKnife.bind in onViewCreated and null before that, so the row helpers work
     * only after binding.
     */
    @BindView(R.id.about_container)
    ViewGroup aboutContainer;

    private Person person;

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar){
        super.onPrepareActionBar(actionBar, toolbar);

        // Clears the toolbar title after the base setup has run, so the page shows no title text.
        actionBar.setTitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the arguments were built by newInstance; any other object under this
        // key fails here with a ClassCastException.
        person = (Person)HoundParcels.unwrap(getArguments().getParcelable(ARG_PERSON));
    }

    @Override
    public View onCreateContentView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_person_about_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come before the row helpers, because every one of them adds into
        // aboutContainer.
        ButterKnife.bind(this, view);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        addBirthNameRow(inflater, aboutContainer, person);
        addEducationRow(inflater, aboutContainer, person);
        addAstrologicalSignRow(inflater, aboutContainer, person);
        addWebsiteRow(inflater, aboutContainer, person);
        addDescription(inflater, aboutContainer, person);
    }

    private void addBirthNameRow(LayoutInflater inflater, ViewGroup container, Person person){
        if(!Strings.isNullOrEmpty(person.getBirthName())){
            addStandardRow(inflater, container,
                        getString(R.string.v_entertainment_birth_name), person.getBirthName());
        }
    }

    private void addEducationRow(LayoutInflater inflater, ViewGroup container, Person person){
        // PersonUtil reduces education to one string, and the row is skipped when that string is
        // null or empty.
        String listStr = PersonUtil.getEducationList(person);
        if(!Strings.isNullOrEmpty(listStr)){
            addStandardRow(inflater, container,
                    getString(R.string.v_entertainment_education),
                    listStr);
        }
    }

    private void addAstrologicalSignRow(LayoutInflater inflater, ViewGroup container, Person person){
        if(!Strings.isNullOrEmpty(person.getZodiacSign())){
            addStandardRow(inflater, container,
                    getString(R.string.v_entertainment_astrological_sign),
                    person.getZodiacSign());
        }
    }

    private void addWebsiteRow(LayoutInflater inflater, ViewGroup container, Person person){
        if(!Strings.isNullOrEmpty(person.getPersonOfficialUrl())){
            // Built by hand rather than through addStandardRow, because the value view gets the
            // URL through EntertainmentUtil.setTextViewToLink instead of plain text.
            View row = inflater.inflate(
                    R.layout.v_ent_person_about_page_row, container, false);

            ViewUtil.setTextViewText(row, R.id.tv_key, getString(R.string.v_entertainment_website));

            TextView valueTv = row.findViewById(R.id.tv_value);
            EntertainmentUtil.setTextViewToLink(getContext(), valueTv, person.getPersonOfficialUrl());

            container.addView(row);
        }
    }

    /**
     * Inflates one key/value row without attaching it, fills both text views, then appends it, so
     * rows appear in the order they are called.
     */
    private void addStandardRow(LayoutInflater inflater, ViewGroup container,
            String key, String value){
        View row = inflater.inflate(
                R.layout.v_ent_person_about_page_row, container, false);

        ViewUtil.setTextViewText(row, R.id.tv_key, key);
        ViewUtil.setTextViewText(row, R.id.tv_value, value);

        container.addView(row);
    }

    private void addDescription(LayoutInflater inflater, ViewGroup container, Person person){
        if(!Strings.isNullOrEmpty(person.getPersonDetails())){
            // The root of the description layout is cast straight to TextView, so that layout must
            // have a TextView as its root.
            TextView descriptionTv = (TextView) inflater.inflate(
                    R.layout.v_ent_person_about_page_description, container, false);

            descriptionTv.setText(person.getPersonDetails());

            container.addView(descriptionTv);
        }
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "Movies:Person:About";
    }
}
