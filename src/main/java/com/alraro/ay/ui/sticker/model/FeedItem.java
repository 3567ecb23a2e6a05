package com.alraro.ay.ui.sticker.model;

import java.util.List;

/**
 * One saved work of the FEED_INFO list. fastjson writes it through the getters and reads it back
 * through the empty constructor and the setters.
 */
public class FeedItem {
    private List<TagItem> tagList;
    /*图片路径*/
    private String imgPath;

    public FeedItem() {
    }

    public FeedItem(List<TagItem> tagList, String imgPath) {
        this.tagList = tagList;
        this.imgPath = imgPath;
    }

    public List<TagItem> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagItem> tagList) {
        this.tagList = tagList;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
