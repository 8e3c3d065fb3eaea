/*
 * A Parcelable sticker record of eight strings. The parcel constructor and writeToParcel move them
 * in the same fixed order, so a new field must go at the same position in both, or every later
 * field reads shifted. getImage, getImagePath and getStickerImage all read the image field.
 * setImage, setStickerImage and setStickerPath all overwrite it, so the setter that ran last
 * decides what every getter returns.
 */
package com.dorratra.designer.creator.Logo_Builder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sticker of a template. image is its name under the sticker base URL, then the local path once
 * downloaded. Position and size are percents of the canvas, rotation in degrees, order the layer;
 * all as strings, as the server sends them.
 */
public class Logo_Maker_StickerInfo implements Parcelable {
    private String image;
    private String color;
    private String x;
    private String y;
    private String width;
    private String height;
    private String rotation;
    private String order;

    public Logo_Maker_StickerInfo() {
    }

    /**
     * writeString(null) survives the round trip, so a missing value comes back as null rather than
     * as an empty string.
     */
    protected Logo_Maker_StickerInfo(Parcel in) {
        image = in.readString();
        color = in.readString();
        x = in.readString();
        y = in.readString();
        width = in.readString();
        height = in.readString();
        rotation = in.readString();
        order = in.readString();
    }

    public static final Creator<Logo_Maker_StickerInfo> CREATOR = new Creator<Logo_Maker_StickerInfo>() {
        @Override
        public Logo_Maker_StickerInfo createFromParcel(Parcel in) {
            return new Logo_Maker_StickerInfo(in);
        }

        @Override
        public Logo_Maker_StickerInfo[] newArray(int size) {
            return new Logo_Maker_StickerInfo[size];
        }
    };

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImagePath() {
        return image;
    }

    public String getStickerImage() {
        return image;
    }

    public void setStickerImage(String image) {
        this.image = image;
    }

    /**
     * After this the name under the base URL is gone and only the local path remains.
     */
    public void setStickerPath(String path) {
        this.image = path;
    }

    public String getColor() {
        return color;
    }

    /**
     * Callers must parse these; for example, "25" for x is 25 percent of the canvas width.
     */
    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getRotation() {
        return rotation;
    }

    public String getOrder() {
        return order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(color);
        dest.writeString(x);
        dest.writeString(y);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(rotation);
        dest.writeString(order);
    }
}
