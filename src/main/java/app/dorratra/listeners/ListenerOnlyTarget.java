/*
 * Lets a Glide request run without a view. Because it is built with CustomTarget's no-argument
 * constructor, it asks for the image at its original size.
 */
package app.dorratra.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Target of a Glide load that has no view: the request's listener draws the result, so this
 * target keeps nothing. Glide still calls the listener on the main thread, as for into(view).
 */
public class ListenerOnlyTarget<T> extends CustomTarget<T> {
    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
    }

    /**
     * Nothing was kept, so clearing has nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
