/*
 * Row view that shows a Wikipedia model's title and long summary and opens the model's URI when
 * tapped. Each constructor inflates the row layout into this view and binds the two text fields,
 * so bind and reset work right after construction. bind fills the texts and installs a click
 * handler, and reset blanks them and removes the handler, so a reused row keeps no old link. On
 * tap, a check of installed packages decides between handing the URI straight to the fallback's
 * openUri and launching it through a CustomTabsLauncher that carries that same fallback.
 */
package com.landarix.android.two.viewholder.wikipedia.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.two.chrome.CustomTabsLauncher;
import com.landarix.android.two.chrome.ViewCustomTabFallback;
import com.landarix.core.two.wikipedia.WikipediaModel;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.List;

public class WikipediaRowView extends RelativeLayout {

    /**
     * Compared case-insensitively against each installed package name in isPackageInstalled.
     */
    private static final String PACKAGE_NAME_WIKIPEDIA = "org.wikipedia";

    @BindView(R.id.tv_title) HoundTextView title;
    @BindView(R.id.tv_summary) HoundTextView summary;


    public WikipediaRowView(Context context) {
        super(context);
        initialize(context);
    }

    public WikipediaRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public WikipediaRowView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * A null model returns early and leaves the previous texts and click listener in place, so
     * call reset first if the row must be cleared.
     */
    public void bind(final WikipediaModel model) {
        if (model == null) {
            return;
        }

        title.setText(model.getTitle());
        summary.setText(model.getWrittenSummaryLong());

        // The listener captures the final model, so the URI string is parsed when the row is
        // tapped, not when it is bound.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                ViewCustomTabFallback viewCustomTabFallback = new ViewCustomTabFallback();

                if (isWikipediaAppInstalled(context)) {
                    viewCustomTabFallback.openUri(context, Uri.parse(model.getURI()));
                } else {
                    new CustomTabsLauncher(context)
                            .withFallback(viewCustomTabFallback)
                            .launch(Uri.parse(model.getURI()));
                }
            }
        });
    }

    public void reset() {
        title.setText("");
        summary.setText("");
        setOnClickListener(null);
    }

    /**
     * Inflating with this as the root attaches the layout's views as children, which must happen
     * before ButterKnife.bind so tv_title and tv_summary can be found.
     */
    private void initialize(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.two_wikipedia_item_rv, this);
        ButterKnife.bind(this, this);
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        List<ApplicationInfo> packages;
        PackageManager pm;

        pm = context.getPackageManager();
        // Flags of 0 request the basic list; the loop scans it in order, returns true on the first
        // match and returns false if none matches.
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    private static boolean isWikipediaAppInstalled(Context context) {
        return isPackageInstalled(context, PACKAGE_NAME_WIKIPEDIA);
    }
}
