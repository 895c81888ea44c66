/*
 * Abstract base activity: onCreate calls the subclass's setContentView right after super.onCreate,
 * each onResume calls the setLoginView hook before super.onResume, and onDestroy calls
 * dialog(false) to remove the loading layer. The remaining hooks have empty bodies for subclasses
 * to override, and dialog keeps the view returned by LoadingLayer.show so the matching hide call
 * can pass it back.
 */
package com.dorvarix.android.text.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvarix.android.text.util.LoadingLayer;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();
    private View loadingLayer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
    }

    public abstract void setContentView();

    public void setData() {
    }

    protected void onDestroy() {
        super.onDestroy();
        this.dialog(false);
    }

    protected void onResume() {
        this.setLoginView(this);
        Log.i("test", "BaseActivity onResume");
        super.onResume();
    }

    protected void onUserLeaveHint() {
        Log.i("test", "BaseActivity onUserLeaveHint");
        super.onUserLeaveHint();
    }

    public void updateWithConnection(boolean isActiveNetwork) {
    }

    public void updateWithoutConnection(boolean isActiveNetwork) {
    }

    protected void updateNetworkState() {
    }

    protected void setLoginView(Activity activity) {
    }

    /**
     * Each show overwrites the stored view, so a hide only targets the most recently shown layer.
     */
    public void dialog(boolean isShow) {
        if (isShow) {
            this.loadingLayer = LoadingLayer.show(this);
        } else {
            LoadingLayer.hide(this, this.loadingLayer);
        }

    }
}
