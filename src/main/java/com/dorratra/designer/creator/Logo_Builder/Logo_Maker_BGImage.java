/*
 * A Parcelable holder of a single image path. The parcel constructor and writeToParcel move that
 * one string, and all three getters return it.
 */
package com.dorratra.designer.creator.Logo_Builder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the sticker or background catalogue: its path under the uploads URL. Parcelable,
 * because the editor hands a category's images to LogoEditorFragment/PosterGridFragment as
 * arguments.
 */
public class Logo_Maker_BGImage implements Parcelable {
    private String imagePath;

    public Logo_Maker_BGImage() {
    }

    /**
     * Reads the one string writeToParcel wrote; a null path comes back as null.
     */
    protected Logo_Maker_BGImage(Parcel in) {
        imagePath = in.readString();
    }

    public static final Creator<Logo_Maker_BGImage> CREATOR = new Creator<Logo_Maker_BGImage>() {
        @Override
        public Logo_Maker_BGImage createFromParcel(Parcel in) {
            return new Logo_Maker_BGImage(in);
        }

        @Override
        public Logo_Maker_BGImage[] newArray(int size) {
            return new Logo_Maker_BGImage[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getFileName() {
        return imagePath;
    }

    public String getImageName() {
        return imagePath;
    }
}
