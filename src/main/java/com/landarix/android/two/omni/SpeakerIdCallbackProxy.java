/*
 * Sends `ISpeakerIdCallback` calls across processes through a remote binder. Each method writes
 * the interface token and its arguments into a Parcel, makes a blocking transaction with the
 * matching `Stub` code, and rethrows any exception the remote side reported. Both Parcels are
 * recycled in `finally` blocks, whether the call succeeds or fails.
 */
package com.landarix.android.two.omni;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class SpeakerIdCallbackProxy implements ISpeakerIdCallback {

    /**
     * This is the binder of the remote `Stub`, and `asBinder` returns it.
     */
    public final IBinder mRemote;

    public SpeakerIdCallbackProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }

    @Override
    public final void  onSpeakerIdNumEnrolled(int numStored) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // `Stub.onTransact` checks this token with `enforceInterface` before reading any
            // arguments.
            data.writeInterfaceToken(ISpeakerIdCallback.DESCRIPTOR);
            data.writeInt(numStored);
            // Flags 0 make the call synchronous, so `reply` holds the result once `transact`
            // returns.
            mRemote.transact(Stub.TRANSACTION_onSpeakerIdNumEnrolled, data, reply, 0);
            // If the remote method threw, `readException` rethrows it here as the matching
            // exception type.
            reply.readException();
        }finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void  onSpeakerIdEnrolledName(String userId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {

            data.writeInterfaceToken(ISpeakerIdCallback.DESCRIPTOR);

            // The string is the only argument, read back by the `Stub` with `readString`.
            data.writeString(userId);

            mRemote.transact(Stub.TRANSACTION_onSpeakerIdEnrolledName, data, reply, 0);

            reply.readException();

        }finally {
            reply.recycle();
            data.recycle();
        }
    }


    @Override
    public final void  onSpeakerIdEnroll(int numStored) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ISpeakerIdCallback.DESCRIPTOR);
            data.writeInt(numStored);
            mRemote.transact(Stub.TRANSACTION_onSpeakerIdEnroll, data, reply, 0);
            reply.readException();
        }finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void  onSpeakerIdEnrolledSpeakers(List enrolledList) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ISpeakerIdCallback.DESCRIPTOR);
            mRemote.transact(Stub.TRANSACTION_onSpeakerIdEnrolledSpeakers, data, reply, 0);
            reply.readException();
            reply.readStringList(enrolledList);
        }finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void  onSpeakerIdUnenrollSpeaker(String userId, int numEnrolledOrError) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ISpeakerIdCallback.DESCRIPTOR);
            data.writeString(userId);
            // The int follows the string, the same order the `Stub` reads them.
            data.writeInt(numEnrolledOrError);
            mRemote.transact(Stub.TRANSACTION_onSpeakerIdUnenrollSpeaker, data, reply, 0);
            reply.readException();
        }finally {
            reply.recycle();
            data.recycle();
        }
    }

}
