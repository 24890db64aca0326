/*
 * Displays autocomplete tips in a child fragment driven by an activity-scoped
 * AutoCompleteTipsViewModel. lazyAttach lets a host add the fragment only once that view model's
 * state first leaves Hidden. onActivityCreated then feeds tip lists into the adapter and each
 * state into the base class's setState. Tapping a tip starts a text search for it and sets the
 * state to Closed, while entry and exit fade a background overlay.
 */
package com.landarix.android.two.autocomplete.tips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.autocomplete.AutoCompleteFragment;
import com.landarix.android.two.autocomplete.AutoCompleteViewModel;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.TextSearchPlan;

import java.util.List;

public class AutoCompleteTipsFragment extends AutoCompleteFragment {
    private static final String LOG_TAG = AutoCompleteTipsFragment.class.getSimpleName();
    private static final String FRAGMENT_TAG = "AUTO_COMPLETE_TIPS_FRAGMENT_TAG";

    private final AutoCompleteTipsAdapter autoCompleteTipsAdapter;
    private AutoCompleteTipsViewModel autoCompleteViewModel;

    /**
     * The adapter is built once per fragment instance. Its click handler reads
     * autoCompleteViewModel at tap time, and that field stays null if onActivityCreated returned
     * early, hence the null check.
     */
    public AutoCompleteTipsFragment() {
        autoCompleteTipsAdapter = new AutoCompleteTipsAdapter();
        autoCompleteTipsAdapter.setListener(new AutoCompleteTipsAdapter.TipsCallback() {
            @Override
            public void onTipClicked(String query) {
                TextSearchPlan textSearchPlan = new TextSearchPlan.Builder(TextSearchPlan.TRANSCRIPTION, query).build();
                OmniSearchCallback.get().performTextSearch(textSearchPlan);
                if (autoCompleteViewModel != null) {
                    autoCompleteViewModel.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Closed);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) {
            Log.e(LOG_TAG, "Activity is NULL in onActivityCreated(); bad things to follow");
            return;
        }
        // With the activity as owner, this is the same view model instance that lazyAttach gets,
        // so queries and state set elsewhere in the activity reach this fragment.
        autoCompleteViewModel = new ViewModelProvider(getActivity()).get(AutoCompleteTipsViewModel.class);
        autoCompleteViewModel.getAutoCompleteLd().observe(getViewLifecycleOwner(), value -> {
            final List<String> tips = (List<String>) value;
            // Tip updates that arrive while the exit animation runs are dropped, so the list does
            // not change while it fades out.
            if (!isAnimationExiting()) {
                autoCompleteTipsAdapter.setTips(tips);
            }
        });
        autoCompleteViewModel.getAutoCompleteStateLd().observe(getViewLifecycleOwner(), value -> {
            final AutoCompleteViewModel.AutoCompleteState state = value;
            setState(state);
        });
    }

    @Override
    protected void animateEntry(boolean animate) {
        super.animateEntry(animate);
        // The fade-in only starts when the overlay is not yet visible, so entering again while it
        // is shown does not flash it back to zero alpha.
        if (backgroundOverlay.getVisibility() != View.VISIBLE) {
            backgroundOverlay.setVisibility(View.VISIBLE);
            backgroundOverlay.setAlpha(0);
            // view.animate() returns the same animator each time, so clearing the listener stops
            // the exit fade's end callback from hiding both views when this fade-in ends.
            backgroundOverlay.animate()
                    .alpha(1.0f)
                    .setStartDelay(0)
                    .setDuration(400)
                    .setListener(null)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    }

    @Override
    protected void animateExit() {
        super.animateExit();
        backgroundOverlay.animate()
                .alpha(0.0f)
                .setStartDelay(0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Both views are hidden only after the 200 ms fade finishes, so the
                        // overlay stays visible for the whole fade.
                        backgroundOverlay.setVisibility(View.GONE);
                        rootView.setVisibility(View.GONE);
                    }
                })
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    public static void lazyAttach(Fragment hostFragment, int containerId, Position position) {
        final AutoCompleteTipsViewModel autoCompleteTipsViewModel = new ViewModelProvider(hostFragment.getActivity()).get(AutoCompleteTipsViewModel.class);
        final MutableLiveData<AutoCompleteViewModel.AutoCompleteState> stateMutableLiveData = autoCompleteTipsViewModel.getAutoCompleteStateLd();
        stateMutableLiveData.observe(hostFragment.getViewLifecycleOwner(), new Observer<AutoCompleteViewModel.AutoCompleteState>() {
            @Override
            public void onChanged(AutoCompleteViewModel.AutoCompleteState state) {
                if (state != AutoCompleteViewModel.AutoCompleteState.Hidden) {
                    final FragmentManager fragmentManager = hostFragment.getChildFragmentManager();
                    // The tag lookup prevents adding a second copy. When a fragment with this tag
                    // already exists, nothing is committed and this observer stays registered.
                    if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                        final AutoCompleteFragment fragment = new AutoCompleteTipsFragment();
                        fragment.setAnchor(position);
                        fragmentManager
                                .beginTransaction()
                                .replace(containerId, fragment, FRAGMENT_TAG)
                                .commit();

                        // After the first attach the host stops watching, which is why the
                        // observer is an anonymous class that can pass itself here. Later states
                        // reach only the fragment's own observer.
                        stateMutableLiveData.removeObserver(this);
                    }
                }
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return autoCompleteTipsAdapter;
    }

    @Override
    protected void hideSuggestions() {
        // Closing goes through the view model, so the change reaches this fragment via its state
        // observer and setState.
        autoCompleteViewModel.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Closed);
    }
}
