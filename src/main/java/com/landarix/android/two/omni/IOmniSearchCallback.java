/*
 * Each callback travels as a Parcel. The Proxy starts it with the interface token, writes the
 * arguments and sends the method's transaction code. Stub.onTransact checks the token, reads the
 * arguments back in the same order, calls the abstract method on the app-side implementation and
 * writes an empty no-exception reply. Booleans cross as ints (1 or 0), strings may be null, and
 * both completion calls carry two longs after their two strings. Adding or reordering a method
 * shifts every later code, so both processes must be built from the same interface.
 */
package com.landarix.android.two.omni;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the omni process (OmniService and its searchers) tells the app's
 * process about a search: phrase spotted, search started, listening, processing, completed (the
 * plan as its AIDL string), error and abort. OmniSearchCallback is the app-side Stub.
 * Written as the AIDL compiler generates it: asInterface hands out the local object or a Proxy,
 * and the transaction codes follow the method order.
 */
public interface IOmniSearchCallback extends IInterface {
    /**
     * Written first into every request and checked by enforceInterface on arrival; if the strings
     * differ, the receiving side throws a SecurityException instead of running the callback.
     */
    String DESCRIPTOR = "com.landarix.android.two.omni.IOmniSearchCallback";

    void onOkPhraseSpotted(int startSample, int endSample) throws RemoteException;

    void onVoiceSearchStarted(int type, int id, String transcriptionId) throws RemoteException;

    void onTextSearchStarted(int type, int id, String transcriptionId) throws RemoteException;

    void onSearchActivate() throws RemoteException;

    void onSearchProcessing(boolean isPartial, String transcript, String confidenceLevel) throws RemoteException;

    void onVoiceSearchCompleted(String planAidlString, String responseJsonString, long parseDurationSinceStartQuery, long timeRetrieved) throws RemoteException;

    void onTextSearchCompleted(String planAidlString, String responseJsonString, long parseDurationSinceStartQuery, long timeRetrieved) throws RemoteException;

    void onSearchError(int status, String errorMessage) throws RemoteException;

    void onSearchAborted(boolean backgrounded) throws RemoteException;

    abstract class Stub extends Binder implements IOmniSearchCallback {
        /**
         * FIRST_CALL_TRANSACTION is 1, so these codes run from 1 to 9. A caller built against a
         * different method order would land on the wrong case and misread the arguments.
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
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it and asInterface can skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a Proxy; null gives
         * null.
         */
        public static IOmniSearchCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the registered object only for a binder created in this
            // process; a binder from another process yields null and falls through to a new Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IOmniSearchCallback) {
                return (IOmniSearchCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user transaction codes carry the interface token. System codes such as
            // INTERFACE_TRANSACTION are sent without one, so checking them would throw.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                // Answers a peer that asks which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onOkPhraseSpotted: {
                    int startSample = data.readInt();
                    int endSample = data.readInt();
                    onOkPhraseSpotted(startSample, endSample);
                    // This no-exception header is what Proxy.call consumes with readException; if
                    // the callback throws, this line is skipped and the exception leaves
                    // onTransact.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onVoiceSearchStarted: {
                    int type = data.readInt();
                    int id = data.readInt();
                    // The string comes after both ints, matching the Proxy's write order; a null
                    // written there is read back as null.
                    String transcriptionId = data.readString();
                    onVoiceSearchStarted(type, id, transcriptionId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTextSearchStarted: {
                    int type = data.readInt();
                    int id = data.readInt();
                    String transcriptionId = data.readString();
                    onTextSearchStarted(type, id, transcriptionId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSearchActivate: {
                    onSearchActivate();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSearchProcessing: {
                    // A boolean arrives as an int, and any non-zero value counts as true; the
                    // Proxy only ever writes 1 or 0.
                    boolean isPartial = data.readInt() != 0;
                    String transcript = data.readString();
                    String confidenceLevel = data.readString();
                    onSearchProcessing(isPartial, transcript, confidenceLevel);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onVoiceSearchCompleted: {
                    String plan = data.readString();
                    String response = data.readString();
                    // The two longs follow the two strings. Reading them in any other order would
                    // misparse the rest of the Parcel.
                    long parseDuration = data.readLong();
                    long timeRetrieved = data.readLong();
                    onVoiceSearchCompleted(plan, response, parseDuration, timeRetrieved);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTextSearchCompleted: {
                    String plan = data.readString();
                    String response = data.readString();
                    long parseDuration = data.readLong();
                    long timeRetrieved = data.readLong();
                    onTextSearchCompleted(plan, response, parseDuration, timeRetrieved);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSearchError: {
                    int status = data.readInt();
                    String errorMessage = data.readString();
                    onSearchError(status, errorMessage);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSearchAborted: {
                    boolean backgrounded = data.readInt() != 0;
                    onSearchAborted(backgrounded);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes outside this interface go to Binder's own handling, which returns
                    // false for codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: writes the arguments in the order the Stub reads them and blocks until the
         * other process replies; a remote exception is rethrown here.
         */
        private static class Proxy implements IOmniSearchCallback {
            /**
             * The peer's binder that every call is sent through; asBinder returns it so the Proxy
             * can itself be written into another Parcel.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                // The reply comes from Parcel's pool. The finally block returns it, together with
                // the caller's data Parcel, to the pool even when transact or readException
                // throws, so callers must not touch data afterwards.
                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 asks for a two-way call, the only kind that fills the reply read
                    // below.
                    mRemote.transact(code, data, reply, 0);
                    // If the peer process has died, transact itself throws a DeadObjectException,
                    // which is a RemoteException, and this line is never reached.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Every request must begin with the interface token, which Stub.onTransact checks
             * before reading any argument.
             */
            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void onOkPhraseSpotted(int startSample, int endSample) throws RemoteException {
                Parcel data = start();
                data.writeInt(startSample);
                data.writeInt(endSample);
                call(TRANSACTION_onOkPhraseSpotted, data);
            }

            @Override
            public void onVoiceSearchStarted(int type, int id, String transcriptionId) throws RemoteException {
                Parcel data = start();
                data.writeInt(type);
                data.writeInt(id);
                data.writeString(transcriptionId);
                call(TRANSACTION_onVoiceSearchStarted, data);
            }

            @Override
            public void onTextSearchStarted(int type, int id, String transcriptionId) throws RemoteException {
                Parcel data = start();
                data.writeInt(type);
                data.writeInt(id);
                data.writeString(transcriptionId);
                call(TRANSACTION_onTextSearchStarted, data);
            }

            @Override
            public void onSearchActivate() throws RemoteException {
                // There are no arguments, so the token-only Parcel is sent as it is.
                call(TRANSACTION_onSearchActivate, start());
            }

            @Override
            public void onSearchProcessing(boolean isPartial, String transcript, String confidenceLevel) throws RemoteException {
                Parcel data = start();
                // For example, isPartial true goes across as 1, and the Stub turns the non-zero
                // value back into true.
                data.writeInt(isPartial ? 1 : 0);
                data.writeString(transcript);
                data.writeString(confidenceLevel);
                call(TRANSACTION_onSearchProcessing, data);
            }

            @Override
            public void onVoiceSearchCompleted(String planAidlString, String responseJsonString, long parseDurationSinceStartQuery, long timeRetrieved) throws RemoteException {
                Parcel data = start();
                data.writeString(planAidlString);
                data.writeString(responseJsonString);
                // The longs go after the strings, which is the order the Stub's
                // TRANSACTION_onVoiceSearchCompleted case reads them in.
                data.writeLong(parseDurationSinceStartQuery);
                data.writeLong(timeRetrieved);
                call(TRANSACTION_onVoiceSearchCompleted, data);
            }

            @Override
            public void onTextSearchCompleted(String planAidlString, String responseJsonString, long parseDurationSinceStartQuery, long timeRetrieved) throws RemoteException {
                Parcel data = start();
                data.writeString(planAidlString);
                data.writeString(responseJsonString);
                data.writeLong(parseDurationSinceStartQuery);
                data.writeLong(timeRetrieved);
                call(TRANSACTION_onTextSearchCompleted, data);
            }

            @Override
            public void onSearchError(int status, String errorMessage) throws RemoteException {
                Parcel data = start();
                data.writeInt(status);
                data.writeString(errorMessage);
                call(TRANSACTION_onSearchError, data);
            }

            @Override
            public void onSearchAborted(boolean backgrounded) throws RemoteException {
                Parcel data = start();
                // backgrounded false is written as 0, the one value the Stub reads back as false.
                data.writeInt(backgrounded ? 1 : 0);
                call(TRANSACTION_onSearchAborted, data);
            }
        }
    }
}
