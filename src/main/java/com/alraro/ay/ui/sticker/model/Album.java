package com.alraro.ay.ui.sticker.model;

import java.util.ArrayList;

/**
 * One folder of the device's photos.
 */
public class Album {
    private String title;
    private ArrayList<PhotoItem> photos;

    public Album(String title, ArrayList<PhotoItem> photos) {
        this.title = title;
        this.photos = photos;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An ArrayList, so it goes into an Intent as it is.
     */
    public ArrayList<PhotoItem> getPhotos() {
        return photos;
    }
}
