/*
 * Developer screen that shows the last recorded request and JSON response, with copy, email and
 * in-text search. onCreate builds the text once into the body field and writes it to a shared file
 * when it exceeds the size limit, so that uri is set. The menu actions read that shared state.
 * Copy always uses body; email attaches the file when uri is set and otherwise sends the text
 * inline. Search submissions store lastQuery and reset findCounter, then findNext and findText
 * walk matches forward through body by selecting them in textView.
 */
package com.landarix.android.appcommon.settings.dev.activity;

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
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityShowLastSearch extends BaseActivity {

    /**
     * Compared against String.length(), so the limit counts UTF-16 chars, not bytes: 131072 chars.
     */
    private static final int MAX_TEXT_BODY_SIZE = 1024 * 128;
    /**
     * Full text shown in the view; built once in onCreate and reused by copy, email and search.
     */
    private String body;
    /**
     * Content URI of the saved copy; non-null only when the body exceeded the limit and
     * writeToFile produced a URI, which makes email attach a file instead of inline text.
     */
    private Uri uri;
    private SearchView searchView;
    private View findNextView;
    private String lastQuery;
    /**
     * Offset of the current match in body, or -1 meaning the next search starts at offset 0.
     */
    private int findCounter = 0;
    private TextView textView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_last_results);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must run before setText and before the menu handlers, which all read body.
        body = createFlatBody();
        if (body.length() > MAX_TEXT_BODY_SIZE) {
            // writeToFile also assigns the uri field itself; this assignment stores the same
            // value.
            uri = writeToFile(body);
            if (uri == null) {
                Util.showStyledToast(this, "Failed to save output text", Toast.LENGTH_LONG);

            }
        }
        textView = (TextView) findViewById(R.id.tv_body);
        textView.setText(body);

        findNextView = findViewById(R.id.btn_find_next);
        findNextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                findNext();
            }
        });

    }

    /**
     * Joins the request section and the response section under fixed headings; a null stored value
     * becomes a placeholder line, so the result is never empty.
     */
    private String createFlatBody() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Request:\n\n");
        final String lastRequest = ConfigInterProc.get().getLastRequestInfo();
        if (lastRequest != null) {
            sb.append(formatJson(lastRequest));
        } else {
            sb.append("No Last Request");
        }

        sb.append("\n\nResponse:\n\n");
        final String lastJson = ConfigInterProc.get().getLastJson();

        if (lastJson != null) {
            sb.append(formatJson(lastJson));
        } else {
            sb.append("No Last JSON Response");
        }
        return sb.toString();
    }

    /**
     * Writes body to lastSearch.txt under app-specific external storage, falling back to internal
     * files dir, then wraps it in a FileProvider URI under the fixed authority; IOException is
     * logged and null is returned only when no directory is available.
     */
    private Uri writeToFile(final String body) {

        uri = null;

        File fileOnDisk = null;
        try {
            File rootDir = getExternalFilesDir(null);
            if (rootDir == null) {
                rootDir = this.getFilesDir();
            }

            if (rootDir == null) {
                return null;
            }

            fileOnDisk = new File(rootDir, "lastSearch.txt");

            final FileOutputStream fos = new FileOutputStream(fileOnDisk);
            try {
                // getBytes() uses the platform default charset.
                fos.write(body.getBytes());
            } catch (final Exception e) {
                // Simply ignore if write failed
            } finally {
                fos.close();
            }
        } catch (final IOException ioe) {
            Log.e("Exception", "File write failed: " + ioe.toString());
        }

        if (fileOnDisk != null) {
            uri = FileProvider.getUriForFile(this, "com.landarix.android.app", fileOnDisk);
        }
        return uri;
    }

    /**
     * Pretty-prints a JSON object with 4-space indents; any text that does not parse as an object,
     * such as a JSON array or plain text, comes back unchanged.
     */
    private String formatJson(final String lastRequest) {
        try {
            final JSONObject jsonObject = new JSONObject(lastRequest);
            return jsonObject.toString(4);
        } catch (final JSONException e) {
            return lastRequest;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.activity_show_last_results, menu);

        menu.findItem(R.id.copy).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public boolean onMenuItemClick(final MenuItem item) {
                final ClipboardManager clipboardManager;
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Query", body));
                Util.showStyledToast(getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT);
                return true;
            }
        });

        menu.findItem(R.id.email).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                final Intent mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hound Last JSON");
                // Bodies under the limit have no file, so the text goes in EXTRA_TEXT.
                if (uri != null) {
                    mailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    mailIntent.putExtra(Intent.EXTRA_TEXT, body);
                }
                startActivity(mailIntent);
                return true;
            }
        });

        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                findNextView.setVisibility(View.VISIBLE);

                // A new query restarts from the top: findCounter -1 makes findNext search from
                // offset 0; resubmitting the same query continues after the last match.
                if (!query.equals(lastQuery)) {
                    findCounter = -1;
                }
                lastQuery = query;
                findNext();
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Hides the button again; returning false lets the SearchView do its default close
                // handling.
                findNextView.setVisibility(View.GONE);
                return false;
            }
        });

        return true;
    }

    /**
     * Searches from one past the previous match, so repeated calls step through occurrences. For
     * body "abcab" and query "ab": 0, then 3, then not found, which resets to -1 so the next call
     * finds 0 again.
     */
    private void findNext() {
        findCounter = findText(lastQuery, findCounter + 1);
        if (findCounter < 0) {
            Util.showStyledToast(this, "Not found", Toast.LENGTH_SHORT);
            findCounter = -1;
        }
    }

    /**
     * Uses a plain case-sensitive indexOf on body; on a hit it selects the range in the TextView's
     * text. This relies on that text being a Spannable, and returns the match start or a negative
     * value.
     */
    private int findText(final String text, final int startIndex) {
        final int start = body.indexOf(text, startIndex);
        if (start < 0) {
            return start;
        }
        final int end = start + text.length();

        textView.requestFocus();
        textView.setSelected(true);
        Spannable spH = (Spannable) textView.getText();
        Selection.setSelection(spH, start, end);

        return start;
    }

    public static Intent makeIntent(final Context context) {
        return new Intent(context, ActivityShowLastSearch.class);
    }
}
