/*
 * Unity activity driven by intents. An intent with a doQuit extra finishes it once its Unity
 * player exists, and unloading the player brings the existing AppActivity back to the front,
 * marked with start_from_unity.
 */
package xin.dung.langim;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.company.product.UnityHostActivity;

public class MainUnityActivity extends UnityHostActivity {
    public static MainUnityActivity app;

    void handleIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Finishing is skipped while the Unity player has not been created.
        if (extras.containsKey("doQuit") && this.mUnityPlayer != null) {
            finish();
        }
        extras.containsKey("stringDataKey");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        app = this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        // Later getIntent calls return this newest intent instead of the one that launched the
        // activity.
        setIntent(intent);
        app = this;
    }

    @Override
    public void onUnityPlayerUnloaded() {
        showMainActivity();
    }

    @Override
    protected void showMainActivity() {
        try {
            Intent intent = new Intent(this, AppActivity.class);
            // This reuses the existing AppActivity instead of creating a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("start_from_unity", true);
            startActivity(intent);
        } catch (Exception e) {
            // A failed startActivity is only logged, and the activity stays open.
            Log.d("xxxxxx loi roi", e.getMessage());
        }
    }
}
