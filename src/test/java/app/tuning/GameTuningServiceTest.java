/*
 * Checks the binder interface GameTuningService against the GameTuningServiceStandIn binder under
 * Robolectric. One test drives the GPU, CPU and memory level calls and the performance mode
 * through the proxy that GameTuningStub.asInterface builds. It then reads the levels back with raw
 * transactions through serviceState, bypassing the proxy. The other test checks that asInterface
 * gives null for a null binder, and gives the attached object itself for a binder that holds one
 * under the descriptor.
 */
package app.tuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.enhance.gameservice.GameTuningServiceStandIn;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTuningServiceTest {
    private static final String DESCRIPTOR = "com.enhance.gameservice.IGameTuningService";

    /** Asks the service for the level or state behind a transaction code, leaving it as it is. */
    private static int serviceState(IBinder service, int code) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(0);
        service.transact(code, data, reply, 0);
        reply.readException();
        return reply.readInt();
    }

    @Test
    public void eachCallReachesItsOwnLevelOrState() throws Exception {
        IBinder service = new GameTuningServiceStandIn();
        GameTuningService tuning = GameTuningService.GameTuningStub.asInterface(service);
        assertEquals(3, tuning.adjustGpuLevel(3));
        assertEquals(5, tuning.adjustCpuLevel(5));
        assertEquals(7, tuning.adjustMemoryLevel(7));
        assertEquals(3, serviceState(service, 1));
        assertEquals(5, serviceState(service, 2));
        assertEquals(7, serviceState(service, 3));
        // The mode starts at 0, and the status is 1 for any non-zero stored mode; true is expected
        // to store 1, and false 0.
        assertEquals(0, tuning.getTuningStatus());
        assertEquals(1, tuning.setPerformanceMode(true));
        assertEquals(1, tuning.getTuningStatus());
        assertEquals(0, tuning.setPerformanceMode(false));
        assertEquals(0, tuning.getTuningStatus());
    }

    @Test
    public void nullAndLocalBindersAreNotProxied() {
        assertNull(GameTuningService.GameTuningStub.asInterface(null));
        // A dynamic proxy whose every method returns null gives a GameTuningService with no
        // behaviour; only its identity is checked.
        GameTuningService owner = (GameTuningService) Proxy.newProxyInstance(GameTuningService.class.getClassLoader(),
                new Class<?>[] {GameTuningService.class}, (proxy, method, args) -> null);
        Binder local = new Binder();
        local.attachInterface(owner, DESCRIPTOR);
        // Same instance, not a new proxy: asInterface must prefer the object found locally under
        // the descriptor.
        assertSame(owner, GameTuningService.GameTuningStub.asInterface(local));
    }
}
