/*
 * Lets the user create a timer, or edit one passed in the launch intent, by typing digits that
 * fill an HH:MM:SS field from the right. A TextWatcher records each edit in onTextChanged and
 * rewrites the text in afterTextChanged. When the user sets the timer from the menu or the
 * keyboard's go key, the field is split into hours, minutes and seconds and normalised by
 * getTimeArray. The timer is then returned as an AppTimer in the result intent with RESULT_OK. A
 * null or zero-length timer, or the home button, ends with RESULT_CANCELED and an empty intent.
 */
package com.landarix.android.two.screen.settings.page.timers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import com.landarix.android.R;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.resolver.appnative.timer.Logging;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.timer.TimerUtils;
import com.landarix.android.two.util.StatusBarUtil;

/**
 * TimerEdit lets a user create or edit a timer by typing as little as 1 digit and a maximum of 8.
 * Typed digits are shifted in from the right (starting from seconds) and the text is always
 * reformatted as hours, minutes and seconds.
 */
public class TimerEditActivity extends AbsDarkModeActivity {
    private static final String LOG_TAG = Logging.makeLogTag(TimerEditActivity.class);
    /**
     * Cap on the field length, colons included, before the oldest digit is pushed out; "00:00:00"
     * is eight characters.
     */
    private static final int MICROWAVE_DIGITS = 8;
    private static final String COLON = ":";
    /**
     * Start and length of the text added by the latest edit, plus that text itself; onTextChanged
     * fills them in for afterTextChanged.
     */
    private int editDigitStart;
    private int editDigitCount;
    private CharSequence addedNumbers;
    /**
     * Non-null only when the intent carried a timer; getTimer then edits that object instead of
     * building a new one.
     */
    private AppTimer existingTimer;
    EditText editTitle;
    EditText editTime;

    public static Intent newIntent(Context context) {
        return new Intent(context, TimerEditActivity.class);
    }

    public static Intent newIntent(Context context, AppTimer appTimer) {
        final Intent intent = newIntent(context);
        intent.putExtra("com.landarix.android.data", appTimer);

        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_timer, menu);

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.two_timer_edit_activity);
        editTitle = findViewById(R.id.timer_edit_title);
        editTime = findViewById(R.id.timer_edit_time);

        configureStatusBar();
        initActionBar();

        // Retrieve the timer (only valid for update events)
        existingTimer = getIntent().getParcelableExtra("com.landarix.android.data");
        if (existingTimer != null) {
            editTitle.setText(existingTimer.getTitle());
            editTime.setText(TimerUtils.getFormattedTimeLeft(existingTimer));
        }

        editTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int butOne, int butTwo) {
                // butTwo is the number of new characters, so addedNumbers holds exactly what was
                // typed or pasted.
                editDigitStart = start;
                editDigitCount = butTwo;
                addedNumbers = s.subSequence(start, start + butTwo);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while rewriting so that the edits below and setText do not call this
                // watcher again; it is attached again at the end.
                editTime.removeTextChangedListener(this);

                // If more than the number allowed digits increase... Remove the 'most-recently' added digit
                if (s.length() > MICROWAVE_DIGITS) {
                    // Example: typing 4 at the end of "00:01:23" gives "00:01:234", which is nine
                    // characters. The new digit is cut out, one character is dropped from the
                    // front, and the digit is appended, which leaves "0:01:234".
                    s.delete(editDigitStart, editDigitStart + editDigitCount);
                    s.delete(0, Math.min(addedNumbers.length(), s.length()));
                    s.append(addedNumbers);
                }
                // For every character that has been entered... clean it up so it's always in a valid format.
                final String allDigits = s.toString().replaceAll(COLON, "");
                // Only the last six digits count, so the oldest digit falls off the left.
                final String truncated = allDigits.length() > 6 ? allDigits.substring(allDigits.length() - 6) : allDigits;

                final String padded;
                // Deleting everything leaves no digits, and the field becomes "00:00:00" below.
                if (TextUtils.isEmpty(truncated)) {
                    padded = "0";
                } else {
                    // Parsing drops leading zeros, e.g. "000123" becomes "123"; six digits fit in
                    // an int.
                    int number = Integer.parseInt(truncated);
                    padded = String.valueOf(number);
                }

                s.clear();
                s.append(padded);

                // Left-pads to six digits, then colons go at 2 and 5: "123" becomes "00:01:23".
                final int zerosNeeded = 6 - padded.length();
                for (int index = 0; index < zerosNeeded; ++index) {
                    s.insert(0, "0");
                }

                // Continuing the example, "001234" becomes "00:12:34". A backspace on "00:12:34"
                // leaves the digits "00123", which reformat to "00:01:23", so the digits shift
                // right.
                s.insert(2, COLON);
                s.insert(5, COLON);

                final String formatted = s.toString();
                editTime.setText(formatted);
                // Puts the cursor at the end so the next digit lands on the right.
                editTime.setSelection(formatted.length());
                editTime.addTextChangedListener(this);
            }
        });

        editTime.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's "go" action sets the timer
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    finishWithTimer(getTimer());
                }
                // Every editor action is reported as handled, not only the go action.
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finishWithCancel();
        } else if (id == R.id.action_set_timer) {
            finishWithTimer(getTimer());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        editTime.setFocusableInTouchMode(true);
        editTime.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open each time the screen resumes; onPause hides it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();

        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    private void finishWithTimer(AppTimer appTimer) {
        // A null timer from a parse failure, or a total of 0 ms such as from "00:00:00", is
        // treated as a cancel.
        if (appTimer == null || appTimer.getTotalDurationMs() <= 0) {
            finishWithCancel();
        } else {
            Intent result = new Intent();
            result.putExtra("com.landarix.android.data", appTimer);
            setResult(RESULT_OK, result);

            finish();
        }
    }

    private void finishWithCancel() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private AppTimer getTimer() {
        if (existingTimer == null) {
            return constructNewTimer();
        } else {
            return updateExistingTimer();
        }
    }

    private AppTimer constructNewTimer() {
        AppTimer appTimer = null;
        try {
            // Get the details of the timer to be set
            String timeString = editTime.getText().toString().replace(COLON, "");
            int hours = Integer.parseInt(timeString.substring(0, 2));
            int minutes = Integer.parseInt(timeString.substring(2, 4));
            int seconds = Integer.parseInt(timeString.substring(4, 6));

            Pair<int[], Long> pair = getTimeArray(hours, minutes, seconds);

            appTimer = new AppTimer(
                    editTitle.getText().toString(),
                    pair.first[0],
                    pair.first[1],
                    pair.first[2],
                    pair.first[3],
                    pair.second
            );
        } catch (Exception e) {
            // Any failure leaves appTimer null, which finishWithTimer turns into a cancel.
            Log.w(LOG_TAG, "Error while trying to create the user specified timer");
        }

        return appTimer;
    }

    private AppTimer updateExistingTimer() {
        try {
            String timeString = editTime.getText().toString().replace(COLON, "");
            int hours = Integer.parseInt(timeString.substring(0, 2));
            int minutes = Integer.parseInt(timeString.substring(2, 4));
            int seconds = Integer.parseInt(timeString.substring(4, 6));

            Pair<int[], Long> pair = getTimeArray(hours, minutes, seconds);

            // Parsing finishes before any setter runs, so a parse failure leaves the passed-in
            // timer unchanged.
            existingTimer.setTitle(editTitle.getText().toString());
            existingTimer.setDays(pair.first[0]);
            existingTimer.setHours(pair.first[1]);
            existingTimer.setMinutes(pair.first[2]);
            existingTimer.setSeconds(pair.first[3]);
            existingTimer.setTotalDurationMs(pair.second);
        } catch (Exception e) {
            // On failure the timer is returned as it was, and finishWithTimer still sends it back
            // if its duration is above zero.
            Log.w(LOG_TAG, "Error while trying to update the timer");
        }

        return existingTimer;
    }

    private Pair<int[], Long> getTimeArray(int hours, int minutes, int seconds) {
        // Crunch the time interval (if any) user entered.
        int secondsSum = 0;
        int minutesSum = 0;
        int hoursSum = 0;
        int daysSum = 0;

        // Carry overflowing seconds into minutes and overflowing minutes into hours.
        minutesSum = seconds / 60;
        secondsSum = seconds % 60;
        // Example: for 00:90:75, the 75 seconds give 1 carried minute and 15 seconds, and 90 % 60
        // adds 30 minutes, making 31. 90 / 60 gives 1 hour. The result is 01:31:15, which is
        // 5,475,000 ms.
        minutesSum += minutes % 60;
        hoursSum = minutes / 60;
        hoursSum += hours;

        // If the sum of the timer requests exceeds the maximum allowed timer value (99:59:59)...
        // Set the timer to max value.
        long TIMER_MAX = 99 * 3600 + 59 * 60 + 59;
        if ((hoursSum * 3600 + minutesSum * 60 + secondsSum) > TIMER_MAX) {
            hoursSum = 99;
            minutesSum = secondsSum = 59;
        }

        return new Pair<int[], Long>(
                new int[]{daysSum, hoursSum, minutesSum, secondsSum},
                (hoursSum * 3600 + minutesSum * 60 + secondsSum) * 1000L // in ms
        );
    }

    private void configureStatusBar() {
        StatusBarUtil.tintStatusBar(
                this,
                getWindow(),
                R.style.HoundTheme,
                R.color.status_bar_bg,
                statusBarIconsDark()
        );
    }

    private void initActionBar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Without a toolbar in the layout, the action bar is left unchanged.
        if (toolbar == null) {
            return;
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Home shows a close icon, and pressing it cancels through onOptionsItemSelected.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_close_listening);
    }
}
