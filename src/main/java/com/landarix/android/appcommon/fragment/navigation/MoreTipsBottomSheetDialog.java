/*
 * Shows a bottom sheet dialog with two screens that share one ViewPager: a two-column grid of tips
 * and, once a tip is picked, the list of search queries for that tip. The caller's tips travel
 * through the fragment arguments, are unwrapped in onCreate and feed the grid that onCreateDialog
 * builds. Picking a tip calls onTipSelected, which swaps the pager to a new query page; back, the
 * toolbar arrow or the back button then returns to the grid, and a second back dismisses. Clicking
 * a query dismisses the sheet and posts a TipsSearchEvent. While the sheet is dragged, onSlide
 * swaps the arced and flat backgrounds and trades the back button for the toolbar at full
 * expansion.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipExpandable;
import com.landarix.android.appcommon.event.TipsSearchEvent;
import com.landarix.android.appcommon.help.TipsUtils;
import com.landarix.android.appcommon.util.ArcBackground;
import com.landarix.android.appcommon.util.ViewPagerAdapter;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both adapters it creates: the grid reports tip picks here and the query
 * list reports query clicks here.
 */
public class MoreTipsBottomSheetDialog extends BottomSheetDialogFragment implements MoreTipsAdapter.Listener, TipQueryAdapter.Listener {

    private static final String ARG_MORE_TIP = "arg_more_tip";
    private static final String ARG_EXPANDABLE_TIPS = "arg_expandable_tips";
    private static final String FRAGMENT_TAG = "tips_bottom_sheet_dialog";
    private static final String LOG_TAG = "MoreTipsBSD";

    /**
     * Offset seen by the last onSlide call, used to detect the moment the sheet reaches or leaves
     * full expansion; it starts at 0f, so the first slide to 1.0 counts as expanding.
     */
    private float prevSlideOffset;
    /**
     * True while the query page is in the pager and false while the grid is; handleBackPress reads
     * it to decide between going back and dismissing.
     */
    private boolean tipDetailsShown;

    TipExpandable moreTip;
    List<TipExpandable> expandableTips;

    private ViewPager viewPager;
    /**
     * Holds the single page the pager currently shows; both load methods clear it and add exactly
     * one view.
     */
    private List<View> pagerViews = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;

    /**
     * Inflated once in onCreateDialog and reused each time loadMoreTipsView runs, so going back
     * shows the same grid and adapter rather than a new one.
     */
    private RecyclerView moreTipsRv;

    public MoreTipsBottomSheetDialog() {
        // NO-OP
    }

    /**
     * Declares IllegalStateException because committing the show transaction can throw it, for
     * example after the host has saved its state.
     */
    public static BottomSheetDialogFragment show(@NonNull FragmentManager fragmentManager,
                                                 TipExpandable moreTip,
                                                 List<TipExpandable> expandableTips)
            throws IllegalStateException {
        BottomSheetDialogFragment bottomSheetDialogFragment = newInstance(moreTip, expandableTips);
        bottomSheetDialogFragment.show(fragmentManager, FRAGMENT_TAG);
        return bottomSheetDialogFragment;
    }

    /**
     * Puts the tips into the argument Bundle so they come back in onCreate even when the framework
     * recreates the fragment with the no-argument constructor.
     */
    private static MoreTipsBottomSheetDialog newInstance(TipExpandable moreTip, List<TipExpandable> expandableTips) {
        MoreTipsBottomSheetDialog instance = new MoreTipsBottomSheetDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MORE_TIP, HoundParcels.wrap(moreTip));
        args.putParcelableArrayList(ARG_EXPANDABLE_TIPS, (ArrayList<? extends Parcelable>) HoundParcels.wrap(expandableTips));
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
        // getArguments() is only non-null because instances are built through newInstance;
        // constructing the fragment directly would fail here.
        moreTip = HoundParcels.unwrap(getArguments().getParcelable(ARG_MORE_TIP));
        expandableTips = HoundParcels.unwrap(getArguments().getParcelableArrayList(ARG_EXPANDABLE_TIPS));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, after the dialog window exists, so the window wraps its content
        // height instead of using the theme's height.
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

        dialog.setContentView(R.layout.home_more_tips_sheet_dialog);

        View sheetContent = dialog.findViewById(R.id.bottom_sheet);
        float arcHeight = getResources().getDimension(R.dimen.home_auto_arc_height);
        // Starts with the arced background because the sheet opens at peek height; onSlide
        // replaces it once the sheet is fully expanded.
        sheetContent.setBackground(new ArcBackground(
                arcHeight, ContextCompat.getColor(getContext(), R.color.white), 1));

        ImageButton backButton = dialog.findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPress();
            }
        });
        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_up_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPress();
            }
        });

        viewPager = dialog.findViewById(R.id.view_pager);

        // Passing the pager as parent with attach false gives the grid the pager's layout params
        // without adding it; the pager adapter adds it later.
        moreTipsRv = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.home_more_tips_rv, viewPager, false);
        moreTipsRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        MoreTipsAdapter moreTipsAdapter = new MoreTipsAdapter(expandableTips, this);
        moreTipsRv.setAdapter(moreTipsAdapter);

        // Must run after moreTipsRv and viewPager are both set, since it places the grid as the
        // pager's only page.
        loadMoreTipsView();

        // Looks up the container that the material bottom sheet dialog wraps the content in;
        // without it no peek height or slide callback is set.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            int peekHeight = getResources().getDimensionPixelSize(R.dimen.home_auto_tip_dialog_peek_height);
            behavior.setPeekHeight(peekHeight);

            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Dragging the sheet fully down hides it, and dismissing here removes the
                    // fragment as well as the dialog.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // Fires only on the edge into full expansion: with prevSlideOffset 0.8 and
                    // slideOffset 1.0 the branch runs once, and a later 1.0 after 1.0 does
                    // nothing.
                    if (slideOffset == 1.0f && prevSlideOffset != 1.0f) {
                        //Sheet expanding
                        TransitionDrawable transitionDrawable = getBackground(true);
                        sheetContent.setBackground(transitionDrawable);
                        // The cross-fade over 150 ms fades from the first layer to the second,
                        // here from the arc to the flat white fill.
                        transitionDrawable.setCrossFadeEnabled(true);
                        transitionDrawable.startTransition(150);

                        // The back button is hidden only after its fade ends, so it stays
                        // clickable during those 250 ms while the toolbar fades in.
                        backButton.animate().alpha(0.0f).setDuration(250).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                backButton.setVisibility(View.GONE);
                            }
                        }).start();
                        toolbar.animate().alpha(1.0f).setDuration(150).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                toolbar.setVisibility(View.VISIBLE);
                            }
                        }).start();
                    } else if (prevSlideOffset == 1.0f && slideOffset != 1.0f) {
                        //Sheet collapsing
                        TransitionDrawable transitionDrawable = getBackground(false);
                        // Collapsing is the mirror edge: prevSlideOffset 1.0 and slideOffset 0.9
                        // restore the arc, show the back button again and fade the toolbar out.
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
                    // Stored after the checks so each call compares against the previous offset,
                    // not the current one.
                    prevSlideOffset = slideOffset;
                }
            });
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed on every resume; returning true on the back key's up event consumes it so the
        // dialog's own back handling does not cancel the sheet while the query page is shown.
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode ==  KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    handleBackPress();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onTipSelected(TipExpandable selectedItem) {
        // Builds a new query page on each pick, reading the queries from the tip's expanded body,
        // and reports clicks on them back to this dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_tip_queries, viewPager, false);
        List<String> tipQueriesList = TipsUtils.convertToList(selectedItem.getExpandedBody());

        RecyclerView tipQueriesRv = view.findViewById(R.id.tip_queries_rv);
        tipQueriesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        TipQueryAdapter tipQueryAdapter = new TipQueryAdapter(tipQueriesList, this);
        tipQueriesRv.setAdapter(tipQueryAdapter);

        loadTipQueriesView(view);
    }

    @Override
    public void onTipQueryClicked(String query) {
        // Dismisses before posting so the search event is handled after the sheet has begun to
        // close.
        dismiss();
        EventBus.get().post(new TipsSearchEvent(query));
    }

    /**
     * Builds a new ViewPagerAdapter instead of updating the old one, so the pager drops the query
     * page and shows only the grid.
     */
    private void loadMoreTipsView() {
        pagerViews.clear();
        pagerViews.add(moreTipsRv);
        pagerAdapter = new ViewPagerAdapter(pagerViews);
        viewPager.setAdapter(pagerAdapter);
        tipDetailsShown = false;
    }

    private void loadTipQueriesView(View view) {
        pagerViews.clear();
        pagerViews.add(view);
        pagerAdapter = new ViewPagerAdapter(pagerViews);
        viewPager.setAdapter(pagerAdapter);
        tipDetailsShown = true;
    }

    /**
     * Shared by the back key, the back button and the toolbar arrow: one step back from the query
     * page, dismissal from the grid.
     */
    private void handleBackPress() {
        if (tipDetailsShown) {
            loadMoreTipsView();
        } else {
            dismiss();
        }
    }

    /**
     * Returns a two-layer drawable that begins on its first layer; with isArc true it fades arc to
     * white for expansion, with false white to arc for collapse.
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
