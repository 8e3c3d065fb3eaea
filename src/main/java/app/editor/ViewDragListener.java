/*
 * Both calls carry no arguments, so implementers must find the affected view themselves.
 */
package app.editor;

/** Told when a dragged view is cleared from or reset on the canvas. */
public interface ViewDragListener {
    void onViewCleared();

    void onViewReset();
}
