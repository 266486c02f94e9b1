/*
 * Runs MainUnityActivity through its lifecycle with Robolectric, where the UnityPlayerActivity
 * stub supplies an empty view instead of the engine. The tests check that setup points both
 * MainUnityActivity.app and UnityHostActivity.instance at the activity, and that destroy clears
 * the latter. They check that a true "doQuit" extra finishes the activity whether it arrives at
 * create or with a later intent, and that the newest intent becomes getIntent(). Finally,
 * onUnityPlayerUnloaded must start AppActivity with fixed flags and a marker extra.
 */
package xin.dung.langim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.company.product.UnityHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainUnityActivityTest {
    /**
     * An explicit intent with no extras; tests add "doQuit" to it only where they need it.
     */
    private static Intent unityIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainUnityActivity.class);
    }

    @Test
    public void startSetsAppAndInstanceUntilDestroy() {
        ActivityController<MainUnityActivity> controller = Robolectric.buildActivity(MainUnityActivity.class, unityIntent()).setup();
        MainUnityActivity activity = controller.get();
        assertSame(activity, MainUnityActivity.app);
        assertSame(activity, UnityHostActivity.instance);
        assertFalse(activity.isFinishing());
        // Runs pause, stop and destroy, so the cleared reference below must come from one of those
        // callbacks.
        controller.destroy();
        assertNull(UnityHostActivity.instance);
    }

    @Test
    public void doQuitAtCreateFinishes() {
        // The extra is present from the first create, so the activity is expected to finish before
        // setup returns.
        MainUnityActivity activity = Robolectric.buildActivity(MainUnityActivity.class, unityIntent().putExtra("doQuit", true)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newIntentIsKeptAndDoQuitInItFinishes() {
        ActivityController<MainUnityActivity> controller = Robolectric.buildActivity(MainUnityActivity.class, unityIntent()).setup();
        Intent withoutExtras = unityIntent();
        // newIntent delivers this through onNewIntent; without a "doQuit" extra the activity must
        // stay alive.
        controller.newIntent(withoutExtras);
        assertFalse(controller.get().isFinishing());
        // Passes only if onNewIntent replaces the stored intent, since getIntent() would otherwise
        // still return the launch intent.
        assertSame(withoutExtras, controller.get().getIntent());
        Intent quit = unityIntent().putExtra("doQuit", true);
        controller.newIntent(quit);
        assertTrue(controller.get().isFinishing());
        assertSame(quit, controller.get().getIntent());
    }

    @Test
    public void unityUnloadedBringsAppActivityBack() {
        MainUnityActivity activity = Robolectric.buildActivity(MainUnityActivity.class, unityIntent()).setup().get();
        // Called directly, as the engine would call it when Unity unloads.
        activity.onUnityPlayerUnloaded();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        // An exact match: exactly SINGLE_TOP and REORDER_TO_FRONT, no more and no fewer.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags());
        // The default is false, so a missing extra fails this check as surely as a false one.
        assertTrue(started.getBooleanExtra("start_from_unity", false));
    }
}
