/*
 * Turns a work's credits into a horizontal list. populate records the result identity and gives
 * the private adapter a new list built by getCast, and the adapter then rebinds every row. Each
 * row is a CastVh over an inflated list-item binding, and its bind fills the name, the first
 * character name and the person's image through Glide. onFinishInflate attaches the adapter to the
 * RecyclerView with a horizontal LinearLayoutManager, so rows appear only once the layout holds
 * that view. reset clears the identity and hands the adapter an empty list, and getIdentity
 * reports that null until the next populate.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.databinding.VEntCastListItemBinding;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.core.model.ent.CreditInfo;
import com.landarix.core.model.ent.Credits;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of the cast of a movie or TV show: each member's picture, name and character.
 * The starring credits are shown when there are any, else the full cast and crew. Its layout
 * (two_ent_cast_view) holds the row's RecyclerView, cast_recycler_view.
 */
public class CastView extends FrameLayout {

    /**
     * Created with the view, so populate can feed it before or after onFinishInflate attaches it
     * to the RecyclerView.
     */
    private final CastAdapter adapter = new CastAdapter();
    private ResultIdentity identity;

    public CastView(Context context) {
        super(context);
    }

    public CastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView castRecyclerView = findViewById(R.id.cast_recycler_view);
        if (castRecyclerView != null) {
            castRecyclerView.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            castRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Shows the cast of the movie or show; nothing when it has no credits.
     */
    public void populate(EntertainmentWork work, ResultIdentity identity) {
        this.identity = identity;
        // getCast never returns null, so the adapter's list can always be sized.
        adapter.setCredits(getCast(work));
    }

    public void reset() {
        identity = null;
        adapter.setCredits(new ArrayList<CreditInfo>());
    }

    /**
     * The identity of the result whose cast shows, null after reset.
     */
    @Nullable
    public ResultIdentity getIdentity() {
        return identity;
    }

    /**
     * Builds a fresh list, so the model's own lists are never handed to the adapter. Example: an
     * empty starring list and a full cast of three gives those three, and a null starring list
     * goes the same way. A null work, null credits or two null lists give an empty list.
     */
    private static List<CreditInfo> getCast(@Nullable EntertainmentWork work) {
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

        void setCredits(List<CreditInfo> credits) {
            // The list is replaced, not copied, and every visible row is rebound because no finer
            // change is reported.
            this.credits = credits;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CastVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CastVh(VEntCastListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CastVh holder, int position) {
            holder.bind(credits.get(position));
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

        void bind(CreditInfo credit) {
            binding.name.setText(credit.getFullName());
            List<String> characters = credit.getCharacterName();
            if (characters != null && !characters.isEmpty()) {
                // Only the first character name shows; for an actor with two roles, the first is
                // listed.
                binding.characterName.setText(characters.get(0));
                binding.characterName.setVisibility(View.VISIBLE);
            } else {
                // The text is cleared and the view removed, so a recycled row keeps nothing from
                // its earlier credit.
                binding.characterName.setText("");
                binding.characterName.setVisibility(View.GONE);
            }
            Person person = credit.getDetails();
            String imageUrl = person == null || person.getBestImage() == null
                    ? null : MovieUtils.getBestImageUrlMedium(person.getBestImage());
            // A null URL still starts a Glide request into the view, which replaces the recycled
            // row's earlier request.
            Glide.with(binding.image.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.v_ent_profile_placeholder_bg)
                    .into(binding.image);
        }
    }
}
