/*
 * Unity player activity base that keeps its live instance in a static field from onCreate until
 * onDestroy and leaves showMainActivity to subclasses.
 */
package com.company.product;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public abstract class UnityHostActivity extends UnityPlayerActivity {
    public static UnityHostActivity instance;

    protected abstract void showMainActivity();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
