/*
 * Displays one theater as a numbered list entry with its name, its address and navigation
 * controls, and a "now playing" line of titles. The constructors inflate the item layout and cache
 * its child views. bind reads a RequestedTheaterData and hands the address, distance and
 * tap-target wiring to TheaterUtils. reset blanks the text fields between reuses.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.TheaterUtils;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.RequestedTheaterData;

import java.util.LinkedList;
import java.util.List;

public class TheaterListItemView extends LinearLayout {

	TextView theaterName;
	TextView theaterAddress;
	ImageView theaterNavImage;
	TextView theaterDistance;
	View theaterTapTarget;
	TextView theaterMovies;

	public TheaterListItemView(Context context) {
		super(context);
		initialize(context);
	}

	public TheaterListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public TheaterListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context);
	}

	/**
	 * The nav image and tap target are not touched here; the next bind repopulates them through
	 * TheaterUtils.
	 */
	public void reset() {
		theaterName.setText("");
		theaterAddress.setText("");
		theaterDistance.setText("");
		theaterMovies.setText("");
	}

	/**
	 * The position is zero-based and shown one-based, so position 0 is formatted as entry 1 in the
	 * name string. theaterData and its theater are dereferenced without checks, so both must be
	 * non-null.
	 */
	public void bind(RequestedTheaterData theaterData, int position) {
		EntertainmentTheater theater = theaterData.getTheater();
		theaterName.setText(getContext().getString(R.string.v_entertainment_theater_list_theater_name,
				position + 1, theater.getName()));
		TheaterUtils.populateTheaterAddressNav(getContext(), theater, theaterAddress, theaterNavImage,
				theaterDistance, theaterTapTarget);
		theaterMovies.setText(getMovies(theaterData));
	}

	private void initialize(@NonNull Context context) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.two_theater_list_item,
				this, true);
		this.theaterName = rootView.findViewById(R.id.tv_theater_name);
		this.theaterAddress = rootView.findViewById(R.id.tv_theater_address);
		this.theaterNavImage = rootView.findViewById(R.id.image_theater_nav);
		this.theaterDistance = rootView.findViewById(R.id.tv_theater_distance);
		this.theaterTapTarget = rootView.findViewById(R.id.nav_tap_target);
		this.theaterMovies = rootView.findViewById(R.id.tv_theater_movies);
	}

	/**
	 * Titles are joined with ", ", so works "A" and "B" give "A, B". The result is inserted into a
	 * string resource that is parsed as HTML, so markup in the resource or in the titles renders
	 * as styled text. getWorks is iterated directly, so it must not return null.
	 */
	private Spanned getMovies(RequestedTheaterData theaterData) {
		List<String> movieTitles = new LinkedList<>();

		for (EntertainmentWork work : theaterData.getWorks()) {
			movieTitles.add(work.getTitle());
		}

		String movieList = TextUtils.join(", ", movieTitles);
		return Html.fromHtml(getContext().getString(R.string.v_entertainment_theater_now_playing, movieList));
	}

}
