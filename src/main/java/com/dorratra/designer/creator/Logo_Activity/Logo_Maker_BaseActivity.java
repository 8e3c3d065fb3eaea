/*
 * Builds the home screen from its layout and wires each tab view in TABS to BaseNavigator. Each
 * tab passes its index and its visible label. LogoDesignerFragment is loaded into the container on
 * a first start only. The first back press opens RatingDialog, and later ones fall through to the
 * normal back behaviour.
 */
package com.dorratra.designer.creator.Logo_Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dorratra.designer.creator.R;

import app.dorratra.dialogs.RatingDialog;
import app.dorratra.listeners.BaseNavigator;
import app.dorratra.listeners.RatingPromptListener;
import app.logo.editor.LogoDesignerFragment;

/**
 * The home screen: one fragment container and the bottom bar, whose tabs (0 My designs, 1 Templates,
 * 2 Create, 3 Gallery) load their fragments into it through BaseNavigator. Back asks for a rating
 * once before it leaves.
 */
public class Logo_Maker_BaseActivity extends AppCompatActivity {
    private static final int[] TABS = {R.id.tab_designs, R.id.tab_templates, R.id.tab_create, R.id.tab_gallery};
    private boolean ratingAsked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo_maker_activity_base);
        BaseNavigator navigator = new BaseNavigator(this);
        for (int i = 0; i < TABS.length; i++) {
            int position = i;
            TextView tab = findViewById(TABS[i]);
            // position is copied on each pass so every lambda keeps its own index. The label is
            // read when the tab is clicked, not when the listener is set.
            tab.setOnClickListener(v -> navigator.onItemClick(position, tab.getText().toString()));
        }
        // On a restore the fragment manager brings back the fragment that was showing, and a
        // replace here would swap it for the designer.
        if (savedInstanceState == null) {
            loadFragment(new LogoDesignerFragment());
        }
    }

    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (ratingAsked) {
            super.onBackPressed();
            return;
        }
        ratingAsked = true;
        new RatingDialog(this, new RatingPromptListener(this)).show();
    }
}
