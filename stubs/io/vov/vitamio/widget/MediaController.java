/*
 * Stand-in for Vitamio's MediaController (not served on the registries here): Android's own
 * controller.
 */
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {
    public MediaController(Context context) {
        super(context);
    }
}
