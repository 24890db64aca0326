/*
 * Shows a feedback form and sends it through a retained worker fragment. onCreate sets up the
 * worker fragment and fills the form from the intent, the saved state and stored Config values. It
 * also starts a loader that decodes the optional screenshot from the cache directory. The send
 * menu item is re-enabled through canSendForm whenever a toggle or the message changes. submitForm
 * packs the form, the optional request and response data and filtered logcat output into a Bundle
 * for SendFeedbackTaskRunnable, and broadcasts the sending action. onTaskComplete broadcasts the
 * sent action and finishes on success, and onDestroy deletes the screenshot file once the activity
 * is finishing.
 */
package com.landarix.android.appcommon.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.appcommon.view.TextViewSpinner;
import com.landarix.android.two.help.SendFeedbackTaskRunnable;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.util.FloatingHintController;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;
import com.miderio.android.utils.tasks.AsyncTaskWorkerFragment;
import com.miderio.android.utils.tasks.TaskCompleteListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TaskCompleteListener so the worker fragment started in submitForm can report the send
 * result back to onTaskComplete.
 */
public class ActivityFeedback extends BaseActivity implements TaskCompleteListener {

    /**
     * Local broadcast sent as soon as any submission is handed to the worker, whichever feedback
     * type was chosen.
     */
    public static final String ACTION_SENDING_ERROR_FEEDBACK = "com.landarix.android.appcommon.sending_error_feedback_report";
    /**
     * Local broadcast sent only after the task reports success, just before the activity finishes.
     */
    public static final String ACTION_SENT_ERROR_FEEDBACK = "com.landarix.android.appcommon.sent_error_feedback_report";

    public static final String EXTRA_IS_ERROR_REPORT = "extra_is_error_report";
    public static final String EXTRA_IS_BETA_REPORT = "extra_is_beta_report";
    /**
     * File name relative to getCacheDir(); whether this extra is present decides if the screenshot
     * toggle is shown at all.
     */
    public static final String EXTRA_SCREENSHOT_FILENAME = "extra_screenshot_filename";

    /**
     * Keys for the loader argument Bundle that loadLastScreenshot passes to onCreateLoader.
     */
    private static final String EXTRA_REQ_SCREENSHOT_WIDTH = "extra_screenshot_required_width";
    private static final String EXTRA_REQ_SCREENSHOT_HEIGHT = "extra_screenshot_required_height";

    /**
     * Keys for values kept across recreation by onSaveInstanceState and read back in setupViews.
     */
    private static final String EXTRA_INCLUDE_SCREENSHOT = "extra_include_screenshot";
    private static final String EXTRA_INCLUDE_LOGS = "extra_include_logs";
    private static final String EXTRA_FEEDBACK_TYPE_INDEX = "extra_feedback_type";
    private static final String EXTRA_FOCUSED_FIELD = "extra_focused_field";

    /**
     * Upper bound in characters on attached log text; 512*1024 = 524288, and getLogs keeps only
     * the last that many.
     */
    private static final int MAX_LOG_LENGTH = 512*1024;

    /**
     * Tag shared by setupWorkerFrag, submitForm and onTaskComplete to find the single worker
     * fragment and to recognise its results.
     */
    private static final String TAG_WORKER_FRAG = "send_feedback_frag";

    private static final int LOADER_ID = 0;

    private TextViewSpinner feedbackTypeSpinner;
    private EditText nameEditText;
    private EditText emailAddressText;
    private EditText subjectText;
    private View includeScreenshot;
    private View includeLogs;
    /**
     * Assigned only in onCreateOptionsMenu, which runs after onCreate has set up the views it
     * reads.
     */
    private MenuItem sendMenuItem;


    /**
     * Builds an intent that preselects the feedback type at index 2 and offers the screenshot
     * stored under the given cache-relative file name.
     */
    public static Intent makeErrorReportIntent(final Context context, final String screenshotFilename) {
        Intent i = new Intent(context, ActivityFeedback.class);

        i.putExtra(EXTRA_IS_ERROR_REPORT, true);
        i.putExtra(EXTRA_SCREENSHOT_FILENAME, screenshotFilename);

        return i;
    }

    /**
     * Builds an intent carrying the beta flag; it sets no screenshot extra, so onCreate hides the
     * screenshot toggle.
     */
    public static Intent makeBetaIntent(final Context context) {
        Intent i = new Intent(context, ActivityFeedback.class);

        i.putExtra(EXTRA_IS_BETA_REPORT, true);

        return i;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.activity_feedback, menu);
        sendMenuItem = menu.findItem(R.id.send_feedback);

        // The watcher is attached here rather than in setupViews because it writes to
        // sendMenuItem, which exists only once the menu is inflated.
        subjectText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                sendMenuItem.setEnabled(canSendForm());
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.send_feedback:
                submitForm();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initializeToolbar();

        setupWorkerFrag();
        setupViews(savedInstanceState);

        // Runs after setupViews because onLoadFinished may hide and deselect includeScreenshot,
        // which setupViews assigns.
        loadLastScreenshot();

        // If we don't get a screenshot, then we remove the view
        if (!getIntent().hasExtra(EXTRA_SCREENSHOT_FILENAME)) {
            includeScreenshot.setSelected(false);
            includeScreenshot.setVisibility(View.GONE);
        }

        // Restores focus to the view whose id is stored under EXTRA_FOCUSED_FIELD; an id not found
        // in this layout is ignored.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_FOCUSED_FIELD)) {
            final View focused = findViewById(savedInstanceState.getInt(EXTRA_FOCUSED_FIELD));
            if (focused != null)
                focused.requestFocus();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void setupWorkerFrag() {
        // Looks the fragment up by tag first, so a worker kept across recreation, possibly in the
        // middle of a send, is reused; a new one is added only when none exists.
        AsyncTaskWorkerFragment workerFrag = AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG_WORKER_FRAG);
        if (workerFrag == null) {
            workerFrag = AsyncTaskWorkerFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(workerFrag, TAG_WORKER_FRAG).commit();
        }
    }

    private void setupViews(final Bundle savedInstanceState) {
        // Each flag requires its extra to be present and true; a missing extra counts as false.
        final boolean errorReportFlow = getIntent().hasExtra(EXTRA_IS_ERROR_REPORT) && getIntent().getBooleanExtra(EXTRA_IS_ERROR_REPORT, false);
        final boolean betaReportFlow = getIntent().hasExtra(EXTRA_IS_BETA_REPORT) && getIntent().getBooleanExtra(EXTRA_IS_BETA_REPORT, false);

        feedbackTypeSpinner = findViewById(R.id.feedback_type);
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.feedback_type_options, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Saved state takes precedence over the intent, so the user's choice survives rotation;
        // otherwise the error flow starts at index 2 and every other flow at index 0.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_FEEDBACK_TYPE_INDEX)) {
            feedbackTypeSpinner.setAdapter(adapter, savedInstanceState.getInt(EXTRA_FEEDBACK_TYPE_INDEX));
        } else if (errorReportFlow) {
            feedbackTypeSpinner.setAdapter(adapter, 2);
        } else {
            feedbackTypeSpinner.setAdapter(adapter, 0);
        }

        nameEditText = findViewById(R.id.et_name);
        emailAddressText = findViewById(R.id.et_email);
        subjectText = findViewById(R.id.et_message);

        // Prefills only on a fresh start, so restored edits are not overwritten. Each stored value
        // moves focus on to the next field, so with both name and email saved, focus ends on the
        // message.
        if (savedInstanceState == null) {
            if (!Strings.isNullOrEmpty(Config.get().getFeedbackName())) {
                nameEditText.setText(Config.get().getFeedbackName());
                emailAddressText.requestFocus();
            }

            if (!Strings.isNullOrEmpty(Config.get().getFeedbackEmail())) {
                emailAddressText.setText(Config.get().getFeedbackEmail());
                subjectText.requestFocus();
            }
        }

        includeScreenshot = findViewById(R.id.include_screenshot);
        includeLogs = findViewById(R.id.include_logs);

        // The toggles act as checkboxes through their selected state, and each click rechecks
        // whether sending is allowed.
        final View.OnClickListener selectedClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.setSelected(!v.isSelected());
                sendMenuItem.setEnabled(canSendForm());
            }
        };

        // Both toggles default to selected; on recreation, a key missing from the saved Bundle
        // yields unselected rather than this default.
        includeScreenshot.setSelected(true);
        includeScreenshot.setOnClickListener(selectedClickListener);
        includeLogs.setSelected(true);
        includeLogs.setOnClickListener(selectedClickListener);

        if (savedInstanceState != null) {
            includeScreenshot.setSelected(savedInstanceState.containsKey(EXTRA_INCLUDE_SCREENSHOT) && savedInstanceState.getBoolean(EXTRA_INCLUDE_SCREENSHOT));
            includeLogs.setSelected(savedInstanceState.containsKey(EXTRA_INCLUDE_LOGS) && savedInstanceState.getBoolean(EXTRA_INCLUDE_LOGS));
        }

        final TextView disclaimerTv = findViewById(R.id.tv_disclaimer);
        // The disclaimer's links respond to taps only because LinkMovementMethod is set on the
        // TextView.
        disclaimerTv.setText(policyAndTosString(getResources()));
        disclaimerTv.setMovementMethod(LinkMovementMethod.getInstance());

        new FloatingHintController(this, R.id.tv_name_hint, R.id.et_name);
        new FloatingHintController(this, R.id.tv_email_hint, R.id.et_email);
        new FloatingHintController(this, R.id.tv_message_hint, R.id.et_message);
    }

    /**
     * Starts the screenshot loader only when the intent names a screenshot; the target size comes
     * from a dimension resource, in pixels. initLoader reuses an existing loader with the same id
     * after recreation, so the decode is not repeated.
     */
    private void loadLastScreenshot() {
        final Bundle extras = getIntent().getExtras();

        if (extras == null || !extras.containsKey(EXTRA_SCREENSHOT_FILENAME)) {
            return;
        }

        final Bundle args = new Bundle();
        args.putString(EXTRA_SCREENSHOT_FILENAME, extras.getString(EXTRA_SCREENSHOT_FILENAME));
        args.putInt(EXTRA_REQ_SCREENSHOT_WIDTH, getResources().getDimensionPixelSize(R.dimen.feedback_screenshot_max_width));
        args.putInt(EXTRA_REQ_SCREENSHOT_HEIGHT, getResources().getDimensionPixelSize(R.dimen.feedback_screenshot_max_width));
        getSupportLoaderManager().initLoader(LOADER_ID, args, loaderCallbacks);
    }

    /**
     * Sending is allowed when either toggle is selected or the message is non-empty; for example,
     * both toggles off with an empty message disables the send item.
     */
    private boolean canSendForm() {
        final boolean includeData = includeLogs.isSelected() || includeScreenshot.isSelected();
        return includeData || !Strings.isNullOrEmpty(subjectText.getText().toString());
    }

    /**
     * Reads the form, adds the optional attachments and hands everything to the worker. Name and
     * email are then stored in Config, so setupViews can prefill them next time.
     */
    private void submitForm() {
        final AsyncTaskWorkerFragment workerFrag = AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG_WORKER_FRAG);
        final String name = nameEditText.getText().toString();
        final String emailAddress = emailAddressText.getText().toString();

        final Bundle args = new Bundle();
        // The feedback type is sent as the displayed text, not as its index.
        args.putString("extra_feedback_type", feedbackTypeSpinner.getTextView().getText().toString());
        args.putString("extra_name", name);
        args.putString("extra_email", emailAddress);
        args.putString("extra_message", subjectText.getText().toString());


        // Request info and the last JSON come from ConfigInterProc and go into the Bundle as they
        // are, even when null.
        if (includeLogs.isSelected()) {
            final String lastRequestInfo = ConfigInterProc.get().getLastRequestInfo();
            args.putString("extra_request", lastRequestInfo);
            final String lastJson = ConfigInterProc.get().getLastJson();
            args.putString("extra_response", lastJson);

            args.putString("extra_logs", getLogs());
        }
        // The screenshot is passed as an absolute path, built from the cache directory and the
        // intent's file name.
        if (includeScreenshot.isSelected()) {
                    args.putString(EXTRA_SCREENSHOT_FILENAME,
                            getCacheDir() + File.separator
                             + getIntent().getExtras().getString(EXTRA_SCREENSHOT_FILENAME));
        }

        // The send runs inside the worker fragment; its outcome is delivered later to
        // onTaskComplete.
        workerFrag.start(new SendFeedbackTaskRunnable(this), args, getString(R.string.sending_your_feedback));

        // Broadcast that an error report is being sent
        final Intent i = new Intent(ACTION_SENDING_ERROR_FEEDBACK);
        LocalBroadcastManager.getInstance(ActivityFeedback.this).sendBroadcast(i);

        // Empty values are not stored, so a previously saved name or email survives a blank
        // submission.
        if (!Strings.isNullOrEmpty(name)) {
            Config.get().setFeedbackName(name);
        }

        if (!Strings.isNullOrEmpty(emailAddress)) {
            Config.get().setFeedbackEmail(emailAddress);
        }
    }

    /**
     * Collects the logcat lines that mention the pid of any process returned by
     * getRunningAppProcesses, then trims the result to MAX_LOG_LENGTH. An IOException leaves
     * whatever was read so far, possibly an empty string.
     */
    private String getLogs() {

        // Get ids of running processes
        final ArrayList<String> deviceLogs = new ArrayList<>();
        final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
        for (final ActivityManager.RunningAppProcessInfo process : runningProcesses) {
            // Pids are kept as strings so each log line can be matched against them with contains.
            deviceLogs.add(Integer.toString(process.pid));
        }

        final StringBuilder log = new StringBuilder();
        try {
            final String[] command = { "logcat", "-d", "|", "grep", "com.landarix.android.app" };
            final Process process = Runtime.getRuntime().exec(command);
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // Each line is appended at most once, at the first pid that matches, because of the
            // break.
            while ((line = bufferedReader.readLine()) != null) {
                for (final String deviceLog : deviceLogs) {
                    if (line.contains(deviceLog)) {
                        log.append(line).append('\n');
                        break;
                    }
                }
            }
        } catch (final IOException e) {
            // no-op
        }

        // Keep only the tail of the log
        String logString = log.toString();
        final int logStringLength = logString.length();
        // Worked example: 600000 characters gives substring(75712), which keeps the last 524288.
        if (logStringLength > MAX_LOG_LENGTH) {
            logString = logString.substring(logStringLength - MAX_LOG_LENGTH);
        }

        return logString;
    }

    private String formatLastSearchResponse() {
        final StringBuilder sb = new StringBuilder();

        sb.append("Header:\n\n");
        final String lastSearchRequest = ConfigInterProc.get().getLastRequestInfo();
        if (lastSearchRequest != null) {
            sb.append(formatJson(lastSearchRequest));
        } else {
            sb.append("No Last Header");
        }

        sb.append("\n\nResponse:\n\n");
        final String lastSearchResponse = ConfigInterProc.get().getLastJson();
        if (lastSearchResponse != null) {
            sb.append(formatJson(lastSearchResponse));
        } else {
            sb.append("No Last JSON Response");
        }

        return sb.toString();
    }

    private String formatJson(String json) {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            return jsonObject.toString(4);
        } catch (JSONException e) {
            return json;
        }
    }

	@Override
    public void onDestroy() {
        super.onDestroy();

        // Deleting only when finishing keeps the file through configuration changes, because the
        // recreated activity reloads the screenshot from it.
        if (isFinishing()) {
            final Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey(EXTRA_SCREENSHOT_FILENAME)) {
                // Best-effort cleanup of the screenshot file
                new File(getCacheDir() + File.separator + extras.getString(EXTRA_SCREENSHOT_FILENAME)).delete();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The toggle states and the spinner index are saved for setupViews, which reads these keys
        // back behind containsKey checks.
        outState.putBoolean(EXTRA_INCLUDE_SCREENSHOT, includeScreenshot.isSelected());
        outState.putBoolean(EXTRA_INCLUDE_LOGS, includeLogs.isSelected());
        outState.putInt(EXTRA_FEEDBACK_TYPE_INDEX, feedbackTypeSpinner.getSelectedIndex());
    }

    @Override
    public void onTaskProgressUpdate(final String tag, final Object progress, final Bundle args) {
    }

    @Override
    public void onTaskComplete(final String tag, final Object result, final Bundle args, final boolean wasCancelled) {
        // Results with other tags are ignored. A true result broadcasts the sent action, shows a
        // short toast and closes the activity; any other result shows a long error toast and
        // leaves the form open for another try.
        if (TAG_WORKER_FRAG.equals(tag)) {
            if ((Boolean)result) {
                // Broadcast that the error report was sent
                final Intent i = new Intent(ACTION_SENT_ERROR_FEEDBACK);
                LocalBroadcastManager.getInstance(ActivityFeedback.this).sendBroadcast(i);

                Util.showStyledToast(this, R.string.feedback_success, Toast.LENGTH_SHORT);
                finish();
            } else {
                Util.showStyledToast(this, R.string.feedback_send_error, Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onTaskCancel(final String tag, final Bundle args, final boolean wasCancelled) {
        // no-op
    }

  /**
   * Formats the disclaimer resource with the link color as hex and the privacy and terms URLs,
   * then parses it as HTML. It then lays a span over each link's range that turns underlining off
   * while the link stays clickable.
   */
  private static CharSequence policyAndTosString(final Resources resources) {
    final String color = intColorToHex(resources.getColor(R.color.c_blue_3));
    final String parsedHtml = resources.getString(R.string.see_our_privacy_and_tos_html, color, Config.get().getPrivacyPageURL(), color, Config.get().getTermsPageURL());

    final Spannable linksRemoved = (Spannable) Html.fromHtml(parsedHtml);
    for (final URLSpan urlSpan : linksRemoved.getSpans(0, linksRemoved.length(), URLSpan.class)) {
      // Remove URL underlining while preserving any other styling
      final UnderlineSpan underlineSpan = new UnderlineSpan() {
        @Override
        public void updateDrawState(final TextPaint paint) {
          paint.setUnderlineText(false);
        }
      };

      linksRemoved.setSpan(underlineSpan, linksRemoved.getSpanStart(urlSpan), linksRemoved.getSpanEnd(urlSpan), 0);
    }

    return linksRemoved;
  }

  public static String intColorToHex(int color) {
    // Drops the alpha byte and pads to six hex digits; for example, 0xFF0000FF gives #0000FF and
    // 0xFF00000A gives #00000A.
    return String.format("#%06X", color & 0x00FFFFFF);
  }

    /**
     * Connects loadLastScreenshot to LoadScreenshotLoader and applies the decoded bitmap to the
     * form.
     */
    private final LoaderManager.LoaderCallbacks<Bitmap> loaderCallbacks = new LoaderManager.LoaderCallbacks<Bitmap>() {

        @Override
        public Loader<Bitmap> onCreateLoader(final int id, final Bundle args) {
            return new LoadScreenshotLoader(ActivityFeedback.this.getApplication(),
                    args.getString(EXTRA_SCREENSHOT_FILENAME),
                    args.getInt(EXTRA_REQ_SCREENSHOT_WIDTH),
                    args.getInt(EXTRA_REQ_SCREENSHOT_HEIGHT));
        }

        @Override
        public void onLoadFinished(final Loader<Bitmap> loader, final Bitmap data) {
            final ImageView screenshotView = findViewById(R.id.feedback_screenshot);
            // A null bitmap means the file never became readable or could not be decoded. The
            // preview and toggle are then hidden and the toggle deselected, so submitForm will not
            // attach the screenshot.
            if (data != null) {
                screenshotView.setImageBitmap(data);
            } else {
                screenshotView.setVisibility(View.GONE);
                includeScreenshot.setVisibility(View.GONE);
                includeScreenshot.setSelected(false);
            }
        }

        @Override
        public void onLoaderReset(final Loader<Bitmap> loader) {}
    };

    /**
     * Waits briefly for the screenshot file to appear in the cache directory, then decodes it
     * downsampled toward the requested size.
     */
    private static class LoadScreenshotLoader extends AsyncTaskLoaderHelper<Bitmap> {
        private final String screenshotName;
        private final int reqHeight;
        private final int reqWidth;

        public LoadScreenshotLoader(final Context context, final String screenshotName, final int reqWidth, final int reqHeight) {
            super(context);
            this.screenshotName = screenshotName;
            this.reqHeight = reqHeight;
            this.reqWidth = reqWidth;
        }

        @Override
        public Bitmap loadInBackground() {
            // If image not available yet, then sleep and try again
            int count = 0;
            // Checks up to eleven times with ten 100 ms sleeps in between, about one second in
            // total; running out of tries or being interrupted yields null.
            while (!canOpenScreenshot(getContext(), screenshotName)) {
                if (++count > 10) {
                    return null;
                }

                try {
                    Thread.sleep(100);
                } catch (final InterruptedException e) {
                    return null;
                }
            }

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(getContext().getCacheDir().getPath() + File.separator + screenshotName, options);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;

            return BitmapFactory.decodeFile(getContext().getCacheDir().getPath() + "/" + screenshotName, options);
        }

        private static boolean canOpenScreenshot(final Context context, final String screenshotName) {
            final File file = new File(context.getCacheDir().getPath() + File.separator + screenshotName);
            return file.canRead();
        }

        /**
         * Worked example: a 4000x3000 image with 400x400 requested gives halves of 2000x1500. The
         * loop doubles the size to 2 and then 4, and stops because 1500/4 = 375 is not above 400.
         * It returns 4, which decodes to 1000x750.
         */
        private static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
            // Raw height and width of image
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;

            // An image already within both limits keeps a sample size of 1.
            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                // Calculate the largest inSampleSize value that is a power of 2 and keeps
                // both height and width larger than the requested height and width.
                while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }

            return inSampleSize;
        }
    }
}
