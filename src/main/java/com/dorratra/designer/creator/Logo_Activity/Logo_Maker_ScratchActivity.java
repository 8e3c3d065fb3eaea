/*
 * Screen where the user picks a starting size for a new design. A clicked view's tag, in the form
 * "name#ratio", is split into parts that are passed as extras to DorraTraActivity. The back
 * image's listener receives this activity.
 */
package com.dorratra.designer.creator.Logo_Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratra.designer.creator.R;

import app.dorratra.listeners.FinishClickListener;

public class Logo_Maker_ScratchActivity extends AppCompatActivity {
    public ImageView backImage;
    public TextView titleText;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.logo_designer_activity_scratch);
        this.titleText = findViewById(R.id.tvTitle);
        // Typeface.createFromAsset throws a RuntimeException if this asset path is not found.
        this.titleText.setTypeface(Typeface.createFromAsset(getAssets(), "font/Raleway Bold.ttf"));
        this.backImage = findViewById(R.id.iVBack);
        this.backImage.setOnClickListener(new FinishClickListener(this));
    }

    public void goEditorScreen(View v) {
        // Views without a tag are ignored. A tag with no "#" makes data[1] throw
        // ArrayIndexOutOfBoundsException.
        if (v.getTag() != null) {
            String[] data = String.valueOf(v.getTag()).split("#");
            Intent editorScreen = new Intent(getApplicationContext(), DorraTraActivity.class);
            // For a tag "bg1.png#1:1", ratio is "1:1" and profile ends with "sizebg/bg1.png".
            editorScreen.putExtra("ratio", data[1]);
            editorScreen.putExtra("loadUserFrame", true);
            editorScreen.putExtra("profile", "http://backgrounds.example/sizebg/" + data[0]);
            editorScreen.putExtra("hex", "");
            startActivity(editorScreen);
        }
    }
}
