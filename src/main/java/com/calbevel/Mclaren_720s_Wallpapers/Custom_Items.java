package com.calbevel.Mclaren_720s_Wallpapers;

/**
 * One wallpaper entry of the grid: the URL of its image.
 */
public class Custom_Items {
    private final String imageUrl;

    public Custom_Items(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
