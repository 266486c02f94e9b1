// Plain stand-in for the Unity engine's activity, a host that is not rebuilt here: its onCreate
// shows an empty view in place of the Unity player, and the engine would call
// onUnityPlayerUnloaded when it unloads.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class UnityPlayerActivity extends Activity {
    protected FrameLayout mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new FrameLayout(this);
        setContentView(mUnityPlayer);
    }

    public void onUnityPlayerUnloaded() {
    }
}
