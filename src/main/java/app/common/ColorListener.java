package app.common;

/** Marks the editor as the listener of its colour pickers. */
public interface ColorListener {
}
