/*
 * Defines the binder interface that other processes use to drive the service, with a Stub for the
 * receiving side and a Proxy for callers. A caller wraps the service's IBinder with
 * Stub.asInterface and calls methods on the result. The Proxy packs the interface token and
 * arguments into a Parcel, sends it under the method's transaction code and waits for the reply.
 * Stub.onTransact unpacks the request in the same order, runs the implementation and writes back
 * any result. Three methods carry binder objects instead of plain values, so callback interfaces
 * can be passed in and handed back. Both sides must keep the same code numbering and argument
 * order.
 */
package com.landarix.android.appcommon.omnihound;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the always-listening service (OkHoundService): phrase spotting control,
 * Bluetooth SCO, fast launch searches, the stored search response, TTS state and the search
 * callback, and the activity and conversation callbacks that FastLaunchActivity asks for.
 * Written as the AIDL compiler generates it: callers get the local object or a Proxy from
 * {@link Stub#asInterface(IBinder)}; transaction codes follow the method order.
 */
public interface IOkHoundService extends IInterface {

    /**
     * Through a Proxy every method here is a blocking two-way call. A dead remote process surfaces
     * as a RemoteException, so callers must handle it even for void methods.
     */
    void startPhraseSpotting() throws RemoteException;

    void stopPhraseSpotting() throws RemoteException;

    void disablePhraseSpotting() throws RemoteException;

    void startBluetoothSco() throws RemoteException;

    void stopBluetoothSco() throws RemoteException;

    /**
     * Boolean parameters and results cross the binder as ints, 1 for true and 0 for false, and the
     * receiving side treats any nonzero int as true.
     */
    void notifyPhraseSpotting(boolean isSpottingPhrase) throws RemoteException;

    void removePhraseSpottedListener() throws RemoteException;

    void screenStateChanged(boolean screenIsOff) throws RemoteException;

    void tryRequestLocation() throws RemoteException;

    /**
     * The three String arguments of each fast launch search are written and read strictly in
     * declaration order. Because all three share one type, swapping two on one side still compiles
     * and silently passes each value to the wrong parameter.
     */
    void showFastLaunchVoiceSearch(String voiceSearchPlanAidl, String conversationSnapshotAidl, String requestInfoExtrasAidl) throws RemoteException;

    void showFastLaunchTextSearch(String textSearchPlanAidl, String conversationSnapshotAidl, String requestInfoExtrasAidl) throws RemoteException;

    /**
     * searchId is passed unchanged as an int; nothing here checks whether a search with that id
     * exists.
     */
    void abortSearch(int searchId) throws RemoteException;

    void retryLastSearch() throws RemoteException;

    int getVolumeLevel() throws RemoteException;

    String getHoundResponse() throws RemoteException;

    /**
     * start and divisor are sent in that order as two ints and reach the implementation unchanged.
     */
    String getHoundResponseChunked(int start, int divisor) throws RemoteException;

    void setHoundResponse(String response) throws RemoteException;

    void responseProcessed() throws RemoteException;

    void setTtsState(boolean ttsNowStarted) throws RemoteException;

    boolean isTtsStarted() throws RemoteException;

    /**
     * The callback travels as a binder, not a copy. The receiving side gets a Proxy to the
     * sender's object, or the object itself within one process. A null callback is passed through
     * as null.
     */
    void setOmniSearchCallback(IOmniSearchCallback omniSearchCallback) throws RemoteException;

    IOmniSearchCallback getOmniSearchCallback() throws RemoteException;

    void stopVoiceSearchRecording() throws RemoteException;

    void enablePhrase(String phrase, boolean enable) throws RemoteException;

    void mainProcessOnDeck(boolean activityOnDeck) throws RemoteException;

    /**
     * These two return binders that the implementation hands out; the caller gets null when the
     * implementation returns null.
     */
    IOkActivityCallback getActivityCallback() throws RemoteException;

    IOkConversationCallback getConversationCallback() throws RemoteException;

    abstract class Stub extends Binder implements IOkHoundService {
        /**
         * Sent as the token at the front of each request and checked by enforceInterface. It is
         * also the key for queryLocalInterface, so every process that talks to this service must
         * use the same string.
         */
        private static final String DESCRIPTOR = "com.landarix.android.appcommon.omnihound.IOkHoundService";

        /**
         * Codes count up from IBinder.FIRST_CALL_TRANSACTION in declaration order, so
         * startPhraseSpotting is FIRST_CALL_TRANSACTION + 0 and getConversationCallback is + 26.
         * Inserting a method in the middle shifts every later code, and a caller still using the
         * earlier numbering would then invoke the wrong method. New methods go at the end, on both
         * sides at once.
         */
        static final int TRANSACTION_startPhraseSpotting = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_stopPhraseSpotting = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_disablePhraseSpotting = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_startBluetoothSco = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_stopBluetoothSco = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_notifyPhraseSpotting = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_removePhraseSpottedListener = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_screenStateChanged = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_tryRequestLocation = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_showFastLaunchVoiceSearch = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_showFastLaunchTextSearch = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_abortSearch = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_retryLastSearch = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getVolumeLevel = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getHoundResponse = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getHoundResponseChunked = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_setHoundResponse = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_responseProcessed = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_setTtsState = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_isTtsStarted = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setOmniSearchCallback = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_getOmniSearchCallback = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_stopVoiceSearchRecording = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_enablePhrase = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_mainProcessOnDeck = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_getActivityCallback = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_getConversationCallback = IBinder.FIRST_CALL_TRANSACTION + 26;

        /**
         * Registers this object under DESCRIPTOR so that asInterface in the same process finds it
         * and skips the Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Three outcomes: a null binder gives null; a binder whose local interface implements
         * IOkHoundService is returned as that object, so calls become direct method calls; any
         * other binder is wrapped in a new Proxy. The instanceof test also rejects a null result
         * from queryLocalInterface.
         */
        public static IOkHoundService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IOkHoundService) {
                return (IOkHoundService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The framework's descriptor query carries no interface token, so it is answered
                // before any enforceInterface call.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Methods without arguments only check the token, run the method and confirm with
                // writeNoException; that reply is what releases the blocked Proxy caller.
                case TRANSACTION_startPhraseSpotting: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startPhraseSpotting();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopPhraseSpotting: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopPhraseSpotting();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disablePhraseSpotting: {
                    data.enforceInterface(DESCRIPTOR);
                    this.disablePhraseSpotting();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startBluetoothSco: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startBluetoothSco();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopBluetoothSco: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopBluetoothSco();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyPhraseSpotting: {
                    data.enforceInterface(DESCRIPTOR);
                    // Worked case: notifyPhraseSpotting(true) on the Proxy writes 1, this line
                    // reads 1, and 1 != 0 gives true; a 0 gives false.
                    boolean _isSpottingPhrase = data.readInt() != 0;
                    this.notifyPhraseSpotting(_isSpottingPhrase);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removePhraseSpottedListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removePhraseSpottedListener();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_screenStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _screenIsOff = data.readInt() != 0;
                    this.screenStateChanged(_screenIsOff);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tryRequestLocation: {
                    data.enforceInterface(DESCRIPTOR);
                    this.tryRequestLocation();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showFastLaunchVoiceSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    // The three strings are read in the order plan, snapshot, extras, matching the
                    // Proxy's writes; a null String written by the Proxy is read back as null.
                    String _voiceSearchPlanAidl = data.readString();
                    String _conversationSnapshotAidl = data.readString();
                    String _requestInfoExtrasAidl = data.readString();
                    this.showFastLaunchVoiceSearch(_voiceSearchPlanAidl, _conversationSnapshotAidl, _requestInfoExtrasAidl);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showFastLaunchTextSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    String _textSearchPlanAidl = data.readString();
                    String _conversationSnapshotAidl = data.readString();
                    String _requestInfoExtrasAidl = data.readString();
                    this.showFastLaunchTextSearch(_textSearchPlanAidl, _conversationSnapshotAidl, _requestInfoExtrasAidl);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_abortSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    int _searchId = data.readInt();
                    this.abortSearch(_searchId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_retryLastSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    this.retryLastSearch();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVolumeLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result is written after writeNoException, in the slot the Proxy reads
                    // with readInt.
                    int _result = this.getVolumeLevel();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getHoundResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // The whole string goes into one reply Parcel, so its size is bounded by the
                    // binder transaction buffer just as a request is.
                    String _result = this.getHoundResponse();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getHoundResponseChunked: {
                    data.enforceInterface(DESCRIPTOR);
                    // start is read before divisor because the Proxy writes them in that order.
                    int _start = data.readInt();
                    int _divisor = data.readInt();
                    String _result = this.getHoundResponseChunked(_start, _divisor);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setHoundResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null String sent by the Proxy is read as null and passed on unchanged.
                    String _response = data.readString();
                    this.setHoundResponse(_response);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_responseProcessed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.responseProcessed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTtsState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _ttsNowStarted = data.readInt() != 0;
                    this.setTtsState(_ttsNowStarted);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isTtsStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isTtsStarted();
                    reply.writeNoException();
                    // The boolean result goes back as 1 or 0, and the Proxy turns it back into a
                    // boolean with readInt() != 0.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setOmniSearchCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields the sender's binder. asInterface turns it into a
                    // Proxy, or into the object itself when the sender is in this process. A null
                    // binder yields null, which setOmniSearchCallback then receives.
                    IOmniSearchCallback _omniSearchCallback = IOmniSearchCallback.Stub.asInterface(data.readStrongBinder());
                    this.setOmniSearchCallback(_omniSearchCallback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getOmniSearchCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IOmniSearchCallback _result = this.getOmniSearchCallback();
                    reply.writeNoException();
                    // Sends the callback's binder instead of the object, or null when there is no
                    // callback, so asInterface on the other side gives null again.
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_stopVoiceSearchRecording: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopVoiceSearchRecording();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enablePhrase: {
                    data.enforceInterface(DESCRIPTOR);
                    String _phrase = data.readString();
                    // phrase comes first and the flag second, the order in which the Proxy writes
                    // them.
                    boolean _enable = data.readInt() != 0;
                    this.enablePhrase(_phrase, _enable);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mainProcessOnDeck: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _activityOnDeck = data.readInt() != 0;
                    this.mainProcessOnDeck(_activityOnDeck);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getActivityCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IOkActivityCallback _result = this.getActivityCallback();
                    reply.writeNoException();
                    // Same binder handling as the search callback: the implementation's callback
                    // is sent as its binder, or as null.
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getConversationCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IOkConversationCallback _result = this.getConversationCallback();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                // Other codes go to Binder.onTransact, which answers the framework's own codes and
                // returns false for unknown ones.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOkHoundService {
            /**
             * The service's binder that every call is sent through; it is final, so a Proxy stays
             * bound to one remote object.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void startPhraseSpotting() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_startPhraseSpotting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopPhraseSpotting() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_stopPhraseSpotting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void disablePhraseSpotting() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_disablePhraseSpotting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startBluetoothSco() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_startBluetoothSco, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopBluetoothSco() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_stopBluetoothSco, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyPhraseSpotting(boolean isSpottingPhrase) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans are written as 1 or 0 to match the Stub's readInt() != 0.
                    _data.writeInt(isSpottingPhrase ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_notifyPhraseSpotting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removePhraseSpottedListener() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_removePhraseSpottedListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void screenStateChanged(boolean screenIsOff) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(screenIsOff ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_screenStateChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tryRequestLocation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_tryRequestLocation, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void showFastLaunchVoiceSearch(String voiceSearchPlanAidl, String conversationSnapshotAidl, String requestInfoExtrasAidl) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in declaration order after the token; the Stub reads them back in
                    // this same order.
                    _data.writeString(voiceSearchPlanAidl);
                    _data.writeString(conversationSnapshotAidl);
                    _data.writeString(requestInfoExtrasAidl);
                    remote.transact(Stub.TRANSACTION_showFastLaunchVoiceSearch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void showFastLaunchTextSearch(String textSearchPlanAidl, String conversationSnapshotAidl, String requestInfoExtrasAidl) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(textSearchPlanAidl);
                    _data.writeString(conversationSnapshotAidl);
                    _data.writeString(requestInfoExtrasAidl);
                    remote.transact(Stub.TRANSACTION_showFastLaunchTextSearch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void abortSearch(int searchId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(searchId);
                    remote.transact(Stub.TRANSACTION_abortSearch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void retryLastSearch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_retryLastSearch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getVolumeLevel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Declared before the try so the value can be returned after finally has recycled
                // the reply. The int is read only after readException, since the reply starts with
                // the exception header.
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getVolumeLevel, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getHoundResponse() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Same pattern as getVolumeLevel: the string is read after readException and
                // returned after both Parcels are recycled.
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getHoundResponse, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null if the implementation returned null, so callers must
                    // allow a null response.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getHoundResponseChunked(int start, int divisor) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // start goes in before divisor, the order the Stub reads them.
                    _data.writeInt(start);
                    _data.writeInt(divisor);
                    remote.transact(Stub.TRANSACTION_getHoundResponseChunked, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setHoundResponse(String response) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The whole response travels in one transaction. A string too large for the
                    // binder transaction buffer makes transact throw TransactionTooLargeException,
                    // which is a RemoteException. A null response is written as a null String and
                    // reaches setHoundResponse as null.
                    _data.writeString(response);
                    remote.transact(Stub.TRANSACTION_setHoundResponse, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void responseProcessed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_responseProcessed, _data, _reply, 0);
                    // The reply holds only the exception header, and it is still checked so that a
                    // failure on the remote side reaches the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setTtsState(boolean ttsNowStarted) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(ttsNowStarted ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_setTtsState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isTtsStarted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isTtsStarted, _data, _reply, 0);
                    _reply.readException();
                    // Reverses the Stub's 1 or 0 encoding; any nonzero int counts as true.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setOmniSearchCallback(IOmniSearchCallback omniSearchCallback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's binder so the other side can call back into this
                    // process; a null callback is sent as a null binder.
                    _data.writeStrongBinder(omniSearchCallback != null ? omniSearchCallback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_setOmniSearchCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IOmniSearchCallback getOmniSearchCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IOmniSearchCallback _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getOmniSearchCallback, _data, _reply, 0);
                    _reply.readException();
                    // Wraps the returned binder with asInterface. The result is a Proxy to the
                    // remote callback, the callback object itself if it lives in this process, or
                    // null.
                    _result = IOmniSearchCallback.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void stopVoiceSearchRecording() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_stopVoiceSearchRecording, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enablePhrase(String phrase, boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(phrase);
                    // The flag goes after the phrase, matching the Stub's read order.
                    _data.writeInt(enable ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_enablePhrase, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mainProcessOnDeck(boolean activityOnDeck) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(activityOnDeck ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_mainProcessOnDeck, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IOkActivityCallback getActivityCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Holds the converted callback so it outlives the reply Parcel, which is recycled
                // before the return; the binder reference stays valid after recycling.
                IOkActivityCallback _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getActivityCallback, _data, _reply, 0);
                    _reply.readException();
                    // Converted with IOkActivityCallback's own asInterface, so the result works as
                    // that interface whether it lives here or in the other process; null stays
                    // null.
                    _result = IOkActivityCallback.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IOkConversationCallback getConversationCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IOkConversationCallback _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getConversationCallback, _data, _reply, 0);
                    _reply.readException();
                    // Same conversion through IOkConversationCallback.Stub.asInterface; a null
                    // binder in the reply gives null.
                    _result = IOkConversationCallback.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }
    }
}
