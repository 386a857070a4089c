package com.yd.bangbendi.fragment.home;

import android.app.Activity;
import android.widget.TextView;

/** Small view look-ups for the home feed tests. */
final class Views {
    private Views() {
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
