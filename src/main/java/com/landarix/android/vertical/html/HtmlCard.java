/*
 * Shows an HTML answer card in a WebView and lets the back key step through that WebView's
 * history. The factory-built arguments carry the command kind and the wrapped HtmlData; onCreate
 * unwraps them, and onCreateCardView picks the content source: the static override URL, the inline
 * HTML, or the small-screen URL. The card registers itself as the active back-key listener when
 * attached to a host that is a KeyListenerRegistrar, and unregisters when its content view is
 * destroyed.
 */
package com.landarix.android.vertical.html;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.KeyPressCoordinator;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.sdk.html.HtmlData;
import com.landarix.java.utils.Strings;

public class HtmlCard extends ResponseVerticalPage implements KeyPressCoordinator.BackKeyListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_COMMAND_KIND = "command_kind";
    private static final String EXTRA_DATA = "html_data";

    private String commandKind;
    /**
     * Set only in onCreateCardView's HTML and URL branches, so it stays false when the override
     * URL is loaded or before the view exists.
     */
    private boolean usingUrl;

    private WebView webview;
    private HtmlData htmlData;

    private KeyPressCoordinator.KeyListenerRegistrar listenerRegistrar;

    /**
     * Static, so one value is shared by every HtmlCard and outlives each card; the shown code
     * never clears it.
     */
    private static String overrideUrl;

    /**
     * HtmlData is wrapped by HoundParcels so it can travel in the Bundle; onCreate unwraps it with
     * the same helper.
     */
    public static HtmlCard newInstance(String commandKind, HtmlData htmlData) {
        HtmlCard card = new HtmlCard();
        Bundle args = new Bundle();
        args.putString(EXTRA_COMMAND_KIND, commandKind);
        args.putParcelable(EXTRA_DATA, HoundParcels.wrap(htmlData));
        card.setArguments(args);
        return card;
    }

    @Override
    public String getContentType() {
        return this.commandKind;
    }

    @Override
    public String getSubContentType() {
        // Reads usingUrl, so before onCreateCardView runs this reports "SmallScreenHTML".
        return this.usingUrl ? "SmallScreenURL" : "SmallScreenHTML";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens only when the host context implements the registrar; otherwise back
        // keys never reach this card.
        if(context instanceof KeyPressCoordinator.KeyListenerRegistrar) {
            this.listenerRegistrar = (KeyPressCoordinator.KeyListenerRegistrar) context;
            this.listenerRegistrar.setActiveListener(this);
        }
    }

    @Override
    public boolean pressHandled(int keyCode, KeyEvent event, KeyPressCoordinator.KeyListenerRegistrar registrar) {
        // Returning false when there is no view or no history lets the coordinator fall through to
        // its default back handling.
        if(this.webview == null) {
            return false;
        } else if(this.webview.canGoBack()) {
            this.webview.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commandKind = getArguments().getString(EXTRA_COMMAND_KIND);
        htmlData = (HtmlData) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_DATA));
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.v_webview, container, false);
        webview = rootView.findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // Every link followed inside the page is loaded into this same WebView; returning true
        // marks the navigation as handled here.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // an override url takes precedence; otherwise load the inline html if present,
        // else the small screen url
        if(!Strings.isNullOrEmpty(overrideUrl)) {
            webview.loadUrl(overrideUrl);
        } else if(htmlData.getSmallScreenHtml() != null) {
            String data = htmlData.generateHtml();
            this.usingUrl = false;
            // Loads the generated markup with null base and history URLs, declared as UTF-8
            // text/html.
            webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else {
            this.usingUrl = true;
            webview.loadUrl(htmlData.getSmallScreenUrl());
        }
        return rootView;
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        // Matches the registration in onAttach so the host stops routing back keys to a card whose
        // view is gone.
        if(this.listenerRegistrar  != null) {
            this.listenerRegistrar.removeActiveListener(this);
        }
    }

    /**
     * Only affects cards whose view is created after this call, since the URL is read in
     * onCreateCardView.
     */
    public static void setOverrideUrl(String url) {
        HtmlCard.overrideUrl = url;
    }

}
