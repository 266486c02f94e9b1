/*
 * Starts the app through its package's launcher intent before each test, and brings the resolved
 * activity up to the resumed state. It then calls AppActivity's static methods and checks their
 * effects through Robolectric: clipboard contents, the telephony manager's operator name, the
 * default time zone and the activities started for a result. The launch test also reads the
 * window's system UI flags, which the Cocos2dxActivity stub sets during its onCreate.
 */
package xin.dung.langim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private Activity activity;

    /** The app starts as Android starts it: from its package's launcher intent. */
    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null when the manifest declares no launcher activity for the package; the next
        // line would then throw, and every test fails in setup.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage("xin.dung.langim");
        // The class comes from the manifest by reflection, so the first test really checks which
        // activity launches; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launched = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so each test sees a live,
        // resumed activity.
        activity = Robolectric.buildActivity(launched, launcher).setup().get();
    }

    @Test
    public void launcherIntentStartsAppActivityWithVirtualButtonsOff() {
        assertEquals(AppActivity.class, activity.getClass());
        // The Cocos2dxActivity stub sets these flags only in its onCreate, and only when
        // mEnableVirtualButton is false, so this passes only if the button was turned off before
        // that onCreate ran.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Masking keeps just the hide-navigation bit, so other flags such as IMMERSIVE_STICKY
        // don't affect the result.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Test
    public void killOldActivitySaysKilled() {
        assertEquals("killed", AppActivity.KillOldActivity());
    }

    @Test
    public void copyTextPutsPlainTextLabelledMomoOnTheClipboard() {
        AppActivity.copyText("xin chao");
        // Runs anything queued on the main looper before the clipboard is read, so the test holds
        // whether copyText sets the clip directly or posts it.
        shadowOf(activity.getMainLooper()).idle();
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("momo", clip.getDescription().getLabel());
        assertEquals("text/plain", clip.getDescription().getMimeType(0));
        assertEquals("xin chao", clip.getItemAt(0).getText());
    }

    @Test
    public void carrierNameIsTheDevicesNetworkOperator() {
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Viettel");
        assertEquals("Viettel", AppActivity.getCarrierName());
    }

    @Test
    public void timeZoneIsTheDefaultZonesShortName() {
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        TimeZone.setDefault(tokyo);
        // The expected value is the default zone's short standard-time name; the long name or the
        // daylight name would not match.
        assertEquals(tokyo.getDisplayName(false, TimeZone.SHORT), AppActivity.getTimeZone());
    }

    @Test
    public void showUnityStartsMainUnityActivityForResult() {
        assertEquals("zxczxc", AppActivity.sFuncShowUnityActivity());
        // Takes the most recent start-for-result record from the shadow, which carries both the
        // intent and the request code.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MainUnityActivity.class.getName(), started.intent.getComponent().getClassName());
        // An exact equality check, so any extra flag on the intent fails it.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.intent.getFlags());
        assertEquals(1, started.requestCode);
    }
}
