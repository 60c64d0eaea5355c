package com.calbevel.Mclaren_720s_Wallpapers;

import android.content.Context;

import java.util.List;

/**
 * The grid adapter as MainActivity2 names it.
 */
public class CustomAdapter2 extends CustomAdapter {
    public CustomAdapter2(List<Custom_Items> list, Context context) {
        super(list, context);
    }
}
