/*
 * Robolectric tests for AppPreferences. Most of them check a setting's value before anything is
 * written, then write a value through one instance and read it back through a fresh instance. Two
 * settings are read straight from the default SharedPreferences under prefixed keys. The last test
 * checks that clearing the favorite with null removes its key, and that a stored value of the
 * wrong type makes its getter throw.
 */
package com.master.languagemidu.prefs;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    /**
     * Key prefix AppPreferences puts in front of each setting name, so raw lookups build keys such
     * as "language.master.bulgarian:appversion".
     */
    private static final String P = "language.master.bulgarian:";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = new AppPreferences(ctx);

    /**
     * A second instance over the same context, so a value read through it must come from
     * SharedPreferences rather than from the first instance.
     */
    private AppPreferences reopened() {
        return new AppPreferences(ctx);
    }

    private SharedPreferences shared() {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    @Test
    public void showBanner() {
        assertEquals("1", prefs.getShowBanner());
        prefs.setShowBanner("0");
        assertEquals("0", reopened().getShowBanner());
    }

    @Test
    public void consent() {
        assertFalse(prefs.hasConsent());
        prefs.setConsent(true);
        assertTrue(reopened().hasConsent());
    }

    @Test
    public void showConsent() {
        assertTrue(prefs.isShowConsent());
        prefs.setShowConsent(false);
        assertFalse(reopened().isShowConsent());
    }

    @Test
    public void favorite() {
        assertNull(prefs.getFavorite());
        prefs.setFavorite("word");
        assertEquals("word", reopened().getFavorite());
    }

    @Test
    public void lang() {
        assertNull(prefs.getLang());
        prefs.setLang("bg");
        assertEquals("bg", reopened().getLang());
    }

    @Test
    public void langIndex() {
        assertEquals(13, prefs.getLangIndex());
        prefs.setLangIndex(4);
        assertEquals(4, reopened().getLangIndex());
    }

    @Test
    public void autoPlayAudio() {
        assertTrue(prefs.isAutoPlayAudio());
        prefs.setAutoPlayAudio(false);
        assertFalse(reopened().isAutoPlayAudio());
    }

    @Test
    public void appVersion() {
        // No getter is used for this setting, so the key is checked in SharedPreferences directly.
        assertFalse(shared().contains(P + "appversion"));
        prefs.setAppVersion(42);
        assertEquals(42, shared().getInt(P + "appversion", 0));
    }

    @Test
    public void showSplash() {
        assertNull(shared().getString(P + "showsplash", null));
        prefs.setShowSplash("0");
        assertEquals("0", shared().getString(P + "showsplash", null));
    }

    @Test
    public void nullFavoriteRemovesKeyAndWrongBannerTypeThrows() {
        prefs.setFavorite("word");
        // Null must delete the key rather than store an empty value, as the contains check below
        // confirms.
        prefs.setFavorite(null);
        assertNull(reopened().getFavorite());
        assertFalse(shared().contains(P + "favorite"));

        // An int under the banner key makes the string getter fail with ClassCastException rather
        // than fall back to "1".
        shared().edit().putInt(P + "showbanner", 1).commit();
        assertThrows(ClassCastException.class, () -> reopened().getShowBanner());
    }
}
