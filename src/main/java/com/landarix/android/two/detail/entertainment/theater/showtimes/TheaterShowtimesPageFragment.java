/*
 * Displays one pager page: a vertical list of theaters and their showtimes for a single date.
 * newInstance stores the theater list and the date as arguments. onCreateView reads them back and
 * sets up the list. onViewCreated then hands the theaters and the date, formatted by MovieUtils,
 * to the list adapter. A custom divider decoration draws a padded drawable between rows.
 */
package com.landarix.android.two.detail.entertainment.theater.showtimes;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.databinding.TwoTheaterShowtimesDetailedPageBinding;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.MovieTheater;

import java.util.Date;
import java.util.List;

public class TheaterShowtimesPageFragment extends Fragment {
    private static final String EXTRA_DATE = "EXTRA_DATE";
    private static final String EXTRA_THEATERS = "EXTRA_THEATERS";
    private List<MovieTheater> theaters;
    private Date date;
    RecyclerView recyclerView;

    public static TheaterShowtimesPageFragment newInstance(List<MovieTheater> theaters, Date date) {
        TheaterShowtimesPageFragment fragment = new TheaterShowtimesPageFragment();
        Bundle args = new Bundle();
        // Theaters are wrapped into parcelables so the bundle can carry the list; the date is
        // stored as a Serializable.
        args.putParcelableArrayList(EXTRA_THEATERS, HoundParcels.wrap(theaters));
        args.putSerializable(EXTRA_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here, before the binding is inflated, so theaters and date are set by
        // the time onViewCreated uses them.
        theaters = HoundParcels.unwrap(getArguments().getParcelableArrayList(EXTRA_THEATERS));
        date = (Date) getArguments().getSerializable(EXTRA_DATE);
        TwoTheaterShowtimesDetailedPageBinding binding = TwoTheaterShowtimesDetailedPageBinding.inflate(inflater, container, false);

        recyclerView = binding.recycler;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The stock divider decoration is subclassed only to replace onDraw, so it can use the
        // padded drawable and leave out the line below the last row.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()) {
            // The drawable is loaded once when the decoration is created and reused for every row
            // on every draw.
            private Drawable divider = getContext().getDrawable(R.drawable.two_divider_dark_padded_horizontal);

            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each divider spans the list's width inside its left and right padding.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                int childCount = parent.getChildCount();
                // The loop stops at childCount - 1, so no divider is drawn under the last visible
                // child; with zero or one child nothing is drawn.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts just below the child's bottom margin and is as tall as
                    // the drawable; for example, a child bottom of 200, a margin of 8 and a height
                    // of 2 give bounds from 208 to 210.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without theaters no adapter is set and the list stays empty.
        if (theaters == null) {
            return;
        }

        recyclerView.setAdapter(new TheaterShowtimesAdapter(theaters, MovieUtils.formatAsMovieDateString(date)));
    }
}
