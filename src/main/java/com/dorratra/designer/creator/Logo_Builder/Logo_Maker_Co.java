/*
 * A Parcelable template record. The parcel constructor reads two typed lists and three strings in
 * exactly the order writeToParcel writes them, so a new field must go at the same spot in both.
 * setImage is the only mutator, and it lets a downloaded file's path replace the background URL
 * before the template is passed on.
 */
package com.dorratra.designer.creator.Logo_Builder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One template: its texts, its stickers, its ratio ("W:H"), its background image (a URL from the
 * server, a local path once downloaded) and its id. Handed to the editor in an intent.
 */
public class Logo_Maker_Co implements Parcelable {
    private ArrayList<Logo_Maker_Text_Info> texts;
    private ArrayList<Logo_Maker_StickerInfo> stickers;
    private String ratio;
    private String image;
    private String templateId;

    public Logo_Maker_Co() {
    }

    /**
     * Each list is rebuilt through its element type's CREATOR.
     */
    protected Logo_Maker_Co(Parcel in) {
        texts = in.createTypedArrayList(Logo_Maker_Text_Info.CREATOR);
        stickers = in.createTypedArrayList(Logo_Maker_StickerInfo.CREATOR);
        ratio = in.readString();
        image = in.readString();
        templateId = in.readString();
    }

    public static final Creator<Logo_Maker_Co> CREATOR = new Creator<Logo_Maker_Co>() {
        @Override
        public Logo_Maker_Co createFromParcel(Parcel in) {
            return new Logo_Maker_Co(in);
        }

        @Override
        public Logo_Maker_Co[] newArray(int size) {
            return new Logo_Maker_Co[size];
        }
    };

    public ArrayList<Logo_Maker_Text_Info> getTexts() {
        return texts;
    }

    public ArrayList<Logo_Maker_StickerInfo> getStickers() {
        return stickers;
    }

    public String getRatio() {
        return ratio;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /** The background image as the editor reads it. */
    public String getHex() {
        return image;
    }

    public String getTemplateId() {
        return templateId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and read back as null, not as an empty list.
        dest.writeTypedList(texts);
        dest.writeTypedList(stickers);
        dest.writeString(ratio);
        dest.writeString(image);
        dest.writeString(templateId);
    }
}
