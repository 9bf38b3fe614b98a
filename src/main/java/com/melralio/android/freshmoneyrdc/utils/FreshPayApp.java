/*
 * Application class that registers the FontAwesome icon set with Iconify once, when the app
 * process starts.
 */
package com.melralio.android.freshmoneyrdc.utils;

import android.app.Application;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

public class FreshPayApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Iconify.with(new FontAwesomeModule()); // registers awesome icons for use
    }
}
