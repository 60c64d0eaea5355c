package com.calbevel.Mclaren_720s_Wallpapers;

/**
 * Further wallpaper screen opened from the drawer; it shows MainActivity's grid.
 */
public class List_Main extends MainActivity {
}
