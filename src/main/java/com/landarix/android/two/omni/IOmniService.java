/*
 * Defines a Binder IPC contract for a service that controls phrase spotting, Bluetooth SCO audio,
 * fast-launch voice and text searches, TTS state, response strings, speaker-ID enrolment and
 * callback registration. A client turns an IBinder into this interface with Stub.asInterface. That
 * call hands back the local object when client and service share a process, and wraps the binder
 * in a proxy otherwise. On the service side a subclass of Stub implements the methods, and
 * onTransact unmarshals each incoming Parcel by transaction code, calls the matching method and
 * writes the reply. Default is a no-op implementation whose methods do nothing and return zero,
 * false or null.
 */
package com.landarix.android.two.omni;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOmniService extends IInterface {
    /**
     * Interface token: every ordinary call code in onTransact checks it with enforceInterface, and
     * INTERFACE_TRANSACTION writes it back, so caller and Stub must agree on this exact string.
     */
    static final String DESCRIPTOR = "com.landarix.android.two.omni.IOmniService";

    /**
     * Service-side base: subclasses supply the method bodies, and the Binder runtime delivers each
     * remote call to onTransact, which turns the Parcel back into a method call.
     */
    public static abstract class Stub extends Binder implements IOmniService {

        /**
         * Returns null for a null binder. If the binder was attached in this process under
         * DESCRIPTOR and implements IOmniService, the object itself is returned and calls are
         * direct. Otherwise the binder is wrapped in IOmniService$Stub$Proxy.
         */
        public static IOmniService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOmniService)) {
                return new IOmniService$Stub$Proxy(iBinder);
            }
            return (IOmniService) queryLocalInterface;
        }

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when client and service share a process. Without it,
            // same-process callers would also get a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads arguments in the exact order of the method's parameters, and writes the
         * no-exception header before any return value. The codes 1 to 37 are the wire contract
         * with the caller, so renumbering cases or reordering reads breaks existing clients.
         * Returns true for handled codes and passes the rest to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only application call codes, 1 up to 0xFFFFFF, must carry the token. System codes
            // such as INTERFACE_TRANSACTION (1598968902) lie above that range and skip the check.
            // A mismatched token makes enforceInterface throw SecurityException before any
            // argument is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            IOmniSearchCallback omniSearchCallback;
            String houndResponse;
            switch (code) {
                case 1:
                    // Booleans travel as ints and any nonzero value means true, so a caller
                    // sending 1 or -1 both yields onDeck true.
                    mainProcessOnDeck(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 2:
                    startPhraseSpotting();
                    reply.writeNoException();
                    return true;
                case 3:
                    stopPhraseSpotting();
                    reply.writeNoException();
                    return true;
                case 4:
                    disablePhraseSpotting();
                    reply.writeNoException();
                    return true;
                case 5:
                    startBluetoothSco();
                    reply.writeNoException();
                    return true;
                case 6:
                    stopBluetoothSco();
                    reply.writeNoException();
                    return true;
                case 7:
                    notifyPhraseSpotting(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 8:
                    removePhraseSpottedListener();
                    reply.writeNoException();
                    return true;
                case 9:
                    screenStateChanged(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 10:
                    tryRequestLocation();
                    reply.writeNoException();
                    return true;
                case 11:
                    // Six arguments in parameter order: four strings (packageName, appName, lck,
                    // currentAudioSystem), then the ints start and end. Any string arrives null if
                    // the caller wrote null.
                    showFastLaunchVoiceSearch(data.readString(), data.readString(), data.readString(), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 12:
                    // Same layout as code 11, except the third string is encodedRequestInfo.
                    showFastLaunchTextSearch(data.readString(), data.readString(), data.readString(), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 13:
                    retryLastSearch();
                    reply.writeNoException();
                    return true;
                case 14:
                    abortSearch(data.readInt());
                    reply.writeNoException();
                    return true;
                case 15:
                    int volumeLevel = getVolumeLevel();
                    reply.writeNoException();
                    // The result follows the exception header, so the caller reads the header
                    // first and then this int.
                    reply.writeInt(volumeLevel);
                    return true;
                case 16:
                    stopVoiceSearchRecording();
                    reply.writeNoException();
                    return true;
                case 17:
                    omniSearchCallback = getOmniSearchCallback();
                    reply.writeNoException();
                    // A null callback is written as a null binder, which the caller reads back as
                    // null.
                    reply.writeStrongInterface(omniSearchCallback);
                    return true;
                case 18:
                    // The incoming binder is wrapped through IOmniSearchCallback.Stub.asInterface.
                    // A null binder therefore passes null, and a remote binder becomes a proxy
                    // whose calls go back to the client's process.
                    setOmniSearchCallback(com.landarix.android.two.omni.IOmniSearchCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 19:
                    houndResponse = getHoundResponse();
                    reply.writeNoException();
                    reply.writeString(houndResponse);
                    return true;
                case 20:
                    // The first int read is level and the second is index, matching the parameter
                    // order. The reply is one string, which is null if the implementation returns
                    // null.
                    String houndResponseChunked = getHoundResponseChunked(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeString(houndResponseChunked);
                    return true;
                case 21:
                    setHoundResponse(data.readString());
                    reply.writeNoException();
                    return true;
                case 22:
                    responseProcessed();
                    reply.writeNoException();
                    return true;
                case 23:
                    setTtsState(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 24:
                    boolean isTtsStarted = isTtsStarted();
                    reply.writeNoException();
                    // Booleans are returned as 1 or 0, mirroring how boolean arguments are read.
                    reply.writeInt(isTtsStarted ? 1 : 0);
                    return true;
                case 25:
                    // The phrase string is read before the boolean, so a caller must write them in
                    // that order.
                    enablePhrase(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 26:
                    setSpeakerIdCallback(ISpeakerIdCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 27:
                    ISpeakerIdCallback speakerIdCallback = getSpeakerIdCallback();
                    reply.writeNoException();
                    reply.writeStrongInterface(speakerIdCallback);
                    return true;
                case 28:
                    speakerIdRestoreSaveData();
                    reply.writeNoException();
                    return true;
                case 29:
                    speakerIdEnable();
                    reply.writeNoException();
                    return true;
                case 30:
                    // Codes 28 to 35 all call void methods, so for each of them, this one
                    // included, the reply carries only the exception header.
                    speakerIdGetNumEnrolled();
                    reply.writeNoException();
                    return true;
                case 31:
                    speakerIdGetEnrolledName(data.readInt());
                    reply.writeNoException();
                    return true;
                case 32:
                    speakerIdEnroll(data.readString());
                    reply.writeNoException();
                    return true;
                case 33:
                    speakerIdEnrolledSpeakers();
                    reply.writeNoException();
                    return true;
                case 34:
                    speakerIdUnenrollSpeaker(data.readString());
                    reply.writeNoException();
                    return true;
                case 35:
                    speakerIdUnenrollAll();
                    reply.writeNoException();
                    return true;
                case 36:
                    initFirebaseTestProj();
                    reply.writeNoException();
                    return true;
                case 37:
                    disconnectFirebaseTestProj();
                    reply.writeNoException();
                    return true;
                // Answers the framework's descriptor query without calling any method. This code
                // lies outside the enforced range, so no token is expected.
                case IBinder.INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes above 37 go to Binder's default handling, including those up to
                    // 0xFFFFFF that already passed the token check.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Fallback implementation: every method is a no-op, getters return 0, false or null, and
     * asBinder returns null, so no binder stands behind it.
     */
    public static class Default implements IOmniService {
        public IBinder asBinder() {
            return null;
        }

        public void mainProcessOnDeck(boolean onDeck) throws RemoteException {
        }

        public void startPhraseSpotting() throws RemoteException {
        }

        public void stopPhraseSpotting() throws RemoteException {
        }

        public void disablePhraseSpotting() throws RemoteException {
        }

        public void startBluetoothSco() throws RemoteException {
        }

        public void stopBluetoothSco() throws RemoteException {
        }

        public void notifyPhraseSpotting(boolean start) throws RemoteException {
        }

        public void removePhraseSpottedListener() throws RemoteException {
        }

        public void screenStateChanged(boolean on) throws RemoteException {
        }

        public void tryRequestLocation() throws RemoteException {
        }

        public void showFastLaunchVoiceSearch(String packageName, String appName, String lck, String currentAudioSystem, int start, int end) throws RemoteException {
        }

        public void showFastLaunchTextSearch(String packageName, String appName, String encodedRequestInfo, String currentAudioSystem, int start, int end) throws RemoteException {
        }

        public void retryLastSearch() throws RemoteException {
        }

        public void abortSearch(int soundFlow) throws RemoteException {
        }

        public int getVolumeLevel() throws RemoteException {
            return 0;
        }

        public void stopVoiceSearchRecording() throws RemoteException {
        }

        public IOmniSearchCallback getOmniSearchCallback() throws RemoteException {
            return null;
        }

        public void setOmniSearchCallback(IOmniSearchCallback omniSearchCallback) throws RemoteException {
        }

        public String getHoundResponse() throws RemoteException {
            return null;
        }

        public String getHoundResponseChunked(int level, int index) throws RemoteException {
            return null;
        }

        public void setHoundResponse(String houndResponse) throws RemoteException {
        }

        public void responseProcessed() throws RemoteException {
        }

        public void setTtsState(boolean state) throws RemoteException {
        }

        public boolean isTtsStarted() throws RemoteException {
            return false;
        }

        public void enablePhrase(String phrase, boolean built_in) throws RemoteException {
        }

        public void setSpeakerIdCallback(ISpeakerIdCallback callback) throws RemoteException {
        }

        public ISpeakerIdCallback getSpeakerIdCallback() throws RemoteException {
            return null;
        }

        public void speakerIdRestoreSaveData() throws RemoteException {
        }

        public void speakerIdEnable() throws RemoteException {
        }

        public void speakerIdGetNumEnrolled() throws RemoteException {
        }

        public void speakerIdGetEnrolledName(int index) throws RemoteException {
        }

        public void speakerIdEnroll(String username) throws RemoteException {
        }

        public void speakerIdEnrolledSpeakers() throws RemoteException {
        }

        public void speakerIdUnenrollSpeaker(String username) throws RemoteException {
        }

        public void speakerIdUnenrollAll() throws RemoteException {
        }

        public void initFirebaseTestProj() throws RemoteException {
        }

        public void disconnectFirebaseTestProj() throws RemoteException {
        }
    }

    /**
     * Methods are declared alphabetically. Their transaction codes come from the switch in
     * Stub.onTransact, not from this order; for example, abortSearch is code 14, and soundFlow
     * crosses the wire as a single int.
     */
    void abortSearch(int soundFlow) throws RemoteException;

    void disablePhraseSpotting() throws RemoteException;

    void disconnectFirebaseTestProj() throws RemoteException;

    void enablePhrase(String phrase, boolean builtIn) throws RemoteException;

    String getHoundResponse() throws RemoteException;

    /**
     * Sent as code 20 with level then index; returns a single string.
     */
    String getHoundResponseChunked(int level, int index) throws RemoteException;

    IOmniSearchCallback getOmniSearchCallback() throws RemoteException;

    ISpeakerIdCallback getSpeakerIdCallback() throws RemoteException;

    /**
     * Code 15, and the only method in the contract that returns an int.
     */
    int getVolumeLevel() throws RemoteException;

    void initFirebaseTestProj() throws RemoteException;

    /**
     * Code 24; the result crosses the wire as 1 or 0.
     */
    boolean isTtsStarted() throws RemoteException;

    void mainProcessOnDeck(boolean onDeck) throws RemoteException;

    void notifyPhraseSpotting(boolean start) throws RemoteException;

    void removePhraseSpottedListener() throws RemoteException;

    void responseProcessed() throws RemoteException;

    void retryLastSearch() throws RemoteException;

    void screenStateChanged(boolean on) throws RemoteException;

    void setHoundResponse(String houndResponse) throws RemoteException;

    /**
     * Code 18; the service side rebuilds the callback from the received binder through
     * IOmniSearchCallback.Stub.asInterface.
     */
    void setOmniSearchCallback(IOmniSearchCallback omniSearchCallback) throws RemoteException;

    /**
     * Code 26. It pairs with getSpeakerIdCallback, code 27, which returns whatever the
     * implementation holds, possibly null.
     */
    void setSpeakerIdCallback(ISpeakerIdCallback callback) throws RemoteException;

    void setTtsState(boolean state) throws RemoteException;

    /**
     * Code 12; the arguments are read in this exact order, so adding or reordering parameters
     * changes the wire format.
     */
    void showFastLaunchTextSearch(String packageName, String appName, String encodedRequestInfo, String currentAudioSystem, int start, int end) throws RemoteException;

    void showFastLaunchVoiceSearch(String packageName, String appName, String lck, String currentAudioSystem, int start, int end) throws RemoteException;

    void speakerIdEnable() throws RemoteException;

    void speakerIdEnroll(String username) throws RemoteException;

    void speakerIdEnrolledSpeakers() throws RemoteException;

    /**
     * Code 31; index is sent as an int, and no value comes back in the reply.
     */
    void speakerIdGetEnrolledName(int index) throws RemoteException;

    void speakerIdGetNumEnrolled() throws RemoteException;

    void speakerIdRestoreSaveData() throws RemoteException;

    void speakerIdUnenrollAll() throws RemoteException;

    void speakerIdUnenrollSpeaker(String username) throws RemoteException;

    void startBluetoothSco() throws RemoteException;

    void startPhraseSpotting() throws RemoteException;

    void stopBluetoothSco() throws RemoteException;

    void stopPhraseSpotting() throws RemoteException;

    void stopVoiceSearchRecording() throws RemoteException;

    /**
     * Code 10, taking and returning nothing; like every void method here, its reply carries only
     * the exception header.
     */
    void tryRequestLocation() throws RemoteException;
}
