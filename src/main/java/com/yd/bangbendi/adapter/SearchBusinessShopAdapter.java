/*
 * Declares only a row holder type with TextView fields for title, address, phone and distance plus
 * an ImageView, none of which are assigned here.
 */
package com.yd.bangbendi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class SearchBusinessShopAdapter {
    protected class MyViewHolder {
        TextView title;
        TextView address;
        TextView phone;
        TextView distance;
        ImageView img;
    }
}
