/*
 * Shows one tip in a bottom sheet dialog: its icon, its title and the list of search queries taken
 * from its expanded body. The tip reaches the fragment through its arguments, is unwrapped in
 * onCreate and is read in onCreateDialog, which builds the whole view. The back button and the
 * toolbar arrow both dismiss the sheet, as does dragging it hidden. Clicking a query dismisses the
 * sheet and posts a TipsSearchEvent. While the sheet is dragged, onSlide swaps the arced and flat
 * backgrounds and trades the back button for the toolbar at full expansion.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipExpandable;
import com.landarix.android.appcommon.event.TipsSearchEvent;
import com.landarix.android.appcommon.help.TipsUtils;
import com.landarix.android.appcommon.util.ArcBackground;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.List;

public class TipsBottomSheetDialog extends BottomSheetDialogFragment implements TipQueryAdapter.Listener {

    private static final String ARG_EXPANDABLE_TIP = "arg_expandable_tip";
    private static final String FRAGMENT_TAG = "tips_bottom_sheet_dialog";
    private static final String LOG_TAG = "TipsBSD";
    /**
     * Offset seen by the last onSlide call; it starts at 0f, so the first slide to full expansion
     * counts as expanding.
     */
    private float prevSlideOffset;

    private TipExpandable expandableTip;

    public TipsBottomSheetDialog() {
        // NO-OP
    }

    /**
     * Declares IllegalStateException because committing the show transaction can throw it, for
     * example after the host has saved its state.
     */
    public static BottomSheetDialogFragment show(@NonNull FragmentManager fragmentManager,
                                                 TipExpandable expandableTip)
            throws IllegalStateException {
        BottomSheetDialogFragment bottomSheetDialogFragment = newInstance(expandableTip);
        bottomSheetDialogFragment.show(fragmentManager, FRAGMENT_TAG);
        return bottomSheetDialogFragment;
    }

    /**
     * Stores the tip in the argument Bundle so onCreate can restore it even when the framework
     * recreates the fragment through the empty constructor.
     */
    private static TipsBottomSheetDialog newInstance(TipExpandable expandableTip) {
        TipsBottomSheetDialog instance = new TipsBottomSheetDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_EXPANDABLE_TIP, HoundParcels.wrap(expandableTip));
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; expandableTip is read without a null check in
        // onCreateDialog.
        expandableTip = HoundParcels.unwrap(getArguments().getParcelable(ARG_EXPANDABLE_TIP));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog window exists, making the window wrap its content height.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public int getTheme() {
        return R.style.AutoHomeTipDialog;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setContentView(R.layout.home_tip_sheet_dialog);

        View sheetContent = dialog.findViewById(R.id.bottom_sheet);
        float arcHeight = getResources().getDimension(R.dimen.home_auto_arc_height);
        // Starts arced to match the sheet's peek state; onSlide swaps it for a flat fill at full
        // expansion.
        sheetContent.setBackground(new ArcBackground(
                arcHeight, ContextCompat.getColor(getContext(), R.color.white), 1));

        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        // With only one screen, the arrow and the back button both close the dialog instead of
        // navigating within it.
        toolbar.setNavigationIcon(R.drawable.ic_up_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ImageButton backButton = dialog.findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Two sizes: iconSize is the colored circle behind the icon and imageSize is the square
        // the loaded image is scaled into.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.home_auto_more_tips_icon_size);
        int imageSize = getResources().getDimensionPixelSize(R.dimen.home_auto_more_tips_icon_image_size);
        ImageButton imageView = dialog.findViewById(R.id.item_icon);
        ShapeDrawable background = null;
        // An empty or null color leaves background null, so the icon gets no circle and the load
        // below has no placeholder.
        if (!TextUtils.isEmpty(expandableTip.getImageBackgroundColor())) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for strings it cannot parse.
            int imageBackground = Color.parseColor(expandableTip.getImageBackgroundColor());
            background = new ShapeDrawable(new OvalShape());
            // mutate gives this drawable its own state, so changing its paint color does not
            // affect other drawables sharing that state.
            background.mutate();
            background.setIntrinsicHeight(iconSize);
            background.setIntrinsicWidth(iconSize);
            background.getPaint().setColor(imageBackground);
            imageView.setBackground(background);
        }

        // Loads the tip image into the icon view, showing the colored circle while loading and the
        // placeholder icon on failure, scaled to fit an imageSize square.
        Glide.with(getContext())
                .load(expandableTip.getImageURL())
                .error(R.drawable.ic_category_placeholder_white_sm)
                .placeholder(background)
                .override(imageSize, imageSize)
                .fitCenter()
                .into(imageView);

        TextView titleTextView = (TextView) dialog.findViewById(R.id.tip_title);
        titleTextView.setText(expandableTip.getTitle());

        // Builds the query rows from the expanded body; TipQueryAdapter turns a null list into an
        // empty one.
        List<String> tipQueriesList = TipsUtils.convertToList(expandableTip.getExpandedBody());
        RecyclerView tipQueriesRv = dialog.findViewById(R.id.tip_queries_rv);
        tipQueriesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        TipQueryAdapter tipQueryAdapter = new TipQueryAdapter(tipQueriesList, this);
        tipQueriesRv.setAdapter(tipQueryAdapter);

        // The container the material bottom sheet dialog wraps the content in; without it neither
        // the peek height nor the slide callback is set.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            int peekHeight = getResources().getDimensionPixelSize(R.dimen.home_auto_tip_dialog_peek_height);
            behavior.setPeekHeight(peekHeight);

            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Hiding by drag dismisses the fragment so it does not stay attached with an
                    // invisible sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // Fires only when the offset first reaches 1.0: from 0.7 to 1.0 it runs once,
                    // and repeated 1.0 values do not restart the animations.
                    if (slideOffset == 1.0f && prevSlideOffset != 1.0f) {
                        //Sheet expanding
                        TransitionDrawable transitionDrawable = getBackground(true);
                        sheetContent.setBackground(transitionDrawable);
                        transitionDrawable.setCrossFadeEnabled(true);
                        // Fades over 150 ms from the first layer to the second, here from the arc
                        // to the flat white fill.
                        transitionDrawable.startTransition(150);

                        // The back button is set GONE only after its 250 ms fade, and the toolbar
                        // fades in over the same 250 ms.
                        backButton.animate().alpha(0.0f).setDuration(250).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                backButton.setVisibility(View.GONE);
                            }
                        }).start();
                        toolbar.animate().alpha(1.0f).setDuration(250).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                toolbar.setVisibility(View.VISIBLE);
                            }
                        }).start();
                    } else if (prevSlideOffset == 1.0f && slideOffset != 1.0f) {
                        //Sheet collapsing
                        TransitionDrawable transitionDrawable = getBackground(false);
                        // Mirror of the expanding branch: leaving 1.0, for example to 0.95,
                        // restores the arc, brings back the back button and fades the toolbar out
                        // over 150 ms.
                        sheetContent.setBackground(transitionDrawable);
                        transitionDrawable.setCrossFadeEnabled(true);
                        transitionDrawable.startTransition(150);

                        backButton.animate().alpha(1.0f).setDuration(250).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                backButton.setVisibility(View.VISIBLE);
                            }
                        }).start();
                        toolbar.animate().alpha(0.0f).setDuration(150).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                toolbar.setVisibility(View.GONE);
                            }
                        }).start();
                    }
                    // Updated after the checks so the next call compares against this offset.
                    prevSlideOffset = slideOffset;
                }
            });
        }
        return dialog;
    }

    @Override
    public void onTipQueryClicked(String query) {
        // Closes the sheet first, then posts the query for search handling elsewhere.
        dismiss();
        EventBus.get().post(new TipsSearchEvent(query));
    }

    /**
     * Returns a two-layer drawable shown from its first layer; true fades arc to white for
     * expansion, false fades white to arc for collapse.
     */
    private TransitionDrawable getBackground(boolean isArc) {
        float arcHeight = getResources().getDimension(R.dimen.home_auto_arc_height);
        Drawable arcBackground = new ArcBackground(arcHeight, ContextCompat.getColor(getContext(), R.color.white), 1);
        Drawable whiteBackground = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.white));
        if (isArc) {
            return new TransitionDrawable(new Drawable[]{arcBackground, whiteBackground});
        }
        return new TransitionDrawable(new Drawable[]{whiteBackground, arcBackground});
    }
}
