// Plain stand-in for the device's game tuning service, a host these machines lack. It answers the
// transactions of app.tuning.GameTuningService's proxy from levels and a mode that it keeps.
package com.enhance.gameservice;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class GameTuningServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.enhance.gameservice.IGameTuningService";
    private int gpuLevel;
    private int cpuLevel;
    private int memoryLevel;
    private int performanceMode;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 5) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int result;
        switch (code) {
            case 1:
                result = gpuLevel += data.readInt();
                break;
            case 2:
                result = cpuLevel += data.readInt();
                break;
            case 3:
                result = memoryLevel += data.readInt();
                break;
            case 4:
                result = performanceMode != 0 ? 1 : 0;
                break;
            default:
                result = performanceMode = data.readInt();
                break;
        }
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }
}
