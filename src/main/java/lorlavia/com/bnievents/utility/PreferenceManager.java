package lorlavia.com.bnievents.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: one SharedPreferences file, "bnievents_prefs", read and written by key.
 * A missing String reads as null, a missing boolean as false, a missing int as 0.
 */
public class PreferenceManager {

    private static final String PREF_NAME = "bnievents_prefs";
    private static final String KEY_REGISTERED_USER_ID = "registeredUserId";
    private static final String KEY_PLAN = "plan";
    private static final String KEY_FCM_TOKEN = "fcmToken";
    private static final String KEY_FIRST_TIME = "firstTime";

    private final SharedPreferences preferences;

    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getKeyValueString(String key) {
        return preferences.getString(key, null);
    }

    public void setKeyValueString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getKeyValueBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    // The push service passes the message's "tag" as the key, which may be null.
    public void setKeyValueBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getKeyValueInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setKeyValueInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getRegisteredUserId() {
        return getKeyValueString(KEY_REGISTERED_USER_ID);
    }

    public void setRegisteredUserId(String userId) {
        setKeyValueString(KEY_REGISTERED_USER_ID, userId);
    }

    public String getPlan() {
        return getKeyValueString(KEY_PLAN);
    }

    public void setPlan(String plan) {
        setKeyValueString(KEY_PLAN, plan);
    }

    public void setFCMToken(String token) {
        setKeyValueString(KEY_FCM_TOKEN, token);
    }

    public void setFirstTime(boolean firstTime) {
        setKeyValueBoolean(KEY_FIRST_TIME, firstTime);
    }

    public void clearPreferences() {
        preferences.edit().clear().apply();
    }
}
