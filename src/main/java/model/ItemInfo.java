/*
 * Serializable record of a named item and its count, with an index that stays at -1 until
 * assigned.
 */
package model;

import java.io.Serializable;

public class ItemInfo implements Serializable {
    public int count;

    public int index = -1;
    public String name;

    public ItemInfo(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public int getIndex() {
        return this.index;
    }
}
