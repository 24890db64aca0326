/*
 * Shows a list of people taken from a show-people result, with one row per person and a comment
 * footer as the last row. Each public factory turns every requested-person entry into its Person,
 * and the private factory wraps that list into the fragment arguments under a data key. onCreate
 * unwraps the list back into the people field, which the adapter then reads for the row count,
 * each row and each click. Rows sit inside a divider adapter, and tapping a row opens that
 * person's page through the vertical callbacks.
 */
package com.landarix.android.vertical.ent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseListViewVerticalPage;
import com.landarix.android.vertical.common.adapter.DividerListAdapter;
import com.landarix.android.vertical.common.adapter.DividerListAdapterFactory;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.model.ent.ShowPeople;
import com.landarix.core.model.nugget.ent.ShowPeopleNugget;
import com.miderio.android.utils.view.ViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ShowPeopleCard extends ResponseListViewVerticalPage {

    /**
     * Set only in onCreate from the arguments; the adapter is built later and uses this same list
     * as its backing store and for counts and lookups.
     */
    private List<Person> people;

    @Deprecated
    public static ShowPeopleCard newInstance(ShowPeople showPeople) {
        // Presized to the number of entries; each entry adds exactly one Person, in input order,
        // so row positions follow the order of the requested people.
        List<Person> people = new ArrayList<Person>(showPeople.getRequestedPeople().size());
        for (RequestedPersonData requestedPeopleData : showPeople.getRequestedPeople()) {
            people.add(requestedPeopleData.getPerson());
        }

        return newInstance(people);
    }

    public static ShowPeopleCard newInstance(ShowPeopleNugget showPeopleNugget) {
        List<Person> people = new ArrayList<Person>(showPeopleNugget.getRequestedPeople().size());
        for (RequestedPersonData requestedPeopleData : showPeopleNugget.getRequestedPeople()) {
            people.add(requestedPeopleData.getPerson());
        }

        return newInstance(people);
    }

    private static ShowPeopleCard newInstance(List<Person> people) {
        ShowPeopleCard showPeopleVerticalPage = new ShowPeopleCard();
        Bundle arguments = new Bundle();
        // Only the wrapped list goes into the arguments, which are what onCreate reads back with
        // the same key.
        arguments.putParcelableArrayList("com.landarix.android.data", HoundParcels.wrap(people));
        showPeopleVerticalPage.setArguments(arguments);
        return showPeopleVerticalPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Reads the arguments written by the private newInstance without a null check, so
        // instances must come from a factory.
        people = HoundParcels.unwrap(args.getParcelableArrayList("com.landarix.android.data"));
    }

    @Override
    public ListAdapter onCreateListAdapter(final Bundle savedInstanceState) {
        // The credit adapter is wrapped to add dividers; it supplies its own divider style by
        // implementing DividerStyle.
        return DividerListAdapterFactory.makeConversationDividerAdapter(
                getActivity(),
                new CreditAdapter(getContext())
        );
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "ShowPeople";
    }

    @Override
    protected View onCreateResponseListHeaderView(final LayoutInflater inflater, final ViewGroup container,
                                                  final Bundle savedInstanceState) {
        // Returns null rather than a header view, so this page builds no list header of its own.
        return null;
    }
    //*******************************************************************
    // Inner Objects
    //*******************************************************************

    @Retention(RetentionPolicy.SOURCE)
    @interface ItemViewType {
    }

    /**
     * Row type values from getItemViewType; ListView needs them in the range 0 to
     * getViewTypeCount() - 1, so with two types they are 0 and 1.
     */
    static final int LIST_ITEM    = 0;
    static final int COMMENT_ITEM = 1;

    private class CreditAdapter extends ArrayAdapter<Person>
            implements DividerListAdapter.DividerStyle {

        CreditAdapter(Context context) {
            super(context, 0, people);
        }

        @Override
        public int getCount() {
            // One extra slot for the comment footer: with two people the count is 3 and position 2
            // is the footer. An empty list still gives one row, the footer.
            return people.size() + 1;
        }

        @ItemViewType
        @Override
        public int getItemViewType(int position) {
            // Only the last position is the footer, so person rows only use positions below
            // people.size().
            return position == getCount() - 1 ? COMMENT_ITEM : LIST_ITEM;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;

            int listItemType = getItemViewType(position);

            if (listItemType == COMMENT_ITEM) {
                // A recycled footer is reused as it is, because the footer carries no per-row data
                // and ListView only passes back a view of the same type.
                if (convertView == null) {
                    view = onCreateResponseCommentCardFooter(parent.getContext());
                }
            } else {

                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    view = inflater.inflate(R.layout.v_ent_person_list_item, parent, false);
                }

                // position is below people.size() here because the last position took the footer
                // branch above.
                final Person credit = people.get(position);

                String imageUrl = PersonUtil.getBestImageUrlMedium(credit);
                ImageView ivImage = view.findViewById(R.id.iv_image);
                if (imageUrl != null) {
                    // The transparent placeholder covers a recycled row's old image while loading;
                    // with no URL the image is cleared so a previous person's photo does not stay.
                    Glide.with(getContext()).load(imageUrl).placeholder(android.R.color.transparent).into(ivImage);
                } else {
                    ivImage.setImageDrawable(null);
                }

                // The photo count is the number of image groups, or 0 when that list is null; 0
                // passes null text, and any other count picks the plural string with the count,
                // e.g. 3 groups give the plural form for 3.
                int noPhotos = (credit.getImageGroups() == null ? 0 : credit.getImageGroups().size());
                ViewUtil.setTextViewText(view, R.id.tv_photo_count,
                        noPhotos == 0 ? null : getResources().getQuantityString(R.plurals.v_entertainment_x_photos, noPhotos, noPhotos),
                        View.GONE);

                ViewUtil.setTextViewText(view, R.id.tv_person_name, credit.getFullName());
                ViewUtil.setTextViewText(view, R.id.tv_person_roles, PersonUtil.getRoles(credit), View.GONE);
                ViewUtil.setTextViewText(view, R.id.tv_person_dob, PersonUtil.getDateOfBirthWithAge(getActivity(), credit),
                        View.GONE);

                // A new listener is set on each bind, replacing the one for the row's earlier
                // person, so a recycled view opens the person it now shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getVerticalCallbacks()
                                .beginPageTransaction()
                                .setPage(PersonPage.newInstance(credit))
                                .commit();
                    }

                });
            }

            return view;
        }

        @Override
        public DividerListAdapter.DividerStyle.Spec getDividerStyleSpec() {
            return DividerListAdapter.DividerStyle.Spec.LEFT_NO_MARGIN;
        }
    }

}
