/*
 * Keeps the chosen language in the default shared preferences and returns a context whose
 * configuration uses that language.
 */
package com.melralio.android.freshmoneyrdc.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the chosen language in the default preferences and applies it to a context.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context setLocale(Context context, String language) {
        // commit() writes the language synchronously, so it is stored before the context is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(SELECTED_LANGUAGE, language).commit();

        // A copy of the current configuration is changed, so the given context keeps its locale;
        // only the returned context uses the new one.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
