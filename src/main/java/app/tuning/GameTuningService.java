/*
 * Declares a binder interface with five calls that each return an int, plus the client-side
 * plumbing for it. asInterface turns an IBinder into a GameTuningService: it returns the
 * in-process object when there is one and otherwise wraps the binder in a proxy. Each proxy method
 * writes the interface descriptor and its argument into a Parcel, sends it under a fixed
 * transaction code, then reads back a possible exception and the int result. If the remote side
 * does not handle a transaction and a default implementation has been set, the call goes to that
 * implementation instead.
 */
package app.tuning;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GameTuningService extends IInterface {
    int adjustCpuLevel(int inc) throws RemoteException;

    int adjustGpuLevel(int inc) throws RemoteException;

    int adjustMemoryLevel(int inc) throws RemoteException;

    int getTuningStatus() throws RemoteException;

    int setPerformanceMode(boolean enable) throws RemoteException;

    public abstract class GameTuningStub extends Binder implements GameTuningService {
        public static GameTuningService asInterface(IBinder obj) {
            // A null binder gives a null service rather than a proxy.
            if (obj == null) {
                return null;
            }
            // The local interface comes back only for a binder created in this process under this
            // exact descriptor. Any other binder, including one from another process, is wrapped
            // in a proxy that marshals every call.
            IInterface bn = obj.queryLocalInterface("com.enhance.gameservice.IGameTuningService");
            if (bn == null || !(bn instanceof GameTuningService)) {
                return new GameTuningProxy(obj);
            }
            return (GameTuningService) bn;
        }

        /**
         * Proxy methods fall back to this object when transact reports that the remote did not
         * handle the code.
         */
        public static GameTuningService getDefaultImpl() {
            return GameTuningProxy.defaultImpl;
        }

        private static class GameTuningProxy implements GameTuningService {
            private IBinder remote;
            /**
             * Static, so one fallback is shared by every proxy; it stays null unless it is
             * assigned elsewhere.
             */
            public static GameTuningService defaultImpl;

            GameTuningProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int adjustCpuLevel(int inc) throws RemoteException {
                // Both parcels come from a pool and go back through recycle in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.enhance.gameservice.IGameTuningService");
                    _data.writeInt(inc);
                    // Code 2 is adjustCpuLevel here, while adjustGpuLevel uses 1,
                    // adjustMemoryLevel 3, getTuningStatus 4 and setPerformanceMode 5, so the
                    // receiving side must dispatch on the same numbers. Flag 0 makes this a
                    // blocking two-way call that waits for the reply.
                    if (!this.remote.transact(2, _data, _reply, 0) && GameTuningStub.getDefaultImpl() != null) {
                        return GameTuningStub.getDefaultImpl().adjustCpuLevel(inc);
                    }
                    // A service-side exception is written ahead of the result, so it has to be
                    // read and rethrown before the int is read.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int adjustGpuLevel(int inc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.enhance.gameservice.IGameTuningService");
                    _data.writeInt(inc);
                    // Transaction code 1 is used for the GPU call.
                    if (!this.remote.transact(1, _data, _reply, 0) && GameTuningStub.getDefaultImpl() != null) {
                        return GameTuningStub.getDefaultImpl().adjustGpuLevel(inc);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int adjustMemoryLevel(int inc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.enhance.gameservice.IGameTuningService");
                    _data.writeInt(inc);
                    // Transaction code 3 is used for the memory call.
                    if (!this.remote.transact(3, _data, _reply, 0) && GameTuningStub.getDefaultImpl() != null) {
                        return GameTuningStub.getDefaultImpl().adjustMemoryLevel(inc);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTuningStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.enhance.gameservice.IGameTuningService");
                    // Only the descriptor token is written, because this call has no arguments.
                    if (!this.remote.transact(4, _data, _reply, 0) && GameTuningStub.getDefaultImpl() != null) {
                        return GameTuningStub.getDefaultImpl().getTuningStatus();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setPerformanceMode(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.enhance.gameservice.IGameTuningService");
                    // The boolean travels as an int, for example enable=true is written as 1 and
                    // false as 0.
                    _data.writeInt(enable ? 1 : 0);
                    if (!this.remote.transact(5, _data, _reply, 0) && GameTuningStub.getDefaultImpl() != null) {
                        return GameTuningStub.getDefaultImpl().setPerformanceMode(enable);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
