/*
 * A Parcelable text record of nine strings. The parcel constructor and writeToParcel move them in
 * the same fixed order, text first and order last. With no setters, a parcelled copy holds exactly
 * what was read.
 */
package com.dorratra.designer.creator.Logo_Builder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One text of a template. Position and size are percents of the canvas, rotation in degrees, order
 * the layer; all as strings, as the server sends them.
 */
public class Logo_Maker_Text_Info implements Parcelable {
    private String text;
    private String fontName;
    private String color;
    private String x;
    private String y;
    private String width;
    private String height;
    private String rotation;
    private String order;

    public Logo_Maker_Text_Info() {
    }

    /**
     * Reading out of step with writeToParcel shifts every later field, so an added field goes at
     * the same position in both.
     */
    protected Logo_Maker_Text_Info(Parcel in) {
        text = in.readString();
        fontName = in.readString();
        color = in.readString();
        x = in.readString();
        y = in.readString();
        width = in.readString();
        height = in.readString();
        rotation = in.readString();
        order = in.readString();
    }

    public static final Creator<Logo_Maker_Text_Info> CREATOR = new Creator<Logo_Maker_Text_Info>() {
        @Override
        public Logo_Maker_Text_Info createFromParcel(Parcel in) {
            return new Logo_Maker_Text_Info(in);
        }

        @Override
        public Logo_Maker_Text_Info[] newArray(int size) {
            return new Logo_Maker_Text_Info[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getFontName() {
        return fontName;
    }

    public String getColor() {
        return color;
    }

    /**
     * Percent strings: on a 1000px-wide canvas, an x of "20" means 200px once parsed and scaled.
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
        // A null field is written as a null string and read back as null.
        dest.writeString(text);
        dest.writeString(fontName);
        dest.writeString(color);
        dest.writeString(x);
        dest.writeString(y);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(rotation);
        dest.writeString(order);
    }
}
