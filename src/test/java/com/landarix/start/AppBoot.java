/*
 * Drives the app's activities through Robolectric the way the system would, keeping its own record
 * of the back stack. Callers build an intent with intentFor and hand it to start. start launches
 * that intent, then loops: it runs the main looper, launches whatever an activity or the
 * application started next, settles finished activities, and lets both real and looper time pass
 * until a deadline or a caller's condition. launch applies the manifest's launch mode, and after
 * an activity's first set-up every life-cycle call goes through moveTo. The static helpers inspect
 * the resulting screens: they find views, read their text, check that views lie apart and draw
 * screenshots.
 */
package com.landarix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.landarix.android.R;
import com.landarix.android.two.dev.settings.ActivityDevSettings;
import com.landarix.android.two.omni.OmniService;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.screen.settings.SettingsActivity;

import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the app in Robolectric the way Android does: the Application named by the manifest is
 * already created when this runs; the launcher's MAIN/LAUNCHER intent (or a deep link, an
 * activity, or a typed query sent as the app's own text-search deep link) starts the first
 * activity, and each activity that a started activity starts in turn is followed, with the main
 * looper run in between. Activities are started as the manifest's launch modes have Android start
 * them: a singleTask one that is running gets the intent (onNewIntent) and the ones above it finish,
 * a singleTop one on top gets it likewise; the one beneath a new activity is paused, and stopped
 * once the new one covers it; a finished one is destroyed and the one beneath it resumed.
 */
final class AppBoot {

    /**
     * Ordered from least to most active so moveTo can compare them: lowering a state walks pause,
     * stop and destroy in turn, and raising one walks restart and resume.
     */
    private static final int DESTROYED = 0, STOPPED = 1, PAUSED = 2, RESUMED = 3;

    /**
     * Activities in the order they were started, finished ones included; list order stands for
     * stack order, and the last entry not finishing is the top.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** Where each started activity is in its life cycle. */
    private final Map<ActivityController<? extends Activity>, Integer> states = new HashMap<>();
    /** Intents started for other apps (a dialer, maps, a calendar): Android hands them on; they are kept here. */
    private final List<Intent> outside = new ArrayList<>();

    /**
     * Robolectric creates no service on bindService; Android does. The app binds its search
     * service (OmniService) from the start and on each search, so it is created here and its binder
     * is what a bind returns. The service's own process binds it too as it starts
     * (TwoOmniInitializer); Robolectric runs one process, so that bind is made here.
     */
    AppBoot() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent omni = new Intent(app, OmniService.class);
        OmniService service = Robolectric.buildService(OmniService.class, omni).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(omni,
                new ComponentName(app, OmniService.class), service.onBind(omni));
        // The binder is registered before this bind, so the bind is answered with the service
        // created above; the idle below lets the connection callbacks queued on the main looper
        // run before any activity starts.
        OmniPrimer.get().bindToService();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the intent for a start argument: empty, {@code hound://…}, an activity class name, or a query. */
    static Intent intentFor(String arg) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Null or empty means the launcher's start: the package's MAIN/LAUNCHER intent, or null if
        // there is none, in which case start launches nothing.
        if (arg == null || arg.isEmpty()) {
            return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        // Any string with a scheme separator is taken as a URI and kept to this package, so launch
        // never resolves it to another app; an own-package URI that nothing handles then fails in
        // launch.
        if (arg.contains("://")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(context.getPackageName());
        }
        // Any class that loads by this name is addressed explicitly; launch casts it to an
        // activity, so the name must be one of the app's activities.
        try {
            Class.forName(arg);
            return new Intent().setClassName(context, arg);
        } catch (ClassNotFoundException notAnActivity) {
            return new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("hound")
                    .authority("textsearch").appendQueryParameter("q", arg).build())
                    .setPackage(context.getPackageName());
        }
    }

    /** Starts {@code intent}, then follows started activities until none is left, for at most {@code millis}. */
    Activity start(Intent intent, long millis) throws Exception {
        return start(intent, millis, () -> false);
    }

    /** As {@link #start(Intent, long)}, but returns as soon as {@code done} holds. */
    Activity start(Intent intent, long millis, BooleanSupplier done) throws Exception {
        // A null intent only follows what is already pending, which is how the other helpers carry
        // on after a click.
        if (intent != null) {
            launch(intent);
        }
        // The deadline is wall-clock time, and done is checked before each round, so a condition
        // that already holds returns after a single idle without launching anything.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = nextStarted();
            // Each pending start is launched at once, so a chain of redirects moves without
            // waiting; only when none is pending are finished activities settled and time let
            // pass.
            if (next != null) {
                launch(next);
                continue;
            }
            settle();
            // Time passes on the device as it does here: delayed work on the main thread comes due.
            Thread.sleep(50);
            // The looper clock moves by the same 50 ms, so a task posted with a 200 ms delay runs
            // on the fourth quiet round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever is on top when the loop ends is returned, whether done held or the deadline
        // passed; the caller cannot tell which.
        return top();
    }

    /**
     * The first run, from the launcher: the welcome screen's consent and Continue, then the
     * permission step, whose request the user answers granting {@code granted} and denying the
     * rest, then the onboarding prompt, which the user skips; follows the start to the home screen
     * and returns it.
     */
    Activity throughWelcome(String... granted) throws Exception {
        Activity welcome = start(intentFor(""), 1000);
        ((CheckBox) welcome.findViewById(R.id.privacy_consent)).setChecked(true);
        welcome.findViewById(R.id.continue_button).performClick();
        welcome.findViewById(R.id.continue_button).performClick();
        // The system's permission dialog, answered as the user does.
        shadowOf(welcome).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        // Granting on the application first makes permission checks agree with the results handed
        // to the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        int[] results = new int[request.requestedPermissions.length];
        // Each requested permission is answered by whether granted holds it: a request for a and b
        // with granted holding only b gives DENIED, GRANTED.
        for (int i = 0; i < results.length; i++) {
            results[i] = Arrays.asList(granted).contains(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Follows whatever the answer starts until another activity is on top, for up to five
        // seconds.
        Activity next = start(null, 5000, () -> top() != welcome);
        // The onboarding prompt is recognised by class name, so this returns at once when the run
        // does not show it.
        if (!"com.landarix.android.two.ftue.prompts.FtuePromptActivity".equals(next.getClass().getName())) {
            return next;
        }
        // The onboarding prompt, which the user skips.
        next.findViewById(R.id.bottom_button).performClick();
        return start(null, 5000, () -> top() != next);
    }

    /**
     * Opens the developer settings as the user does: from the main settings page, the About page's
     * legal entry opened twice, five taps on its version, then the word in the dialog that asks for it.
     */
    Activity developerSettings() throws Exception {
        // The condition stops following as soon as a SettingsActivity is on top, even if further
        // starts are still pending.
        Activity main = start(intentFor("hound://settings/general"), 3000, () -> top() instanceof SettingsActivity);
        main.findViewById(R.id.about_row).performClick();
        Activity about = start(null, 3000, () -> top() != main);
        // The About activity's preference page is expected in the content container.
        PreferenceFragmentCompat aboutPage = (PreferenceFragmentCompat) ((FragmentActivity) about)
                .getSupportFragmentManager().findFragmentById(R.id.content);
        // Each pass opens the legal screen and finishes it at once; a later start settles it,
        // destroying it and resuming About.
        for (int i = 0; i < 2; i++) {
            aboutPage.findPreference(about.getString(R.string.pref_legal_key)).performClick();
            start(null, 3000, () -> top() != about).finish();
        }
        // Five clicks with no looper run between them; the idle after them lets the dialog appear
        // before it is searched.
        for (int i = 0; i < 5; i++) {
            aboutPage.findPreference(about.getString(R.string.pref_phone_version_key)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's first edit field, found depth first in its window; the word comes from the
        // app's own string resource.
        EditText word = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, null);
        word.setText(about.getString(R.string.dev_setting_string));
        // Sending DONE through the editor action is what submits the word, as the keyboard's key
        // would.
        word.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return start(null, 3000, () -> top() instanceof ActivityDevSettings);
    }

    /**
     * Runs the service that the app last started with its command: Android creates the service and
     * hands it the command, which Robolectric only records; the command arrives parcelled, its
     * extras copies of the caller's. The caller holds the service, as Android does.
     */
    static <S extends Service> S runStartedService(Class<S> service) {
        // A service start must be pending on the application; the intent is written to a parcel
        // and read back, so the service gets a new Intent rather than the caller's object.
        Parcel parcel = Parcel.obtain();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent command = Intent.CREATOR.createFromParcel(parcel);
        // Extras from a parcel are read lazily; the service's class loader lets the app's own
        // classes among them be read.
        command.setExtrasClassLoader(service.getClassLoader());
        // Created, then one start command with no flags and start id 1.
        return Robolectric.buildService(service, command).create().startCommand(0, 1).get();
    }

    /** Asserts that each of {@code views} has a place on the screen and that none lies on another ({@code what} names them). */
    static void assertApart(String what, View... views) {
        Rect[] places = new Rect[views.length];
        for (int a = 0; a < views.length; a++) {
            int[] at = new int[2];
            views[a].getLocationOnScreen(at);
            // Screen location plus size gives each view's rectangle; a view with zero width or
            // height fails as empty.
            places[a] = new Rect(at[0], at[1], at[0] + views[a].getWidth(), at[1] + views[a].getHeight());
            Assert.assertFalse(what + ": " + places[a] + " is empty", places[a].isEmpty());
            // Each view is compared with every earlier one; Rect.intersects needs shared interior,
            // so 0,0–100,50 and 0,50–100,100, which only meet at an edge, pass.
            for (int b = 0; b < a; b++) {
                Assert.assertFalse(what + ": " + places[b] + " overlaps " + places[a], Rect.intersects(places[b], places[a]));
            }
        }
    }

    /** The first view of {@code type} under {@code view} (with {@code text}, unless it is null). */
    static <T extends View> T find(View view, Class<T> type, String text) {
        // Pre-order and depth first: the view itself before its children, children in index order.
        // A text filter casts the view to TextView, so it fits only types that are text views.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing under the view matches.
        return null;
    }

    /**
     * The highest activity that is not finishing; if every one is finishing, the last started, and
     * null before any start.
     */
    Activity top() {
        ActivityController<? extends Activity> top = topController();
        return top != null ? top.get() : started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    private ActivityController<? extends Activity> topController() {
        // Scans from the newest, so an activity finishing in the middle of the list is passed
        // over.
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing()) {
                return started.get(i);
            }
        }
        return null;
    }

    /** The activities started so far, in order. */
    List<Activity> activities() {
        // A new list of the activity objects, finished and destroyed ones included.
        List<Activity> out = new ArrayList<>();
        for (ActivityController<? extends Activity> c : started) {
            out.add(c.get());
        }
        return out;
    }

    /** The intents started for other apps so far, in order. */
    List<Intent> outside() {
        // The live list itself, so later launches show up in a reference taken earlier.
        return outside;
    }

    /**
     * The application's own queue is read first, then each activity's in start order; only one
     * intent is taken per call, and the rest wait for later rounds of start.
     */
    private Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        for (ActivityController<? extends Activity> c : started) {
            if (next != null) {
                break;
            }
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        return next;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws ClassNotFoundException {
        String name;
        String packageName;
        // An explicit component names the class directly; otherwise the package manager resolves
        // the intent against the manifest's filters.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
            packageName = intent.getComponent().getPackageName();
        } else {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0);
            if (info == null && intent.getPackage() != null
                    && !RuntimeEnvironment.getApplication().getPackageName().equals(intent.getPackage())) {
                outside.add(intent); // another app's screen, such as the system's permission dialog
                return;
            }
            // An intent that nothing resolves, for this package or for none, is an error rather
            // than something handed on.
            if (info == null) {
                throw new IllegalArgumentException("No activity handles " + intent);
            }
            name = info.activityInfo.name;
            packageName = info.activityInfo.packageName;
        }
        // A target in another package, explicit or resolved, is recorded and not started.
        if (!RuntimeEnvironment.getApplication().getPackageName().equals(packageName)) {
            outside.add(intent);
            return;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // Standard unless the manifest declares otherwise.
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(packageName, name), 0).launchMode;
        } catch (PackageManager.NameNotFoundException undeclared) {
            // A library's activity that the manifest here leaves out (Spotify's login) starts as a standard one.
        }
        ActivityController<? extends Activity> top = topController();
        ActivityController<? extends Activity> running = null;
        // Keeps the last match, so with several live instances of one class the newest is the one
        // reused.
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().getClass() == cls && !c.get().isFinishing()) {
                running = c;
            }
        }
        // singleTask and singleInstance reuse a live instance anywhere in the list, singleTop only
        // when it is the top; otherwise a new one is created as for a standard activity.
        if (running != null && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && running == top)) {
            // The running one gets the intent; the ones above it in its task are cleared.
            for (ActivityController<? extends Activity> c : started.subList(started.indexOf(running) + 1, started.size())) {
                if (!c.get().isFinishing()) {
                    c.get().finish();
                }
            }
            // Read before moveTo sets PAUSED: a resumed one is paused and a stopped one restarted
            // but not resumed, so onNewIntent always comes while paused.
            boolean paused = states.get(running) == PAUSED;
            moveTo(running, PAUSED);
            running.newIntent(intent);
            if (paused) {
                // A paused one (under a finishing translucent one) gets the intent at once and is resumed only once
                // the one above has paused, so the work onNewIntent posts runs first; a stopped or resumed one gets
                // the intent together with its resume. That takes the device a moment: no frames are drawn meanwhile
                // (Robolectric's would move the clock on and let delayed work, such as an answer's rendering, come due).
                ShadowChoreographer.setPaused(true);
                shadowOf(Looper.getMainLooper()).idle();
                ShadowChoreographer.setPaused(false);
            }
            // settle then destroys the finished ones above and resumes the one that got the
            // intent.
            settle();
            return;
        }
        // Every activity is paused before the new one is created; destroyed ones stay destroyed.
        for (ActivityController<? extends Activity> c : started) {
            moveTo(c, Math.min(states.get(c), PAUSED));
        }
        // setup runs creation through resume and makes the window visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        states.put(controller, RESUMED);
        // Only an opaque activity that did not finish during set-up stops the ones beneath; under
        // a translucent or floating one they stay paused, and one that finishes at once leaves
        // them for settle to resume.
        if (!controller.get().isFinishing() && covers(controller.get())) {
            for (ActivityController<? extends Activity> c : started) {
                // min keeps destroyed ones destroyed and stopped ones stopped.
                moveTo(c, c == controller ? RESUMED : Math.min(states.get(c), STOPPED));
            }
        }
    }

    /** Destroys the finished activities and resumes the one left on top, as Android does once they finish. */
    private void settle() {
        // Finishing ones are paused first so that, as on the device, the one leaving pauses before
        // the one beneath resumes.
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().isFinishing()) {
                moveTo(c, Math.min(states.get(c), PAUSED));
            }
        }
        // If every activity is finishing there is nothing to resume.
        if (topController() != null) {
            moveTo(topController(), RESUMED);
        }
        for (ActivityController<? extends Activity> c : started) {
            // Last, each finishing one is stopped and destroyed; one already destroyed gets no
            // further calls.
            if (c.get().isFinishing()) {
                moveTo(c, DESTROYED);
            }
        }
    }

    /** Takes the activity through the life-cycle calls Android makes from where it is to {@code state}. */
    private void moveTo(ActivityController<? extends Activity> c, int state) {
        // Every launched controller has an entry. Going down, each step below the current state is
        // taken: RESUMED to DESTROYED calls pause, stop and destroy. Going up, STOPPED to RESUMED
        // calls restart then resume, and STOPPED to PAUSED only restart.
        int now = states.get(c);
        if (now == RESUMED && state < RESUMED) {
            c.pause();
        }
        if (now >= PAUSED && state < PAUSED) {
            c.stop();
        }
        if (now > DESTROYED && state == DESTROYED) {
            c.destroy();
        }
        if (now == STOPPED && state > STOPPED) {
            c.restart(); // onRestart, then onStart
        }
        if (now > DESTROYED && now < RESUMED && state == RESUMED) {
            c.resume();
        }
        // A destroyed activity is never revived: its state stays DESTROYED whatever is asked.
        states.put(c, now == DESTROYED ? DESTROYED : state);
    }

    /** Whether the activity's window hides the ones beneath it: neither translucent nor floating (a dialog). */
    private static boolean covers(Activity activity) {
        // Both attributes default to false when the theme leaves them out, so an activity covers
        // unless its theme marks it floating or translucent.
        TypedArray window = activity.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        boolean covers = !window.getBoolean(0, false) && !window.getBoolean(1, false);
        window.recycle();
        return covers;
    }

    /** The text of the views shown on the activity's window, in layout order. */
    static List<String> visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** As {@link #visibleText(Activity)}, for a view and those within it. */
    static List<String> visibleText(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped with everything inside it, so a hidden
        // container hides its children's text too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text is trimmed and blank text left out, so a label of only spaces adds nothing.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        // Children come after their parent, in index order, which gives the result its layout
        // order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero size, so a window not yet laid out gives a 1 by 1
        // image instead of an error.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates any missing directories first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
