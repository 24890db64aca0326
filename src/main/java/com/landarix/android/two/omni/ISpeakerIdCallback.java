/*
 * Defines a binder callback for speaker-ID results: `Stub` unpacks incoming transactions and calls
 * the abstract methods, `SpeakerIdCallbackProxy` packs the same calls on the caller's side, and
 * `Default` does nothing. `asInterface` picks between them. It returns the local object when the
 * binder lives in this process and wraps a remote binder in the proxy otherwise. The transaction
 * codes and the order of values in each Parcel must match on both sides.
 */
package com.landarix.android.two.omni;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public interface ISpeakerIdCallback extends IInterface {
    String DESCRIPTOR = "com.landarix.android.two.omni.ISpeakerIdCallback";

    void onSpeakerIdNumEnrolled(int numStored) throws RemoteException;

    void onSpeakerIdEnrolledName(String name) throws RemoteException;

    void onSpeakerIdEnroll(int numStored) throws RemoteException;

    void onSpeakerIdEnrolledSpeakers(List<String> enrolledList) throws RemoteException;

    void onSpeakerIdUnenrollSpeaker(String name , int status) throws RemoteException;

    abstract class Stub extends Binder implements ISpeakerIdCallback{
        /**
         * These codes are also used by `SpeakerIdCallbackProxy`. If one number changes on only one
         * side, calls are dispatched to the wrong method.
         */
        static final int TRANSACTION_onSpeakerIdNumEnrolled = 1;
        static final int TRANSACTION_onSpeakerIdEnrolledName = 2;
        static final int TRANSACTION_onSpeakerIdEnroll = 3;
        static final int TRANSACTION_onSpeakerIdEnrolledSpeakers = 4;
        static final int TRANSACTION_onSpeakerIdUnenrollSpeaker = 5;



        public Stub() {
            // Registering the descriptor lets `queryLocalInterface` return this object, so callers
            // in the same process skip the Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }
        public static ISpeakerIdCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A binder from another process has no local interface, so it is wrapped in a
                // proxy that sends transactions to it.
                return (iin != null && iin instanceof ISpeakerIdCallback) ? (ISpeakerIdCallback) iin : new SpeakerIdCallbackProxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only real method calls carry an interface token. `INTERFACE_TRANSACTION` falls
            // outside this range and is answered without the check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onSpeakerIdNumEnrolled: // 1
                    int index = data.readInt();
                    onSpeakerIdNumEnrolled(index);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSpeakerIdEnrolledName: // 2
                    String name = data.readString();
                    onSpeakerIdEnrolledName(name);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSpeakerIdEnroll: // 3
                    int numStored = data.readInt();
                    onSpeakerIdEnroll(numStored);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSpeakerIdEnrolledSpeakers: // 4
                    // Nothing is read from `data` here. The implementation fills this empty list,
                    // and it is written to `reply` after `writeNoException`, the order in which
                    // the proxy reads it back.
                    List<String> list = new ArrayList<String>();
                    onSpeakerIdEnrolledSpeakers(list);
                    reply.writeNoException();
                    reply.writeStringList(list);
                    return true;
                case TRANSACTION_onSpeakerIdUnenrollSpeaker: // 5
                    // The name is read before the int because the proxy writes them in that order.
                    String userId = data.readString();
                    int numEnrolledOrError = data.readInt();
                    onSpeakerIdUnenrollSpeaker(userId, numEnrolledOrError);
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not listed above go to `Binder`'s own handling, which returns false
                    // for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * A no-op implementation whose `asBinder` returns null, so it has no binder to send across
     * processes.
     */
    class Default implements ISpeakerIdCallback{

        @Override
        public void onSpeakerIdNumEnrolled(int numStored) throws RemoteException {

        }

        @Override
        public void onSpeakerIdEnrolledName(String name) throws RemoteException {

        }

        @Override
        public void onSpeakerIdEnroll(int numStored) throws RemoteException {

        }

        @Override
        public void onSpeakerIdEnrolledSpeakers(List<String> enrolledList) throws RemoteException {

        }

        @Override
        public void onSpeakerIdUnenrollSpeaker(String name, int status) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
