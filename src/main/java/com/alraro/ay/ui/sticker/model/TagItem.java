package com.alraro.ay.ui.sticker.model;

/**
 * A tag of a saved work; fastjson reads it back through the empty constructor and the setters.
 */
public class TagItem {
    private int type;
    private String name;

    public TagItem() {
    }

    public TagItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
