package app.logo.editor;

import android.os.Build;

import java.io.File;
import java.util.Comparator;

public class NewestFirstComparator implements Comparator {

    public NewestFirstComparator(GalleryFragment galleryFragment){

    }

    /**
     * Sorts by lastModified in descending order, so the newest file comes first and equal times
     * give 0. Both arguments must be File, or the cast throws.
     */
    public int compare(Object a, Object b)
    {

        long date1 =  ((File) a).lastModified();
        long date2 = ((File) b).lastModified();
        int i = Build.VERSION.SDK_INT;
        if (date2 > date1) {
            return 1;
        } else if (date2 == date1) {
            return 0;
        } else {
            return -1;
        }

    }
}
