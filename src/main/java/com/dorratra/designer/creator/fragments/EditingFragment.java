/*
 * Builds a full-screen overlay in code, without a layout file, that previews the image at the
 * "uri" argument and offers one button. The button's click handler passes that same Uri to the
 * hosting activity through onCropResult, so the activity decides what follows.
 */
package com.dorratra.designer.creator.fragments;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.editor.EditorHost;

/**
 * Shows the cropped image (argument "uri") over the editor. Its button hands the image to the
 * host, which adds it to the canvas as a sticker and closes this fragment.
 */
public class EditingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with a "uri" string argument; with no arguments bundle,
        // getArguments() returns null and this line throws.
        final Uri uri = Uri.parse(getArguments().getString("uri"));
        FrameLayout layout = new FrameLayout(getContext());
        layout.setBackgroundColor(Color.parseColor("#cc000000"));
        // Being clickable, the dimmed backdrop takes the touches, so taps on it do not reach the
        // editor views beneath.
        layout.setClickable(true);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageURI(uri);
        layout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The button is added after the image, so it is child 1 of the layout and drawn on top of
        // it; code that finds the button by index depends on this order.
        Button done = new Button(getContext());
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            // The activity must implement EditorHost, or this cast throws ClassCastException when
            // the button is clicked.
            @Override
            public void onClick(View view) {
                ((EditorHost) getActivity()).onCropResult(uri, 0, 0, 0, 0, true);
            }
        });
        layout.addView(done, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return layout;
    }
}
