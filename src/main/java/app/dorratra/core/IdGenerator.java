/*
 * Ids start at 1 and rise by one for each call to any of the three methods; the counter starts
 * over when the process does.
 */
package app.dorratra.core;

/** Ids for the views the editor adds to its canvas: one counter, under the three names callers use. */
public class IdGenerator {
    private static int lastId = 0;

    public static int nextId() {
        return ++lastId;
    }

    public static int generateId() {
        return nextId();
    }

    public static int generateViewId() {
        return nextId();
    }
}
