/*
 * Shows a settings screen whose content is a fixed web page: onCreate inflates the layout, sets up
 * the toolbar through initializeToolbar and loads the page into the layout's WebView.
 */
package com.landarix.android.appcommon.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.landarix.android.appcommon.R;

public class ActivityDataSourcesSettings extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sources_settings);
        initializeToolbar();

        WebView webView = findViewById(R.id.data_source_webview);
        webView.loadUrl("http://static.corpus-data.example/corpus/hounddata/index.html");
    }
}
