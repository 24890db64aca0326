/*
 * A vertical layout that shows up to three awards grouped by award show, with a see-full-list
 * button whose listener the caller supplies. bind clears earlier rows and groups the awards with
 * MovieUtils.groupAwardsByShow. It then adds each show's rows through MovieUtils.addAwardShow
 * until the limit is reached, cutting the last show's list short if needed. Shows appear in the
 * iteration order of the map that groupAwardsByShow returns.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.model.AwardShow;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.core.model.ent.AwardInfo;

import java.util.List;
import java.util.Map;

public class MovieAwardsView extends LinearLayout {

    private static final int AWARDS_DISPLAYED_THRESHOLD = 3;

    @BindView(R.id.awards_list) LinearLayout awardsList;
    @BindView(R.id.see_full_list_button) View seeFullListButton;

    public MovieAwardsView(Context context) {
        super(context);
        initialize();
    }

    public MovieAwardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieAwardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_movie_awards_view, this, true);
        ButterKnife.bind(this);
    }

    public void bind(List<AwardInfo> awards){
        // Clears earlier rows so that calling bind again does not append to the old list.
        awardsList.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        int awardCount = 0;

        Map<AwardShow, List<AwardInfo>> groupedAwards = MovieUtils.groupAwardsByShow(awards);
        for(Map.Entry<AwardShow, List<AwardInfo>> entry : groupedAwards.entrySet()){

            AwardShow awardShow = entry.getKey();
            List<AwardInfo> tempAwards = entry.getValue();

            if(awardCount >= AWARDS_DISPLAYED_THRESHOLD){
                break;
            }

            // Take two shows with 2 and 4 awards. The first show gives 2 < 3, so it is added whole
            // and the count becomes 2. The second show gives 6, which is not below 3, so the
            // remainder is 1 and only its first award is added. That brings the count to 3, and
            // the next show triggers the break. A first show with exactly 3 awards goes to the
            // else branch and is added whole.
            if(tempAwards.size() + awardCount < AWARDS_DISPLAYED_THRESHOLD) {
                MovieUtils.addAwardShow(false, layoutInflater, awardsList, awardShow, tempAwards);
                awardCount = awardCount + tempAwards.size();
            }else{
                int remainder = AWARDS_DISPLAYED_THRESHOLD - awardCount;
                if(remainder > 0){
                    tempAwards = tempAwards.subList(0, remainder);
                    MovieUtils.addAwardShow(false, layoutInflater, awardsList, awardShow, tempAwards);
                    awardCount = awardCount + tempAwards.size();
                }else{
                    break;
                }
            }

        }
    }

    public void setSeeFullListButtonClickListener(OnClickListener onClickListener){
        this.seeFullListButton.setOnClickListener(onClickListener);
    }
}
