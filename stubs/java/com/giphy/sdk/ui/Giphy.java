// Stand-in for com.giphy.sdk.ui.Giphy of the GIPHY UI SDK (com.giphy.sdk:ui), which Maven Central
// does not serve. configure keeps the API key and the application context for the GIF views.
package com.giphy.sdk.ui;

import android.content.Context;

public final class Giphy {

    public static String apiKey;
    public static Context context;

    private Giphy() {
    }

    public static void configure(Context context, String apiKey, boolean verificationMode) {
        Giphy.context = context.getApplicationContext();
        Giphy.apiKey = apiKey;
    }
}
