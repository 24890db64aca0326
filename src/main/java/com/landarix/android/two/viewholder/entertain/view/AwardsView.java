/*
 * Custom LinearLayout that shows one award ceremony: a title built from the show name and year,
 * followed by one inflated row per award with its category, nominee names and, for wins, a status
 * label. Every constructor inflates the same layout into this view and caches the title and the
 * row container. bind only appends rows, so reset must be called before binding another show, or
 * the old rows stay.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.List;

public class AwardsView extends LinearLayout {
	TextView title;
	ViewGroup awards;

	public AwardsView(Context context) {
		super(context);
		initialize(context);
	}

	public AwardsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public AwardsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize(context);
	}

	public AwardsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize(context);
	}

	private void initialize(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.two_awards_view, this);
		title = (TextView) view.findViewById(R.id.tv_award_title);
		awards = (ViewGroup) view.findViewById(R.id.awards_container);
	}

	public void reset() {
		title.setText("");
		awards.removeAllViews();
	}

	public void bind(AwardShow show, List<AwardInfo> awardInfos) {
		ViewUtil.setTextViewText(title, getContext().getString(R.string.v_entertainment_award_year, show.showName, show.year));
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (AwardInfo info : awardInfos) {
			awards.addView(createAwardRow(inflater, info));
		}
	}

	/**
	 * The row is inflated against the container with attachToRoot false, so it takes layout params
	 * from the container, and bind adds it afterwards. Category and nominee lines are each cut to
	 * one line with a trailing ellipsis.
	 */
	private View createAwardRow(LayoutInflater inflater, AwardInfo model) {
		View result = inflater.inflate(R.layout.v_ent_movie_awards_row, awards, false);

		TextView subtitle = (TextView) result.findViewById(R.id.tv_award_subtitle);
		TextView details = (TextView) result.findViewById(R.id.tv_award_details);
		subtitle.setMaxLines(1);
		subtitle.setEllipsize(TextUtils.TruncateAt.END);
		details.setMaxLines(1);
		details.setEllipsize(TextUtils.TruncateAt.END);

		subtitle.setText(model.getCategory());
		// With no nominees, the details line is removed rather than left blank.
		if (model.getNominatedPeople() == null || model.getNominatedPeople().size() == 0) {
			details.setVisibility(GONE);
		} else {
			details.setText(TextUtils.join(", ", TvShowUtils.getNominatedPeopleNames(model.getNominatedPeople())));
		}

		HoundTextView status = (HoundTextView) result.findViewById(R.id.tv_award_status);

		// Unless the award was won, the status keeps the visibility set in its layout. For a win
		// it gets the won style and text and is shown.
		if (model.isWon()){
			status.setTextAppearance(status.getContext(), R.style.Entertainment_Award_Won);
			status.setText(R.string.v_entertainment_award_won);
			status.setVisibility(VISIBLE);
		}

		return result;
	}
}
