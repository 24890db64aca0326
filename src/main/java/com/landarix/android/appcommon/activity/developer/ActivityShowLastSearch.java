/*
 * Shows the last request and response from Config as one pretty-printed text block, and offers
 * copy, email and in-text search. onCreate builds the text once and keeps it in body. If the text
 * is too long, it is also written to a file whose content URI is kept in uri. The email action
 * attaches that file when uri is set and otherwise puts body inline. Search keeps lastQuery and
 * findCounter between calls, so the find-next button continues from the previous match.
 */
package com.landarix.android.appcommon.activity.developer;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityShowLastSearch extends BaseActivity {

    /**
     * Character limit (131072) above which the text is also saved to a file for sharing by email.
     */
    private static final int MAX_TEXT_BODY_SIZE = 1024 * 128;

    /**
     * Content URI of the saved text file. It stays null while the text is within the limit or the
     * file could not be prepared.
     */
    private Uri uri;

    private TextView textView;
    private String body;
    /**
     * Index of the current match in body, or -1 so that the next search starts at position 0.
     */
    private int findCounter = 0;

    private SearchView searchView;
    private String lastQuery;
    private View findNextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_last_results);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Built once. Copy, email and search all use this same string, so later changes to Config
        // do not show until the activity is recreated.
        body = createFlatBody();

        // Only text longer than the limit goes to a file. For shorter text, uri stays null and the
        // email carries the text inline.
        if(body.length() > MAX_TEXT_BODY_SIZE) {
            uri = writeToFile(body);
            if(uri == null) {
                Util.showStyledToast(this, "Failed to save output text", Toast.LENGTH_LONG);
            }
        }

        textView = (TextView)findViewById(R.id.tv_body);
        // The full text is shown even when it was also written to a file.
        textView.setText(body);

        findNextView = findViewById(R.id.btn_find_next);
        findNextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findNext();
            }
        });
    }

    private String createFlatBody() {
        StringBuilder builder = new StringBuilder();
        builder.append("Request:\n\n");

        // Each section falls back to a placeholder line when Config has no value, so the body is
        // never empty.
        if(Config.get().getLastRequestInfo() != null) {
            builder.append(formatJson(Config.get().getLastRequestInfo()));
        } else {
            builder.append("No Last Request");
        }

        builder.append("\n\nResponse:\n\n");

        if(Config.get().getLastJson() != null) {
            builder.append(formatJson(Config.get().getLastJson()));
        } else {
            builder.append("No Last Response");
        }

        return builder.toString();
    }

    private Uri writeToFile(String data) {

        File file = null;

        // Cleared first so that an early return, such as having no directory, leaves uri null.
        this.uri = null;

        try {
            // Uses app-specific external storage when it is available and falls back to internal
            // files.
            File dir = getExternalFilesDir(null);

            if(dir == null) {
                dir = getFilesDir();
            }
            if(dir == null) {
                return uri;
            }

            file = new File(dir, "lastSearch.txt");

            FileOutputStream outputStream = new FileOutputStream(file);

            try {
                outputStream.write(data.getBytes());
            } catch (Exception ex) {

            } finally {
                outputStream.close();
            }
        }
        catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }

        if(file != null) {
            // Exposes the file through a FileProvider content URI so the email app receives a
            // shareable reference instead of a file path.
            uri = FileProvider.getUriForFile(this, "com.landarix.android.app", file);
        }

        return this.uri;
    }

    private String formatJson(String body) {

        try {
            // Text that parses as a JSON object is re-indented with four spaces. Anything else,
            // such as an array or malformed text, is returned unchanged.
            JSONObject json = new JSONObject(body);
            return json.toString(4);
        } catch (JSONException e) {
            return body;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.activity_show_last_results, menu);

        MenuItem copyItem = menu.findItem(R.id.copy);
        copyItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public boolean onMenuItemClick(MenuItem item) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the whole body, both request and response, as plain text.
                ClipData clip = ClipData.newPlainText("Query", body);
                clipboard.setPrimaryClip(clip);
                Util.showStyledToast(getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT);

                return true;
            }
        });

        MenuItem emailItem = menu.findItem(R.id.email);
        emailItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hound Last JSON");


                // The attachment is preferred when a file was saved. Otherwise the full body goes
                // in the message text.
                if(uri != null) {
                    emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    emailIntent.putExtra(Intent.EXTRA_TEXT, body);
                }

                startActivity(emailIntent);

                return true;
            }
        });

        MenuItem searchItem = menu.findItem(R.id.search);
        searchView = (SearchView)searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                findNextView.setVisibility(View.VISIBLE);
                // A new query resets findCounter to -1, so the search starts at index 0.
                // Submitting the same query again moves on to the next match.
                if(!query.equals(lastQuery)) {
                    findCounter = -1;
                }
                lastQuery = query;
                findNext();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView carry out its default close behaviour after
                // the find-next button is hidden.
                findNextView.setVisibility(View.GONE);
                return false;
            }
        });


        return true;
    }

    private void findNext() {
        // Searches from one past the last match. For example, a match at 40 makes the next search
        // start at 41.
        findCounter = findText(lastQuery, findCounter + 1);

        if(findCounter < 0) {
            Util.showStyledToast(this, "Not found", Toast.LENGTH_SHORT);
            // After "Not found", the counter is reset so that the next press wraps around and
            // searches again from the start.
            findCounter = -1;
        }
    }

    private int findText(String query, int startCounter) {

        // The search is case-sensitive and runs over body, which matches the text shown in the
        // view.
        int startPos = body.indexOf(query, startCounter);

        if(startPos >= 0) {
            int endPos = startPos + query.length();
            textView.requestFocus();
            textView.setSelected(true);
            Spannable string = (Spannable) textView.getText();

            Selection.setSelection(string, startPos, endPos);
        }

        return startPos;
    }

    /**
     * Builds the intent used to open this screen from a given context.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, ActivityShowLastSearch.class);
    }


    @Override
    public ScreenInfo getScreenInfo() {

        return new ScreenInfo.Builder()
            .uid(getLogUid())
            .name(Logger.HoundEventGroup.PageName.devSettings)
            .contentType("lastSearch")
            .screenOrientation(this)
            .build();
    }
}
