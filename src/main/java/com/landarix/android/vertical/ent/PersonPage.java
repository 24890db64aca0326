/*
 * Shows one person's detail page in a full-bleed scrolling layout. The person is written into the
 * fragment arguments as a wrapped parcelable, read back in onCreate, and bound to the header,
 * about and awards views once the view exists. On the first pre-draw the page attaches two scroll
 * listeners: one fades the toolbar and one moves the header image, and both start from the scroll
 * distance to the top at that moment. The toolbar captured in onPrepareActionBar feeds the fade
 * listener, which onPause resets and onResume reapplies. The "see more" and "see full list"
 * buttons push follow-up pages through the vertical callbacks.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.android.vertical.ent.view.PersonAboutView;
import com.landarix.android.vertical.ent.view.PersonAwardsView;
import com.landarix.android.vertical.ent.view.PersonHeaderView;
import com.landarix.core.model.ent.Person;

import java.util.EnumSet;
import java.util.Set;

public class PersonPage extends ScrollViewVerticalPage {
    /**
     * Number of awards passed to the awards view; the full list opens on its own page.
     */
    private static final int AWARD_LIMIT = 3;
    private Person person;
    private Toolbar toolbar;
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;
    private ParallaxViewScrollListener parallaxViewScrollListener;

    /**
     * Puts the person under the same key that onCreate reads, so the page can be rebuilt from its
     * arguments after recreation.
     */
    public static PersonPage newInstance(Person person) {
        PersonPage page = new PersonPage();

        page.setArguments(new Bundle());
        page.getArguments().putParcelable("com.landarix.android.data", HoundParcels.wrap(person));

        return page;
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        return EnumSet.of(VerticalPage.DisplayFlag.FULLBLEED);
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_ent_person_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on creation through newInstance, which is what supplies the arguments and this
        // key.
        person = HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // Kept because the fade listener is only built at pre-draw time, after the action bar has
        // been prepared.
        this.toolbar = toolbar;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener exists only after the first pre-draw, so a pause before that has nothing to
        // reset.
        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.resetToolbar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbarAlphaScrollListener != null) {
            // Reapplies the fade for the current scroll position, because onPause put the toolbar
            // back to its reset state.
            toolbarAlphaScrollListener.updateViews(getScrollTrackableView().scrollDistanceToTop());
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_person_page_content, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind reads getView(), which is only set once onCreateView has returned, so binding
        // happens here and not in onCreate.
        bind(person);

        // Waits for layout so that scrollDistanceToTop uses measured sizes; the listener removes
        // itself, so the scroll listeners are added only once.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ImageView headerImageView = (ImageView) view.findViewById(R.id.header_image);
                // Both listeners are given the same starting distance to the top; the fade also
                // takes a pixel distance from resources and the toolbar stored earlier.
                toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(getScrollTrackableView().scrollDistanceToTop(),
                        getResources().getDimensionPixelSize(R.dimen.hotel_actionbar_alpha_distance), toolbar);
                parallaxViewScrollListener = new ParallaxViewScrollListener(headerImageView,
                        getScrollTrackableView().scrollDistanceToTop(), ParallaxViewScrollListener.Direction.UP);

                getScrollTrackableView().addScrollListener(parallaxViewScrollListener);
                getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets this frame draw as usual.
                return true;
            }
        });
    }

    /**
     * Each click listener captures the final person, so the next page gets the same data that is
     * shown here.
     */
    private void bind(final Person person) {
        View view = getView();
        PersonUtil.loadHeaderImage(view, person, true);

        PersonHeaderView smallHeaderView = (PersonHeaderView) view.findViewById(R.id.small_header);
        smallHeaderView.bind(person, true);

        PersonAboutView personAboutView = (PersonAboutView) view.findViewById(R.id.person_about);
        personAboutView.bind(person);
        personAboutView.setSeeMoreButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(PersonAboutPage.newInstance(person))
                        .commit();
            }
        });

        PersonAwardsView personAwardsView = (PersonAwardsView) view.findViewById(R.id.person_awards);
        // Passes AWARD_LIMIT (3); the button below opens a page built from the full
        // person.getAwards().
        personAwardsView.bind(person, AWARD_LIMIT);
        personAwardsView.setSeeFullListButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(PersonAwardsPage.newInstance(person.getFullName(), person.getAwards()))
                        .commit();
            }
        });
    }

    @Override
    public String getContentType() {
        // Same content type as the other entertainment pages in this package; the subtype
        // identifies this page.
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "Person:Page";
    }

}
