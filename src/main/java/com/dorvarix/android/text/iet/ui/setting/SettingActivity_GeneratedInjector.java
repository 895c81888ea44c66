/*
 * The activity's component implements this, so inject can fill a settings activity.
 */
package com.dorvarix.android.text.iet.ui.setting;

public interface SettingActivity_GeneratedInjector {
    void injectSettingActivity(SettingActivity unsafeCast);
}
