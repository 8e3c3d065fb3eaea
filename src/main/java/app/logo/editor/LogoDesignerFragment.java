/*
 * Builds the create screen. It has a shaking pro icon, a title in a bundled Raleway Bold font, a
 * running pulsator and a create button with a press-down animation. Clicks go to ProClickListener
 * and PermissionClickListener, each given this fragment. showPermissionDialog explains that
 * permissions are needed and offers a settings button and a cancel button, and openAppSettings
 * opens this app's page in system settings.
 */
package app.logo.editor;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorratra.designer.creator.R;
import com.thekhaeng.pushdownanim.PushDownAnim;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class LogoDesignerFragment extends Fragment {

    public TextView tvTitle;
    public ImageView iVCreate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.logo_designer_new_fragment_create, container, false);
        ImageView ivPro = v.findViewById(R.id.iv_pro);
        // repeat(500) with a one-second duration keeps the shake running for about 500 seconds,
        // roughly eight minutes.
        YoYo.with(Techniques.Shake).duration(1000).repeat(500).playOn(ivPro);
        ivPro.setOnClickListener(new ProClickListener(this));

        tvTitle = v.findViewById(R.id.tvTitle);
        // createFromAsset throws if the font file is missing from assets; getActivity is non-null
        // here because onCreateView runs while the fragment is attached.
        Typeface typefaceA = Typeface.createFromAsset(getActivity().getAssets(), "font/Raleway Bold.ttf");
        tvTitle.setTypeface(typefaceA);

        PulsatorLayout pulsator = v.findViewById(R.id.pulsator);
        pulsator.start();
        iVCreate = v.findViewById(R.id.iVCreate);
        PushDownAnim.setPushDownAnimTo(iVCreate);
        iVCreate.setOnClickListener(new PermissionClickListener(this));
        return v;
    }

    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DesignerSettingsClickListener(this));
        builder.setNegativeButton("Cancel", new DismissCancelListener(this));
        builder.show();
    }

    public void openAppSettings() {
        // This action string matches Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the package
        // URI selects this app's own details page.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        // The return from settings arrives with request code 101.
        startActivityForResult(intent, 101);
    }
}
