/*
 * Cocos2d-x host activity with static helpers to copy text, read the carrier name and time zone
 * name, and switch to the Unity activity. onCreate stores the activity and its context in static
 * fields that copyText and sFuncShowUnityActivity read, so those helpers work only after onCreate
 * has run.
 */
package xin.dung.langim;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;
    private static Context context;
    private static AppActivity mAppActivity;

    public static String KillOldActivity() {
        return "killed";
    }

    public static void copyText(final String str) {
        // The clipboard is changed on the UI thread, so this can be called from any thread. The
        // text is stored as a plain-text clip.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ClipboardManager) AppActivity.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("momo", str));
            }
        });
    }

    public static String getCarrierName() {
        String carrierNameString = ((TelephonyManager) Cocos2dxActivity.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
        System.out.println("getCarrierName " + carrierNameString);
        return carrierNameString;
    }

    public static String getTimeZone() {
        // The GMT calendar only supplies the current instant. SimpleDateFormat formats in the
        // default time zone, so pattern "z" yields the device zone's short name.
        Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("z", Locale.getDefault());
        String name = sdf.format(now);
        System.out.println("getTimeZone " + name);
        return name;
    }

    public static String sFuncShowUnityActivity() {
        app.showUnityActivity();
        return "zxczxc";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the parent activity's setup already sees it.
        setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        context = Cocos2dxActivity.getContext();
        app = this;
        isTaskRoot();
    }

    public void showUnityActivity() {
        Intent intent = new Intent(app, MainUnityActivity.class);
        // An existing MainUnityActivity is brought forward and gets the intent through onNewIntent
        // instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 1 marks this launch in any result returned to this activity.
        startActivityForResult(intent, 1);
    }

}
