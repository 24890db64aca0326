// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment, which no registry
// serves. The project adds it to an androidx FragmentManager, so it is an androidx Fragment. It
// shows nothing, and initialize() reports onInitializationFailure (SERVICE_MISSING) on the main
// thread, since the YouTube service that plays videos is not part of this build; callers then
// hide the player.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    public YouTubePlayerSupportFragment() {
    }

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        // Delivered later on the main thread, as the real fragment does, never from inside this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFailure(YouTubePlayerSupportFragment.this,
                        YouTubeInitializationResult.SERVICE_MISSING);
            }
        });
    }
}
