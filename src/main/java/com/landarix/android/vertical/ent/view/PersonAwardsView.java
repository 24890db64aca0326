/*
 * Lists a person's awards grouped by movie, up to a row limit the caller gives, with a
 * see-full-list control that the caller wires up. bind rebuilds the container from
 * PersonUtil.getMovieAwards. Each award show under a movie counts as one row, and the last movie
 * that would pass the limit is cut short.
 */
package com.landarix.android.vertical.ent.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.model.AwardShow;
import com.landarix.android.vertical.ent.model.HashedAwardInfo;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.core.model.ent.Person;

import java.util.Map;
import java.util.Set;

public class PersonAwardsView extends FrameLayout {

    @BindView(R.id.movie_awards_container)
    ViewGroup movieAwardsContainer;

    @BindView(R.id.tv_see_more)
    View seeFullListButton;

    public PersonAwardsView(Context context) {
        super(context);
        initialize();
    }

    public PersonAwardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PersonAwardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PersonAwardsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_person_awards_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Old rows are cleared first so that a rebind does not append to them. The view is hidden only
     * when the awards map is empty; otherwise it stays visible even if the limit lets no row
     * through.
     */
    public void bind(Person person, final int rowLimit) {
        movieAwardsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Map<String, Map<AwardShow, Set<HashedAwardInfo>>> movieMap = PersonUtil.getMovieAwards(person.getAwards());
        setVisibility(movieMap.isEmpty() ? View.GONE : View.VISIBLE);
        int totalRows = 0;
        for (Map.Entry<String, Map<AwardShow, Set<HashedAwardInfo>>> entry : movieMap.entrySet()) {
            // Stops once totalRows reaches rowLimit. With a rowLimit of zero or below, this holds
            // on the first entry, so no row is added.
            if (rowLimit > 0 && totalRows >= rowLimit || totalRows >= rowLimit) {
                break;
            }
            // A movie fits whole when its show count plus the rows so far stays under the limit.
            // For example, with rowLimit 5, a movie with 3 shows is added whole and the total
            // becomes 3. A next movie with 4 shows would give 7, so only rowsToAdd = 2 of its
            // shows are added, the total reaches 5 and the loop ends.
            if (entry.getValue().entrySet().size() + totalRows < rowLimit) {
                PersonUtil.addMovieAwardsRow(false, inflater, movieAwardsContainer, entry.getKey(), entry.getValue(), entry.getValue().entrySet().size());
                totalRows += entry.getValue().entrySet().size();
            } else {
                int rowsToAdd = rowLimit - totalRows;
                if (rowsToAdd == 0) {
                    // no rows left to add
                    break;
                }
                PersonUtil.addMovieAwardsRow(false, inflater, movieAwardsContainer, entry.getKey(), entry.getValue(), rowsToAdd);
                totalRows += rowsToAdd;
            }
        }
    }

    public void setSeeFullListButtonClickListener(OnClickListener listener) {
        seeFullListButton.setOnClickListener(listener);
    }

    public View getMoreButton() {
        return seeFullListButton;
    }
}
