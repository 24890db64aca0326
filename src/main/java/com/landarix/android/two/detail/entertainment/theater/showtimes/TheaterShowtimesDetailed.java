/*
 * Shows a movie's showtimes as one swipeable page per date, with a strip of date tabs above the
 * pager. The movie and a starting date arrive as fragment arguments, and a date saved across
 * recreation replaces the starting one. Once the activity exists, a view model is asked to load
 * the movie. Each non-empty map of dates to theaters that it publishes refills the adapter,
 * restyles every tab and moves the pager to the chosen day. The selected tab's date is written
 * back on save so the same day reopens.
 */
package com.landarix.android.two.detail.entertainment.theater.showtimes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landarix.android.databinding.TwoTheaterShowtimesDetailedBinding;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.Movie;

import java.util.Date;
import java.util.Map;

/**
 * Displays the showtimes of a movie. Shows a date picker at the top and then
 * the showtimes for each theater for that given date.
 */
public class TheaterShowtimesDetailed extends DetailPage {
    private static final String EXTRA_MODEL = "EXTRA_MODEL";
    private static final String EXTRA_SELECTED_DATE = "EXTRA_SELECTED_DATE";
    private Movie movie;
    private TheaterShowtimeViewModel viewModel;
    private TheaterShowtimesPagerAdapter adapter;
    private Date selectedDate;
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView title;

    /**
     * Movie and date go into the arguments bundle from getArgs rather than into fields, so the
     * platform can recreate the fragment with the same values; the movie is wrapped so the bundle
     * can hold it as a parcelable.
     */
    public static TheaterShowtimesDetailed newInstance(Movie movie, Date defaultDate, ResultIdentity identity) {
        final TheaterShowtimesDetailed fragment = new TheaterShowtimesDetailed();
        final Bundle args = fragment.getArgs(identity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(movie));
        args.putSerializable(EXTRA_SELECTED_DATE, defaultDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        movie = (Movie) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        // The saved date wins over the argument so a recreated screen keeps the day the user
        // picked; containsKey is needed because onSaveInstanceState skips the key when no tab date
        // is found.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_SELECTED_DATE)) {
            selectedDate = (Date) savedInstanceState.getSerializable(EXTRA_SELECTED_DATE);
        } else {
            selectedDate = (Date) getArguments().getSerializable(EXTRA_SELECTED_DATE);
        }
    }

    @Override
    public View onCreateDetailView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TwoTheaterShowtimesDetailedBinding binding = TwoTheaterShowtimesDetailedBinding.inflate(inflater, container, false);
        title = binding.title;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        title.setText(movie.getTitle());

        // Page fragments live in the child fragment manager, so they belong to this fragment; the
        // pager has zero pages until the view model delivers data.
        adapter = new TheaterShowtimesPagerAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page, which is why the observer sets
        // custom tab views only after setData has changed the page set.
        tabLayout.setupWithViewPager(viewPager);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, and the observer is bound to the view
        // lifecycle so it stops with the view and is not registered twice when the view is
        // rebuilt.
        viewModel = new ViewModelProvider(this).get(TheaterShowtimeViewModel.class);
        viewModel.getTheaters().observe(getViewLifecycleOwner(), data -> {
            // Null or empty results are ignored, leaving any earlier pages and tabs in place.
            if (data != null && !data.isEmpty()) {
                adapter.setData(data);

                // Tabs are rebuilt from the adapter after notifyDataSetChanged, so each one gets
                // its date tile again here.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);

                    if (tab != null) {
                        tab.setCustomView(adapter.getTabView(tabLayout, i));
                    }
                }

                // findPosition returns -1 when no date lies within a day of selectedDate, and
                // clamping to 0 then opens the earliest date.
                int position = adapter.findPosition(selectedDate);
                viewPager.setCurrentItem(Math.max(position, 0));
            }
        });
        // The load is requested after the observer is registered, so the first result is not
        // missed.
        viewModel.populateMovie(movie);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // With no tabs, getSelectedTabPosition is -1 and findDate turns it into null, so nothing
        // is saved before data arrives and onCreate falls back to the argument date.
        final Date selected = adapter.findDate(tabLayout.getSelectedTabPosition());

        if (selected == null) {
            return;
        }

        outState.putSerializable(EXTRA_SELECTED_DATE, selected);
    }
}
