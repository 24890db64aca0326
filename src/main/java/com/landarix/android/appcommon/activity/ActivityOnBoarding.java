/*
 * Runs a two-slide onboarding pager: the first slide greets the user and advances on its arrow,
 * and the second offers microphone, location and contacts checkboxes plus terms and privacy links.
 * onCreate builds both slides and wires the pager, indicator and listeners. onResume replays the
 * pin animation and disables the contacts box if its permission was refused for good, while the
 * first arrival on the second slide plays the checkbox and plane animations, which share the
 * startDelay field. Continue turns the checked boxes into a runtime permission request or goes
 * straight on, and exitOnBoarding opens the conversation screen and finishes. Checkbox states
 * survive recreation through the saved-instance bundle.
 */
package com.landarix.android.appcommon.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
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
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;
import com.localytics.android.Localytics;
import com.miderio.android.components.logging.ActivityRecognitionUtil;
import com.miderio.android.contacts.ContactSyncManager;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public class ActivityOnBoarding extends BaseActivity {
    private static final String LOG_TAG = Logging.makeLogTag(ActivityOnBoarding.class);

    private static final String VIDEO_LINK = "https://youtu.be/yUbK1yeYzAI";
    /**
     * Durations and delays are in milliseconds, as ViewPropertyAnimator takes them; START_DELAY
     * seeds startDelay, the running offset for the staggered checkbox fades.
     */
    private static final int CHECKBOX_ANIM_DURATION = 150;
    private static final int PIN_ANIM_DURATION = 250;
    private static final int START_DELAY = 300;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate to restore the three
     * checkboxes.
     */
    private static final String EXTRA_CONTACTS_PERM_STATE = "contacts_perm";
    private static final String EXTRA_MIC_PERM_STATE = "mic_perm";
    private static final String EXTRA_LOCATION_PERM_STATE = "location_perm";

    /**
     * Filled by the binder during ButterKnife.bind; the indicator is held as a plain View and cast
     * to PageIndicator in onCreate.
     */
    @Bind(R.id.view_pager) ViewPager viewPager;
    @Bind(R.id.pager_indicator) View viewPageIndicator;
    @Bind(R.id.iv_parallax) ImageView parallaxView;


    private View firstSlide;
    private View lastSlide;
    private TextView tosAndPrivacyTextView;
    /**
     * Set when the first slide's arrow is tapped, so the page change that follows is not also
     * logged as a swipe; onPageSelected clears it on every selection.
     */
    private boolean onBoardingWelcomeStartTapped = false;

    private ViewPagerAdapter pagerAdapter;
    private CheckBox contactsPermsCheckbox;
    private CheckBox micPermsCheckbox;
    private CheckBox locationPermsCheckbox;
    private View micPermissionRow;
    private View locationPermissionRow;
    /**
     * Pins live in the activity layout and are looked up lazily by animatePins; the parallax
     * scroll also moves them horizontally.
     */
    private ImageView pin1;
    private ImageView pin2;
    private ImageView pin3;
    private ImageView plane;
    /**
     * Each checkbox fade adds CHECKBOX_ANIM_DURATION to this, and the plane starts at the final
     * value. It is never reset, and animComplete lets those animations run only once per activity
     * instance.
     */
    private int startDelay = START_DELAY;
    /**
     * Guards the second-slide animations so they run only on the first arrival at that slide.
     */
    private boolean animComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since bind looks up the annotated ids in the
        // content view.
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(ActivityOnBoarding.this);

        HoundApplication.getInstance().postInitiateApp();

        ArrayList<View> slideViews = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(this);
        // The pager is passed as parent only for layout params; attachToRoot is false, so the
        // slides reach the pager through the adapter.
        firstSlide = inflater.inflate(R.layout.slide_onboard_1, viewPager, false);
        slideViews.add(firstSlide);
        TextView title = (TextView)firstSlide.findViewById(R.id.tv_title);
        title.setText(getHoundLogoStyledString(R.string.onboarding_slide_1_title));

        TextView bodyText1 = (TextView)firstSlide.findViewById(R.id.tv_text1);
        bodyText1.setText(Html.fromHtml(getString(R.string.onboarding_slide_1_body_1)));

        // A tap sets the flag, logs a tap impression and advances one page; setCurrentItem then
        // fires onPageSelected, which sees the flag and skips the swipe log.
        firstSlide.findViewById(R.id.iv_next_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBoardingWelcomeStartTapped = true;
                LoggerManager.getDefaultLogger().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.onboardingWelcome,
                                                                            Logger.HoundEventGroup.UiElement.continueButton,
                                                                            Logger.HoundEventGroup.OnboardingImpression.tap,null,null,null,null,null,null,
                                                                            ActivityRecognitionUtil.getLongProbableActivitiesString(),
                                                                            ActivityRecognitionUtil.getShortProbableActivitiesString());
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);            }
        });



        lastSlide = inflater.inflate(R.layout.slide_onboard_2, viewPager, false);
        micPermissionRow = lastSlide.findViewById(R.id.mic_permission_row);
        locationPermissionRow = lastSlide.findViewById(R.id.location_permission_row);
        contactsPermsCheckbox = ButterKnife.findById(lastSlide, R.id.cb_perm_contacts);
        micPermsCheckbox = ButterKnife.findById(lastSlide, R.id.cb_perm_mic);
        locationPermsCheckbox = ButterKnife.findById(lastSlide, R.id.cb_perm_location);

        // The microphone and location rows are shown only on API 23+, where those permissions are
        // requested at runtime; below that they keep the layout's own visibility, which
        // animateCheckboxes checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            micPermissionRow.setVisibility(View.VISIBLE);
            locationPermissionRow.setVisibility(View.VISIBLE);
        }

        title = (TextView)lastSlide.findViewById(R.id.tv_title);
        title.setText(getHoundLogoStyledString(R.string.onboarding_slide_5_title));

        slideViews.add(lastSlide);

        // The adapter gets exactly two slides, so pagerAdapter.getCount() - 1 is 1 in the parallax
        // math.
        pagerAdapter = new ViewPagerAdapter(slideViews, R.drawable.ic_onboard_indicator);
        viewPager.setAdapter(pagerAdapter);

        // The page-change listener is set on the indicator, which setViewPager has hooked to the
        // pager and which forwards page events; hiding the indicator does not stop that
        // forwarding.
        PageIndicator pageIndicator = (PageIndicator)viewPageIndicator;
        pageIndicator.setViewPager(viewPager);
        viewPageIndicator.setVisibility(View.INVISIBLE);
        pageIndicator.setOnPageChangeListener(pageChangeListener);

        tosAndPrivacyTextView = ButterKnife.findById(lastSlide, R.id.tv_tos_and_policy);
        setupTextLinks();

        TouchDelegateFix.increaseTouchAreaIfNeeded(contactsPermsCheckbox);
        TouchDelegateFix.increaseTouchAreaIfNeeded(micPermsCheckbox);
        TouchDelegateFix.increaseTouchAreaIfNeeded(locationPermsCheckbox);

        View button = lastSlide.findViewById(R.id.btn_continue);
        button.setOnClickListener(continueClickListener);

        // Restored states are applied before onResume, which may still uncheck contacts if that
        // permission was refused for good.
        if (savedInstanceState != null) {
            contactsPermsCheckbox.setChecked(savedInstanceState.getBoolean(EXTRA_CONTACTS_PERM_STATE));
            micPermsCheckbox.setChecked(savedInstanceState.getBoolean(EXTRA_MIC_PERM_STATE));
            locationPermsCheckbox.setChecked(savedInstanceState.getBoolean(EXTRA_LOCATION_PERM_STATE));
        }

        // On API 23+, toggle the contacts checkbox twice before its first draw to refresh its state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contactsPermsCheckbox.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so it runs only once; returning false
                    // cancels this draw pass, so the next frame shows the refreshed state.
                    contactsPermsCheckbox.getViewTreeObserver().removeOnPreDrawListener(this);
                    contactsPermsCheckbox.setChecked(!contactsPermsCheckbox.isChecked());
                    contactsPermsCheckbox.setChecked(!contactsPermsCheckbox.isChecked());
                    return false;
                }
            });
        }

        PerfMonitor.getInstance().onAppStarted();
    }

    /**
     * Puts the logo drawable, aligned to the text baseline, over the first occurrence of the
     * upper-case marker word in the string resource. The resource must contain the marker:
     * otherwise indexOf returns -1 and setSpan rejects the negative start.
     */
    private CharSequence getHoundLogoStyledString(int string) {
        SpannableString text = new SpannableString(getString(string));
        int indexOfHoundText = text.toString().indexOf("HOUND");
        text.setSpan(new ImageSpan(this, R.drawable.hound, DynamicDrawableSpan.ALIGN_BASELINE), indexOfHoundText, indexOfHoundText + "HOUND".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    public void onResume() {

        super.onResume();
        PackageManager pm = getPackageManager();
        // If the contacts permission is missing and the user chose never to be asked again, disable the checkbox
        if (pm.checkPermission(Manifest.permission.READ_CONTACTS, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            // Disables the box, dims it to half opacity, unchecks it and turns off contact sync;
            // because this runs on every resume, it also catches a refusal made after the activity
            // was created.
            if (PermissionUtil.permissionDialogHiddenByUser(this, Permission.READ_CONTACTS)) {
                contactsPermsCheckbox.setEnabled(false);
                contactsPermsCheckbox.setAlpha(0.5f);
                contactsPermsCheckbox.setChecked(false);
                Config.get().setContactSyncEnabled(false);
            }
        }

        // Pins replay their drop-in on every resume, restarting from transparent and quarter
        // scale.
        animatePins();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_CONTACTS_PERM_STATE, contactsPermsCheckbox.isChecked());
        outState.putBoolean(EXTRA_MIC_PERM_STATE, micPermsCheckbox.isChecked());
        outState.putBoolean(EXTRA_LOCATION_PERM_STATE, locationPermsCheckbox.isChecked());
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Arriving at slide 1 without the arrow flag means the user swiped, so a swipe
            // impression is logged instead of the tap logged by the arrow.
            if(!onBoardingWelcomeStartTapped && position == 1){
                    LoggerManager.getDefaultLogger().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.onboardingWelcome,
                                                                                Logger.HoundEventGroup.UiElement.continueButton,
                                                                                Logger.HoundEventGroup.OnboardingImpression.swipe,null,null,null,null,null,null,
                                                                                ActivityRecognitionUtil.getLongProbableActivitiesString(),
                                                                                ActivityRecognitionUtil.getShortProbableActivitiesString());

                }
                // Cleared on every selection, so a later swipe back to slide 1 is logged as a
                // swipe again.
                onBoardingWelcomeStartTapped = false;
                // Order matters: animateCheckboxes advances startDelay, which animatePlane then
                // reads, so the plane starts after the last checkbox fade.
                if(position == 1 && !animComplete) {
                    animComplete = true;
                    animateCheckboxes();
                    animatePlane();
                }
            }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // The drawable's intrinsic width against the pager's width sets how far the background
            // can pan.
            float parallaxViewWidth = parallaxView.getDrawable().getIntrinsicWidth();
            float windowWidth = viewPager.getWidth();
            // Only scroll the background when the image is wider than the pager
            if (windowWidth < parallaxViewWidth) {
                // position + positionOffset runs from 0 on the first slide to 1 on the second.
                // Example with drawable 1600, pager 1000, max 1: baseOffset is 300; at 0 the
                // translation is 300, at 0.5 offsetFromLeft is 300 giving 0, and at 1 it is 600
                // giving -300, so the image pans across its extra 600 px.
                float parallaxFactor = position+positionOffset;
                float parallaxFactorMax = pagerAdapter.getCount() - 1.f;
                
                float offsetFromLeft = (parallaxFactor * (parallaxViewWidth-windowWidth) / parallaxFactorMax);

                float baseOffset = parallaxViewWidth / 2 - windowWidth / 2;
                float translationX = baseOffset - offsetFromLeft;
                parallaxView.setTranslationX(translationX);
                // Pins move by the offset only, without baseOffset, so they keep the same place on
                // the image as it pans.
                pin1.setTranslationX(-offsetFromLeft);
                pin2.setTranslationX(-offsetFromLeft);
                pin3.setTranslationX(-offsetFromLeft);
            }
        }

    };


    /**
     * Each pin is found once, its running animation cancelled, reset to transparent at quarter
     * scale, then grown, faded in and lifted by the elevation dimension. translationY is an
     * absolute target, so repeated resumes do not stack the lift. Start delays of 500, 750 and
     * 1000 ms drop the pins one after another.
     */
    private void animatePins() {

        if (pin1 == null) {
            pin1 = (ImageView) findViewById(R.id.iv_pin1);
        }
        pin1.animate().cancel();
        pin1.setAlpha(0);
        pin1.setScaleX(0.25f);
        pin1.setScaleY(0.25f);
        pin1.animate()
                .scaleX(1)
                .scaleY(1)
                .alpha(1)
                .translationY(-getResources().getDimension(R.dimen.walkthrough_pin_elevation))
                .setDuration(PIN_ANIM_DURATION)
                .setStartDelay(500)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        if (pin2 == null) {
            pin2 = (ImageView) findViewById(R.id.iv_pin2);
        }
        pin2.animate().cancel();
        pin2.setAlpha(0);
        pin2.setScaleX(0.25f);
        pin2.setScaleY(0.25f);
        pin2.animate()
                .scaleX(1)
                .scaleY(1)
                .alpha(1)
                .translationY(-getResources().getDimension(R.dimen.walkthrough_pin_elevation))
                .setDuration(PIN_ANIM_DURATION)
                .setStartDelay(750)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        if (pin3 == null) {
            pin3 = (ImageView) findViewById(R.id.iv_pin3);
        }
        pin3.animate().cancel();
        pin3.setAlpha(0);
        pin3.setScaleX(0.25f);
        pin3.setScaleY(0.25f);
        pin3.animate()
                .scaleX(1)
                .scaleY(1)
                .alpha(1)
                .translationY(-getResources().getDimension(R.dimen.walkthrough_pin_elevation))
                .setDuration(PIN_ANIM_DURATION)
                .setStartDelay(1000)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    private void animateCheckboxes() {
        // Mic and location depend on their rows' visibility, and contacts on its own checkbox.
        // Each shown box fades in at the current startDelay and then pushes it on by 150. With all
        // three visible: mic at 300, location at 450, contacts at 600, leaving 750 for the plane.
        if (micPermsCheckbox != null && micPermissionRow.getVisibility() != View.GONE) {
            micPermsCheckbox.animate().cancel();
            micPermsCheckbox.setVisibility(View.VISIBLE);
            micPermsCheckbox.setAlpha(0);
            micPermsCheckbox.animate()
                    .alpha(1)
                    .setDuration(CHECKBOX_ANIM_DURATION)
                    .setStartDelay(startDelay)
                    .start();
            startDelay += CHECKBOX_ANIM_DURATION;
        }
        if (locationPermsCheckbox != null && locationPermissionRow.getVisibility() != View.GONE) {
            locationPermsCheckbox.animate().cancel();
            locationPermsCheckbox.setVisibility(View.VISIBLE);
            locationPermsCheckbox.setAlpha(0);
            locationPermsCheckbox.animate()
                    .alpha(1)
                    .setDuration(CHECKBOX_ANIM_DURATION)
                    .setStartDelay(startDelay)
                    .start();
            startDelay += CHECKBOX_ANIM_DURATION;
        }
        if (contactsPermsCheckbox != null && contactsPermsCheckbox.getVisibility() != View.GONE) {
            contactsPermsCheckbox.animate().cancel();
            contactsPermsCheckbox.setVisibility(View.VISIBLE);
            contactsPermsCheckbox.setAlpha(0);
            contactsPermsCheckbox.animate()
                    .alpha(1)
                    .setDuration(CHECKBOX_ANIM_DURATION)
                    .setStartDelay(startDelay)
                    .start();
            startDelay += CHECKBOX_ANIM_DURATION;
        }
    }

    /**
     * The plane is looked up in the last slide, then moves to the flight dimension over one
     * second, starting after the checkbox fades scheduled through startDelay.
     */
    private void animatePlane() {
        if (plane == null) {
            plane = (ImageView) lastSlide.findViewById(R.id.iv_plane);
        }
        plane.animate().cancel();
        plane.animate().translationX(getResources().getDimension(R.dimen.walkthrough_plane_flight))
                .setDuration(1000)
                .setStartDelay(startDelay)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }


    private void setupTextLinks() {
        // The footer is built from a string resource with the link color and both URLs;
        // LinkMovementMethod makes its URL spans open on tap, and the click listener logs a
        // privacy-link tap impression.
        tosAndPrivacyTextView.setText(formatLinks(R.string.onboarding_slide_5_footer,
                Config.get().getEndUserLicenseAgreementURL(),
                Config.get().getPrivacyPageURL()));

        tosAndPrivacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        tosAndPrivacyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoggerManager.getDefaultLogger().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.onboardingPermission,
                                                                            Logger.HoundEventGroup.UiElement.privacyLink,
                                                                            Logger.HoundEventGroup.OnboardingImpression.tap,
                                                                            null,null,null,null,null,null,
                                                                            ActivityRecognitionUtil.getLongProbableActivitiesString(),
                                                                            ActivityRecognitionUtil.getShortProbableActivitiesString());
            }
        });
    }

    /**
     * The link color goes in front of the caller's args, so the resource's first format argument
     * is the color hex and the passed URLs follow. After HTML parsing, each URLSpan gets an extra
     * span over the same range that clears the underline flag on the paint.
     */
    private CharSequence formatLinks(@StringRes int stringResID, Object... formatArgs ) {

        int linkColor = getResources().getColor(R.color.eula_color);
        String linkColorHex = intColorToHex(linkColor);

        // Example: two URLs give formatArgs2 = {colorHex, eulaUrl, privacyUrl}.
        Object[] formatArgs2 = new Object[formatArgs.length+1];
        formatArgs2[0] = linkColorHex;
        System.arraycopy(formatArgs, 0, formatArgs2, 1, formatArgs.length);
        String html = getResources().getString(stringResID, formatArgs2);
        Spannable spannable = (Spannable)Html.fromHtml(html);
        for(URLSpan u: spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            spannable.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            }, spannable.getSpanStart(u), spannable.getSpanEnd(u), 0);
        }
        return(spannable);
    }


    /**
     * Masks off the alpha byte and prints six upper-case hex digits with zero padding: 0xFF3366CC
     * gives #3366CC and 0xFF0000FF gives #0000FF.
     */
    private static String intColorToHex(int color) {
        return(String.format("#%06X", (0xFFFFFF & color)));
    }

    /**
     * Builds a comma list in a fixed order of microphone, location and contact, whatever the set's
     * iteration order. {READ_CONTACTS, RECORD_AUDIO} gives microphone,contact; an empty set gives
     * null.
     */
    private String buildPermissionSetString(Set<Permission> permissionsRequestSet) {
        String permissionString = null;
        if (permissionsRequestSet.contains(Permission.RECORD_AUDIO)) permissionString = "microphone";
        if (permissionsRequestSet.contains(Permission.FINE_LOCATION)) permissionString = (null != permissionString) ? permissionString+",location" : "location";
        if (permissionsRequestSet.contains(Permission.READ_CONTACTS)) permissionString = (null != permissionString) ? permissionString+",contact" : "contact";

        return permissionString;
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> grantedPermissions, Set<Permission> deniedPermissions) {
        // Logs three impressions in the order contacts, location, microphone, each as allow when
        // its permission is in grantedPermissions and as don't-allow otherwise. Only a granted
        // contacts permission also enables contact sync, and onboarding then ends whatever was
        // granted.
        super.onRequestPermissionsResult(grantedPermissions, deniedPermissions);
        boolean allow =false;
        if(grantedPermissions.contains(Permission.READ_CONTACTS)) {
            allow = true;
            Config.get().setContactSyncEnabled(true);
        }
        LoggerManager.getDefaultLogger().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.contactPermission,
                                                                    allow?Logger.HoundEventGroup.UiElement.allowButton:Logger.HoundEventGroup.UiElement.dontAllowButton,
                                                                    Logger.HoundEventGroup.OnboardingImpression.tap,null,null,null,null,null,null,
                                                                    ActivityRecognitionUtil.getLongProbableActivitiesString(),
                                                                    ActivityRecognitionUtil.getShortProbableActivitiesString());
        allow = false;
        if(grantedPermissions.contains(Permission.FINE_LOCATION)) {
            allow = true;
        }
        LoggerManager.getDefaultLogger().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.locationPermission,
                                                                    allow?Logger.HoundEventGroup.UiElement.allowButton:Logger.HoundEventGroup.UiElement.dontAllowButton,
                                                                    Logger.HoundEventGroup.OnboardingImpression.tap,null,null,null,null,null,null,
                                                                    ActivityRecognitionUtil.getLongProbableActivitiesString(),
                                                                    ActivityRecognitionUtil.getShortProbableActivitiesString());
        allow = false;
        if(grantedPermissions.contains(Permission.RECORD_AUDIO)) {
            allow = true;
        }
        LoggerManager.getDefaultLogger().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.microphonePermission,
                                                                    allow?Logger.HoundEventGroup.UiElement.allowButton:Logger.HoundEventGroup.UiElement.dontAllowButton,
                                                                    Logger.HoundEventGroup.OnboardingImpression.tap,null,null,null,null,null,null,
                                                                    ActivityRecognitionUtil.getLongProbableActivitiesString(),
                                                                    ActivityRecognitionUtil.getShortProbableActivitiesString());
        exitOnBoarding();
    }

    private void exitOnBoarding() {
        // Starts the conversation screen with the tips flag and a fade transition; finish at the
        // end removes this activity, so back does not return here.
        Intent intent = ActivityConversation.makeIntent(this);
        ActivityConversation.addShowTipsFlag(intent);
        Bundle options = ActivityOptionsCompat.makeCustomAnimation(this,
                R.anim.activity_fade_in, R.anim.activity_fade_out).toBundle();
        ActivityCompat.startActivity(this, intent, options);
        // Contact sync starts only when the preference is on and the permission is actually
        // granted.
        if (Config.get().isContactSyncEnabled() && Permission.isGranted(Permission.READ_CONTACTS,this)) {
            ContactSyncManager.getInstance().syncNowAsync();
        }
        // The finished-tutorial attribute is set on the Localytics profile and uploaded at once.
        if (Config.get().isViewTutorialSelectedByUser()) {
            Localytics.setProfileAttribute("Finished Tutorial", "Yes", Localytics.ProfileScope.APPLICATION);
            Localytics.upload();
            Log.d(LOG_TAG, "LL_SetProfileAttribute: Finished Tutorial, Yes");
        }
        finish();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // contentType is the 1-based slide number, for example slide_2 when the pager shows its
        // second page.
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.onBoarding)
                .contentType("slide_"+(viewPager.getCurrentItem() + 1))
                .screenOrientation(this)
                .build();
    }
    private final View.OnClickListener continueClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if(contactsPermsCheckbox.isChecked()){
                Logger.HoundEventGroup.UiEventImpression impression = Logger.HoundEventGroup.UiEventImpression.check;
            } else {
                Logger.HoundEventGroup.UiEventImpression impression = Logger.HoundEventGroup.UiEventImpression.uncheck;
            }
            // Only checked boxes whose permission is not yet held go into the set. A checked
            // contacts box whose permission is already held enables sync at once, and an unchecked
            // one disables it.
            Set<Permission> permissionsRequestSet = new HashSet<Permission>();
            PackageManager pm = getPackageManager();
            if (micPermsCheckbox.isChecked()
                    && (pm.checkPermission(Manifest.permission.RECORD_AUDIO, getPackageName()) != PackageManager.PERMISSION_GRANTED)) {
                permissionsRequestSet.add(Permission.RECORD_AUDIO);
            }
            if (locationPermsCheckbox.isChecked()
                    && (pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getPackageName()) != PackageManager.PERMISSION_GRANTED)) {
                permissionsRequestSet.add(Permission.FINE_LOCATION);
            }
            if (contactsPermsCheckbox.isChecked()) {
                if (pm.checkPermission(Manifest.permission.READ_CONTACTS, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                    permissionsRequestSet.add(Permission.READ_CONTACTS);
                } else {
                    Config.get().setContactSyncEnabled(true);
                }
            } else {
                Config.get().setContactSyncEnabled(false);
            }
            // On API 23+ the set is logged and then requested, with the result arriving in
            // onRequestPermissionsResult, which ends onboarding; an empty set ends onboarding here
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { 
                LoggerManager.getDefaultLogger().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.onboardingPermission,
                                                                            Logger.HoundEventGroup.UiElement.continueButton,
                                                                            Logger.HoundEventGroup.OnboardingImpression.tap,
                                                                            null,null,null,null,null,
                                                                            buildPermissionSetString(permissionsRequestSet),
                                                                            ActivityRecognitionUtil.getLongProbableActivitiesString(),
                                                                            ActivityRecognitionUtil.getShortProbableActivitiesString());
                if (permissionsRequestSet.isEmpty()) {
                    exitOnBoarding();
                } else {
                    requestPermissions(permissionsRequestSet);
                }
            }else {
                // Below API 23 the permissions are granted at install, so nothing is requested.
                // The set is filled with microphone, location and, when sync is on, contacts only
                // to build the logged list before leaving.
                permissionsRequestSet.add(Permission.RECORD_AUDIO);
                permissionsRequestSet.add(Permission.FINE_LOCATION);
                if (Config.get().isContactSyncEnabled()) {
                    permissionsRequestSet.add(Permission.READ_CONTACTS);
                }
                LoggerManager.getDefaultLogger().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.onboardingPermission,
                                                                            Logger.HoundEventGroup.UiElement.continueButton,
                                                                            Logger.HoundEventGroup.OnboardingImpression.tap,null,null,null,null,null,
                                                                            buildPermissionSetString(permissionsRequestSet),
                                                                            ActivityRecognitionUtil.getLongProbableActivitiesString(),
                                                                            ActivityRecognitionUtil.getShortProbableActivitiesString());
                exitOnBoarding();
            }
        }
    };

    /**
     * Builds an explicit intent that opens this activity from any context.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, ActivityOnBoarding.class);
    }
}
