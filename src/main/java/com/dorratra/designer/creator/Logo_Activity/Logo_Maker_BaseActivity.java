package com.dorratra.designer.creator.Logo_Activity;

import android.os.Bundle;

import b.b.a.m_2;

import com.dorratra.designer.creator.R;

import app.logo.editor.LogoDesignerFragment;

/**
 * The home screen: one fragment container; the bottom bar's tabs load their fragments into it.
 */
public class Logo_Maker_BaseActivity extends m_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo_maker_activity_base);
        if (savedInstanceState == null) {
            loadFragment(new LogoDesignerFragment());
        }
    }

    public void loadFragment(b.l.a.k_2 fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
