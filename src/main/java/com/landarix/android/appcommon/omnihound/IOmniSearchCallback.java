/*
 * Carries search-progress events from one process to another over Binder, with the same nine
 * methods on both sides. A sender gets an IOmniSearchCallback from Stub.asInterface. If the binder
 * lives in its own process, that is the Stub itself and calls are plain method calls. Otherwise it
 * is a Proxy, which writes the interface token and the arguments into a Parcel and transacts with
 * a numbered code. The receiving Stub's onTransact checks the token, reads the arguments back in
 * exactly the order they were written and calls the concrete implementation. Both sides must agree
 * on the descriptor, the code numbering and the per-method argument order, or calls fail or decode
 * garbage.
 */
package com.landarix.android.appcommon.omnihound;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the always-listening service (OkHoundService) tells the app's
 * process about a search it runs: phrase spotted, search started, processing, completed (with
 * the plan and the response transport as AIDL strings), error and abort.
 * Written as the AIDL compiler generates it: callers get the local object or a Proxy from
 * {@link Stub#asInterface(IBinder)}; transaction codes follow the method order.
 */
public interface IOmniSearchCallback extends IInterface {

    /**
     * Booleans cross the wire as int 1 or 0 and are decoded with "!= 0", so any nonzero int
     * arriving here counts as true.
     */
    void onOkPhraseSpotted(boolean autostart, int voiceSearchSource) throws RemoteException;

    void onVoiceSearchStarted(int searchSource, String requestId) throws RemoteException;

    void onTextSearchStarted(int searchSource, String requestId) throws RemoteException;

    void onSearchActivate(boolean inMode) throws RemoteException;

    void onSearchProcessing(boolean isListening, String lastPartialTranscript) throws RemoteException;

    /**
     * The wire order is plan, transport, submittedAt, parseDuration; Proxy writes and onTransact
     * reads in this order, so reordering parameters in one place only breaks decoding.
     */
    void onVoiceSearchCompleted(String plan, String transport, long submittedAt, long parseDuration) throws RemoteException;

    void onTextSearchCompleted(String plan, String transport, long submittedAt, long parseDuration) throws RemoteException;

    void onSearchError(int error) throws RemoteException;

    void onSearchAborted(boolean bySystem) throws RemoteException;

    /**
     * Concrete callbacks extend this class and implement the nine methods; the Stub receives
     * incoming transactions and dispatches them to those methods on the binder thread that
     * delivered them.
     */
    abstract class Stub extends Binder implements IOmniSearchCallback {
        /**
         * Serves as the token Proxy writes, the value enforceInterface checks and the reply to
         * INTERFACE_TRANSACTION, so both processes must carry the identical string.
         */
        private static final String DESCRIPTOR = "com.landarix.android.appcommon.omnihound.IOmniSearchCallback";

        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION, so onSearchError is
         * FIRST_CALL_TRANSACTION + 7; inserting or reordering a method shifts later codes, and a
         * peer built with the old order dispatches to the wrong method.
         */
        static final int TRANSACTION_onOkPhraseSpotted = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onVoiceSearchStarted = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onTextSearchStarted = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onSearchActivate = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onSearchProcessing = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onVoiceSearchCompleted = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onTextSearchCompleted = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onSearchError = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onSearchAborted = IBinder.FIRST_CALL_TRANSACTION + 8;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in the same process
            // returns it and asInterface can skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IOmniSearchCallback asInterface(IBinder obj) {
            // A null binder gives null rather than a Proxy, so callers must check the result
            // before use.
            if (obj == null) {
                return null;
            }
            // Returns the attached Stub only when the binder is local and registered under this
            // descriptor; for a remote binder it yields null and the Proxy path is taken.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IOmniSearchCallback) {
                return (IOmniSearchCallback) iin;
            }
            // A new Proxy is built on every call, so two results for the same binder are distinct
            // objects; compare their asBinder() values instead.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Lets a peer ask which interface this binder implements without sending a token,
                // so no enforceInterface check happens here.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onOkPhraseSpotted: {
                    // Throws SecurityException when the leading token differs from DESCRIPTOR,
                    // which rejects parcels built for another interface before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _autostart = data.readInt() != 0;
                    int _voiceSearchSource = data.readInt();
                    this.onOkPhraseSpotted(_autostart, _voiceSearchSource);
                    // Writes the reply header that the Proxy's readException consumes; without it
                    // the caller would misread the reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onVoiceSearchStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    int _searchSource = data.readInt();
                    // readString returns null when the sender wrote null, so implementations may
                    // receive a null requestId.
                    String _requestId = data.readString();
                    this.onVoiceSearchStarted(_searchSource, _requestId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTextSearchStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    int _searchSource = data.readInt();
                    String _requestId = data.readString();
                    this.onTextSearchStarted(_searchSource, _requestId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSearchActivate: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _inMode = data.readInt() != 0;
                    this.onSearchActivate(_inMode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSearchProcessing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _isListening = data.readInt() != 0;
                    // The partial transcript may arrive as null, exactly as the sender passed it.
                    String _lastPartialTranscript = data.readString();
                    this.onSearchProcessing(_isListening, _lastPartialTranscript);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onVoiceSearchCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    // Both strings are read before both longs to mirror the Proxy's write order;
                    // reading a long first would consume string bytes.
                    String _plan = data.readString();
                    String _transport = data.readString();
                    long _submittedAt = data.readLong();
                    long _parseDuration = data.readLong();
                    this.onVoiceSearchCompleted(_plan, _transport, _submittedAt, _parseDuration);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTextSearchCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    String _plan = data.readString();
                    String _transport = data.readString();
                    long _submittedAt = data.readLong();
                    long _parseDuration = data.readLong();
                    this.onTextSearchCompleted(_plan, _transport, _submittedAt, _parseDuration);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSearchError: {
                    data.enforceInterface(DESCRIPTOR);
                    // The error int is passed through unchanged; its meaning is left to the
                    // implementation.
                    int _error = data.readInt();
                    this.onSearchError(_error);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSearchAborted: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _bySystem = data.readInt() != 0;
                    this.onSearchAborted(_bySystem);
                    reply.writeNoException();
                    return true;
                }
                // Codes not listed here go to Binder's own handling, which covers
                // framework-defined codes and reports the rest as unhandled.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOmniSearchCallback {
            /**
             * Every call is sent to this binder; it is set once and never replaced.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, not this object, so passing the proxy on hands over
                // the same remote object.
                return remote;
            }

            @Override
            public void onOkPhraseSpotted(boolean autostart, int voiceSearchSource) throws RemoteException {
                // Both parcels come from Parcel's pool and are returned in the finally block, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Must come first because the receiving side calls enforceInterface before
                    // reading any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(autostart ? 1 : 0);
                    _data.writeInt(voiceSearchSource);
                    // Flag 0 makes the call synchronous: this thread blocks until the remote
                    // onTransact returns, so a slow implementation stalls the sender.
                    remote.transact(Stub.TRANSACTION_onOkPhraseSpotted, _data, _reply, 0);
                    // Rethrows an exception the remote side recorded in the reply, such as the
                    // SecurityException from a token mismatch; after writeNoException it returns
                    // normally.
                    _reply.readException();
                } finally {
                    // Runs whether or not the call succeeded; neither parcel may be used after
                    // recycle.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onVoiceSearchStarted(int searchSource, String requestId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(searchSource);
                    // writeString accepts null and onTransact reads it back as null, so a missing
                    // request id survives the round trip.
                    _data.writeString(requestId);
                    remote.transact(Stub.TRANSACTION_onVoiceSearchStarted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTextSearchStarted(int searchSource, String requestId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(searchSource);
                    _data.writeString(requestId);
                    // Uses the text-search code, not the voice one; the two methods share a
                    // signature and differ only in this constant.
                    remote.transact(Stub.TRANSACTION_onTextSearchStarted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSearchActivate(boolean inMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0 to match the "!= 0" decoding in onTransact.
                    _data.writeInt(inMode ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_onSearchActivate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSearchProcessing(boolean isListening, String lastPartialTranscript) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isListening ? 1 : 0);
                    // Written after the boolean because onTransact reads the int first and then
                    // the string.
                    _data.writeString(lastPartialTranscript);
                    remote.transact(Stub.TRANSACTION_onSearchProcessing, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onVoiceSearchCompleted(String plan, String transport, long submittedAt, long parseDuration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(plan);
                    _data.writeString(transport);
                    // Longs follow the two strings here to match the read order in onTransact.
                    _data.writeLong(submittedAt);
                    _data.writeLong(parseDuration);
                    remote.transact(Stub.TRANSACTION_onVoiceSearchCompleted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTextSearchCompleted(String plan, String transport, long submittedAt, long parseDuration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(plan);
                    _data.writeString(transport);
                    _data.writeLong(submittedAt);
                    _data.writeLong(parseDuration);
                    // Same payload layout as the voice completion; only the transaction code tells
                    // the receiver which of the two to call.
                    remote.transact(Stub.TRANSACTION_onTextSearchCompleted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSearchError(int error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as a raw int with no mapping on either side.
                    _data.writeInt(error);
                    remote.transact(Stub.TRANSACTION_onSearchError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSearchAborted(boolean bySystem) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is the only argument, and a true value always goes out as 1.
                    _data.writeInt(bySystem ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_onSearchAborted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
