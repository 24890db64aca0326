/*
 * Shows a music result's header: a title, two subtitle lines, and a buy button that appears only
 * when the buy links yield a Play Store intent. Any constructor inflates the layout into the view
 * itself and, outside the layout editor, binds buyButton through ButterKnife. Callers then call
 * bind, possibly many times. Each bind resets the buy button before setting it up again, so links
 * or listeners from an earlier binding are not kept.
 */
package com.landarix.android.vertical.music.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.music.util.BuyLinks;
import com.landarix.core.model.music.MusicBuyLink;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class MusicHeaderView extends RelativeLayout {
    @BindView(R.id.btn_buy)
    ImageView buyButton;

    public MusicHeaderView(Context context) {
        super(context);
        initialize();
    }

    public MusicHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MusicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MusicHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        // Inflating with attachToRoot true makes this RelativeLayout the direct parent of the
        // layout's views, so btn_buy and the text views are found under this view.
        LayoutInflater.from(getContext()).inflate(R.layout.v_music_view_header, this, true);
        // In the layout editor preview the binding is skipped and buyButton stays null, so
        // configureBuyButton would fail if bind were called there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void bind(final Context context, final String title, final String subtitleLine1,
            final String subtitleLine2, final List<MusicBuyLink> buyLinks) {

        // A null context hides the whole header and returns early, leaving the texts and the buy
        // button as the previous bind left them.
        if (context == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        ViewUtil.setTextViewText(this, R.id.tv_title, title, GONE);
        ViewUtil.setTextViewText(this, R.id.tv_subtitle_line1, subtitleLine1, GONE);
        ViewUtil.setTextViewText(this, R.id.tv_subtitle_line2, subtitleLine2, GONE);
        configureBuyButton(context, buyLinks);
    }

    /**
     * The button is hidden and its click listener cleared first. It is shown with a new listener
     * only when buyLinks yields a Play Store intent.
     */
    private void configureBuyButton(final Context context, final List<MusicBuyLink> buyLinks) {
        buyButton.setVisibility(GONE);
        buyButton.setOnClickListener(null);
        if (buyLinks == null) {
            return;
        }
        final Intent playStoreIntent = BuyLinks.getPlayStoreIntent(buyLinks);
        if (playStoreIntent != null) {
            buyButton.setVisibility(VISIBLE);
            buyButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the context passed to bind, not the view's own context, to
                    // launch the Play Store intent.
                    context.startActivity(playStoreIntent);
                }
            });
        }
    }
}
