// Stand-in for the old Spotify streaming SDK's Error, which no registry serves. Only the values
// the project names are here.
package com.spotify.sdk.android.player;

public enum Error {
    UNKNOWN,
    kSpErrorOk,
    kSpErrorFailed,
    kSpErrorInitFailed,
    kSpErrorWrongAPIVersion,
    kSpErrorNullArgument,
    kSpErrorInvalidArgument,
    kSpErrorUninitialized,
    kSpErrorAlreadyInitialized,
    kSpErrorLoginBadCredentials,
    kSpErrorNeedsPremium,
    kSpErrorTravelRestriction,
    kSpErrorApplicationBanned,
    kSpErrorGeneralLoginError,
    kSpErrorUnsupported,
    kSpErrorNotActiveDevice,
    kSpErrorAPIRateLimited,
    kSpErrorPlaybackErrorStart,
    kSpErrorGeneralPlaybackError,
    kSpErrorPlaybackRateLimited,
    kSpErrorPlaybackCappingLimitReached,
    kSpErrorAdIsPlaying,
    kSpErrorCorruptTrack,
    kSpErrorContextFailed,
    kSpErrorPrefetchItemUnavailable,
    kSpAlreadyPrefetching,
    kSpStorageReadError,
    kSpStorageWriteError,
    kSpPrefetchDownloadFailed
}
