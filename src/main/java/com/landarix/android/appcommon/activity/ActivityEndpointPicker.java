/*
 * Lets the user choose or type the URL for one endpoint, which is named by a key in the launching
 * intent. startForEndpoint puts that key in the intent, and onCreate turns it back into an
 * Endpoint. initViews then builds a two-page pager of preset and custom endpoint lists, the URL
 * field, the current-value label and the Save and Cancel buttons. A value arriving through
 * onEndpointChange only fills the field. Nothing is stored until Save passes the URI check and
 * calls EndpointManager.setDevCustomValue. The typed text survives recreation through the
 * saved-state bundle.
 */
package com.landarix.android.appcommon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.ListFragment;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.dev.EndpointChangeListener;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.EndpointManager.Endpoint;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.appcommon.fragment.ListFragmentCustomEndpoints;
import com.landarix.android.appcommon.fragment.ListFragmentPresetEndpoints;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.java.utils.Strings;

import java.net.URI;
import java.net.URISyntaxException;

public class ActivityEndpointPicker extends BaseActivity implements EndpointChangeListener {

    /**
     * Intent extra holding Endpoint.getKey(). It is written only by startForEndpoint and is
     * required by onCreate.
     */
    private static final String EXTRA_ENDPOINT = "extra_endpoint";
    /**
     * Bundle key for the field's unsaved text, written in onSaveInstanceState and read back in
     * initViews.
     */
    private static final String EXTRA_TEXT     = "text";
    private EditText urlEditText;
    private Endpoint endpoint;
    private ViewPager viewPager;

    /**
     * The supported way to open this screen, because onCreate throws unless this extra is present.
     */
    public static void startForEndpoint(Context ctx, Endpoint endpoint){
        Intent intent = new Intent(ctx, ActivityEndpointPicker.class);
        intent.putExtra(EXTRA_ENDPOINT, endpoint.getKey());
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fails fast, because the adapter, the save handler and the current-value lookup all
        // depend on a resolved endpoint.
        if (!getIntent().hasExtra(EXTRA_ENDPOINT)) {
            throw new IllegalStateException("Intent did not contain endpoint type, " +
                    "did you use ActivityEndpointPicker.startForEndpoint()?");
        }
        endpoint = Endpoints.getEndpointForKey(getIntent().getStringExtra(EXTRA_ENDPOINT));

        // The soft keyboard stays hidden when the window gains focus, so the lists are not covered
        // until the user taps the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews(savedInstanceState);
    }

    private void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_endpoint_picker);
        // setup viewPager
        viewPager = (ViewPager) findViewById(R.id.endpoint_pickers_viewpager);

        // Both list pages receive the same endpoint, so whatever they pick applies to the endpoint
        // being edited.
        viewPager.setAdapter(new EndpointPagerAdadpter(getSupportFragmentManager(), endpoint));
        // setup edittext and listener
        urlEditText = ((EditText) findViewById(R.id.url_edit_text));
        // Only a recreated activity restores text here; on a first launch the field starts empty.
        if (savedInstanceState != null) {
            urlEditText.setText(savedInstanceState.getString(EXTRA_TEXT));
        }

        // button listeners
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newEndpoint = urlEditText.getEditableText().toString();
                if (!Strings.isNullOrEmpty(newEndpoint)) {
                    if (isUriValid(newEndpoint)) {
                        EndpointManager.getInstance().setDevCustomValue(endpoint, newEndpoint);
                    } else {
                        Util.showStyledToast(getApplication(), "Malformed URL", Toast.LENGTH_SHORT);
                        return;
                    }
                } else {
                    Util.showStyledToast(getApplication(), "No Endpoint Set!", Toast.LENGTH_SHORT);
                }

                finish();
            }
        });

        final TextView curretEndpointTv = (TextView) findViewById(R.id.tv_current_endpoint);

        // Shows the value EndpointManager resolves right now, and tapping it copies it into the
        // field as a starting point for edits.
        final String currentEndpoint = EndpointManager.getInstance().getValue(endpoint);

        curretEndpointTv.setText(currentEndpoint);
        // if clicked, then fill in edttext
        curretEndpointTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urlEditText.setText(curretEndpointTv.getText());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.activity_endpoint_picker, menu);

        // Menu items map to pager positions, with 0 for presets and 1 for custom, the same order
        // getItem uses.
        MenuItem menuItemPreset = menu.findItem(R.id.mi_preset);
        menuItemPreset.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                viewPager.setCurrentItem(0);
                return true;
            }
        });
        MenuItem menuItemCustom = menu.findItem(R.id.mi_custom);
        menuItemCustom.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                viewPager.setCurrentItem(1);
                return true;
            }
        });

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps text the user typed but has not yet saved when the activity is recreated, for
        // example on rotation.
        outState.putString(EXTRA_TEXT, urlEditText.getEditableText().toString());
    }

    private static boolean isUriValid(String urlStr) {
        try {
            new URI(urlStr); //can't do anything with the uri, just want to
                             // validate if they typed in a valid one.
            return true;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    @Override
    public void onEndpointChange(String newEndpoint) {
        // A chosen value replaces whatever was typed, and it is only stored once the user presses
        // Save.
        urlEditText.setText(newEndpoint);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.devSettings)
                .contentType("endPointPicker")
                .screenOrientation(this)
                .build();
    }

    /**
     * Fixed two-page adapter whose position order must match the menu items in
     * onCreateOptionsMenu.
     */
    private static class EndpointPagerAdadpter extends FragmentPagerAdapter {

        private final Endpoint endpoint;

        public EndpointPagerAdadpter(FragmentManager fm, Endpoint endpoint) {
            super(fm);
            this.endpoint = endpoint;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // getCount returns 2, so the pager requests only positions 0 and 1.
            ListFragment fragment ;
            switch (position) {
                case 0:
                    fragment = ListFragmentPresetEndpoints.newInstance(endpoint);
                    break;
                case 1:
                    fragment = ListFragmentCustomEndpoints.newInstance(endpoint);
                    break;
                default:
                    fragment = null;
            }

            return fragment;
        }

    }
}
