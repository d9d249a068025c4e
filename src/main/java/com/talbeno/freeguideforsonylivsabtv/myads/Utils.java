/*
 * Each call builds a new AdIds from the qurekaid string resource; nothing is cached between calls.
 */
package com.talbeno.freeguideforsonylivsabtv.myads;

import android.content.Context;

import com.talbeno.freeguideforsonylivsabtv.R;

public class Utils {

    /**
     * The app's ad ids, read from the settings it ships with (values/strings.xml).
     */
    public static AdIds getAdIds(Context context) {
        return new AdIds(context.getString(R.string.qurekaid));
    }
}
