package d.u.a.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.yalantis.ucrop.model.AspectRatio;

/** Stand-in for the obfuscated name of uCrop's AspectRatio (see com.yalantis.ucrop.model.AspectRatio). */
public class b_2 extends AspectRatio {

    public b_2(String title, float x, float y) {
        super(title, x, y);
    }

    private b_2(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
