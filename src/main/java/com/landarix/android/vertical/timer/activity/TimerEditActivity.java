/*
 * Edits the duration and title of a new or existing timer and returns it as the activity result. A
 * TextWatcher on the time field records each insertion in onTextChanged. afterTextChanged then
 * rebuilds the text as HH:MM:SS, moving in digits from the right when the text is too long.
 * finishWithTimer parses that text into seconds, caps it at the maximum, and either builds a new
 * AppTimer or updates the one passed in.
 */
package com.landarix.android.vertical.timer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.landarix.android.R;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.service.AppTimer;

import java.util.Locale;

/**
 * Creates a new timer or edits an existing one. The edited timer goes in, and the result comes
 * back, under the extra "com.landarix.android.data" (read in FragmentTimerApp / TimerPage).
 * Typed digits are shifted in from the right (starting from seconds) and the time is always
 * shown as hours, minutes and seconds; leaving without saving, or a zero time, cancels.
 */
public class TimerEditActivity extends AppCompatActivity {
    private static final String EXTRA_TIMER = "com.landarix.android.data";
    /** Maximum digits the time field accepts before the newest entry is rotated in. */
    private static final int MICROWAVE_DIGITS = 8;
    private static final String COLON = ":";
    /** 99:59:59, the longest timer, in seconds. */
    private static final int TIMER_MAX_SECONDS = 99 * 3600 + 59 * 60 + 59;
    /**
     * Start and length of the last insertion, written in onTextChanged and read in
     * afterTextChanged.
     */
    private int editDigitStart;
    private int editDigitCount;
    /**
     * The inserted characters themselves, moved to the end when the text overflows.
     */
    private CharSequence addedNumbers;
    /**
     * Null when creating a new timer; otherwise the timer from the intent, which is updated in
     * place.
     */
    private AppTimer existingTimer;
    private EditText editTitle;
    private EditText editTime;

    /** A new timer. */
    public static Intent makeIntent(Context context) {
        return new Intent(context, TimerEditActivity.class);
    }

    /** Edit an existing timer. */
    public static Intent makeIntent(Context context, AppTimer timer) {
        Intent intent = new Intent(context, TimerEditActivity.class);
        intent.putExtra(EXTRA_TIMER, timer);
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
        setSupportActionBar(findViewById(R.id.toolbar));
        // Not null here, because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only an edit brings a timer.
        existingTimer = getIntent().getParcelableExtra(EXTRA_TIMER);
        if (existingTimer != null) {
            editTitle.setText(existingTimer.getTitle());
            // The shown text comes from TimerUtils, so the watcher added below does not reformat
            // it until the user types.
            editTime.setText(TimerUtils.getFormattedTimeLeft(existingTimer));
        }

        editTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the span just inserted so afterTextChanged can undo an over-long entry.
                editDigitStart = start;
                editDigitCount = count;
                addedNumbers = s.subSequence(start, start + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while rewriting so the edits below do not re-enter this watcher.
                editTime.removeTextChangedListener(this);
                // Over the limit the new digits are removed from their position, the same count
                // is dropped from the front and they are appended, shifting right to left.
                if (s.length() > MICROWAVE_DIGITS) {
                    // Worked example with "00:01:23" and "4" typed at the end, giving 9
                    // characters: removing the insertion gives back "00:01:23", and dropping one
                    // character from the front gives "0:01:23". Appending "4" gives "0:01:234",
                    // whose digits "001234" format as "00:12:34".
                    s.delete(editDigitStart, editDigitStart + editDigitCount);
                    s.delete(0, Math.min(addedNumbers.length(), s.length()));
                    s.append(addedNumbers);
                }
                // Only digits count; leading zeros are dropped, e.g. "000123" becomes "123".
                final String allDigits = s.toString().replaceAll("\\D", "");
                // Keeps only the newest six digits, so a paste of more digits keeps its rightmost
                // six.
                final String digits = allDigits.length() > 6 ? allDigits.substring(allDigits.length() - 6) : allDigits;
                // Left-padded to six digits, colons at 2 and 5: "123" becomes "00:01:23".
                final String padded = String.format(Locale.US, "%06d", TextUtils.isEmpty(digits) ? 0 : Integer.parseInt(digits));
                final String formatted = padded.substring(0, 2) + COLON + padded.substring(2, 4) + COLON + padded.substring(4);
                editTime.setText(formatted);
                // Cursor kept at the end so new digits always enter from the right.
                editTime.setSelection(formatted.length());
                // Attached again only after setText and setSelection, so this method's own edits
                // do not call it again.
                editTime.addTextChangedListener(this);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Going up from the toolbar is treated as a cancel and returns no timer.
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        } else if (id == R.id.action_set_timer) {
            finishWithTimer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Hands back the new or edited timer; a zero time (or none typed) cancels. */
    private void finishWithTimer() {
        // With the colons removed, a well-formed field is exactly six digits, HHMMSS.
        final String time = editTime.getText().toString().replace(COLON, "");
        // HHMMSS; fields over their range carry over, e.g. 00:90:75 is 01:31:15.
        final int totalSeconds = time.length() < 6 ? 0 : Math.min(TIMER_MAX_SECONDS,
                Integer.parseInt(time.substring(0, 2)) * 3600 + Integer.parseInt(time.substring(2, 4)) * 60
                        + Integer.parseInt(time.substring(4, 6)));
        if (totalSeconds <= 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // For example, 359999 seconds gives hours 99, minutes 5999 % 60 = 59 and seconds 59.
        final int hours = totalSeconds / 3600, minutes = totalSeconds / 60 % 60, seconds = totalSeconds % 60;
        final String title = editTitle.getText().toString();
        AppTimer timer = existingTimer;
        if (timer == null) {
            // The total duration is passed in milliseconds, computed in long arithmetic.
            timer = new AppTimer(title, 0, hours, minutes, seconds, totalSeconds * 1000L);
        } else {
            // The same timer (same id), so the page updates it in place.
            timer.setTitle(title);
            timer.setHours(hours);
            timer.setMinutes(minutes);
            timer.setSeconds(seconds);
            timer.setTotalDurationMs(totalSeconds * 1000L);
        }
        // Returned under the same key it came in with, so the caller reads new and edited timers
        // the same way.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TIMER, timer));
        finish();
    }
}
