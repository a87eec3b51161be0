/*
 * Stand-in for the Vitamio media library (a native player, not served on the registries here).
 * Playback is handed on to Android's own player, which needs no native libraries unpacked.
 */
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        // Fixed true; Vitamio's checks that its libraries are unpacked.
        return true;
    }
}
