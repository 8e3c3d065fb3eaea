package app.dorratra.listeners;

import android.app.Activity;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.adapters.ResultCallback;

import java.util.ArrayList;

public class LogoResultListener implements ResultCallback {
    public final DorraTraActivity activity;

    public LogoResultListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object list, Object integer, Object fontName, Object activityContext) {
        ArrayList<String> fontList = (ArrayList<String>) list;
        Integer position = (Integer) integer;
        String selectedFont = (String) fontName;
        Activity context =(Activity) activityContext;

        // The chosen font is applied to all text, and the adapter marks that row as selected.
        activity.setTextFontForAll(selectedFont);
        activity.fontAdapter.setSelected(position.intValue());
    }
}
