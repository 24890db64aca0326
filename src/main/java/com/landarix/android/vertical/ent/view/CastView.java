/*
 * Builds its RecyclerView in code at construction, with a horizontal LinearLayoutManager and a
 * single CastAdapter, so the row itself needs no layout XML. populate picks the list of credits
 * and hands it, with the callbacks, to the adapter, which inflates one binding per member and lets
 * CastVh fill it. Each bind resets every view it touches, because holders are reused as the row
 * scrolls.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.databinding.VEntCastListItemBinding;
import com.landarix.android.vertical.ent.PersonPage;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.core.model.ent.CreditInfo;
import com.landarix.core.model.ent.Credits;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of the cast of a movie or TV show on the vertical entertainment pages (layout id
 * cast_list): each member's picture, name and character, from the starring credits when there are
 * any, else the full cast and crew. Tapping a member with details opens that person's page.
 */
public class CastView extends FrameLayout {

    /**
     * One adapter lives as long as the view; populate swaps its data instead of creating a new
     * adapter.
     */
    private final CastAdapter adapter = new CastAdapter();

    public CastView(Context context) {
        super(context);
        initialize();
    }

    public CastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Shared by all three constructors, so however the view is created it holds exactly one child
     * list.
     */
    private void initialize() {
        RecyclerView castRecyclerView = new RecyclerView(getContext());
        castRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        castRecyclerView.setAdapter(adapter);
        // Full width so the list can scroll inside the card; the height wraps to the items.
        addView(castRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the cast of the movie or show; nothing when it has no credits. */
    public void populate(EntertainmentWork work, VerticalCallbacks verticalCallbacks) {
        adapter.setCredits(getCast(work), verticalCallbacks);
    }

    /**
     * Always returns a new, non-null list. Starring wins only when it is non-empty: with an empty
     * starring list and a full cast of three, the row shows those three; with both null, it is
     * empty.
     */
    private static List<CreditInfo> getCast(EntertainmentWork work) {
        List<CreditInfo> cast = new ArrayList<>();
        Credits credits = work == null ? null : work.getCredits();
        if (credits == null) {
            return cast;
        }
        if (credits.getStarring() != null && !credits.getStarring().isEmpty()) {
            cast.addAll(credits.getStarring());
        } else if (credits.getFullCastAndCrew() != null) {
            cast.addAll(credits.getFullCastAndCrew());
        }
        return cast;
    }

    private static class CastAdapter extends RecyclerView.Adapter<CastVh> {
        private List<CreditInfo> credits = new ArrayList<>();
        private VerticalCallbacks verticalCallbacks;

        /**
         * Keeps the list reference without copying and redraws every row, since the whole set
         * changes at once.
         */
        void setCredits(List<CreditInfo> credits, VerticalCallbacks verticalCallbacks) {
            this.credits = credits;
            this.verticalCallbacks = verticalCallbacks;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CastVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot must be false: the RecyclerView attaches the item view itself.
            return new CastVh(VEntCastListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CastVh holder, int position) {
            holder.bind(credits.get(position), verticalCallbacks);
        }

        @Override
        public int getItemCount() {
            return credits.size();
        }
    }

    private static class CastVh extends RecyclerView.ViewHolder {
        private final VEntCastListItemBinding binding;

        CastVh(VEntCastListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CreditInfo credit, final VerticalCallbacks verticalCallbacks) {
            binding.name.setText(credit.getFullName());
            List<String> characters = credit.getCharacterName();
            if (characters != null && !characters.isEmpty()) {
                // Only the first character name is shown when a member plays several.
                binding.characterName.setText(characters.get(0));
                binding.characterName.setVisibility(View.VISIBLE);
            } else {
                // Cleared and hidden, not left as is, so a recycled holder does not keep the
                // previous member's role.
                binding.characterName.setText("");
                binding.characterName.setVisibility(View.GONE);
            }
            final Person person = credit.getDetails();
            // With no details the URL is null, Glide loads nothing, and the placeholder background
            // stays; into() also cancels any earlier load for this reused view.
            String imageUrl = person == null ? null : PersonUtil.getBestImageUrlMedium(person);
            Glide.with(binding.image.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.v_ent_profile_placeholder_bg)
                    .into(binding.image);
            // Clicks are wired only when there is a person to open and callbacks to open it with;
            // otherwise the listener is removed so a recycled row does not open someone else's
            // page.
            if (person != null && verticalCallbacks != null) {
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        verticalCallbacks.beginPageTransaction()
                                .setPage(PersonPage.newInstance(person))
                                .commit();
                    }
                });
            } else {
                binding.getRoot().setOnClickListener(null);
            }
        }
    }
}
