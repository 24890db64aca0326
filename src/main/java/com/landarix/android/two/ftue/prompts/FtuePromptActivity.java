/*
 * Shows a list of onboarding prompts as pages of a view pager, then sends the user to
 * HoundActivity when the prompts end or are invalid. The prompts arrive as a parcelable list extra
 * built by getIntent. Facebook login results and back presses are routed to the prompt fragments
 * held by the pager adapter.
 */
package com.landarix.android.two.ftue.prompts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.landarix.android.R;
import com.landarix.android.appcommon.util.AdverstisementIdHolder;
import com.landarix.android.databinding.ActivityFtuePromptBinding;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.activity.hound.HoundActivity;
import com.landarix.android.two.auth.BackButtonHandler;
import com.landarix.android.two.ftue.model.prompt.BasePrompt;
import com.landarix.android.two.view.SwipeLockableViewPager;

import java.util.ArrayList;
import java.util.List;

public class FtuePromptActivity extends AbsDarkModeActivity implements FtuePromptNavigationListener {
    private static final String EXTRA_PROMPTS = "EXTRA_PROMPTS";
    private List<BasePrompt> prompts;
    SwipeLockableViewPager pager;
    private PromptPagerAdapter adapter;

    public static Intent getIntent(Context context, List<BasePrompt> prompts) {
        Intent intent = new Intent(context, FtuePromptActivity.class);
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra(EXTRA_PROMPTS, (ArrayList<? extends Parcelable>) prompts);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityFtuePromptBinding binding = ActivityFtuePromptBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        this.pager = binding.promptPager;

        AdverstisementIdHolder.fetch(this);

        prompts = getIntent().getParcelableArrayListExtra(EXTRA_PROMPTS);
        if (prompts == null || prompts.isEmpty()) {
            // Invalid params
            finishActivity();
            // Returning early leaves adapter null, which onActivityResult checks before use.
            return;
        }

        adapter = new PromptPagerAdapter(getSupportFragmentManager(), prompts);
        pager.setAdapter(adapter);
    }

    @Override
    public void exitPrompts() {
        finishActivity();
    }

    private void finishActivity() {
        // Starts HoundActivity with fast fade animations, then finishes this activity so it is
        // removed from the back stack.
        ContextCompat.startActivity(this,
                new Intent(this, HoundActivity.class),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.ob_fast_fade_in, R.anim.ob_fast_fade_out).toBundle());

        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login's result goes on to the account screens (see AuthNavFragment).
        if (FacebookSdk.isFacebookRequestCode(requestCode) && adapter != null
                && adapter.getUserInfoCaptureFragment() != null) {
            // Results arrive at the activity, so ones carrying a Facebook request code are handed
            // to the capture fragment by hand; other request codes only reach super.
            adapter.getUserInfoCaptureFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the fragment on the current page gets to handle back; if it is not a
        // BackButtonHandler or returns false, the activity's default back handling runs.
        Fragment fragment = adapter.getItem(pager.getCurrentItem());

        if (fragment instanceof BackButtonHandler) {
            if (((BackButtonHandler) fragment).onBackPressed()) {
                // Event consumed
                return;
            }
        }

        super.onBackPressed();
    }

}
