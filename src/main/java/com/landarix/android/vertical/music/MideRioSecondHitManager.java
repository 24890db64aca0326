/*
 * Fetches MideRio artist, album and track data off the main thread with loaders run by a
 * fragment's LoaderManager. It passes each result to the listener given at construction. Each
 * fetch method takes a loader id from LoaderIdManager for this class and a key. It then creates an
 * AsyncTaskLoaderHelper whose loadInBackground calls a newly created MideRio client. In
 * onLoadFinished, the data is delivered only while the fragment is added and the listener
 * implements the matching sub-interface. A fetch whose result type does not match the listener
 * still loads, but it delivers nothing.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.TextUtils;

import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;
import com.miderio.android.utils.loader.LoaderIdManager;
import com.miderio.sdk.MideRio;
import com.miderio.sdk.MideRioFactory;
import com.miderio.sdk.model.Album;
import com.miderio.sdk.model.Artist;
import com.miderio.sdk.model.Track;
import com.miderio.sdk.response.GetTracksResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads artist, album or track data from the MideRio SDK through the fragment's LoaderManager
 * and hands it to whichever listener type this manager was built with.
 */
public class MideRioSecondHitManager {

    /**
     * Fixed task key, so every getMideRioTracks call on a fragment shares one loader.
     */
    private static final int GET_TRACKS_LOADER_TASK_ID = 838;

    /**
     * Typed as the empty marker interface so one field can hold any of the three listener kinds;
     * every onLoadFinished checks the concrete sub-interface with instanceof before casting.
     */
    private SecondHitListener listener;

    /**
     * There is one constructor per listener interface, and the one used decides which fetch
     * methods can ever deliver a result.
     */
    public MideRioSecondHitManager(ArtistHitListener listener){
        this.listener = listener;
    }


    public MideRioSecondHitManager(AlbumHitListener listener) {
        this.listener = listener;
    }

    public MideRioSecondHitManager(TrackHitListener listener){
        this.listener = listener;
    }


    public void getMideRioArtistInformation(final Fragment fragment, final String artistId){

        // initLoader is keyed on artistId.hashCode(), so a second call for the same artist reuses
        // the existing loader and gets its loaded data back instead of fetching again; a null
        // artistId throws here before any loader exists.
        fragment.getLoaderManager().initLoader(LoaderIdManager.getInstance().getLoaderIdForTask(getClass(), artistId.hashCode()), null, new LoaderManager.LoaderCallbacks<Artist>() {
            @Override
            public Loader<Artist> onCreateLoader(int id, Bundle args) {
                return new AsyncTaskLoaderHelper<Artist>(fragment.getContext()) {
                    @Override
                    public Artist loadInBackground() {
                        // Runs on the loader's background thread, creating a fresh MideRio client
                        // for each load.
                        return MideRioFactory.create().getArtistInformation(artistId).getArtist();
                    }
                };
            }

            @Override
            public void onLoadFinished(Loader<Artist> loader, Artist data) {
                // The isAdded check stops results from reaching a fragment that has been detached
                // while the load ran.
                if(fragment.isAdded() && listener != null && listener instanceof ArtistHitListener) {
                    ((ArtistHitListener) listener).onArtistFromMideRio(data);
                }
            }

            // Nothing is held from the loaded data, so there is nothing to release on reset.
            @Override
            public void onLoaderReset(Loader<Artist> loader) {

            }
        });

    }

    public void getMideRioAlbumInformation(final Fragment fragment, final String albumId){

        // Same reuse rule as the artist fetch, keyed on albumId.hashCode().
        fragment.getLoaderManager().initLoader(LoaderIdManager.getInstance().getLoaderIdForTask(getClass(), albumId.hashCode()), null, new LoaderManager.LoaderCallbacks<Album>() {
            @Override
            public Loader<Album> onCreateLoader(int id, Bundle args) {
                return new AsyncTaskLoaderHelper<Album>(fragment.getContext()) {
                    @Override
                    public Album loadInBackground() {
                        return MideRioFactory.create().getAlbumInformation(albumId).getAlbum();
                    }
                };
            }

            @Override
            public void onLoadFinished(Loader<Album> loader, Album data) {
                if(fragment.isAdded() && listener != null && listener instanceof AlbumHitListener) {
                    ((AlbumHitListener) listener).onAlbumFromMideRio(data);
                }
            }

            @Override
            public void onLoaderReset(Loader<Album> loader) {

            }
        });

    }

    interface ArtistHitListener extends SecondHitListener {
        void onArtistFromMideRio(Artist artist);

    }

    interface AlbumHitListener extends SecondHitListener {
        void onAlbumFromMideRio(Album album);
    }


    public void getMideRioTrackInformation(final Fragment fragment, final String trackId){

        // Same reuse rule, keyed on trackId.hashCode(); the result reaches
        // TrackHitListener.onGetTrackInformation.
        fragment.getLoaderManager().initLoader(LoaderIdManager.getInstance().getLoaderIdForTask(getClass(), trackId.hashCode()), null, new LoaderManager.LoaderCallbacks<Track>() {
            @Override
            public Loader<Track> onCreateLoader(int id, Bundle args) {
                return new AsyncTaskLoaderHelper<Track>(fragment.getContext()) {
                    @Override
                    public Track loadInBackground() {
                        return MideRioFactory.create().getTrack(trackId).getTrack();
                    }
                };
            }

            @Override
            public void onLoadFinished(Loader<Track> loader, Track data) {
                if(fragment.isAdded() && listener != null && listener instanceof TrackHitListener) {
                    ((TrackHitListener) listener).onGetTrackInformation(data);
                }
            }

            @Override
            public void onLoaderReset(Loader<Track> loader) {

            }
        });

    }

    public void getMideRioTracks(final Fragment fragment, final List<String> trackIds){

        // The id ignores trackIds, so the shared loader is restarted on every call and the
        // current list of ids is always queried.
        fragment.getLoaderManager().restartLoader(LoaderIdManager.getInstance().getLoaderIdForTask(getClass(), GET_TRACKS_LOADER_TASK_ID), null, new LoaderManager.LoaderCallbacks<ArrayList<Track>>() {
            @Override
            public Loader<ArrayList<Track>> onCreateLoader(int id, Bundle args) {
                return new AsyncTaskLoaderHelper<ArrayList<Track>>(fragment.getContext()) {
                    @Override
                    public ArrayList<Track> loadInBackground() {
                        // The ids are sent as one comma-separated parameter, e.g. ["a", "b"]
                        // becomes "a,b"; an empty list sends an empty string.
                        String queryParam = TextUtils.join(",", trackIds);
                        final MideRio inst = MideRioFactory.create();
                        GetTracksResponse repsonse = inst.getTracks(queryParam);
                        return repsonse.getTracks();
                    }
                };
            }

            @Override
            public void onLoadFinished(Loader<ArrayList<Track>> loader, ArrayList<Track> data) {
                // This shares TrackHitListener with getMideRioTrackInformation, but its results
                // arrive through onGetTracks.
                if(fragment.isAdded() && listener != null && listener instanceof TrackHitListener) {
                    ((TrackHitListener) listener).onGetTracks(data);
                }
            }

            @Override
            public void onLoaderReset(Loader<ArrayList<Track>> loader) {

            }
        });

    }

    /**
     * It is private and has no methods, so callers choose a listener kind through the three
     * sub-interfaces, which are the only types that extend it.
     */
    private interface SecondHitListener{
    }

    interface TrackHitListener extends SecondHitListener{
        void onGetTrackInformation(Track track);
        void onGetTracks(List<Track> tracks);
    }

}
