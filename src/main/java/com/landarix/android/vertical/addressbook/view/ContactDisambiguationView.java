/*
 * Builds a vertical list of contact candidates the user can tick, mixing plain selectable rows
 * with expandable candidates that each hold several rows, separated by inflated dividers. Each add
 * call records the view and its value, then appends a divider and the view, so child order is
 * display order. A row click toggles the row and notifies registered listeners directly.
 * Expandable candidates report their own changes through onSelectedStateChanged, which forwards
 * them to the same listeners. Selection can be saved and restored as a flat boolean array with one
 * entry per selectable row.
 */
package com.landarix.android.vertical.addressbook.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.util.HoundUriFactory;
import com.landarix.android.vertical.common.view.list.SelectableRowItem;
import com.landarix.android.vertical.email.util.EmailUtil;
import com.landarix.core.model.common.ValidContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Disambiguate a contact by selecting from a set of candidates.
 */
public abstract class ContactDisambiguationView<T> extends LinearLayout implements
        ExpandDisambigCandidate.OnExpandStateChangeListener,
        ExpandDisambigCandidate.OnSelectedStateChangedListener {
    /**
     * Shared color pool; each generated placeholder icon takes the next color from it.
     */
    private final ContactIconColorPool colorPool;
    /**
     * Divider backgrounds swapped by onExpandStateChanged: the normal one goes below an expanded
     * candidate, the inset one below a collapsed candidate.
     */
    private Drawable candidateDividerNormal;
    private Drawable candidateDividerInset;

    public interface OnSelectedStateChangedListener {
        void onSelectedStateChanged();
    }

    private final Set<OnSelectedStateChangedListener> onSelectedStateChangedListeners = new HashSet<>();

    /**
     * Plain rows and the value each one stands for. getSelectedValues reads these collections, not
     * the child list.
     */
    private final Set<SelectableRowItem> candidateViews = new HashSet<>();
    private final Map<SelectableRowItem, T> candidateValues = new HashMap<>();

    private final Set<ExpandDisambigCandidate<T>> expandCandidateViews = new HashSet<>();
    /**
     * Maps an expandable candidate to the divider placed right after it, so that divider's
     * background can follow the candidate's expand state.
     */
    private final Map<ExpandDisambigCandidate<T>, View> expandCandidatesBtmDividers = new HashMap<>();

    /**
     * Shared by all plain rows: toggles the clicked row's checked state, then tells every
     * listener.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((Checkable) v).toggle();

            // notify listeners of the selection change
            for (OnSelectedStateChangedListener listener : onSelectedStateChangedListeners) {
                listener.onSelectedStateChanged();
            }
        }
    };

    public ContactDisambiguationView(Context context) {
        super(context, null);
        colorPool = ContactIconColorPool.getInstance(context);
        setOrientation(VERTICAL);

        candidateDividerNormal = getResources().getDrawable(R.drawable.divider_lt_inset);
        candidateDividerInset = getResources().getDrawable(R.drawable.v_addressbook_disambig_candidate_divider);
    }

    public void addOnSelectedStateChangedListener(OnSelectedStateChangedListener listener) {
        onSelectedStateChangedListeners.add(listener);
    }

    public void removeOnSelectedStateChangedListener(OnSelectedStateChangedListener listener) {
        onSelectedStateChangedListeners.remove(listener);
    }

    /**
     * Each expandable candidate calls this when one of its rows is toggled, so those changes reach
     * the same listeners as plain-row clicks.
     */
    @Override
    public final void onSelectedStateChanged() {
        // notify any added listeners that the selected state has changed
        for (OnSelectedStateChangedListener listener : onSelectedStateChangedListeners) {
            listener.onSelectedStateChanged();
        }
    }

    /**
     * Registers the row's value and click handling before adding the row. A divider goes in first
     * unless this is the first child.
     */
    public void addCandidate(SelectableRowItem view, T value) {
        candidateViews.add(view);
        candidateValues.put(view, value);
        view.setOnClickListener(onClickListener);

        addDividerIfNecessary();
        addView(view);
    }

    /**
     * Candidate is expandable from a simple contact display to a list of options.
     */
    public void addCandidate(ExpandDisambigCandidate<T> disambigCandidate) {
        expandCandidateViews.add(disambigCandidate);
        addDividerIfNecessary();
        addView(disambigCandidate);
        // Registering the expand listener calls back at once with the current state. No divider
        // follows this candidate yet, so that first call changes nothing.
        disambigCandidate.setOnExpandStateChangeListener(this);
        disambigCandidate.addOnSelectedStateChangedListener(this);
    }

    /**
     * Puts a divider before every child except the first. If the previous child is an expandable
     * candidate, the divider becomes its bottom divider, so a candidate's map entry exists only
     * once something is added after it.
     */
    private void addDividerIfNecessary() {
        if (getChildCount() > 0) {
            // add divider
            View divider = LayoutInflater.from(getContext())
                    .inflate(R.layout.v_addressbook_disambig_case_divider, this, false);

            if (getChildAt(getChildCount() - 1) instanceof ExpandDisambigCandidate) {
                expandCandidatesBtmDividers.put(
                        (ExpandDisambigCandidate) getChildAt(getChildCount() - 1), divider);
            }
            addView(divider);
        }
    }

    @Override
    public void onExpandStateChanged(ExpandDisambigCandidate candidateView, boolean isExpanded) {
        // update the divider
        View divider = expandCandidatesBtmDividers.get(candidateView);
        // A candidate with nothing added after it has no bottom divider, and the change is
        // ignored.
        if (divider != null) {
            // set the expanded status
            if (isExpanded) {
                divider.setBackgroundDrawable(candidateDividerNormal);
            } else {
                divider.setBackgroundDrawable(candidateDividerInset);
            }
        }
    }

    /**
     * Inflates a single-row view showing the contact's name and value. Glide loads the contact
     * photo, falling back to a no-photo icon generated from the name. Each call takes one pool
     * color even when a photo exists.
     */
    protected SelectableRowItem selectableRowItemFromValidContact(ValidContact contact) {
        SelectableRowItem tv = (SelectableRowItem) LayoutInflater.from(getContext())
                .inflate(R.layout.v_addressbook_disambig_single_email_contact_row, ContactDisambiguationView.this, false);
        tv.setPrimaryText(contact.getContactName());
        tv.setSecondaryText(contact.getValue());
        String uri = HoundUriFactory.createContactImageUri(contact.getContactId()).toString();
        int size = (int) getResources().getDimension(R.dimen.list_item_image_size_small);
        Drawable drawable = new BitmapDrawable(getContext().getResources(),
                EmailUtil.makeNoPhotoIcon(
                        getContext(),
                        contact.getContactName(),
                        size,
                        colorPool.nextColor()));
        Glide.with(getContext()).load(uri).error(drawable).into(tv.getImageView());
        return tv;
    }

    /**
     * Flattens the selection in child order: one entry per plain row, and each expandable
     * candidate's entries in its own row order. Dividers add nothing.
     */
    public boolean[] getSelectedIndices() {
        List<Boolean> indices = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SelectableRowItem) {
                indices.add(((SelectableRowItem) child).isChecked());
            } else if (child instanceof ExpandDisambigCandidate) {
                indices.addAll(((ExpandDisambigCandidate) child).getSelectedIndices());
            }
        }

        return EmailUtil.toPrimitiveBoolArray(indices);
    }

    /**
     * Inverse of getSelectedIndices, so the array must be laid out the same way. offset turns
     * child position i into a position in the flat list: each divider adds 1, and each expandable
     * candidate with n rows subtracts n - 1. For example, with children row, divider, candidate of
     * 3, divider, row: i=0 uses entry 0, and the divider makes offset 1. Then i=2 takes entries
     * 1..3 and offset becomes -1, the next divider makes it 0, and i=4 uses entry 4.
     */
    public void selectIndices(boolean[] selectedIndices) {
        List<Boolean> selected = EmailUtil.toBoolList(selectedIndices);
        for (int i = 0, offset = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int index = i - offset;
            if (childView instanceof SelectableRowItem) {
                ((SelectableRowItem) childView).setChecked(selected.get(index));
            } else if (childView instanceof ExpandDisambigCandidate) {
                ExpandDisambigCandidate candidateView = (ExpandDisambigCandidate) childView;
                List<Boolean> selections = selected.subList(index, index + candidateView.getCandidateCount());
                candidateView.selectIndices(selections);
                // one child view holds several selection entries
                offset -= candidateView.getCandidateCount() - 1;
            } else {
                offset++;
            }
        }
    }

    /**
     * Plain-row values come first, then each expandable candidate's values. Both views are held in
     * HashSets, so the order is not the on-screen order.
     */
    public List<T> getSelectedValues() {
        List<T> selectedContacts = new ArrayList<>();
        for (SelectableRowItem candView : candidateViews) {
            if (candView.isChecked()) {
                selectedContacts.add(candidateValues.get(candView));
            }
        }

        for (ExpandDisambigCandidate<T> candidate : expandCandidateViews) {
            selectedContacts.addAll(candidate.getSelectedValues());
        }

        return selectedContacts;
    }
}
