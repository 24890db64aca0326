/*
 * Renders one award ceremony block: a title built from the ceremony name and year, then a header
 * with the show name, then one row per nomination. Winning rows carry a styled "won" label. The
 * layout is inflated into this LinearLayout at construction, and populate appends freshly inflated
 * child views to the awards container. Because populate only ever adds views, a reused instance
 * must get reset first, which clears the title and removes every added row.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.Set;

public class PersonAwardsView extends LinearLayout {
    TextView title;
    ViewGroup awards;

    public PersonAwardsView(Context context) {
        super(context);
        initialize(context);
    }

    public PersonAwardsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public PersonAwardsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.two_awards_view, this);
        title = view.findViewById(R.id.tv_award_title);
        awards = view.findViewById(R.id.awards_container);
    }

    public void reset() {
        title.setText("");
        awards.removeAllViews();
    }

    /**
     * The show header is added before any nomination row. The rows then follow the iteration order
     * of the given set, which depends on the set implementation the caller passes.
     */
    public void populate(String ceremony, int year, AwardShow awardShow, Set<AwardInfo> awardInfos) {
        title.setText(getContext().getString(R.string.v_entertainment_award_year, ceremony, year));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        awards.addView(createAwardShowTitleView(inflater, awardShow));
        for(AwardInfo awardInfo : awardInfos) {
            awards.addView(createAwardNominationView(inflater, awardInfo));
        }
    }

    private View createAwardShowTitleView(LayoutInflater inflater, AwardShow awardShow) {
        // Inflated with the container as parent so its layout params apply, but not attached
        // (false), so the addView in populate attaches it exactly once.
        View view = inflater.inflate(R.layout.two_person_award_title, awards, false);
        ViewUtil.setTextViewText(view, R.id.tv_award_subtitle, awardShow.showName);
        return view;
    }

    private View createAwardNominationView(LayoutInflater inflater, AwardInfo awardInfo) {
        // Each row is inflated fresh, so the status view starts from whatever the row layout
        // defines rather than from a previous binding.
        View view = inflater.inflate(R.layout.two_person_award_row, awards, false);
        TextView award = view.findViewById(R.id.tv_award_details);
        HoundTextView won = view.findViewById(R.id.tv_award_status);

        award.setText(getContext().getString(R.string.v_entertainment_award_person_year,
                awardInfo.getCategory(), awardInfo.getYear()));

        // The status view is changed only for winners. For other nominations its text, style and
        // visibility stay as the row layout sets them.
        if (awardInfo.isWon()) {
            won.setTextAppearance(won.getContext(), R.style.Entertainment_Award_Won);
            won.setText(R.string.v_entertainment_award_won);
            won.setVisibility(VISIBLE);
        }

        return view;
    }
}
