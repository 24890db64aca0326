/*
 * Collects a feedback report and sends it through a worker fragment that this activity adds. The
 * report holds a type, name, email, message and, if the user keeps them selected, logs and a
 * screenshot. onCreate builds the toolbar, the worker fragment and the form, then starts a loader
 * that reads the screenshot named in the launch intent from the cache directory and decodes a
 * reduced preview. The send menu item is enabled only while the message and email fields are both
 * non-empty; text watchers and the toggle clicks check this again after each change. submitForm
 * packs the form into a Bundle, starts SendFeedbackTaskRunnable, broadcasts locally that sending
 * has begun and stores the name and email in the config. onTaskComplete then either broadcasts
 * success and finishes, or shows an error toast, and the screenshot file is deleted once the
 * activity finishes.
 */
package com.landarix.android.two.help;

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

import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.appcommon.view.TextViewSpinner;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.logging.PageFlowLogger;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.util.FloatingHintController;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;
import com.miderio.android.utils.tasks.AsyncTaskWorkerFragment;
import com.miderio.android.utils.tasks.TaskCompleteListener;

import java.io.File;

public class FeedbackActivity extends AbsDarkModeActivity implements TaskCompleteListener {
    /**
     * The worker fragment is added and looked up under this tag, and onTaskComplete handles only
     * results whose taskTag equals it.
     */
    private static final String TAG_WORKER_FRAG = "send_feedback_frag";

    /**
     * Keys for values kept in the saved instance state bundle across recreation.
     */
    private static final String EXTRA_FEEDBACK_TYPE_INDEX = "extra_feedback_type";
    private static final String EXTRA_INCLUDE_SCREENSHOT = "extra_include_screenshot";
    private static final String EXTRA_INCLUDE_LOGS = "extra_include_logs";
    private static final String EXTRA_FOCUSED_FIELD = "extra_focused_field";

    /**
     * Broadcast:
     * This action is broadcast to indicate that a feedback report is now being sent.
     */
    public static final String ACTION_SENDING_ERROR_FEEDBACK = "com.landarix.android.appcommon.sending_error_feedback_report";

    /**
     * Broadcast:
     * This is broadcast when a feedback report is successfully sent.
     */
    public static final String ACTION_SENT_ERROR_FEEDBACK = "com.landarix.android.appcommon.sent_error_feedback_report";

    /**
     * To be used with a {@link Intent}:
     * Used to indicate a feedback is an error report.
     */
    public static final String EXTRA_IS_ERROR_REPORT = "extra_is_error_report";

    /**
     * In the launch intent this holds a file name relative to the cache directory; the same key
     * carries that name to the loader and the full path in the bundle that submitForm sends.
     */
    public static final String EXTRA_SCREENSHOT_FILENAME = "extra_screenshot_filename";
    private static final int LOADER_ID = 0;
    /**
     * 524288 is 512 × 1024; it is the maximum length passed to FeedbackUtilKt.getLogs.
     */
    private static final int MAX_LOG_LENGTH = 524288;
    private static final String EXTRA_REQ_SCREENSHOT_WIDTH = "extra_screenshot_required_width";
    private static final String EXTRA_REQ_SCREENSHOT_HEIGHT = "extra_screenshot_required_height";

    private TextViewSpinner feedbackTypeSpinner;
    private EditText nameEditText;
    private EditText emailAddressText;
    private EditText messageText;
    /**
     * Views used as toggles: a selected state means the screenshot or the logs go into the report.
     */
    private View includeScreenshot;
    private View includeLogs;

    /**
     * Stays null until onCreateOptionsMenu runs, which is why the text watchers check it before
     * use.
     */
    private MenuItem sendMenuItem;

    private final LoaderManager.LoaderCallbacks<Bitmap> loaderCallbacks = new LoaderManager.LoaderCallbacks<Bitmap>() {
        @Override
        public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
            // The arguments come from the Bundle that loadLastScreenshot builds.
            return new LoadScreenshotLoader(getApplication(),
                    args.getString(EXTRA_SCREENSHOT_FILENAME),
                    args.getInt(EXTRA_REQ_SCREENSHOT_WIDTH),
                    args.getInt(EXTRA_REQ_SCREENSHOT_HEIGHT));
        }

        @Override
        public void onLoadFinished(Loader<Bitmap> loader, Bitmap data) {
            ImageView screenshotView = findViewById(R.id.feedback_screenshot);
            // data is null when the file never became readable, when the wait was interrupted, or
            // when decoding failed.
            if (data != null) {
                screenshotView.setImageBitmap(data);
            } else {
                // Don't show attach UI if no bitmap was found
                screenshotView.setVisibility(View.GONE);
                // Deselecting the toggle as well keeps submitForm from attaching a screenshot that
                // could not be shown.
                includeScreenshot.setVisibility(View.GONE);
                includeScreenshot.setSelected(false);
            }
        }

        @Override
        public void onLoaderReset(Loader<Bitmap> loader) {
        }
    };

    /**
     * The error-report flag is always set, so the type spinner starts at index 2. The screenshot
     * extra is stored even when lastScreenshot is null, so hasExtra reports it as present for
     * every launch made through this method.
     */
    public static Intent makeLaunchIntent(Context context, String lastScreenshot) {
        Intent feedbackActivityIntent = new Intent(context, FeedbackActivity.class);
        feedbackActivityIntent.putExtra(EXTRA_IS_ERROR_REPORT, true);
        feedbackActivityIntent.putExtra(EXTRA_SCREENSHOT_FILENAME, lastScreenshot);
        return feedbackActivityIntent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item;

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_feedback, menu);

        item = menu.findItem(R.id.send_feedback);
        // The initial enabled state comes from the current field text; the item is kept so that
        // later changes can update it.
        item.setEnabled(canSendForm());
        this.sendMenuItem = item;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow just closes the form.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.send_feedback) {
            submitForm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initializeToolbar();
        // setupViews must run before the screenshot loader starts, because onLoadFinished and the
        // check below use includeScreenshot, which setupViews assigns.
        setupWorkerFrag();
        setupViews(savedInstanceState);
        loadLastScreenshot();

        // This runs after setupViews and overrides any restored selection when no screenshot name
        // was passed.
        boolean screenshotAvailable = getIntent().hasExtra(EXTRA_SCREENSHOT_FILENAME);
        if (!screenshotAvailable) {
            includeScreenshot.setSelected(false);
            includeScreenshot.setVisibility(View.GONE);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_FOCUSED_FIELD)) {
            // The saved value is a view id; a view that is not found is skipped.
            View view = findViewById(savedInstanceState.getInt(EXTRA_FOCUSED_FIELD));
            if (view != null) {
                view.requestFocus();
            }
        }

        // Back button restore
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        PageFlowLogger.setSettingsFeedback(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Looks up the toolbar view from the activity xml and initializes it to provide
     * the activity's toolbar.
     */
    protected void initializeToolbar() {
        Toolbar toolbarView = (Toolbar) findViewById(R.id.toolbar);
        if (toolbarView == null) {
            throw new NullPointerException("Toolbar view not found in activity view hierarchy");
        }

        setSupportActionBar(toolbarView);
    }

    private void setupWorkerFrag() {
        // Looking up by tag first means a recreated activity reuses the fragment already added
        // instead of adding a second one.
        AsyncTaskWorkerFragment taskFrag = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG_WORKER_FRAG);
        if (taskFrag == null) {
            taskFrag = AsyncTaskWorkerFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(taskFrag, TAG_WORKER_FRAG).commit();
        }
    }

    private void setupViews(Bundle savedInstanceState) {
        // The extra must be present and also true.
        boolean isErrorReport = getIntent().hasExtra(FeedbackActivity.EXTRA_IS_ERROR_REPORT)
                && getIntent().getBooleanExtra(FeedbackActivity.EXTRA_IS_ERROR_REPORT, false);

        // Init feedback spinner
        feedbackTypeSpinner = (TextViewSpinner) findViewById(R.id.feedback_type);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.feedback_type_options,
                R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        // If there is saved state use it (e.g. on screen orientation change), else
        // set up defaults.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_FEEDBACK_TYPE_INDEX)) {
            int spinnerStateIndex = savedInstanceState.getInt(EXTRA_FEEDBACK_TYPE_INDEX);
            feedbackTypeSpinner.setAdapter(adapter, spinnerStateIndex);
        } else if (isErrorReport) {
            feedbackTypeSpinner.setAdapter(adapter, 2);
        } else {
            feedbackTypeSpinner.setAdapter(adapter, 0);
        }

        // Initialize the submit button state and register the form listener
        nameEditText = (EditText) findViewById(R.id.et_name);
        emailAddressText = (EditText) findViewById(R.id.et_email);
        messageText = (EditText) findViewById(R.id.et_message);

        // Only the message and email fields get watchers, because they are the only ones
        // canSendForm reads.
        messageText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sendMenuItem != null) {
                    sendMenuItem.setEnabled(canSendForm());
                }
            }
        });
        emailAddressText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sendMenuItem != null) {
                    sendMenuItem.setEnabled(canSendForm());
                }
            }
        });

        // Prefill happens only on first creation. If a name is stored, focus moves to email; if an
        // email is stored, focus moves to message. When both are stored, the message field ends up
        // focused.
        if (savedInstanceState == null) {
            String feedbackName = HoundApplication.getGraph().getConfig().getFeedbackName();
            if (!Strings.isNullOrEmpty(feedbackName)) {
                nameEditText.setText(feedbackName);
                emailAddressText.requestFocus();
            }
            String feedbackEmail = HoundApplication.getGraph().getConfig().getFeedbackEmail();
            if (!Strings.isNullOrEmpty(feedbackEmail)) {
                emailAddressText.setText(feedbackEmail);
                messageText.requestFocus();
            }
        }


        includeScreenshot = findViewById(R.id.include_screenshot);
        includeLogs = findViewById(R.id.include_logs);

        // Each click flips the toggle and then checks again whether the form can be sent.
        View.OnClickListener sendButtonClickListener = v -> {
            v.setSelected(!v.isSelected());
            sendMenuItem.setEnabled(canSendForm());
        };

        // Both toggles start selected. After recreation the saved flags replace this, and a
        // missing key counts as deselected.
        includeScreenshot.setSelected(true);
        includeScreenshot.setOnClickListener(sendButtonClickListener);

        includeLogs.setSelected(true);
        includeLogs.setOnClickListener(sendButtonClickListener);

        if (savedInstanceState != null) {
            includeScreenshot.setSelected(savedInstanceState.containsKey(EXTRA_INCLUDE_SCREENSHOT) && savedInstanceState.getBoolean(EXTRA_INCLUDE_SCREENSHOT));
            includeLogs.setSelected(savedInstanceState.containsKey(EXTRA_INCLUDE_LOGS) && savedInstanceState.getBoolean(EXTRA_INCLUDE_LOGS));
        }

        TextView disclaimerView = (TextView) findViewById(R.id.tv_disclaimer);
        // The disclaimer holds links, so a LinkMovementMethod is needed for taps on them to open.
        disclaimerView.setText(policyAndTosString(getResources()));
        disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());

        new FloatingHintController(this, R.id.tv_name_hint, R.id.et_name);
        new FloatingHintController(this, R.id.tv_email_hint, R.id.et_email);
        new FloatingHintController(this, R.id.tv_message_hint, R.id.et_message);
    }

    private void loadLastScreenshot() {
        Bundle args = getIntent().getExtras();
        // Only the screenshot name is copied into a new Bundle, together with the required size
        // from the dimension resources.
        if (args != null && args.containsKey(EXTRA_SCREENSHOT_FILENAME)) {
            args = new Bundle();
            args.putString(EXTRA_SCREENSHOT_FILENAME, getIntent().getExtras().getString(EXTRA_SCREENSHOT_FILENAME));
            args.putInt(EXTRA_REQ_SCREENSHOT_WIDTH, getResources().getDimensionPixelSize(R.dimen.feedback_screenshot_max_width));
            args.putInt(EXTRA_REQ_SCREENSHOT_HEIGHT, getResources().getDimensionPixelSize(R.dimen.feedback_screenshot_max_width));
            // initLoader reuses an existing loader with this id after recreation and delivers its
            // result again, rather than starting a new load.
            getSupportLoaderManager().initLoader(LOADER_ID, args, loaderCallbacks);
        }
    }

    private boolean canSendForm() {
        // Whitespace is not trimmed, so a message of "  " still counts as non-empty and enables
        // sending.
        return !Strings.isNullOrEmpty(this.messageText.getText().toString())
                && !Strings.isNullOrEmpty(this.emailAddressText.getText().toString());
    }

    private void submitForm() {
        // This uses the fragment that setupWorkerFrag added under the same tag.
        AsyncTaskWorkerFragment taskFrag = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG_WORKER_FRAG);
        String name = nameEditText.getText().toString();
        String emailAddress = this.emailAddressText.getText().toString();

        Bundle bundle = new Bundle();
        // The type is sent as the text the spinner shows, not as its index.
        bundle.putString("extra_feedback_type", feedbackTypeSpinner.getTextView().getText().toString());
        bundle.putString("extra_name", name);
        bundle.putString("extra_email", emailAddress);
        bundle.putString("extra_message", this.messageText.getText().toString());

        // With logs selected, the report carries the last request info, the last JSON response and
        // the logs capped at MAX_LOG_LENGTH.
        if (includeLogs.isSelected()) {
            bundle.putString("extra_request", ConfigInterProc.get().getLastRequestInfo());
            bundle.putString("extra_response", ConfigInterProc.get().getLastJson());
            bundle.putString("extra_logs", FeedbackUtilKt.getLogs(this, MAX_LOG_LENGTH));
        }

        if (includeScreenshot.isSelected()) {
            // The full path is built the same way the loader builds it: cache directory,
            // separator, then the stored name.
            bundle.putString(EXTRA_SCREENSHOT_FILENAME, getCacheDir() + File.separator + getIntent().getExtras().getString(EXTRA_SCREENSHOT_FILENAME));
        }

        // The string resource is passed with the task; success or failure comes back in
        // onTaskComplete.
        taskFrag.start(new SendFeedbackTaskRunnable(this), bundle,
                getString(R.string.sending_your_feedback));

        // Signal that a feedback report is now being sent.
        Intent broadcastIntent = new Intent(ACTION_SENDING_ERROR_FEEDBACK);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        // Only non-empty values are stored, so leaving a field blank does not erase a name or
        // email saved earlier.
        if (!Strings.isNullOrEmpty(name)) {
            HoundApplication.getGraph().getConfig().setFeedbackName(name);
        }
        if (!Strings.isNullOrEmpty(emailAddress)) {
            HoundApplication.getGraph().getConfig().setFeedbackEmail(emailAddress);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // isFinishing is false during recreation for a configuration change, so the screenshot
        // file survives a rotation and is removed only when the activity is really closing.
        if (isFinishing()) {
            // The last screenshot has been consumed by this feedback activity and can now
            // be released.
            Bundle args = getIntent().getExtras();
            if (args != null && args.containsKey(EXTRA_SCREENSHOT_FILENAME)) {
                // delete returns false without throwing when the file is already gone.
                File valueImage = new File(getCacheDir() + File.separator + args.getString(EXTRA_SCREENSHOT_FILENAME));
                valueImage.delete();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(EXTRA_INCLUDE_SCREENSHOT, includeScreenshot.isSelected());
        outState.putBoolean(EXTRA_INCLUDE_LOGS, includeLogs.isSelected());
        // The spinner index saved here is read back in setupViews.
        outState.putInt(EXTRA_FEEDBACK_TYPE_INDEX, feedbackTypeSpinner.getSelectedIndex());
    }

    @Override
    public void onTaskProgressUpdate(String taskTag, Object payloadData,
                                     Bundle workerFragArgs) {
        // No progress to update
    }

    @Override
    public void onTaskComplete(String taskTag, Object payloadData,
                               Bundle workerFragArgs, boolean configChanged) {
        if (TAG_WORKER_FRAG.equals(taskTag)) {
            // The payload is used as a Boolean success flag.
            if ((Boolean) payloadData) {
                // Broadcast that the feedback report was just sent
                Intent broadcastIntent = new Intent(ACTION_SENT_ERROR_FEEDBACK);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

                Util.showStyledToast(this, R.string.feedback_success,
                        Toast.LENGTH_SHORT);
                // Finishing leads to onDestroy, which deletes the screenshot file.
                finish();
            } else {
                Util.showStyledToast(this, R.string.feedback_send_error,
                        Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onTaskCancel(String taskTag, Bundle workerFragArgs,
                             boolean configChanged) {
    }

    /**
     * Waits in the background for the screenshot file to become readable, then decodes it
     * downsampled to about the requested size.
     */
    private static class LoadScreenshotLoader extends AsyncTaskLoaderHelper<Bitmap> {

        private final String screenshotName;
        private final int reqHeight;
        private final int reqWidth;

        public LoadScreenshotLoader(Context context, String screenshotName, int reqWidth, int reqHeight) {
            super(context);
            this.screenshotName = screenshotName;
            this.reqHeight = reqHeight;
            this.reqWidth = reqWidth;
        }

        @Override
        public Bitmap loadInBackground() {
            // Polls up to 11 times with a 100 ms sleep between checks, which is about 1 s in
            // total. After the 11th failed check counter is 11 and the loader returns null.
            int counter = 0;
            // Happens too fast - just keep trying a few times in case screenshot not saved yet
            while (!canOpenScreenshot(getContext(), screenshotName)) {
                counter++;
                if (counter > 10) {
                    return null;
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupted wait also returns null, which hides the preview.
                    return null;
                }
            }

            // Decode bitmap bounds only
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight without
            // building pixel data.
            BitmapFactory.decodeFile(getContext().getCacheDir().getPath() + File.separator + screenshotName, options);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(getContext().getCacheDir().getPath() + "/"
                    + screenshotName, options);
        }

        private static boolean canOpenScreenshot(Context context, String name) {
            File screenshot = new File(context.getCacheDir().getPath() + File.separator + name);
            // A file that is missing or not yet readable gives false, so the loop keeps waiting.
            return screenshot.canRead();
        }

        private static int calculateInSampleSize(
                BitmapFactory.Options options, int reqWidth, int reqHeight) {
            // Example: a 2000×1200 image with 400×400 required gives halves of 1000×600. At 1,
            // both 1000 and 600 are above 400, so the value becomes 2. At 2, 300 is not above 400,
            // so 2 is returned and the result decodes to about 1000×600.
            int inSampleSize = 1;
            // Raw height and width of image
            final int height = options.outHeight;
            final int width = options.outWidth;

            // An image no larger than the required size in either dimension is decoded at full
            // size, with a sample size of 1.
            if (height > reqHeight || width > reqWidth) {

                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfHeight / inSampleSize) > reqHeight
                        && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }

            return inSampleSize;
        }
    }

    /**
     * Builds the disclaimer from an HTML string resource, formatted with the privacy URL, a hex
     * link color and the terms URL, then stops the links from being underlined. The cast relies on
     * Html.fromHtml returning a Spannable object.
     */
    private static CharSequence policyAndTosString(Resources res) {
        final String colorHex = intColorToHex(res.getColor(com.miderio.android.utils.R.color.c_blue_3));
        Spannable spanSpan = (Spannable) Html.fromHtml(res.getString(
                R.string.see_our_privacy_and_tos_html,
                HoundApplication.getGraph().getConfig().getPrivacyPageURL(),
                colorHex,
                HoundApplication.getGraph().getConfig().getTermsPageURL()
        ));

        // Remove underlines
        for (URLSpan span : spanSpan.getSpans(0, spanSpan.length(), URLSpan.class)) {
            // An extra span is laid over each link's range; its updateDrawState turns underlining
            // off for that range.
            spanSpan.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            }, spanSpan.getSpanStart(span), spanSpan.getSpanEnd(span), 0);
        }

        return spanSpan;
    }

    public static String intColorToHex(int color) {
        // Masking drops the alpha byte, and %06X pads with zeros: 0xFF2196F3 becomes "#2196F3",
        // and 0xFF0000FF becomes "#0000FF".
        int colorRGB = color & 0x00FFFFFF;
        return String.format("#%06X", colorRGB);
    }
}
