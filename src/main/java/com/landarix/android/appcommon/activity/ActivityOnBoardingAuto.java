/*
 * Runs a two-page onboarding pager: an intro slide whose arrow moves to a second slide with
 * microphone, location and contacts checkboxes, a continue button and linked terms and privacy
 * text. Checkbox states are kept across recreation through the saved-instance bundle. onResume
 * locks the contacts box off when contacts is denied and PermissionUtil reports its dialog hidden
 * by the user. The first time the second page is selected, the checkboxes fade in one after
 * another. Continue collects checked permissions that are not yet granted. exitOnBoarding runs
 * straight away if there are none, otherwise after the request result arrives; it marks onboarding
 * complete, opens the conversation screen and finishes.
 */
package com.landarix.android.appcommon.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.logging.PerfMonitor;
import com.landarix.android.appcommon.util.PermissionUtil;
import com.landarix.android.appcommon.util.ViewPagerAdapter;
import com.landarix.android.appcommon.view.TouchDelegateFix;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ActivityOnBoardingAuto extends BaseActivity {

    /**
     * Bundle keys for the checked state of each checkbox; onSaveInstanceState writes them and
     * onCreate reads them back.
     */
    private static final String EXTRA_CONTACTS_PERM_STATE = "contacts_perm";
    private static final String EXTRA_MIC_PERM_STATE = "mic_perm";
    private static final String EXTRA_LOCATION_PERM_STATE = "location_perm";
    private static final String LOG_TAG = Logging.makeLogTag(ActivityOnBoardingAuto.class);
    /**
     * Millisecond timings for the fade-in: the first checkbox starts after START_DELAY and each
     * fade lasts CHECKBOX_ANIM_DURATION, so mic starts at 300, location at 450 and contacts at
     * 600.
     */
    private static final int START_DELAY = 300, CHECKBOX_ANIM_DURATION = 150;

    @BindView(R.id.pager_indicator)
    View viewPageIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private View firstSlide, lastSlide, micPermissionRow, locationPermissionRow;
    private TextView tosAndPrivacyTextView;
    private ViewPagerAdapter pagerAdapter;
    private CheckBox contactsPermsCheckbox, micPermsCheckbox, locationPermsCheckbox;
    /**
     * Grows by CHECKBOX_ANIM_DURATION for each checkbox animated and is never reset, which
     * staggers the fades; after all three it holds 750.
     */
    private int startDelay = START_DELAY;
    /**
     * Set once the checkbox animation has run, so that returning to the second page does not
     * replay it.
     */
    private boolean animComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding_auto);
        // Must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        // Start app initialization early
        HoundApplication.getInstance().postInitiateApp();

        // Create the pages
        final ArrayList<View> slides = new ArrayList<>();
        final LayoutInflater inflater = LayoutInflater.from(this);

        // Passing viewPager as parent with attachToRoot false gives the slide layout params
        // without adding it; the view only goes into the slides list handed to the adapter.
        firstSlide = inflater.inflate(R.layout.slide_onboard_auto_1, viewPager, false);
        slides.add(firstSlide);

        TextView body1 = firstSlide.findViewById(R.id.tv_text1);
        body1.setText(Html.fromHtml(getString(R.string.onboarding_slide_1_body_1)));

        firstSlide.findViewById(R.id.iv_next_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        // Create page 2, and find the controls so we can do an animation later
        lastSlide = inflater.inflate(R.layout.slide_onboard_auto_2, viewPager, false);
        micPermissionRow = lastSlide.findViewById(R.id.mic_permission_row);
        locationPermissionRow = lastSlide.findViewById(R.id.location_permission_row);
        contactsPermsCheckbox = lastSlide.findViewById(R.id.cb_perm_contacts);
        micPermsCheckbox = lastSlide.findViewById(R.id.cb_perm_mic);
        locationPermsCheckbox = lastSlide.findViewById(R.id.cb_perm_location);

        // Show the mic and location permission rows
        micPermissionRow.setVisibility(View.VISIBLE);
        locationPermissionRow.setVisibility(View.VISIBLE);

        slides.add(lastSlide);

        // Setup the fancy viewpager indicators
        pagerAdapter = new ViewPagerAdapter(slides, R.drawable.ic_onboard_indicator);
        viewPager.setAdapter(pagerAdapter);
        // The bound view is cast, so the layout's pager_indicator view must implement
        // PageIndicator or this throws.
        PageIndicator pageIndicator = (PageIndicator) viewPageIndicator;
        pageIndicator.setViewPager(viewPager);
        viewPageIndicator.setVisibility(View.INVISIBLE);
        // Page changes, including the arrow tap that moves to index 1, reach pageChangeListener
        // through the indicator.
        pageIndicator.setOnPageChangeListener(pageChangeListener);

        // Links to eula and privacy statement (on second slide)
        tosAndPrivacyTextView = lastSlide.findViewById(R.id.tv_tos_and_policy);
        setupTextLinks();

        // Enlarges each small checkbox's touch target before the slide is used.
        TouchDelegateFix.increaseTouchAreaIfNeeded(contactsPermsCheckbox);
        TouchDelegateFix.increaseTouchAreaIfNeeded(micPermsCheckbox);
        TouchDelegateFix.increaseTouchAreaIfNeeded(locationPermsCheckbox);

        View continueBtn = lastSlide.findViewById(R.id.btn_continue);
        continueBtn.setOnClickListener(continueClickListener);


        // Restore state
        if (savedInstanceState != null) {
            // getBoolean returns false for a missing key, so an absent entry leaves that box
            // unchecked.
            contactsPermsCheckbox.setChecked(savedInstanceState.getBoolean(EXTRA_CONTACTS_PERM_STATE));
            micPermsCheckbox.setChecked(savedInstanceState.getBoolean(EXTRA_MIC_PERM_STATE));
            locationPermsCheckbox.setChecked(savedInstanceState.getBoolean(EXTRA_LOCATION_PERM_STATE));
        }


        // Toggle the contacts checkbox twice right before its first draw
        final ViewTreeObserver observer = contactsPermsCheckbox.getViewTreeObserver();
        // Runs once: the listener removes itself first. Flipping the checked state twice leaves it
        // as it was but forces a redraw, and returning false cancels this draw pass so the next
        // frame shows the refreshed box.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    contactsPermsCheckbox.getViewTreeObserver().removeOnPreDrawListener(this);
                    contactsPermsCheckbox.setChecked(!contactsPermsCheckbox.isChecked()); // Force an invalidate
                    contactsPermsCheckbox.setChecked(!contactsPermsCheckbox.isChecked()); // Set back to initial state
                return false;
                }
            });
        // Reports app start to the performance monitor once the screen is fully built.
        PerfMonitor.getInstance().onAppStarted();
    }

    @Override
    public void onResume() {
        super.onResume();

        // If contacts permission is currently denied
        boolean contactsPermissionDenied =
            getPackageManager().checkPermission(android.Manifest.permission.READ_CONTACTS, getPackageName()) !=
                PackageManager.PERMISSION_GRANTED;

        // Both conditions are needed. While contacts is merely denied, the box stays usable so
        // continue can ask again. Once the dialog is hidden as well, the box is locked unchecked
        // and sync is turned off, so continue never requests contacts.
        if (contactsPermissionDenied && PermissionUtil.permissionDialogHiddenByUser(this, Permission.READ_CONTACTS)) {
            // Contacts disabled checkbox
            contactsPermsCheckbox.setEnabled(false);
            contactsPermsCheckbox.setAlpha(0.5f);
            contactsPermsCheckbox.setChecked(false);

            // Also disable contact sync
            ConfigInterProc.get().setContactSyncEnabled(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate, though onResume may then force the contacts box back to unchecked.
        outState.putBoolean(EXTRA_CONTACTS_PERM_STATE, contactsPermsCheckbox.isChecked());
        outState.putBoolean(EXTRA_MIC_PERM_STATE, micPermsCheckbox.isChecked());
        outState.putBoolean(EXTRA_LOCATION_PERM_STATE, locationPermsCheckbox.isChecked());
    }

    // Fade in the permission checkboxes one after another
    private void animateCheckboxes() {
        // Each block cancels any running fade, resets alpha to 0 and schedules a new fade at the
        // current startDelay. Mic and location test their rows' visibility, which onCreate sets to
        // VISIBLE; contacts tests the checkbox itself.
        if (micPermsCheckbox != null && micPermissionRow.getVisibility() != View.GONE) {
            micPermsCheckbox.animate().cancel();
            micPermsCheckbox.setVisibility(View.VISIBLE);
            micPermsCheckbox.setAlpha(0f);
            micPermsCheckbox.animate().alpha(1f).setDuration(CHECKBOX_ANIM_DURATION).setStartDelay(startDelay).start();
            startDelay += CHECKBOX_ANIM_DURATION;
        }
        if (locationPermsCheckbox != null && locationPermissionRow.getVisibility() != View.GONE) {
            locationPermsCheckbox.animate().cancel();
            locationPermsCheckbox.setVisibility(View.VISIBLE);
            locationPermsCheckbox.setAlpha(0f);
            locationPermsCheckbox.animate().alpha(1f).setDuration(CHECKBOX_ANIM_DURATION).setStartDelay(startDelay).start();
            startDelay += CHECKBOX_ANIM_DURATION;
        }
        if (contactsPermsCheckbox != null && contactsPermsCheckbox.getVisibility() != View.GONE) {
            contactsPermsCheckbox.animate().cancel();
            contactsPermsCheckbox.setVisibility(View.VISIBLE);
            contactsPermsCheckbox.setAlpha(0f);
            contactsPermsCheckbox.animate().alpha(1f).setDuration(CHECKBOX_ANIM_DURATION).setStartDelay(startDelay).start();
            startDelay += CHECKBOX_ANIM_DURATION;
        }
    }


    private void setupTextLinks() {
        // formatLinks puts the link color first, so the footer string receives the color, then the
        // EULA URL, then the privacy URL as its format arguments.
        tosAndPrivacyTextView.setText(formatLinks(R.string.onboarding_slide_5_footer,
            Config.get().getEndUserLicenseAgreementURL(),
            Config.get().getPrivacyPageURL()));
        // Without LinkMovementMethod the URL spans would render but not respond to taps.
        tosAndPrivacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Format the HTML string resource with the link color followed by the given arguments
    private CharSequence formatLinks(int htmlLinkRawTextRid, Object... args) {
        // Converts the resource color to an RGB hex string that the HTML markup can use as a color
        // attribute.
        final String linkColor = intColorToHex(getResources().getColor(R.color.eula_color));
        final Object[] formatArgs = new Object[args.length + 1];
        formatArgs[0] = linkColor;
        // Shifts the caller's arguments one slot right: with args [eulaUrl, privacyUrl],
        // formatArgs becomes [linkColor, eulaUrl, privacyUrl].
        System.arraycopy(args, 0, formatArgs, 1, args.length);
        final String htmlStr = getResources().getString(htmlLinkRawTextRid, formatArgs);
        // The cast relies on Html.fromHtml returning a Spannable; the spans below are added to
        // that object.
        Spannable span = (Spannable) Html.fromHtml(htmlStr);

        // Remove underlining from any links
        final URLSpan[] objects = span.getSpans(0, span.length(), URLSpan.class);
        for (URLSpan s : objects) {
            ReflectingUnderlineSpan underlineSpan = new ReflectingUnderlineSpan();
            // The URLSpan stays in place so the link still works; a second span over the same
            // range suppresses its underline when drawn.
            span.setSpan(underlineSpan, span.getSpanStart(s), span.getSpanEnd(s), 0);
        }
        return span;
    }

    // remove underline from URLs (links)
    private static class ReflectingUnderlineSpan extends UnderlineSpan {
        @Override public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    // Change the int color to an hex RGB string... e.g. "#FF0000"
    private static String intColorToHex(int colorInt) {
        // Masking drops the alpha byte and %06X pads to six hex digits: 0xFFFF0000 gives
        // "#FF0000", and 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & colorInt);
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> allowed, Set<Permission> denied) {
        super.onRequestPermissionsResult(allowed, denied);
        // Sync is turned on only when contacts was granted in this request. A denial leaves the
        // sync flag as it was, and onboarding exits either way.
        if (allowed.contains(Permission.READ_CONTACTS)) {
            ConfigInterProc.get().setContactSyncEnabled(true);
        }
        exitOnBoarding();
    }

    private void exitOnBoarding() {
        // The cold and warm completion flags are both set before leaving, so this onboarding does
        // not run again.
        ConfigInterProc.get().setColdOnboardingComplete(true);

        // Do not run onboarding in this mode anymore
        Config.get().setWarmOnboardingComplete(true);

        final Intent startConversationIntent = ActivityConversation.makeIntent(this);
        ActivityConversation.addShowTipsFlag(startConversationIntent);
        // Launches the conversation screen, with tips requested, using a fade-in/fade-out
        // transition.
        ActivityCompat.startActivity(this,  startConversationIntent,
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.activity_fade_in, R.anim.activity_fade_out).toBundle());

        // A sync starts only when the user opted in and the permission is actually held. Both are
        // needed, because the flag can be true from the already-granted path in
        // continueClickListener.
        if (ConfigInterProc.get().isContactSyncEnabled() && Permission.isGranted(Permission.READ_CONTACTS, this)) {
            HoundApplication.getGraph().getContactSyncManager().syncNowAsync();
        }
        // Finishing removes onboarding from the back stack, so Back from the conversation screen
        // does not return here.
        finish();
    }


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Index 1 is the second and last slide, which holds the permission checkboxes.
            if (position == 1 && !animComplete) {
                // Only animate the first time the second page is shown
                animComplete = true;
                animateCheckboxes();
            }
        }
    };

    private final View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Determine which permissions we still need to ask for!
            Set<Permission> permissions = new HashSet<>();
            final PackageManager pkgMgr = getPackageManager();

            // A permission is requested only when its box is checked and it is not yet granted.
            // Unchecked mic and location boxes are skipped without changing any setting.
            if (micPermsCheckbox.isChecked()
                && pkgMgr.checkPermission(Manifest.permission.RECORD_AUDIO, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Permission.RECORD_AUDIO);
            }
            if (locationPermsCheckbox.isChecked()
                && pkgMgr.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Permission.FINE_LOCATION);
            }
            // Contacts also decides the sync flag. Checked and already granted turns sync on now;
            // unchecked turns it off. Checked but ungranted leaves the flag for
            // onRequestPermissionsResult to set.
            if (contactsPermsCheckbox.isChecked()) {
                if (pkgMgr.checkPermission(Manifest.permission.READ_CONTACTS, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Permission.READ_CONTACTS);
                } else {
                    // We already have the permission
                    ConfigInterProc.get().setContactSyncEnabled(true);
                }
            } else {
                ConfigInterProc.get().setContactSyncEnabled(false);
            }

            // An empty set means every checked permission is already granted or nothing was
            // checked.
            if (permissions.isEmpty()) {
                // No more permissions to ask for, we are done!
                exitOnBoarding();
            } else {
                // Ask for the permissions; onboarding exits once the request completes
                requestPermissions(permissions);
            }
        }
    };

    /**
     * Builds the explicit intent that other screens use to open this activity.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, ActivityOnBoardingAuto.class);
    }
}
