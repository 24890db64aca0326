/*
 * Shows one contact as a header row with a collapsible list of selectable detail rows below it,
 * each row standing for a value of type T. A tap target switches between expanded, where the rows
 * are visible, and collapsed, where they are hidden. When collapsed, the indicator shows either a
 * plain icon or a bitmap with the number of ticked rows. A row click toggles the row, calls the
 * overridable onSelectedCountChanged hook, and notifies the selection listeners, which is how
 * ContactDisambiguationView learns of changes. Rows are kept in insertion order so selections can
 * be read and restored by position.
 */
package com.landarix.android.vertical.addressbook.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.util.HoundUriFactory;
import com.landarix.android.vertical.common.view.list.ImageTwoLineListItem;
import com.landarix.android.vertical.common.view.list.SelectableDetailRowItem;
import com.landarix.android.vertical.email.util.EmailUtil;
import com.landarix.core.model.common.ValidContact;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ExpandDisambigCandidate<T> extends LinearLayout {

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(ExpandDisambigCandidate candidateView, boolean isExpanded);
    }

    interface OnSelectedStateChangedListener {
        void onSelectedStateChanged();
    }

    private static final int EXPANDED_INDICATOR_RES = R.drawable.btn_expanded;
    private static final int COLLAPSED_INDICATOR_RES = R.drawable.btn_collapsed;
    private static final int COLLAPSED_COUNT_INDICATOR_RES = R.drawable.btn_checked_num;

    private ContactIconColorPool colorPool;
    private View collapseTapTarget;
    private ImageView collapseIndicator;
    private ViewGroup detailRowItemContainer;
    private ViewGroup mainViewContainer;
    private OnExpandStateChangeListener onExpandStateChangeListener;
    private boolean isExpanded = true;
    /**
     * A list rather than a set, so rows keep insertion order, which getSelectedIndices and
     * selectIndices rely on.
     */
    private final List<SelectableDetailRowItem> candidateViews = new ArrayList<>();
    private final Map<SelectableDetailRowItem, T> candidateValues = new HashMap<>();

    private final Set<OnSelectedStateChangedListener> onSelectedStateChangedListeners = new HashSet<>();

    /**
     * Shared by all detail rows: toggles the row, reports the new ticked count to the subclass
     * hook, then notifies listeners.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((Checkable) v).toggle();

            onSelectedCountChanged(getSelectedCount());

            // notify listeners of the selection change
            for (OnSelectedStateChangedListener listener : onSelectedStateChangedListeners) {
                listener.onSelectedStateChanged();
            }
        }
    };

    public ExpandDisambigCandidate(Context context) {
        super(context);
        initialize(null);
    }

    public ExpandDisambigCandidate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public ExpandDisambigCandidate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs);
    }

    /**
     * Shared by all three constructors; attrs is not used. The layout is inflated into this view
     * itself (attachToRoot true), so the containers, indicator and tap target can be found by id
     * right after.
     */
    private void initialize(AttributeSet attrs) {
        colorPool = ContactIconColorPool.getInstance(getContext());

        LayoutInflater.from(getContext()).inflate(R.layout.v_email_diambiguate_expand_candidate, this, true);
        detailRowItemContainer = (ViewGroup) findViewById(R.id.detail_row_container);
        mainViewContainer = (ViewGroup) findViewById(R.id.main_view_container);
        collapseIndicator = (ImageView) findViewById(R.id.collapse_indicator);
        collapseTapTarget = findViewById(R.id.tap_target);
        collapseTapTarget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleState();
            }
        });
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.item_background);
    }

    void addOnSelectedStateChangedListener(OnSelectedStateChangedListener listener) {
        onSelectedStateChangedListeners.add(listener);
    }

    void removeOnSelectedStateChangedListener(OnSelectedStateChangedListener listener) {
        onSelectedStateChangedListeners.remove(listener);
    }

    /**
     * Reports the current state to the new listener immediately, so the listener must not be null.
     */
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener onExpandStateChangeListener) {
        this.onExpandStateChangeListener = onExpandStateChangeListener;
        onExpandStateChangeListener.onExpandStateChanged(this, isExpanded);
    }

    public int getSelectedCount() {
        int selectedCount = 0;
        for (SelectableDetailRowItem row : candidateViews) {
            if (row.isChecked()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    public int getCandidateCount() {
        return candidateViews.size();
    }

    /**
     * Set the expanded state.
     */
    public void setExpanded(boolean isExpanded) {
        // Stores the opposite value first so toggleState flips it to the requested one. That also
        // updates row visibility, the indicator and the listener, even when the state does not
        // change.
        this.isExpanded = !isExpanded;
        toggleState();
    }

    /**
     * Collapsing with ticked rows shows the count bitmap; for example, 2 ticked rows draw "2" on
     * the badge. With none ticked, the plain collapsed icon is shown. The indicator is refreshed
     * only here, not on row clicks.
     */
    private void toggleState() {
        isExpanded = !isExpanded;
        detailRowItemContainer.setVisibility(isExpanded ? VISIBLE : GONE);

        if (isExpanded) {
            collapseIndicator.setImageDrawable(getResources().getDrawable(EXPANDED_INDICATOR_RES));
        } else {
            if (getSelectedCount() == 0) {
                collapseIndicator.setImageDrawable(getResources().getDrawable(COLLAPSED_INDICATOR_RES));
            } else {
                collapseIndicator.setImageBitmap(makeCountCollapseIndicator(getSelectedCount()));
            }
        }

        if (onExpandStateChangeListener != null) {
            onExpandStateChangeListener.onExpandStateChanged(this, isExpanded);
        }
    }

    private Bitmap makeCountCollapseIndicator(int count) {

        // Decoded resources can be immutable and a Canvas needs a mutable bitmap, so drawing
        // happens on a mutable ARGB_8888 copy.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), COLLAPSED_COUNT_INDICATOR_RES)
                .copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bitmap);

        Paint textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextSize(getResources().getDimension(com.miderio.android.utils.R.dimen.text_size_normal));
        textPaint.setTypeface(HoundFontUtils.getTypefaceByName(getContext(), "Hound-Bold"));

        String text = String.valueOf(count);

        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);

        final int textWidth = rect.right - rect.left;
        final int textHeight = rect.bottom - rect.top;

        // Centers the text bounds. x is shifted by -rect.left to cancel the glyph's left bearing,
        // and y is the baseline that centers a box of textHeight when the bounds end at the
        // baseline. For example, a 48-pixel badge with bounds left 2, right 22 and height 30 gives
        // x 14 (drawn at 12) and baseline 39, so the glyph spans rows 9 to 39.
        float x = canvas.getWidth() / 2f - (textWidth) / 2f;
        float y = (canvas.getHeight() + textHeight) / 2f;

        canvas.drawText(text, x - rect.left, y, textPaint);
        return bitmap;
    }

    /**
     * Show the given item as the main row.
     */
    public void setMainView(ImageTwoLineListItem view) {
        // The header row is made non-clickable and drops its default background. It then goes
        // first in the main container, ahead of any views the layout already placed there.
        view.setClickable(false);
        view.setUseDefaultBackground(false);
        mainViewContainer.addView(view, 0);
    }

    /**
     * Builds the header row with the contact name and a small photo. If the photo fails, it falls
     * back to a generated no-photo icon in the pool's next color.
     */
    public ImageTwoLineListItem mainViewFromValidContact(ValidContact contact) {
        ImageTwoLineListItem row = new ImageTwoLineListItem(getContext());
        row.setPrimaryText(contact.getContactName());
        row.setImageSize(ImageTwoLineListItem.ImageSize.SMALL);
        String uri = HoundUriFactory.createContactImageUri(contact.getContactId()).toString();
        int size = (int) getResources().getDimension(R.dimen.list_item_image_size_small);
        Drawable drawable = new BitmapDrawable(getContext().getResources(),
                EmailUtil.makeNoPhotoIcon(
                        getContext(),
                        contact.getContactName(),
                        size,
                        colorPool.nextColor()));
        Glide.with(getContext()).load(uri).error(drawable).into(row.getImageView());
        return row;
    }

    /**
     * Display a candidate.
     */
    public void addCandidate(SelectableDetailRowItem view, T value) {
        candidateViews.add(view);
        candidateValues.put(view, value);
        view.setOnClickListener(onClickListener);
        detailRowItemContainer.addView(view);
    }

    /**
     * Shows the contact value as the main text and, when present, the label upper-cased with
     * Locale.US so the result does not depend on the device locale.
     */
    public SelectableDetailRowItem candidateViewFromValidContact(ValidContact contact) {
        SelectableDetailRowItem row = new SelectableDetailRowItem(getContext());
        row.setPrimaryText(contact.getValue());

        if (!Strings.isNullOrEmpty(contact.getLabel())) {
            row.setSecondaryText(contact.getLabel().toUpperCase(Locale.US));
        }

        return row;
    }

    public List<T> getSelectedValues() {
        List<T> selectedContacts = new ArrayList<>();
        for (SelectableDetailRowItem candView : candidateViews) {
            if (candView.isChecked()) {
                selectedContacts.add(candidateValues.get(candView));
            }
        }

        return selectedContacts;
    }

    /**
     * One entry per row in insertion order; ContactDisambiguationView splices these into its flat
     * array.
     */
    List<Boolean> getSelectedIndices() {
        List<Boolean> indices = new ArrayList<>();
        for (SelectableDetailRowItem view : candidateViews) {
            indices.add(view.isChecked());
        }
        return indices;
    }

    /**
     * Applies entries by position: a shorter list leaves later rows unchanged, and a longer one
     * throws. Only the count hook runs afterwards; selection listeners and the collapse indicator
     * are not updated.
     */
    void selectIndices(List<Boolean> indices) {
        for (int i = 0; i < indices.size(); i++) {
            candidateViews.get(i).setChecked(indices.get(i));
        }

        onSelectedCountChanged(getSelectedCount());
    }

    /**
     * Called with the number of ticked rows after a row click or selectIndices; override it to
     * react.
     */
    protected void onSelectedCountChanged(int selectedCount) {
        // nothing by default
    }
}
