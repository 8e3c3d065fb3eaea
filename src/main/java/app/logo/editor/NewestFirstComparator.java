package app.logo.editor;

import java.io.File;
import java.util.Comparator;

public class NewestFirstComparator implements Comparator<File> {

    public NewestFirstComparator(GalleryFragment galleryFragment){

    }

    /**
     * Sorts by lastModified in descending order, so the newest file comes first and equal times
     * give 0.
     */
    public int compare(File a, File b)
    {

        long date1 = a.lastModified();
        long date2 = b.lastModified();
        if (date2 > date1) {
            return 1;
        } else if (date2 == date1) {
            return 0;
        } else {
            return -1;
        }

    }
}
