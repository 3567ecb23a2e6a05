/*
 * Carries a picture path, an icon resource id and a tag text, and moves them across a Parcel by
 * writing and reading the three fields in a fixed order.
 */
package com.alraro.ay.bighead.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 大头画质 数据model
 */

public class BigHeadBean implements Parcelable{
    /*图片路径*/
    private String BHImgPath;
    /*图标资源id*/
    private int BHIcon;
    /*标签文字*/
    private String BHTagTxt;

    public String getBHImgPath() {
        return BHImgPath;
    }

    public void setBHImgPath(String BHImgPath) {
        this.BHImgPath = BHImgPath;
    }

    public int getBHIcon() {
        return BHIcon;
    }

    public void setBHIcon(int BHIcon) {
        this.BHIcon = BHIcon;
    }

    public String getBHTagTxt() {
        return BHTagTxt;
    }

    public void setBHTagTxt(String BHTagTxt) {
        this.BHTagTxt = BHTagTxt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order must match the reads in the Parcel constructor exactly, because a Parcel
        // holds no field names and a mismatch would put values into the wrong fields.
        dest.writeString(BHImgPath);
        dest.writeInt(BHIcon);
        dest.writeString(BHTagTxt);
    }

    public BigHeadBean(){

    }
    protected BigHeadBean(Parcel in) {
        BHImgPath = in.readString();
        BHIcon = in.readInt();
        BHTagTxt = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; Parcelable consumers look this
     * static field up by name.
     */
    public static final Creator<BigHeadBean> CREATOR = new Creator<BigHeadBean>() {
        @Override
        public BigHeadBean createFromParcel(Parcel in) {
            return new BigHeadBean(in);
        }

        @Override
        public BigHeadBean[] newArray(int size) {
            return new BigHeadBean[size];
        }
    };
}
