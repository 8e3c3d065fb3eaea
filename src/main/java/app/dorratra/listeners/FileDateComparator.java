/*
 * Comparator used to sort saved logo files by File.lastModified, and it is handed an activity it
 * never keeps. A missing file reports 0, so it sorts last.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

import java.io.File;
import java.util.Comparator;

// Orders files newest first.
public class FileDateComparator implements Comparator<File> {

    public FileDateComparator(Logo_Maker_MyLogoActivity activity) {
    }

    /**
     * Example: f1 modified at 100 and f2 at 200 returns 1, so f2 sorts first; equal times return
     * 0.
     */
    public int compare(File f1, File f2) {
        if (f2.lastModified() > f1.lastModified()) {
            return 1;
        }
        if (f2.lastModified() == f1.lastModified()) {
            return 0;
        }
        return -1;
    }
}
