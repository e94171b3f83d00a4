/*
 * Thin wrapper over one SharedPreferences file whose name is built from the device brand and
 * model. Every write uses a fresh editor and apply(), so reads see the change at once while the
 * disk write finishes in the background.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.quaravex.libbase.base.ApplicationHolder;

public final class DownloadPrefs {

    public static final DownloadPrefs INSTANCE = new DownloadPrefs();
    public static String spName = Build.BRAND + "_" + Build.MODEL + "_download_sp";
    /**
     * Opened once during class initialization with the value spName held at that moment, so the
     * application holder must already return an application when this class is first used.
     */
    public static final SharedPreferences prefs  =
            ApplicationHolder.getApplication()
            .getSharedPreferences(spName, Context.MODE_PRIVATE);

    /**
     * Reassigns only the name field; prefs stays bound to the file it opened at class load.
     */
    public void setSpName(String path) {
        spName = path;
    }

    public void clear2() {
        prefs.edit().clear().apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt2(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong2(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * DownloadRegistry.removeAll calls this so that a removed download leaves no entry under its
     * key.
     */
    public void remove2(String key) {
        prefs.edit().remove(key).apply();
    }
}
