package a.l.b.b.i.i;

import java.util.AbstractList;

/** Stand-in for the billing library's immutable list; l() is the empty one. */
public class o4 extends AbstractList<Object> {
    static final o4 EMPTY = new o4();

    public static o4 l() {
        return EMPTY;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
