/*
 * Wraps the app's default SharedPreferences so settings are read and written under keys prefixed
 * "language.master.bulgarian:". Getters return a fixed default whenever a key has never been
 * stored. Every setter writes through one shared Editor and commits before returning, so a later
 * getter call sees the new value.
 */
package com.master.languagemidu.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {
    private SharedPreferences prefs;
    /**
     * Created once in the constructor and reused by every setter; each setter stages one value and
     * commits it.
     */
    private SharedPreferences.Editor editor;


    public AppPreferences(Context ctx) {
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        editor = prefs.edit();
    }


    public String getShowBanner() {
        // The flag is stored as a string, and it reads as "1" until setShowBanner stores something
        // else.
        return prefs.getString("language.master.bulgarian:showbanner", "1");
    }

    public boolean hasConsent() {
        return prefs.getBoolean("language.master.bulgarian:consent", false);
    }


    public String getFavorite() {
        // Returns null until setFavorite stores a value.
        return prefs.getString("language.master.bulgarian:favorite", null);
    }

    public String getLang() {
        return prefs.getString("language.master.bulgarian:lang", null);
    }

    public int getLangIndex() {
        // Falls back to 13 when no index has been saved.
        return prefs.getInt("language.master.bulgarian:langindex", 13);
    }

    public boolean isAutoPlayAudio() {
        return prefs.getBoolean("language.master.bulgarian:auto_play_audio", true);
    }

    public boolean isShowConsent() {
        return prefs.getBoolean("language.master.bulgarian:showconsent", true);
    }

    public void setAppVersion(int versionCode) {
        editor.putInt("language.master.bulgarian:appversion", versionCode);
        // commit writes to disk synchronously on the calling thread, unlike apply.
        editor.commit();
    }


    public void setShowBanner(String showbanner) {
        editor.putString("language.master.bulgarian:showbanner", showbanner);
        editor.commit();
    }


    public void setConsent(boolean consent) {
        editor.putBoolean("language.master.bulgarian:consent", consent);
        editor.commit();
    }


    public void setFavorite(String favorite) {
        // A null argument removes the key, so getFavorite returns null again.
        editor.putString("language.master.bulgarian:favorite", favorite);
        editor.commit();
    }

    public void setLang(String lang) {
        editor.putString("language.master.bulgarian:lang", lang);
        editor.commit();
    }

    public void setLangIndex(int langIndex) {
        editor.putInt("language.master.bulgarian:langindex", langIndex);
        editor.commit();
    }

    public void setAutoPlayAudio(boolean isAutoPlayAudio) {
        editor.putBoolean("language.master.bulgarian:auto_play_audio", isAutoPlayAudio);
        editor.commit();
    }

    public void setShowConsent(boolean showConsent) {
        editor.putBoolean("language.master.bulgarian:showconsent", showConsent);
        editor.commit();
    }

    public void setShowSplash(String showsplash) {
        // This key has no matching getter in this class.
        editor.putString("language.master.bulgarian:showsplash", showsplash);
        editor.commit();
    }
}
