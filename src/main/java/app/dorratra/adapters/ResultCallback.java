/*
 * All four arguments are Object, so receivers must cast them back; the compiler checks none of
 * them.
 */
package app.dorratra.adapters;

/** A list item was chosen: the list, the position, the item and the context, as FontAdapter passes them. */
public interface ResultCallback {
    void onResult(Object list, Object position, Object item, Object context);
}
