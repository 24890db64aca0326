/*
 * Hosts the home screen: a toolbar installed as the activity's action bar with its title hidden,
 * and a ViewPager filled by HomePagerAdapter that opens on the adapter's default page. Tapping the
 * logo jumps to the chat page and the settings menu item jumps to the settings page, both by enum
 * ordinal. Launch options arrive through newInstance as fragment arguments, and apply writes new
 * options into those arguments only while a view exists.
 */
package com.landarix.android.two.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.two.activity.LaunchOptions;
import com.landarix.android.two.activity.LaunchProtocol;

public class HomePagerFragment extends Fragment implements LaunchProtocol {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.ab_logo) ImageView houndLogo;

    HomePagerAdapter pagerAdapter;

    public static HomePagerFragment newInstance(LaunchOptions launchOptions) {
        HomePagerFragment f = new HomePagerFragment();

        Bundle args = new Bundle();
        launchOptions.saveToBundle(args);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu is never invoked, so the settings menu item would
        // not appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.two_home_pager_fragment, container, false);
        ButterKnife.bind(this, root);

        // The toolbar becomes the action bar only under an AppCompatActivity; in any other host it
        // stays a plain view.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (ab != null) {
                ab.setDisplayShowTitleEnabled(false);
            }
        }

        houndLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pager != null) {
                    pager.setCurrentItem(HomePagerAdapter.Page.CHAT.ordinal());
                }
            }
        });

        // Page fragments are managed through getFragmentManager, the manager this fragment belongs
        // to, rather than a child manager.
        pagerAdapter = new HomePagerAdapter(getFragmentManager());
        pager.setAdapter(pagerAdapter);
        int position = HomePagerAdapter.getPositionDisplayedByDefault();
        // Set only after the adapter is attached so the position can be resolved; with the current
        // pages this selects Chat at 0.
        pager.setCurrentItem(position);

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.two_pager_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;

        int id = item.getItemId();
        switch (id) {
            case R.id.settings_menu:
                if (pager != null) {
                    pager.setCurrentItem(HomePagerAdapter.Page.SETTINGS.ordinal());
                }
                consumed = true;
                break;
            default:
        }
        // Any other item returns false so the activity or other fragments may handle it.
        return consumed;
    }

    @Override
    public void apply(LaunchOptions options) {
        // Options are written into the existing arguments bundle only while the view exists and
        // the fragment is attached; otherwise the call has no effect.
        if (getView() != null && isAdded()) {
            options.saveToBundle(getArguments());
        }
    }
}
