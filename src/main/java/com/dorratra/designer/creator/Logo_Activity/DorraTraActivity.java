package com.dorratra.designer.creator.Logo_Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.database.Cursor;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.ProgressHelper;
import cn.pedant.SweetAlert.SweetAlertDialog;
import yuku.ambilwarna.AmbilWarnaDialog;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.dorratra.designer.creator.R;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_StickerInfo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_AutoFitEditText;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_GridSaparator;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;
import app.dorratra.listeners.AddTextClickListener;
import app.dorratra.listeners.BackgroundImageLoadListener;
import app.dorratra.listeners.ListenerOnlyTarget;
import app.dorratra.listeners.DismissDialogClickListener;
import app.dorratra.listeners.DorraTraDexterErrorListener;
import app.dorratra.listeners.DorraTraPermissionListener;
import app.dorratra.listeners.DorraTraCameraPermissionListener;
import app.dorratra.listeners.DorraTraToastErrorListener;
import app.dorratra.listeners.PermissionErrorListener;
import app.dorratra.listeners.PermissionsListener;
import app.billing.BillingManager;
import app.dorratra.designer.editor.text.TextInfo;
import uz.shift.colorpicker.LineColorPicker;
import app.billing.ActivityCallbacks;
import com.dorratra.designer.creator.fragments.EditingFragment;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;
import app.dorratra.listeners.ShowHidePanelRunnable;
import app.dorratra.listeners.DragStickerRunnable;
import app.dorratra.listeners.ImageLoadListener;
import app.dorratra.listeners.ActivityTouchListener;
import app.dorratra.listeners.DorraTraMultiPermissionListener;
import app.dorratra.listeners.DorraTraPermissionErrorListener;
import app.dorratra.listeners.ConfirmDismissClickListener;
import app.dorratra.listeners.DialogDismissClickListener;
import app.editor.EditorHost;
import app.sticker.StickerView;
import app.text.TextStickerView;
import app.common.SeekListener;
import app.common.ColorListener;
import app.data.PrefsManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Co;
import app.dorratra.listeners.ActionClickListener;
import app.dorratra.listeners.TextBackgroundColorListener;
import app.dorratra.listeners.DecXClickListener;
import app.dorratra.listeners.DecYClickListener;
import app.dorratra.listeners.DecYRepeatClickListener;
import app.dorratra.listeners.DecreaseXClickListener;
import app.dorratra.listeners.ExecuteTaskRunnable;
import app.dorratra.listeners.IncrXClickListener;
import app.dorratra.listeners.IncrXRepeatClickListener;
import app.dorratra.listeners.IncrYClickListener;
import app.dorratra.listeners.IncrYRepeatClickListener;
import app.dorratra.listeners.ShadowColorListener;
import app.dorratra.listeners.OverlayClickListener;
import app.dorratra.listeners.SelectedColorListener;
import app.dorratra.listeners.SelectedColorListenerB;
import app.dorratra.listeners.DorraTraScrollRunnable;
import app.dorratra.listeners.DorraTraToggleClickListener;
import app.dorratra.listeners.FontSelectListener;
import app.dorratra.listeners.RestartActivityListener;
import app.dorratra.listeners.SlideAnimationRunnable;
import app.dorratra.listeners.SystemUiVisibilityListener;
import app.dorratra.listeners.TextBackgroundClickListener;
import app.logo.callbacks.RecyclerItemTouchListener;
import app.logo.adapters.BackgroundAdapter;
import app.logo.adapters.FontAdapter;
import app.logo.adapters.StickerAdapter;
import app.logo.data.RepeatTouchListener;
import app.logo.editor.LogoBackgroundFragment;
import app.logo.editor.StickerFragment;
import app.data.ComponentInfo;
import app.dorratra.listeners.ImageLoadListener2;
import app.dorratra.listeners.PosterDismissListener;
import app.dorratra.listeners.SaveImageRunnable;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;
import app.logo.editor.LogoEditorFragment;
import app.logo.editor.PosterGridFragment;
import app.dorratra.listeners.CancelDialogListener;
import app.dorratra.listeners.DismissDialogListener;
import app.dorratra.listeners.DragStickerRunnableB;
import app.dorratra.listeners.FinishActivityListener;
import app.dorratra.listeners.DorraTraDialogConfirmListener;
import app.dorratra.listeners.DorraTraRestoreTask;
import app.dorratra.listeners.DorraTraSlideTask;
import app.dorratra.listeners.DorraTraStartTask;
import app.dorratra.listeners.SaveTemplateRunnable;
import app.dorratra.listeners.ShowPreviewRunnable;
import editor.logo.app.core.sticker.CropTransformation;
import app.dorratra.listeners.FinishAndDismissClickListener;
import app.dorratra.listeners.FinishDialogCallback;
import app.dorratra.listeners.DorraTraRedrawTask;
import app.dorratra.listeners.PostLayoutRunnable;
import app.dorratra.listeners.ScrollFixRunnable;
import app.dorratra.listeners.ShowSaveOptionsCallback;
import app.dorratra.listeners.SwitchViewsRunnable;
import ads.AdLoader;
import app.editor.ViewDragListener;
import app.util.DebugLog;
import com.bumptech.glide.Glide;
import app.logo.editor.core.util.BlurImageTask;
import app.ui.text.helper.TabColorHelper;
import app.dorratra.utils.AppConstants;
import app.dorratra.core.LayerListFragment;
import app.dorratra.core.IdGenerator;
import app.dorratra.database.DatabaseHelper;
import app.dorratra.database.DesignItem;
import app.logo.network.NetworkUtils;
import app.dorratra.listeners.BackgroundColorDialogListener;
import app.dorratra.listeners.ColorPickerListener;
import app.dorratra.listeners.SelectedColorDialogListener;
import app.dorratra.listeners.ShadowColorDialogListener;
import app.dorratra.listeners.DragStickerRunnableC;
import app.dorratra.listeners.LogoDialogClickListener;
import app.dorratra.listeners.DorraTraDialogCancelListener;
import app.dorratra.listeners.NoOpClickListener;
import app.dorratra.listeners.NoOpClickListenerA;
import app.dorratra.listeners.NoOpClickListenerB;
import app.dorratra.listeners.NoOpClickListenerC;
import app.dorratra.listeners.NoOpClickListenerD;
import app.dorratra.listeners.NoOpClickListenerE;
import app.dorratra.listeners.NoOpClickListenerF;
import app.dorratra.listeners.DummyClickListener;
import app.dorratra.listeners.EmptyClickListener;
import app.dorratra.listeners.IdleClickListener;
import app.dorratra.listeners.InertClickListener;
import app.dorratra.listeners.SilentClickListener;
import app.dorratra.listeners.ReadyDelayRunnable;
import app.dorratra.listeners.DorraTraStickerDragTask;
import app.dorratra.listeners.DorraTraStickerDragTaskB;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Arrays;
import java.util.Locale;
import java.util.Collections;
import java.util.Iterator;

public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, ActivityCallbacks, SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener, ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TextStickerListener {
    /**
     * The most recent editor instance, set near the end of onCreate and cleared in onDestroy only
     * while it still points to that instance. showDownloadProgress builds its dialog on this
     * reference rather than on this, so it must already be set when that method runs.
     */
    public static DorraTraActivity activity;
    /**
     * These fields are static, so they belong to the class; onDestroy releases them with the
     * instance that set them. The Preview image.
     */
    public static ImageView previewImage;
    /**
     * The Side panel.
     */
    public static FrameLayout li;
    /**
     * Holds the design layers. Code here treats every child as either a TextStickerView or a
     * StickerView: saveTextInfos casts any non-text child to StickerView. Each child's index is
     * saved as its ORDER_, and ComponentLoadTask re-adds children in ascending order, so the
     * stacking on screen is restored on reload.
     */
    public static RelativeLayout canvasLayout2;
    /**
     * Set by btn_done to the canvas capture before addWatermark is called on finalBitmap, so it
     * holds the capture as it stood before that call.
     */
    public static Bitmap sharedBitmap;
    /**
     * Bound to the btnColorBackgroundPic view, which onClick answers with the background colour
     * dialog.
     */
    public ImageView bannerImage;
    /**
     * Shadow colour picker, bound to pickerShadow. onCreate fills it with the shared palette and
     * starts it on the sixth entry; its changes go to ShadowColorListener.
     */
    public LineColorPicker lineColorPicker;
    /**
     * Arrow of the text tool toggle (btn_up_down1). Its background switches between the drag-down
     * drawable when textEditLayout opens and the drag-up drawable in hideTextPanel.
     */
    public ImageButton arrowBtnTwo;
    /**
     * Arrow of the sticker tool toggle (btn_up_down). Its background switches to drag-down when
     * seekbarContainer opens and to drag-up in hideBlackPanelAnimated.
     */
    public ImageButton arrowBtnOne;
    /**
     * The Action button.
     */
    public ImageButton secondBackButton;
    /**
     * Blocking "please wait" dialog. onCreate's template path and TemplateLoadTask.onPreExecute
     * create it; ComponentLoadTask and StickerLoadTask dismiss it, so it must be assigned before
     * either task reaches onPostExecute.
     */
    public ProgressDialog progressDialog;
    /**
     * The footer's background drawable. onCreate sets 1500 ms enter and 1000 ms exit fades,
     * onResume starts it and onPause stops it.
     */
    public AnimationDrawable loadingAnimation;
    /**
     * The Overlay layout.
     */
    public RelativeLayout overlayLayout;
    /**
     * The Alpha seek bar.
     */
    public SeekBar alphaSeekBar;
    /**
     * The Font panel.
     */
    public RelativeLayout fontPanel;
    /**
     * The overlay image. Its alpha follows the seek bar with id seek through alphaProgress, and
     * showPreviewImage places the chosen drawable in it.
     */
    public ImageView backgroundImage;
    /**
     * The Text Alpha seek bar.
     */
    public SeekBar textAlphaSeekBar;
    /**
     * The design area. setCanvasBitmap sets its layout width and height to each new background
     * bitmap, btn_done captures it for export, and its measured size is the base for all the
     * percentage conversions used by ComponentLoadTask.
     */
    public RelativeLayout canvasLayout;
    /**
     * Typeface for the body text and buttons of showErrorDialog.
     */
    public Typeface primaryTypeface;
    /**
     * Seek bar with id seek, max 255, starting at 80 to match alphaProgress. Its changes set
     * backgroundImage's alpha.
     */
    public SeekBar blurSeekBar;
    /**
     * The Black Color Layout.
     */
    public RelativeLayout colorLayout;
    /**
     * Typeface for the title line of showErrorDialog.
     */
    public Typeface secondaryTypeface;
    /**
     * The Blur seek bar.
     */
    public SeekBar blurSeekBar2;
    /**
     * Made visible by showPreviewImage along with backgroundImage.
     */
    public RelativeLayout filterLayout;
    /**
     * Seek bar with id seekLetterSpacing. Its progress divided by 3 becomes letterSpacing.
     */
    public SeekBar alphaSeekBar2;
    /**
     * The lay_controlStkr tab, which shows controlsStickerContainer and hides
     * colorOpacityControlLayout.
     */
    public RelativeLayout panelSix;
    /**
     * The Line spacing seek bar.
     */
    public SeekBar lineSpacingSeekBar;
    /**
     * The lay_colorOpacity tab, the counterpart of panelSix.
     */
    public RelativeLayout colorOpacityLayout;
    /**
     * Set from the "hex" extra or from a DesignItem. It is cleared to "" each time a picked,
     * cropped or solid-colour background replaces the canvas.
     */
    public String colorValue;
    /**
     * onPurchasesUpdated loads an ad into it only when isFirstLoad comes out false.
     */
    public AdView adView;
    /**
     * The Opacity seek bar.
     */
    public SeekBar opacity_seekBar;
    /**
     * The Adjust panel.
     */
    public RelativeLayout adjustPanel;
    /**
     * Set early in onCreate. onWindowFocusChanged applies getSystemUiFlags to it on each regain of
     * focus, and a SystemUiVisibilityListener is attached to it.
     */
    public View decorView;
    /**
     * The Seek bar.
     */
    public SeekBar curveSeekBar;
    /**
     * The White Color Layout
     */
    public RelativeLayout colorLayout2;
    /**
     * The media player
     */
    public MediaPlayer mediaPlayer;
    /**
     * Seek bar with id seek_tailys, max 290, starting at 90 to match defaultAngle. Changes re-tone
     * the background only while selectedIndex is not 0; releasing the bar starts a BlurImageTask.
     */
    public SeekBar hueSeekBar;
    /**
     * The lay_remove control. onClick handles it like center_rel: it closes the panels and calls
     * resetPanels.
     */
    public RelativeLayout panelTen;
    /**
     * The centre-guide overlay. setGuides switches the vertical and horizontal guides;
     * clearSelection hides it, and so does btn_done before capturing, so the guides stay out of
     * the exported image.
     */
    public Logo_Maker_GridSaparator gridSeparator;
    /**
     * Created in onCreate with this activity as both context and callback receiver; onDestroy
     * releases it before calling super.onDestroy.
     */
    public BillingManager billingManager;
    /**
     * The Shadow seek bar.
     */
    public SeekBar shadowSeekBar;
    /**
     * The Black color panel.
     */
    public RelativeLayout blackColorPanel;
    /**
     * Text colour picker (id picker). onCreate selects textColor on it and applies its colour
     * through applyColorToSelected; selectView updates it from the selected text.
     */
    public LineColorPicker textColorPicker;
    /**
     * The Background Alpha seek bar.
     */
    public SeekBar backgroundAlphaSeekBar;
    /**
     * The text tool panel (lay_TextMain). showToolsForView opens it for a TextStickerView, while
     * most toolbar actions, selections and onBackPressed close it.
     */
    public RelativeLayout panelTwelve;
    /**
     * Sticker colour picker (id picker1). selectView syncs it from the selected sticker, and
     * SelectedColorListenerB receives its changes.
     */
    public LineColorPicker stickerColorPicker;
    /**
     * The Center layout.
     */
    public RelativeLayout centerLayout;
    /**
     * Exposed to listener classes through accessLayoutShadow1.
     */
    public RelativeLayout layoutShadow1;
    /**
     * The Canvas container.
     */
    public RelativeLayout addStickerLayout;
    /**
     * Exposed to listener classes through accessLayoutShadow2.
     */
    public RelativeLayout layoutShadow2;
    /**
     * The Hue seekbar
     */
    public SeekBar stickerHueSeekBar;
    /**
     * The add_text toolbar button, which opens an empty add-text dialog.
     */
    public RelativeLayout addTextLayout;
    /**
     * Layout bgShow, shown alone by the lay_backgnd_control tab.
     */
    public LinearLayout backgroundControlLayout;
    /**
     * The Menu panel.
     */
    public RelativeLayout menuPanel;
    /**
     * The Color list layout.
     */
    public LinearLayout colorListLayout;
    /**
     * Bound to the btn_done view, the export control. Panels that open over the bottom hide it and
     * show it again when they close.
     */
    public TextView statusText;
    /**
     * Layout controlsShowStkr, toggled against colorOpacityControlLayout by the lay_controlStkr
     * and lay_colorOpacity tabs.
     */
    public LinearLayout controlsStickerContainer;
    /**
     * The edit_reset button, handled by ActionClickListener.
     */
    public ImageButton backButton;
    /**
     * Layout controlsShow, one of the seven tab layouts of the text tools.
     */
    public LinearLayout controlsContainer;
    /**
     * The edit_video_tutorial button, handled by SilentClickListener.
     */
    public ImageButton flipButton;
    /**
     * Layout fontsCurve, shown alone by the lay_fonts_Curve tab.
     */
    public LinearLayout fontsCurveLayout;
    /**
     * The lay_edit control, which reopens the add-text dialog through openTextEditor.
     */
    public ImageView editImage;
    /**
     * Layout fontsShow, shown alone by the lay_fonts_control tab.
     */
    public LinearLayout fontsShowLayout;
    /**
     * The lay_dupliText control, which duplicates the bordered text.
     */
    public ImageView duplicateTextImage;
    /**
     * Layout fontsSpacing, shown alone by the lay_fonts_Spacing tab.
     */
    public LinearLayout fontsSpacingLayout;
    /**
     * The Color opacity control layout.
     */
    public LinearLayout colorOpacityControlLayout;
    /**
     * The Background Layout.
     */
    public LinearLayout backgroundLayout;
    /**
     * Label of the background button, highlighted by select_backgnd.
     */
    public TextView backgroundLabel;
    /**
     * The Bottom toolbar.
     */
    public LinearLayout seekbarContainer;
    /**
     * Added to lay_container (the li side panel) in onCreate. btn_layControls refreshes it each
     * time it slides the panel in.
     */
    public LayerListFragment layerListFragment;
    /**
     * Tab label recoloured by the lay_colorOpacity and lay_controlStkr tabs.
     */
    public TextView colorOpacityLabel;
    /**
     * Layout sadowShow, shown alone by the lay_shadow_control tab.
     */
    public LinearLayout shadowShowLayout;
    /**
     * The Capture layout.
     */
    public LinearLayout captureLayout;
    /**
     * The Add sticker label.
     */
    public TextView addStickerLabel;
    /**
     * The seekbar_handle layout, given a NoOpClickListenerB in onCreate.
     */
    public LinearLayout seekbarHandleLayout;
    /**
     * Created on the main thread at the end of onCreate. onViewReleased removes any pending
     * hideRunnable from it.
     */
    public Handler hideHandler;
    /**
     * Label of the select_artwork button, highlighted when that dialog opens.
     */
    public TextView artworkLabel;
    /**
     * The lay_dupliStkr control, which duplicates the bordered sticker.
     */
    public LinearLayout duplicateStickerLayout;
    /**
     * Label of the add_text button.
     */
    public TextView addTextLabel;
    /**
     * The lay_effects panel, toggled by select_effect. Almost every selection or tool action hides
     * it.
     */
    public LinearLayout effectLayout;
    /**
     * A DorraTraScrollRunnable made in onCreate; onViewReleased cancels it through hideHandler.
     */
    public Runnable hideRunnable;
    /**
     * The Font label.
     */
    public TextView fontLabel;
    /**
     * The lay_sticker browsing panel. add_sticker toggles it, and the image loaders and
     * onStickerItemSelected hide it.
     */
    public LinearLayout stickerContainer;
    /**
     * The Effect Control text.
     */
    public TextView effectTabText;
    /**
     * Tab control lay_fonts_Spacing.
     */
    public LinearLayout fontsSpacingTab;
    /**
     * The "pos_id" intent extra, 0 by default. Every TextInfo and ComponentInfo built for a
     * downloaded template receives it as the first constructor argument.
     */
    public int positionId;
    /**
     * The FontsControl text.
     */
    public TextView fontsControlText;
    /**
     * The lay_textEdit container, toggled by btn_up_down1. For text layers, dragStickerView
     * measures its top edge as the limit the layer must stay above.
     */
    public LinearLayout textEditLayout;
    /**
     * The Font Curve text.
     */
    public TextView fontsCurveText;
    /**
     * Filter tab content, swapped with layoutEffectView by btnLayoutFilter and btnLayoutEffect.
     */
    public LinearLayout layoutFilterView;
    /**
     * The Curve label.
     */
    public TextView fontsSpacingText;
    /**
     * Effect tab content, the counterpart of layoutFilterView.
     */
    public LinearLayout layoutEffectView;
    /**
     * The "catId" intent extra, 0 by default. A non-zero value means the template comes from
     * intent extras; 0 means a saved design from the database. ComponentLoadTask and
     * TemplateLoadTask both branch on it.
     */
    public int categoryId;
    /**
     * The Font Tab Selected text.
     */
    public TextView fontTabSelectedText;
    /**
     * Label of the select_effect button, highlighted when that panel is toggled.
     */
    public TextView colorTabSelectedText;
    /**
     * Label of the effect tab. btnLayoutEffect gives it the selected colour and btnLayoutFilter
     * the normal one.
     */
    public TextView effectTabLabel;
    /**
     * The Hide animation.
     */
    public Animation hideAnimation;
    /**
     * Label of the filter tab, coloured the opposite way to effectTabLabel.
     */
    public TextView filterTabLabel;
    /**
     * The Show animation.
     */
    public Animation showAnimation;
    /**
     * Tab label recoloured together with colorOpacityLabel.
     */
    public TextView colorLabel;
    /**
     * Text background colour picker (id pickerBg). It starts on the sixth palette entry and
     * applies through setTextBackgroundColor.
     */
    public LineColorPicker backgroundColorPicker;
    /**
     * The Colours Control text.
     */
    public TextView colorsControlText;
    /**
     * Set to "1" whenever a picked, cropped or solid-colour background is applied, and passed as
     * the second argument of the loaders.
     */
    public String imageFlag;
    /**
     * The Background Control text.
     */
    public TextView backgroundControlText;
    /**
     * The Background blur image.
     */
    public ImageView backgroundBlurImage;
    /**
     * Preference wrapper holding the one-time flags (intro sound, tutorials) and the isAdsDisabled
     * and removeWatermark flags checked on export.
     */
    public PrefsManager cacheHelper;
    /**
     * The SharedPreferences taken from cacheHelper; select_artwork reads isAdsDisabled directly
     * from it.
     */
    public SharedPreferences preferences;
    /**
     * Shows the current canvasBitmap. The 809 result and updateBackgroundColor copy its laid-out
     * size into canvasWidth and canvasHeight before scaling a new background.
     */
    public ImageView backgroundImage2;
    /**
     * Background source path. It is set to "Temp_Path" whenever a picked, cropped or colour image
     * replaces the background. loadLogoImage checks for a local file at this field's value, and
     * renderCanvas applies a texture only when the path it receives equals "Texture".
     */
    public String imagePath;
    /**
     * The template id whose TEXT_INFO and COMPONENT_INFO rows ComponentLoadTask reads. It is
     * parsed from the template list in onCreate or taken from the DesignItem in TemplateLoadTask.
     */
    public int templateId;
    /**
     * The font adapter
     */
    public FontAdapter fontAdapter;
    /**
     * Crop ratio as "W:H", or "" for no crop. renderCanvas crops to it, and onStickerItemSelected
     * splits it with Integer.parseInt, so for type 104 it must hold two integers separated by a
     * colon.
     */
    public String aspectRatio;
    /**
     * Adapter of the overlay list, built on AppConstants.overlays.
     */
    public StickerAdapter stickerAdapter;
    /**
     * Adapter of the text-background list. selectView sets its selectedIndex to 500 for "no
     * background drawable", or to the number parsed from the drawable name.
     */
    public BackgroundAdapter backgroundAdapter;
    /**
     * Starts at the display width. The 809 result and updateBackgroundColor replace it with
     * backgroundImage2's width. It is the bound for scaleToFit and part of the decode size target.
     */
    public float canvasWidth;
    /**
     * The btnImgBackground button, which asks for camera and storage permission before it acts.
     */
    public ImageView backgroundButtonImage;
    /**
     * Starts at the display height minus 105 dp (from onCreate) and is overwritten together with
     * canvasWidth.
     */
    public float canvasHeight;
    /**
     * Shares the DorraTraToggleClickListener type used for effectLayout.
     */
    public ImageView btnShadowTabChange;
    /**
     * The scroll container around the canvas. fitCanvasToScreen, dragStickerView and
     * removePositionScrollView move it, resize it and scroll it so the selected layer stays clear
     * of the tool panels.
     */
    public ScrollView lay_scroll;
    /**
     * The btnTakePicture button, which calls requestCameraPermissionAlt.
     */
    public ImageView takePictureButton;
    /**
     * The footer; its background is taken as loadingAnimation, so it must be an AnimationDrawable.
     */
    public LinearLayout bottomToolbar;
    /**
     * The btnImgCameraSticker button, which also calls requestCameraPermissionAlt.
     */
    public ImageView cameraStickerButton;
    /**
     * Created eagerly, so these lists are empty rather than null before anything is added.
     * The Sticker list.
     */
    public ArrayList<Logo_Maker_StickerInfo> stickerList = new ArrayList<>();
    /**
     * The Layer list.
     */
    public List<DesignItem> layers = new ArrayList<>();
    /**
     * Weak references to the fragments this activity adds (sticker, background, editing and list
     * fragments). Weak references do not keep a removed fragment alive.
     */
    public List<WeakReference<Fragment>> fragmentUp = new ArrayList<>();
    /**
     * The Text info list.
     */
    public ArrayList<Logo_Maker_Text_Info> textList = new ArrayList<>();
    /**
     * Texture or tone index. When it is 0, seek_tailys changes skip re-toning. It is passed to
     * AppConstants.applyTexture and createToneBitmap.
     */
    public int selectedIndex = 0;
    /**
     * Current text colour, white at start. selectView and applyColorToSelected update it, and
     * onCreate selects it in textColorPicker.
     */
    public int textColor = Color.parseColor("#ffffff");
    /**
     * On the 0..255 image alpha scale, applied to backgroundImage in onCreate.
     * setImageAlpha uses a 0 to 255 scale, so 80 means about 31% opacity.
     */
    public int alphaProgress = 80;
    /**
     * Set from the template's hex value or from DesignItem.fontStyle. TemplateLoadTask passes it
     * to loadLogoImage as the path argument.
     */
    public String fontStyle = "";
    /**
     * The starting progress of blurSeekBar2, whose max is 255.
     * The Blur progress
     */
    public int blurProgress = 0;
    /**
     * onCreate sets inScaled to false on these options, which turns off density scaling for
     * decodes that use them.
     */
    public BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * The "title" intent extra. btn_done shows the JPG or PNG format dialog when it contains
     * "logo" in any case, and otherwise captures directly.
     */
    public String fileName = null;
    /**
     * Current sticker colour, white at start; selectView and applyColorToSelected keep it in step
     * with stickerColorPicker.
     */
    public int stickerColor = Color.parseColor("#ffffff");
    /**
     * File path read by loadImageIntoCanvas whatever its parameters are. StickerPreloadTask
     * compares it to "".
     */
    public String hexValue = "";
    public String fontName;
    public float lineSpace;
    public int fontPosition;
    /**
     * Camera target created by launchCamera. The 805 branch reads it back through FileProvider, so
     * launchCamera must run before that result arrives.
     */
    public File outputFile;
    /**
     * The Divider view.
     */
    public View dividerView;
    public d.j.b.a.a.k_2 adHelper;
    public int screenWidth;
    public float screenY;
    /**
     * The "Downloading..." dialog made by showDownloadProgress; it is kept so another callback can
     * dismiss it.
     */
    public SweetAlertDialog loadingDialog;
    public Bitmap previewBitmap;
    /**
     * Result stored by onPurchasesUpdated; the banner ad loads only when it is false.
     */
    public boolean isFirstLoad;
    public int positionX = 0;
    public int positionY = 0;
    public int rotationDegree = 90;
    public int shadowProgress = 0;
    public int opacityProgress = 100;
    public boolean isFirstTime = true;
    /**
     * Starting colour of the four AmbilWarnaDialog pickers opened from onClick.
     */
    public int accentColor = Color.parseColor("#4149b6");
    /**
     * Text background alpha, 0 to 255, mirrored from seekBar3. A value of 0, like a bgDrawableName
     * of "0", makes selectView mark no background in the adapter.
     */
    public int backgroundAlpha = 0;
    /**
     * Text background drawable name. "0" means none; any other value has the form "btxt" plus a
     * number, and selectView parses that number back into the adapter index.
     */
    public String bgDrawableName = "0";
    public boolean isCreated = false;
    /**
     * Running shadow offset sent to setShadow by btnShadowBottom (+4) and btnShadowTop (-4), and
     * reset to 0 by selectView. For example, bottom, bottom, top gives 4, 8 and then 4.
     */
    public int shadowOffset = 0;
    public boolean isTextEditing = true;
    public boolean isTouching = false;
    public View selectedView = null;
    public String labelId = "";
    public String secondImagePath = "";
    public float textScale = 1.0F;
    public boolean isSelected = false;
    /**
     * True while a crop started by onStickerItemSelected (type 104) or the saveBackgroundBitmap
     * flow is in progress. The 69 result then renders the crop as the background instead of
     * opening EditingFragment, and sets the flag back to false.
     */
    public boolean fromCrop = false;
    public int stickerCount = 0;
    public float touchX = 0.0F;
    public float touchY = 0.0F;
    /**
     * Read by other classes through accessCropRadius.
     */
    public int cropRadius = 50;
    /**
     * Number of components handled after a load. ComponentLoadTask and StickerLoadTask both add to
     * it and compare it with componentMap.size() to decide when to dismiss progressDialog.
     */
    public int addedCount = 0;
    public String currentText = "";
    /**
     * The palette for all four colour pickers, 29 hex strings parsed in onCreate. Index 5,
     * "#000000", is the start colour of the shadow and background pickers.
     */
    public String[] colorArray = new String[]{"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a", "#00ff7f", "#00ff00", "#32cd32", "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666", "#ff3333", "#ff0033", "#cc0033"};
    public String currentTemplateName = null;
    /**
     * When true, resetPanels shows adjustPanel. Every new non-texture background sets it to false.
     */
    public boolean cropPending = false;
    public int backgroundColor = Color.parseColor("#ffffff");
    public String prevTag = "";
    public float stickerScale = 1.0F;
    /**
     * fitCanvasToScreen moves lay_scroll to this value minus 50 dp; it stays -1 until something
     * else assigns it.
     */
    public float contentTopOffset = -1.0F;
    /**
     * Shadow progress of the last selected or loaded text, used to set shadowSeekBar in
     * selectView.
     */
    public int textShadowProgress = 0;
    /**
     * Alpha of the last selected or loaded text, used to set textAlphaSeekBar in selectView.
     */
    public int textAlpha = 100;
    /**
     * Set by openTextEditor. The next 808 result then updates the last child instead of adding a
     * new TextStickerView, and any 808 result that is not RESULT_OK clears it.
     */
    public boolean isDirty = false;
    /**
     * Font name of the last selected, loaded or re-fonted text.
     */
    public String textFontName = "";
    /**
     * Vertical offset subtracted from the view position when scrolling.
     */
    public int lastWidth;
    public RelativeLayout mainLayout;
    /**
     * The exported image from btn_done: the canvas capture, with the captureLayout watermark added
     * when neither isAdsDisabled nor removeWatermark is set.
     */
    public Bitmap finalBitmap;
    /**
     * Last progress of hueSeekBar, 90 at start; TemplateLoadTask parses it from
     * DesignItem.getDefaultAngle.
     */
    public int defaultAngle = 90;
    /**
     * The Focused view.
     */
    public View focusedView = null;
    /**
     * "white" or "colored". addSticker and setBackgroundMode show colorLayout for "white" and
     * colorLayout2 otherwise, and the value is stored as the new sticker's colorType. addSticker
     * calls equals on it, so it must be set first.
     */
    public String backgroundMode;
    /**
     * The Canvas bitmap.
     */
    public Bitmap canvasBitmap;
    /**
     * seekTextCurve progress minus 360, with values from -8 to 0 snapped to -8.
     */
    public int textCurve;
    /**
     * Last seekBar2 progress. showToolsForView pushes it back into textAlphaSeekBar when it is not
     * 0.
     */
    public int savedProgress;
    /**
     * seekLineSpacing progress divided by 2 with integer division, so progress 7 gives 3.0.
     */
    public float lineSpacing = 0.0f;
    /**
     * seekLetterSpacing progress divided by 3 with integer division, so progress 7 gives 2.0.
     */
    public float letterSpacing = 0.0f;
    public RelativeLayout extraLayout;
    public int currentY = 0;
    /**
     * Running text spacing sent to setTextSpacing by shrinkTextSpacing (-4) and growTextSpacing
     * (+4), and reset to 0 by selectView.
     */
    public int tapCount = 0;
    public LinearLayout secondaryOptionsLayout;
    public LinearLayout toolOptionsLayout;
    /**
     * Set in dragStickerView to the scroll container's top minus 50 dp. An overlap smaller than
     * this moves the container; a larger one shrinks it.
     */
    public float scrollTopLimit;
    /**
     * Screen Y of lay_scroll, recorded by the last dragStickerView call.
     */
    public float scrollViewTop;
    /**
     * Built by ComponentLoadTask, mapping saved order to a TextInfo or ComponentInfo. Keys are
     * orders, so when a text and a sticker share an order the sticker, which is put second,
     * replaces the text.
     */
    public HashMap<Integer, Object> componentMap;
    /**
     * Lets the missing-sticker error dialog appear only once during
     * ComponentLoadTask.onPostExecute.
     */
    public boolean firstLoad = true;
    public RelativeLayout rootLayout;
    /**
     * False while a StickerLoadTask started by ComponentLoadTask is pending; progressDialog is
     * dismissed only once it is true again.
     */
    public boolean allLoaded = true;
    /**
     * Set from DesignItem.getEmptyText in TemplateLoadTask.
     */
    public String emptyText = "";
    /**
     * Scale passed through setScale to every layer ComponentLoadTask and StickerLoadTask rebuild;
     * both start at 1.0.
     */
    public float scaleX = 1.0F, scaleY = 1.0F;

    /**
     * Opens the add or edit text dialog. Its field is filled with textInfo.text, or left empty
     * when textInfo is null (add_text passes null; openTextEditor passes the last text's info).
     * AddTextClickListener receives the field, the original textInfo and the dialog.
     */
    public void showAddTextDialog(TextInfo textInfo) {

        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.logo_editor_layout_dialog_add_text);
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only the two buttons below do.
        dialog.setCancelable(false);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        final Logo_Maker_AutoFitEditText auto_fit_edit_text = dialog.findViewById(R.id.auto_fit_edit_text);

        Button btnAddText = dialog.findViewById(R.id.btnAddTextSDialog);
        Button btnCancelDialog = dialog.findViewById(R.id.btnCancelDialog);


        auto_fit_edit_text.setText(textInfo != null ? textInfo.text : "");
        txtTitle.setTypeface(getHeadingTypeface());
        auto_fit_edit_text.setTypeface(getBodyTypeface());

        btnCancelDialog.setTypeface(getBodyTypeface());
        btnAddText.setTypeface(getBodyTypeface());


        // Cancel only dismisses the dialog; the add button's listener receives textInfo, so it can
        // tell an edit from a new text.
        btnCancelDialog.setOnClickListener(new DismissDialogClickListener(this, dialog));
        btnAddText.setOnClickListener(new AddTextClickListener(this, auto_fit_edit_text, textInfo, dialog));
        dialog.show();
    }

    /**
     * Asks Dexter for CAMERA and WRITE_EXTERNAL_STORAGE together; btnImgCameraSticker and
     * btnTakePicture use this variant. onSameThread delivers the callbacks on the thread that
     * calls check, here the UI thread.
     */
    public void requestCameraPermissionAlt() {
        Dexter.withActivity(DorraTraActivity.this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new DorraTraPermissionListener(this))
                .withErrorListener(new DorraTraDexterErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Requests runtime permissions for WRITE_EXTERNAL_STORAGE and CAMERA.
     */

    public void requestCameraPermission() {
        // Asks for the same two permissions as requestCameraPermissionAlt; only the result
        // listener and the toast-based error listener differ.
        Dexter.withActivity(DorraTraActivity.this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new DorraTraCameraPermissionListener(this))
                .withErrorListener(new DorraTraToastErrorListener(this))
                .onSameThread()
                .check();


    }

    /**
     * Requests runtime permissions for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
     */
    public final void requestStoragePermission() {
        // btn_done calls this after setting finalBitmap and sharedBitmap, so both bitmaps are
        // ready before PermissionsListener receives the result.
        Dexter.withActivity(DorraTraActivity.this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new PermissionsListener(this))
                .withErrorListener(new PermissionErrorListener(this))
                .onSameThread()
                .check();
    }


    /**
     * Loads a background for the user-frame path and for TemplateLoadTask. The local-file check
     * uses the field this.imagePath, while the Glide fallback loads the imagePath parameter. The
     * labelId parameter is passed on to renderCanvas as the crop ratio, and nonCreated as its
     * type.
     */
    public void loadLogoImage(String labelId, String activationToken, String imagePath, String nonCreated) {

        // The sticker panel is closed so the canvas is visible while the background loads.
        stickerContainer.setVisibility(View.GONE);

        File imageFile = new File(this.imagePath);
        if (imageFile.exists()) {
            try {
                // The decode target is the longer canvas side: a 1080 x 1815 canvas gives 1815, so
                // decodeSampled can subsample a large file before renderCanvas crops and scales
                // it.
                int targetSize = (int) (canvasWidth > canvasHeight ? canvasWidth : canvasHeight);
                final Bitmap bitmap = AppUtils.decodeSampled(Uri.parse(this.imagePath), DorraTraActivity.this, targetSize);
                renderCanvas(labelId, imagePath, bitmap, nonCreated);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {

                // The dialog opens before the asynchronous load starts; it is not dismissed in
                // this method.
                showDownloadProgress();

                // The application context ties the request to the application's lifecycle rather
                // than this activity's, so Glide does not cancel it when the activity stops.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(getApplicationContext()).asBitmap();
                requestBuilder = requestBuilder.load(imagePath);
                // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result on
                // disk, so a repeat load of the same address can skip the network.
                requestBuilder = requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
                // The listener receives labelId and nonCreated, the same two values the local
                // branch passes to renderCanvas.
                requestBuilder = requestBuilder.listener(new BackgroundImageLoadListener(this, labelId, nonCreated));
                requestBuilder.into(new ListenerOnlyTarget<>());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Writes the bundled bg_png_maker drawable to a PNG file, then reloads that file as the
     * background through the same steps as a finished crop. It is static and works on the given
     * instance.
     */
    public static void saveBackgroundBitmap(DorraTraActivity instance) {

        Bitmap myImage = BitmapFactory.decodeResource(instance.getResources(), R.drawable.bg_png_maker);

        File sdIconStorageDir = null;
        File myPath = null;
        File directory = null;

        // External storage is used only when it is mounted and the cachefolder directory exists or
        // can be made; otherwise the file goes to the app cache directory.
        if (Environment.getExternalStorageState().equals(

                Environment.MEDIA_MOUNTED)) {

            directory = new File(Environment.getExternalStorageDirectory(),

                    "cachefolder");

            // have the object build the directory structure, if needed.

            if (!directory.isDirectory()) {

                directory.mkdirs();
            }

        }

        // no sdcard then save file in apps cache dir
        if (directory == null || !directory.isDirectory()) {

            sdIconStorageDir = instance.getCacheDir();
        } else {

            sdIconStorageDir = directory;
        }

        FileOutputStream fos = null;
        try {

            //create a file to write bitmap data
            myPath = new File(sdIconStorageDir, "localFileName.png");

            fos = new FileOutputStream(myPath);

            // Use the compress method on the BitMap object to
            // write image to the OutputStream
            myImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String path = myPath.getAbsolutePath();

        // fromCrop is true for the whole block below and is set back to false at its end.
        instance.fromCrop = true;

        Uri imageURI = Uri.fromFile(new File(path));
        instance.backgroundLayout.setVisibility(View.GONE);
        instance.statusText.setVisibility(View.VISIBLE);

        // Pops one fragment off the back stack, if there is one, so the canvas is not covered.
        if (instance.getSupportFragmentManager().getBackStackEntryCount() >= 1) {

            instance.getSupportFragmentManager().popBackStack();


        }


        if (imageURI != null) {

            if (instance.fromCrop) {
                instance.imagePath = "no";

                if (instance.imagePath.equals("no")) {

                    instance.cropPending = false;

                    // The "1" flag and "Temp_Path" path mark a user-supplied background. Because
                    // the path is not "Texture", renderCanvas applies no texture.
                    instance.imageFlag = "1";
                    instance.imagePath = "Temp_Path";

                    instance.colorValue = "";

                    try {

                        // Reopens the sticker tool container with its animation if it was closed.
                        if (instance.seekbarContainer.getVisibility() == View.GONE) {
                            instance.seekbarContainer.setVisibility(View.VISIBLE);
                            instance.seekbarContainer.startAnimation(instance.showAnimation);
                        }


                        String scaleType = instance.aspectRatio;
                        String logoId = instance.imagePath;
                        // Decodes to the longer canvas side, as loadLogoImage does.
                        int targetSize = (int) (instance.canvasWidth > instance.canvasHeight ? instance.canvasWidth : instance.canvasHeight);
                        Bitmap image = AppUtils.decodeSampled(imageURI, instance, targetSize);
                        // aspectRatio becomes the crop ratio, and "nonCreated" keeps the current
                        // layers instead of reloading them from the template.
                        instance.renderCanvas(scaleType, logoId,
                                image, "nonCreated");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            instance.fromCrop = false;

        }

    }


    /**
     * Applies a background drawable name to every active TextStickerView, using the current
     * backgroundAlphaSeekBar progress as its alpha, and mirrors the name and alpha into
     * bgDrawableName and backgroundAlpha. With no active text, nothing changes.
     */
    public void setTextBackground(String bgDrawableName) {
        if (canvasLayout2 != null) {

            getResources().getIdentifier(bgDrawableName, "drawable", getPackageName());

            for (int i = 0; i < canvasLayout2.getChildCount(); i++) {

                View packageInfo = canvasLayout2.getChildAt(i);

                if (packageInfo instanceof TextStickerView) {

                    TextStickerView stickerView = (TextStickerView) packageInfo;

                    // only the text sticker currently being edited gets the background
                    if (stickerView.isActive()) {

                        // The drawable is set first and the alpha second, both taken from the seek
                        // bar rather than from the view.
                        stickerView.setTVBgDrawable(bgDrawableName);
                        stickerView.setTVBgAlpha(backgroundAlphaSeekBar.getProgress());

                        TextInfo textInfo = ((TextStickerView) canvasLayout2.getChildAt(i)).getTVTextInfo();
                        // The name is also written into the TextInfo that getTVTextInfo returns;
                        // saveTextInfos later saves that field as BG_DRAWABLE.
                        textInfo.bgDrawable = bgDrawableName;

                        // The field takes the name as the view reports it after setTVBgDrawable.
                        this.bgDrawableName = stickerView.getTVBgDrawable();
                        this.backgroundAlpha = backgroundAlphaSeekBar.getProgress();
                    }

                }


            }

        }
    }


    /**
     * Shows a non-cancelable progress dialog titled "Downloading..." on the static activity
     * reference. It is kept in loadingDialog so the image load listener can close it.
     */
    public void showDownloadProgress() {

        loadingDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);

        ProgressHelper progressHelper = loadingDialog.getProgressHelper();
        progressHelper.setBarColor(Color.parseColor("#D81B60"));

        loadingDialog.setTitleText("Downloading...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Routes activity results by request code. 808 carries text editor data; 807 (gallery pick)
     * and 805 (camera) are sent to uCrop, which answers on 69; 809 sets a picked image as the
     * background; 69 renders the crop as the background or opens EditingFragment; 4 calls
     * applyIntentExtras. Every branch runs only for RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Bundle bundle;
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // Any successful result first hides the sticker tool panel.
            this.blackColorPanel.setVisibility(View.GONE);
            // Code 805 returns its image in outputFile rather than in the intent, so it passes
            // this check even with a null intent. When no condition holds, the alert at the end
            // asks the user to pick an image.
            if (intent != null || requestCode == 805 || requestCode == 4 || requestCode == 808) {
                bundle = null;
                // Result of the text editor: add a new text sticker or update the last one
                if (requestCode == 808) {
                    bundle = intent.getExtras();
                    TextInfo textInfo = new TextInfo();
                    // Fallback values when a key is missing: position 0,0, size 200 dp square,
                    // alpha 100, shadow progress 5, background drawable "0" with alpha 255,
                    // rotation 0.
                    textInfo.posX = bundle.getFloat("X", 0.0f);
                    textInfo.posY = bundle.getFloat("Y", 0.0f);
                    textInfo.width = bundle.getInt("wi", AppUtils.dpToPx(this, 200.0f));
                    textInfo.height = bundle.getInt("he", AppUtils.dpToPx(this, 200.0f));
                    textInfo.text = bundle.getString("text", "");
                    textInfo.fontName = bundle.getString("font_Name", "");
                    textInfo.textColor = bundle.getInt("textColor", Color.parseColor("#4149b6"));
                    textInfo.textAlpha = bundle.getInt("textAlpha", 100);
                    textInfo.shadowColor = bundle.getInt("textShadowColor", Color.parseColor("#7641b6"));
                    textInfo.shadowProgress = bundle.getInt("textShadowProg", 5);
                    textInfo.bgColor = bundle.getInt("backgroundColor", 0);
                    textInfo.bgDrawable = bundle.getString("backgroundDrawable", "0");
                    textInfo.bgAlpha = bundle.getInt("backgroundAlpha", 255);
                    textInfo.rotation = bundle.getFloat("anim_rotation", 0.0f);
                    textInfo.fieldTwo = bundle.getString("field_two", "");
                    Log.e("double tab 22", "" + bundle.getFloat("X", 0.0f) + " ," + bundle.getFloat("Y", 0.0f));
                    // The activity fields copy the same extras, except that the shadow progress
                    // field falls back to 0 where the TextInfo falls back to 5.
                    this.textFontName = bundle.getString("font_Name", "");
                    bundle.getInt("textColor", Color.parseColor("#4149b6"));
                    bundle.getInt("textShadowColor", Color.parseColor("#7641b6"));
                    this.textShadowProgress = bundle.getInt("textShadowProg", 0);
                    this.textAlpha = bundle.getInt("textAlpha", 100);
                    this.bgDrawableName = bundle.getString("backgroundDrawable", "0");
                    this.backgroundAlpha = bundle.getInt("backgroundAlpha", 255);
                    bundle.getFloat("anim_rotation", 0.0f);
                    bundle.getInt("backgroundColor", 0);
                    // Edit mode: the last child of canvasLayout2 is cast to TextStickerView and
                    // receives the new info, so the last child must be a text layer.
                    if (this.isDirty) {
                        ((TextStickerView) canvasLayout2.getChildAt(canvasLayout2.getChildCount() - 1)).setTextInfo(textInfo, false);
                        ((TextStickerView) canvasLayout2.getChildAt(canvasLayout2.getChildCount() - 1)).setBorderVisible(true);
                        this.isDirty = false;
                    } else {
                        // A new text starts from default bar values (alpha 100, shadow 0,
                        // background alpha 255) before its view is added.
                        this.textAlphaSeekBar.setProgress(100);
                        this.shadowSeekBar.setProgress(0);
                        this.backgroundAlphaSeekBar.setProgress(255);
                        // The new layer takes the canvas size, a fresh id from IdGenerator and
                        // this activity as its touch callback, and shows its border so it is the
                        // bordered text for the format buttons.
                        TextStickerView textStickerView = new TextStickerView(this);
                        canvasLayout2.addView(textStickerView);
                        textStickerView.setTVFromAddText(true);
                        textStickerView.setTextInfo(textInfo, false);
                        textStickerView.setCanvasSize(this.canvasLayout.getWidth(), this.canvasLayout.getHeight());
                        textStickerView.setId(IdGenerator.nextId());
                        textStickerView.setOnTV_TouchCallbackListener(this);
                        textStickerView.setBorderVisible(true);
                    }
                    // Opens the text tool panel with its animation if it was closed.
                    if (this.panelTwelve.getVisibility() == View.GONE) {
                        this.panelTwelve.setVisibility(View.VISIBLE);
                        this.panelTwelve.startAnimation(this.showAnimation);
                    }
                }
                // Sends the returned image to the cropper
                if (requestCode == 807) {
                    // The output file name carries the current time in milliseconds, so each crop
                    // writes a new cache file instead of overwriting an earlier one.
                    try {
                        this.statusText.setVisibility(View.VISIBLE);
                        long currentTimeMillis = System.currentTimeMillis();
                        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + currentTimeMillis + ".png"));
                        Log.e("downaload", "====" + intent.getData().getPath());
                        Log.e("downaload", "====" + outputUri.getPath());
                        // uCrop options: primary-colour toolbar, eight fixed ratios with index 0
                        // (1:1) selected, free-style crop allowed, PNG output.
                        Bundle cropOptions = new Bundle();
                        cropOptions.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.colorPrimary));
                        AspectRatio[] aspectRatios = new AspectRatio[8];
                        aspectRatios[0] = new AspectRatio("1:1", 1.0f, 1.0f);
                        aspectRatios[1] = new AspectRatio("3:2", 3.0f, 2.0f);
                        aspectRatios[2] = new AspectRatio("2:3", 2.0f, 3.0f);
                        aspectRatios[3] = new AspectRatio("4:3", 4.0f, 3.0f);
                        aspectRatios[4] = new AspectRatio("3:4", 3.0f, 4.0f);
                        aspectRatios[5] = new AspectRatio("16:9", 16.0f, 9.0f);
                        aspectRatios[6] = new AspectRatio("5:4", 5.0f, 4.0f);
                        aspectRatios[7] = new AspectRatio("4:5", 4.0f, 5.0f);
                        if (aspectRatios.length < 0) {
                            throw new IllegalArgumentException(String.format(Locale.US, "Index [selectedByDefault = %d] cannot be higher than aspect ratio options count [count = %d].", 0, Integer.valueOf(aspectRatios.length)));
                        }
                        cropOptions.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
                        cropOptions.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList<>(Arrays.asList(aspectRatios)));
                        cropOptions.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
                        cropOptions.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
                        Intent cropIntent = new Intent();
                        Bundle cropExtras = new Bundle();
                        cropExtras.putParcelable("com.yalantis.ucrop.InputUri", intent.getData());
                        cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                        cropExtras.putAll(cropOptions);
                        cropIntent.setClass(this, UCropActivity.class);
                        cropIntent.putExtras(cropExtras);
                        // The crop result comes back on code 69 and is handled below.
                        startActivityForResult(cropIntent, 69);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sends the image stored in outputFile to the cropper
                if (requestCode == 805) {
                    try {
                        this.statusText.setVisibility(View.VISIBLE);
                        long currentTimeMillis = System.currentTimeMillis();
                        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + currentTimeMillis + ".png"));
                        Log.e("downaload", "====" + outputUri.getPath());
                        Bundle cropOptions = new Bundle();
                        cropOptions.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.colorPrimary));
                        AspectRatio[] aspectRatios = new AspectRatio[8];
                        aspectRatios[0] = new AspectRatio("1:1", 1.0f, 1.0f);
                        aspectRatios[1] = new AspectRatio("3:2", 3.0f, 2.0f);
                        aspectRatios[2] = new AspectRatio("2:3", 2.0f, 3.0f);
                        aspectRatios[3] = new AspectRatio("4:3", 4.0f, 3.0f);
                        aspectRatios[4] = new AspectRatio("3:4", 3.0f, 4.0f);
                        aspectRatios[5] = new AspectRatio("16:9", 16.0f, 9.0f);
                        aspectRatios[6] = new AspectRatio("5:4", 5.0f, 4.0f);
                        aspectRatios[7] = new AspectRatio("4:5", 4.0f, 5.0f);
                        if (aspectRatios.length < 0) {
                            throw new IllegalArgumentException(String.format(Locale.US, "Index [selectedByDefault = %d] cannot be higher than aspect ratio options count [count = %d].", 0, Integer.valueOf(aspectRatios.length)));
                        }
                        cropOptions.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
                        cropOptions.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList<>(Arrays.asList(aspectRatios)));
                        cropOptions.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
                        cropOptions.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared for the app.
                        Uri inputUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", this.outputFile);
                        Intent cropIntent = new Intent();
                        Bundle cropExtras = new Bundle();
                        cropExtras.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                        cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                        cropExtras.putAll(cropOptions);
                        cropIntent.setClass(this, UCropActivity.class);
                        cropIntent.putExtras(cropExtras);
                        startActivityForResult(cropIntent, 69);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Uses the returned image as the background, scaled to the background view
                if (requestCode == 809) {
                    try {
                        if (this.backgroundLayout.getVisibility() == View.VISIBLE) {
                            this.backgroundLayout.startAnimation(this.hideAnimation);
                            this.backgroundLayout.setVisibility(View.GONE);
                        }
                        this.statusText.setVisibility(View.VISIBLE);
                        // The canvas size is refreshed from backgroundImage2 before scaling, so
                        // the new image fits the area currently on screen.
                        this.canvasWidth = (float) this.backgroundImage2.getWidth();
                        this.canvasHeight = (float) this.backgroundImage2.getHeight();
                        // The result is kept in AppConstants.selectedBitmap, then shown through
                        // setCanvasBitmap.
                        AppConstants.selectedBitmap = AppUtils.scaleToFitHeightWidth(AppConstants.loadScaledImage(this, intent.getData(), this.canvasWidth, this.canvasHeight), (int) this.canvasHeight, (int) this.canvasWidth);
                        this.cropPending = false;
                        this.imageFlag = "1";
                        this.imagePath = "Temp_Path";
                        this.colorValue = "";
                        setCanvasBitmap(AppConstants.selectedBitmap, "nonCreated");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Result of the cropper
                if (resultCode == RESULT_OK && requestCode == 69) {
                    this.backgroundLayout.setVisibility(View.GONE);
                    this.statusText.setVisibility(View.VISIBLE);
                    if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                        getSupportFragmentManager().popBackStack();
                    }
                    // The cropped file's URI is read from the uCrop output extra; when it is
                    // missing, nothing further happens.
                    Uri uri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    if (uri != null) {
                        if (this.fromCrop) {
                            this.imagePath = "no";
                            if (this.imagePath.equals("no")) {
                                this.cropPending = false;
                                this.imageFlag = "1";
                                this.imagePath = "Temp_Path";
                                this.colorValue = "";
                                try {
                                    if (this.seekbarContainer.getVisibility() == View.GONE) {
                                        this.seekbarContainer.setVisibility(View.VISIBLE);
                                        this.seekbarContainer.startAnimation(this.showAnimation);
                                    }
                                    // Decodes to the longer canvas side: 1080 wide by 1815 high
                                    // gives 1815.
                                    float width = this.canvasWidth;
                                    float longerSide = this.canvasHeight;
                                    if (width > longerSide) {
                                        longerSide = width;
                                    }
                                    renderCanvas(this.aspectRatio, this.imagePath, AppUtils.decodeSampled(uri, this, (int) longerSide), "nonCreated");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Any earlier editing fragment is removed first, so only one fragment
                            // with this tag is attached.
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            EditingFragment existingFragment = (EditingFragment) fragmentManager.findFragmentByTag("editing_frgm");
                            if (existingFragment != null) {
                                transaction.remove(existingFragment);
                            }
                            // The cropped URI reaches the fragment as a string argument named
                            // "uri".
                            Fragment editingFragment = new EditingFragment();
                            Bundle args = new Bundle();
                            args.putString("uri", uri.toString());
                            editingFragment.setArguments(args);
                            this.fragmentUp.add(new WeakReference<>(editingFragment));
                            transaction.add(R.id.frameContainerEditing, editingFragment, "editing_frgm");
                            // Being on the back stack, the fragment is closed by the first back
                            // press.
                            transaction.addToBackStack("editing_frgm");
                            try {
                                // commitAllowingStateLoss allows the commit even after the
                                // activity state has been saved, at the cost of the transaction
                                // being lost if that state is later restored.
                                transaction.commitAllowingStateLoss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reset so the next crop falls back to the EditingFragment branch unless a
                        // caller sets the flag again.
                        this.fromCrop = false;
                    }
                } else if (resultCode == 96) {
                    Throwable th = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
                }
                // Code 4 hands the still-null bundle and the intent to applyIntentExtras.
                if (requestCode == 4) {
                    applyIntentExtras(bundle, intent);
                    return;
                }
                return;
            }
            // Reached only for RESULT_OK with a null intent and a code that needs one.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog);
            AlertDialog.Builder message = builder.setMessage(AppConstants.getLocalizedString(this, R.string.picUpImg));
            message.setPositiveButton(AppConstants.getLocalizedString(this, R.string.ok), new DorraTraDialogCancelListener(this)).create().show();
            return;
        }
        // An 808 result that is not RESULT_OK clears isDirty, so the next successful 808 adds a
        // new text instead of overwriting the last layer.
        if (requestCode == 808) {
            this.isDirty = false;
        }
    }

    /**
     * Dispatches clicks by view id. Most toolbar buttons first call fitCanvasToScreen,
     * clearSelection and hideMenuPanel, then close the other panels and reset the toolbar label
     * colours before highlighting their own label.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case com.dorratra.designer.creator.R.id.add_sticker:
                // Restores the scroll container and clears any layer borders before the sticker
                // panel changes.
                fitCanvasToScreen();
                clearSelection();
                hideMenuPanel();
                // The button toggles the sticker panel, as select_backgnd does its own; an open
                // toolbar is closed first. statusText is shown again only when the panel closes.
                if (seekbarContainer.getVisibility() == View.VISIBLE) {
                    seekbarContainer.startAnimation(hideAnimation);
                    seekbarContainer.setVisibility(View.GONE);
                    stickerContainer.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                } else {
                    statusText.setVisibility(View.VISIBLE);
                }
                if (stickerContainer.getVisibility() == View.GONE) {
                    stickerContainer.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                } else {
                    stickerContainer.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                }
                // These panels are closed after the sticker panel is settled, so stickerLayout is
                // the only one of them that may be left open.
                this.effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                panelTwelve.setVisibility(View.GONE);
                resetTextColors();
                addStickerLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                return;
            case com.dorratra.designer.creator.R.id.add_text:
                // Unlike add_sticker, add_text closes every panel, including the sticker panel,
                // and then opens an empty add-text dialog.
                fitCanvasToScreen();
                clearSelection();
                hideMenuPanel();
                if (seekbarContainer.getVisibility() == View.VISIBLE) {
                    seekbarContainer.startAnimation(hideAnimation);
                    seekbarContainer.setVisibility(View.GONE);
                }
                this.effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                panelTwelve.setVisibility(View.GONE);
                stickerContainer.setVisibility(View.GONE);
                resetTextColors();
                addTextLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                showAddTextDialog(null);
                return;
            // The formatting buttons act on every TextStickerView whose isBorderVisible() is true;
            // when none is bordered, nothing changes. childCount is read once, before the loop.
            case com.dorratra.designer.creator.R.id.btnAlignMentFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleAlignment();
                                }
                            }
                        }
                    }
                    return;
                }
            // Same loop as the alignment button, calling toggleBold on each bordered text.
            case com.dorratra.designer.creator.R.id.btnBoldFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleBold();
                                }
                            }
                        }
                    }
                    return;
                }
            // Same loop, calling toggleCapital.
            case com.dorratra.designer.creator.R.id.btnCapitalFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleCapital();
                                }
                            }
                        }
                    }
                    return;
                }
            // Same loop, calling alignCenter.
            case com.dorratra.designer.creator.R.id.btnCenterFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.alignCenter();
                                }
                            }
                        }
                    }
                    return;
                }
            // Each of the four colour buttons opens AmbilWarnaDialog at accentColor without an
            // alpha slider; the listener decides which layer property receives the colour.
            case com.dorratra.designer.creator.R.id.btnColorBackgroundPic:
                new AmbilWarnaDialog(this, accentColor, false, new BackgroundColorDialogListener(this)).getDialog().show();
                return;
            case com.dorratra.designer.creator.R.id.btnEditControlBg:
                new AmbilWarnaDialog(this, accentColor, false, new ColorPickerListener(this)).getDialog().show();
                return;
            case com.dorratra.designer.creator.R.id.btnEditControlColor:
                new AmbilWarnaDialog(this, accentColor, false, new SelectedColorDialogListener(this)).getDialog().show();
                return;
            case com.dorratra.designer.creator.R.id.btnEditControlShadowColor:
                new AmbilWarnaDialog(this, accentColor, false, new ShadowColorDialogListener(this)).getDialog().show();
                return;
            // Asks for camera and storage permission; DorraTraMultiPermissionListener handles the
            // result.
            case com.dorratra.designer.creator.R.id.btnImgBackground:
                Dexter.withActivity(this)
                        .withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(new DorraTraMultiPermissionListener(this))
                        .withErrorListener(new DorraTraPermissionErrorListener(this)).onSameThread().check();
                return;
            // Both camera buttons, this one and btnTakePicture, use the same permission request.
            case com.dorratra.designer.creator.R.id.btnImgCameraSticker:
                requestCameraPermissionAlt();
                return;
            case com.dorratra.designer.creator.R.id.btnItalicFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleItalic();
                                }
                            }
                        }
                    }
                    return;
                }
            // Shows the effect tab and hides the filter tab, giving the effect label the selected
            // colour.
            case com.dorratra.designer.creator.R.id.btnLayoutEffect:
                layoutFilterView.setVisibility(View.GONE);
                layoutEffectView.setVisibility(View.VISIBLE);
                effectTabLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.tabtextcolor_selected));
                filterTabLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.tabtextcolor_normal));
                return;
            // The mirror of btnLayoutEffect.
            case com.dorratra.designer.creator.R.id.btnLayoutFilter:
                layoutEffectView.setVisibility(View.GONE);
                layoutFilterView.setVisibility(View.VISIBLE);
                effectTabLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.tabtextcolor_normal));
                filterTabLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.tabtextcolor_selected));
                return;
            // Same bordered-text loop, calling alignRight.
            case com.dorratra.designer.creator.R.id.btnRightFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.alignRight();
                                }
                            }
                        }
                    }
                    return;
                }
            // shadowOffset is shared with btnShadowTop and only resets when selectView runs, so
            // repeated taps keep adding up.
            case com.dorratra.designer.creator.R.id.btnShadowBottom:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        // moves the shadow of the selected texts down by 4
                        shadowOffset += 4;
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.setShadow(shadowOffset);
                                }
                            }
                        }
                    }
                    return;
                }
            // The left and right shadow arrows change text spacing in steps of 4, not the shadow.
            case com.dorratra.designer.creator.R.id.btnShadowLeft:
                shrinkTextSpacing();
                return;
            case com.dorratra.designer.creator.R.id.btnShadowRight:
                growTextSpacing();
                return;
            case com.dorratra.designer.creator.R.id.btnShadowTop:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        // moves the shadow of the selected texts up by 4
                        shadowOffset -= 4;
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.setShadow(shadowOffset);
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnTakePicture:
                requestCameraPermissionAlt();
                return;
            // Same bordered-text loop, calling toggleUnderline.
            case com.dorratra.designer.creator.R.id.btnUnderlineFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleUnderline();
                                }
                            }
                        }
                    }
                    return;
                }
            // Scrolls to lastWidth, the overlap recorded by dragStickerView or reset by
            // removePositionScrollView.
            case com.dorratra.designer.creator.R.id.btn_bck1:
                lay_scroll.smoothScrollTo(0, lastWidth);
                return;
            // The canvas is restored before the back logic runs.
            case com.dorratra.designer.creator.R.id.btn_bckprass:
                fitCanvasToScreen();
                onBackPressed();
                return;
            // Prepares the export. A null fileName skips the logo check and captures directly; the
            // two capture branches are otherwise the same.
            case com.dorratra.designer.creator.R.id.btn_done:
                {
                    // The listener receives the tapped index: 0 for the original background as
                    // JPG, 1 for a transparent PNG.
                    String[] items = {"Original Background /.JPG", "Transparent Background /.PNG"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    String fileName = this.fileName;
                    Bitmap watermark;
                    // A title containing "logo" only shows the format dialog and returns; no
                    // capture or permission request happens in this branch.
                    if (fileName != null) {
                        if (fileName.toLowerCase().contains("logo")) {
                            builder.setTitle("Save As");
                            LogoDialogClickListener formatListener = new LogoDialogClickListener(this);
                            builder.setItems(items, formatListener);
                            builder.setNegativeButton("CANCEL", null);
                            Drawable drawable = getResources()
                                    .getDrawable(com.dorratra.designer.creator.R.drawable.logo_maker_app_logo,
                                    getTheme());
                            builder.setIcon(drawable);
                            AlertDialog saveDialog = builder.create();
                            saveDialog.show();
                            // Buttons are styled after show(), because AlertDialog creates its
                            // button views only once the dialog is shown.
                            Button button = saveDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            button.setBackgroundColor(Color.BLACK);
                            button.setPadding(0, 0, 20, 0);
                            button.setTextColor(Color.WHITE);
                            return;
                        }
                        hideMenuPanel();
                        fitCanvasToScreen();
                        this.effectLayout.setVisibility(View.GONE);
                        blackColorPanel.setVisibility(View.GONE);
                        backgroundLayout.setVisibility(View.GONE);
                        panelTwelve.setVisibility(View.GONE);
                        stickerContainer.setVisibility(View.GONE);
                        clearSelection();
                        if (seekbarContainer.getVisibility() == View.VISIBLE) {
                            seekbarContainer.startAnimation(hideAnimation);
                            seekbarContainer.setVisibility(View.GONE);
                        }
                        if (panelTwelve.getVisibility() == View.VISIBLE) {
                            panelTwelve.startAnimation(hideAnimation);
                            panelTwelve.setVisibility(View.GONE);
                        }
                        if (blackColorPanel.getVisibility() == View.VISIBLE) {
                            blackColorPanel.startAnimation(hideAnimation);
                            blackColorPanel.setVisibility(View.GONE);
                        }
                        // Guides are hidden before the capture so they stay out of the exported
                        // image.
                        gridSeparator.setVisibility(View.GONE);
                        finalBitmap = captureView(canvasLayout);
                        // captureLayout is made visible just long enough to build its drawing
                        // cache for the watermark bitmap, then set to INVISIBLE, which keeps its
                        // space in the layout.
                        captureLayout.setVisibility(View.VISIBLE);
                        captureLayout.setDrawingCacheEnabled(true);
                        watermark = Bitmap.createBitmap(captureLayout.getDrawingCache());
                        captureLayout.setDrawingCacheEnabled(false);
                        captureLayout.setVisibility(View.INVISIBLE);
                        // sharedBitmap keeps the plain capture. Only finalBitmap may be
                        // replaced below.
                        sharedBitmap = finalBitmap;
                        // the watermark is only added while ads are on and it was not removed
                        if (!cacheHelper.getBoolean("isAdsDisabled", false) && !cacheHelper.getBoolean("removeWatermark", false)) {
                            finalBitmap = AppUtils.addWatermark(finalBitmap, watermark);
                        }
                    } else {
                        hideMenuPanel();
                        fitCanvasToScreen();
                        this.effectLayout.setVisibility(View.GONE);
                        blackColorPanel.setVisibility(View.GONE);
                        backgroundLayout.setVisibility(View.GONE);
                        panelTwelve.setVisibility(View.GONE);
                        stickerContainer.setVisibility(View.GONE);
                        clearSelection();
                        if (seekbarContainer.getVisibility() == View.VISIBLE) {
                            seekbarContainer.startAnimation(hideAnimation);
                            seekbarContainer.setVisibility(View.GONE);
                        }
                        if (panelTwelve.getVisibility() == View.VISIBLE) {
                            panelTwelve.startAnimation(hideAnimation);
                            panelTwelve.setVisibility(View.GONE);
                        }
                        if (blackColorPanel.getVisibility() == View.VISIBLE) {
                            blackColorPanel.startAnimation(hideAnimation);
                            blackColorPanel.setVisibility(View.GONE);
                        }
                        gridSeparator.setVisibility(View.GONE);
                        finalBitmap = captureView(canvasLayout);
                        captureLayout.setVisibility(View.VISIBLE);
                        captureLayout.setDrawingCacheEnabled(true);
                        watermark = Bitmap.createBitmap(captureLayout.getDrawingCache());
                        captureLayout.setDrawingCacheEnabled(false);
                        captureLayout.setVisibility(View.INVISIBLE);
                        sharedBitmap = finalBitmap;
                        if (!cacheHelper.getBoolean("isAdsDisabled", false) && !cacheHelper.getBoolean("removeWatermark", false)) {
                            finalBitmap = AppUtils.addWatermark(finalBitmap, watermark);
                        }
                    }
                    // Reached only after a capture; the logo branch returned earlier.
                    requestStoragePermission();
                    return;
                }
            // Toggles the li side panel. It slides in to its left edge in 200 ms with previewImage
            // hidden and the layer list refreshed; it slides out by its right edge, and
            // ShowHidePanelRunnable runs after the same 200 ms.
            case com.dorratra.designer.creator.R.id.btn_layControls:
                {
                    // Posts the second tutorial step, but only the first time this is tapped.
                    scheduleTutorialTwo();
                    fitCanvasToScreen();
                    clearSelection();
                    if (panelTwelve.getVisibility() == View.VISIBLE) {
                        panelTwelve.startAnimation(hideAnimation);
                        panelTwelve.setVisibility(View.GONE);
                    }
                    if (blackColorPanel.getVisibility() == View.VISIBLE) {
                        blackColorPanel.startAnimation(hideAnimation);
                        blackColorPanel.setVisibility(View.GONE);
                    }
                    if (li.getVisibility() == View.GONE) {
                        previewImage.setVisibility(View.GONE);
                        layerListFragment.refresh();
                        li.setVisibility(View.VISIBLE);
                        li.animate().translationX(li.getLeft()).setDuration(200L)
                                .setInterpolator(new DecelerateInterpolator()).start();
                        return;
                    }
                    // slides the side panel out; it is hidden once the animation is over
                    li.setVisibility(View.VISIBLE);
                    li.animate().translationX(-li.getRight()).setDuration(200L)
                            .setInterpolator(new AccelerateInterpolator()).start();
                    new Handler().postDelayed(new ShowHidePanelRunnable(this), 200L);
                    return;
                }
            // Setting focusedView to dividerView stops showToolsForView from reopening the
            // containers until a different view is selected. A visible container is closed through
            // hideBlackPanelAnimated; otherwise it opens with the drag-down arrow and runs
            // DragStickerRunnable after layout.
            case com.dorratra.designer.creator.R.id.btn_up_down:
                {
                    focusedView = dividerView;
                    fitCanvasToScreen();
                    blackColorPanel.requestLayout();
                    blackColorPanel.postInvalidate();
                    if (seekbarContainer.getVisibility() == View.VISIBLE) {
                        hideBlackPanelAnimated();
                        return;
                    }
                    arrowBtnOne.animate().setDuration(500L).start();
                    arrowBtnOne.setBackgroundResource(com.dorratra.designer.creator.R.drawable.logo_designer_text_drag_down);
                    seekbarContainer.setVisibility(View.VISIBLE);
                    blackColorPanel.startAnimation(this.showAnimation);
                    blackColorPanel.requestLayout();
                    blackColorPanel.postInvalidate();
                    blackColorPanel.post(new DragStickerRunnable(this));
                    return;
                }
            // The same toggle for the text tools: textEditLayout and panelTwelve with arrowBtnTwo,
            // closing through hideTextPanel and finishing with DragStickerRunnableC.
            case com.dorratra.designer.creator.R.id.btn_up_down1:
                {
                    focusedView = dividerView;
                    fitCanvasToScreen();
                    panelTwelve.requestLayout();
                    panelTwelve.postInvalidate();
                    if (textEditLayout.getVisibility() == View.VISIBLE) {
                        hideTextPanel();
                        return;
                    }
                    arrowBtnTwo.animate().setDuration(500L).start();
                    arrowBtnTwo.setBackgroundResource(com.dorratra.designer.creator.R.drawable.logo_designer_text_drag_down);
                    textEditLayout.setVisibility(View.VISIBLE);
                    panelTwelve.startAnimation(this.showAnimation);
                    panelTwelve.requestLayout();
                    panelTwelve.postInvalidate();
                    panelTwelve.post(new DragStickerRunnableC(this));
                    return;
                }
            // A tap on the centre area closes the effect, sticker and background panels and the
            // guides, then resetPanels restores the tool container.
            case com.dorratra.designer.creator.R.id.center_rel:
                this.effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                gridSeparator.setVisibility(View.GONE);
                stickerContainer.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                resetPanels();
                return;
            // Each of these tabs shows exactly one of seven layouts (fontsShow, fontsSpacing,
            // fontsCurve, colorShow, sadowShow, bgShow, controlsShow) and recolours the tab
            // labels; lay_fonts_style hides all seven.
            case com.dorratra.designer.creator.R.id.lay_backgnd_control:
                fontsShowLayout.setVisibility(View.GONE);
                fontsSpacingLayout.setVisibility(View.GONE);
                fontsCurveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowShowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.VISIBLE);
                controlsContainer.setVisibility(View.GONE);
                selectStyleTab();
                return;
            // Shows the colour and opacity controls and swaps the two label colours.
            case com.dorratra.designer.creator.R.id.lay_colorOpacity:
                colorOpacityControlLayout.setVisibility(View.VISIBLE);
                controlsStickerContainer.setVisibility(View.GONE);
                colorOpacityLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.titlecolorbtn));
                colorLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.crop_selected_color));
                return;
            case com.dorratra.designer.creator.R.id.lay_colors_control:
                fontsShowLayout.setVisibility(View.GONE);
                fontsSpacingLayout.setVisibility(View.GONE);
                fontsCurveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.VISIBLE);
                shadowShowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.GONE);
                selectSizeTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_controlStkr:
                colorOpacityControlLayout.setVisibility(View.GONE);
                controlsStickerContainer.setVisibility(View.VISIBLE);
                colorOpacityLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.crop_selected_color));
                colorLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.titlecolorbtn));
                return;
            case com.dorratra.designer.creator.R.id.lay_controls_control:
                fontsShowLayout.setVisibility(View.GONE);
                fontsSpacingLayout.setVisibility(View.GONE);
                fontsCurveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowShowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.VISIBLE);
                resetTabColors();
                return;
            // childCount is read once, so stickers added in the loop are not visited.
            // clearSelection also hides every other border after the first copy, so at most one
            // sticker is duplicated per tap, and the copy takes the border.
            case com.dorratra.designer.creator.R.id.lay_dupliStkr:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof StickerView) {
                                StickerView currentSticker = (StickerView) childAt;
                                if (currentSticker.isBorderVisible()) {
                                    StickerView duplicateSticker = new StickerView(this);
                                    duplicateSticker.set_STView_ComponentInfo(currentSticker.get_ST_ComponentInfo());
                                    duplicateSticker.setId(IdGenerator.nextId());
                                    duplicateSticker.setSize(canvasLayout.getWidth(), canvasLayout.getHeight());
                                    canvasLayout2.addView(duplicateSticker);
                                    clearSelection();
                                    duplicateSticker.setStickerListener(this);
                                    duplicateSticker.setBorderVisibility(true);
                                }
                            }
                        }
                    }
                    return;
                }
            // The same rule as lay_dupliStkr: one bordered text is copied, added before its info
            // is set, and left bordered.
            case com.dorratra.designer.creator.R.id.lay_dupliText:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View childAt = canvasLayout2.getChildAt(index);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView currentText = (TextStickerView) childAt;
                                if (currentText.isBorderVisible()) {
                                    TextStickerView duplicateText = new TextStickerView(this);
                                    canvasLayout2.addView(duplicateText);
                                    clearSelection();
                                    duplicateText.setTextInfo(currentText.getTVTextInfo(), false);
                                    duplicateText.setSize(canvasLayout.getWidth(), canvasLayout.getHeight());
                                    duplicateText.setId(IdGenerator.nextId());
                                    duplicateText.setOnTV_TouchCallbackListener(this);
                                    duplicateText.setBorderVisibility(true);
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.lay_edit:
                openTextEditor();
                return;
            case com.dorratra.designer.creator.R.id.lay_fonts_Curve:
                fontsSpacingLayout.setVisibility(View.GONE);
                fontsCurveLayout.setVisibility(View.VISIBLE);
                fontsShowLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowShowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.GONE);
                selectShapeTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_fonts_Spacing:
                fontsSpacingLayout.setVisibility(View.VISIBLE);
                fontsCurveLayout.setVisibility(View.GONE);
                fontsShowLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowShowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.GONE);
                selectColorTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_fonts_control:
                fontsShowLayout.setVisibility(View.VISIBLE);
                fontsSpacingLayout.setVisibility(View.GONE);
                fontsCurveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowShowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.GONE);
                updateTabTextColors();
                return;
            case com.dorratra.designer.creator.R.id.lay_fonts_style:
                fontsSpacingLayout.setVisibility(View.GONE);
                fontsCurveLayout.setVisibility(View.GONE);
                fontsShowLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowShowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.GONE);
                selectFontTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_remove:
                this.effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                gridSeparator.setVisibility(View.GONE);
                stickerContainer.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                resetPanels();
                return;
            case com.dorratra.designer.creator.R.id.lay_shadow_control:
                fontsShowLayout.setVisibility(View.GONE);
                fontsSpacingLayout.setVisibility(View.GONE);
                fontsCurveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowShowLayout.setVisibility(View.VISIBLE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.GONE);
                selectEffectTab();
                return;
            // Opens the gallery or camera choice dialog. The banner inside is hidden when there is
            // no network or ads are disabled, and each image button's listener receives the dialog
            // so it can close it.
            case com.dorratra.designer.creator.R.id.select_artwork:
                {
                    fitCanvasToScreen();
                    clearSelection();
                    hideMenuPanel();
                    this.effectLayout.setVisibility(View.GONE);
                    blackColorPanel.setVisibility(View.GONE);
                    backgroundLayout.setVisibility(View.GONE);
                    panelTwelve.setVisibility(View.GONE);
                    stickerContainer.setVisibility(View.GONE);
                    Dialog openDialog = new Dialog(this, com.dorratra.designer.creator.R.style.ThemeWithCorners);
                    openDialog.setCancelable(true);
                    openDialog.setContentView(com.dorratra.designer.creator.R.layout.logo_maker_dialog_pic_selection);
                    TextView title = openDialog.findViewById(com.dorratra.designer.creator.R.id.txtTitle);
                    ImageView selectGallery = openDialog.findViewById(com.dorratra.designer.creator.R.id.iv_gallery);
                    ImageView selectCamera = openDialog.findViewById(com.dorratra.designer.creator.R.id.iv_camera);
                    ((TextView) openDialog.findViewById(com.dorratra.designer.creator.R.id.permission_des))
                            .setTypeface(getDescriptionTypeface());
                    title.setTypeface(getTitleTypeface());
                    RelativeLayout bannerLayout = openDialog.findViewById(com.dorratra.designer.creator.R.id.rv_lay);
                    ((TextView) openDialog.findViewById(com.dorratra.designer.creator.R.id.tv_loading)).setTypeface(getTitleTypeface());
                    if (!NetworkUtils.isNetworkAvailable() || preferences.getBoolean("isAdsDisabled", false)) {
                        bannerLayout.setVisibility(View.GONE);
                    }
                    selectGallery.setOnClickListener(new ConfirmDismissClickListener(this, openDialog));
                    selectCamera.setOnClickListener(new DialogDismissClickListener(this, openDialog));
                    openDialog.show();
                    resetTextColors();
                    artworkLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                    return;
                }
            // Toggles the background panel without fitCanvasToScreen or clearSelection, and hides
            // statusText while the panel is open.
            case com.dorratra.designer.creator.R.id.select_backgnd:
                {
                    hideMenuPanel();
                    LinearLayout panel;
                    Animation animation;
                    if (backgroundLayout.getVisibility() != View.VISIBLE) {
                        backgroundLayout.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.GONE);
                        panel = backgroundLayout;
                        animation = this.showAnimation;
                    } else {
                        backgroundLayout.setVisibility(View.GONE);
                        statusText.setVisibility(View.VISIBLE);
                        panel = backgroundLayout;
                        animation = hideAnimation;
                    }
                    panel.startAnimation(animation);
                    this.effectLayout.setVisibility(View.GONE);
                    blackColorPanel.setVisibility(View.GONE);
                    panelTwelve.setVisibility(View.GONE);
                    stickerContainer.setVisibility(View.GONE);
                    resetTextColors();
                    backgroundLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                    return;
                }
            // Toggles the effect panel, closing the other three panels.
            case com.dorratra.designer.creator.R.id.select_effect:
                {
                    fitCanvasToScreen();
                    clearSelection();
                    hideMenuPanel();
                    LinearLayout panel;
                    Animation animation;
                    if (this.effectLayout.getVisibility() != View.VISIBLE) {
                        this.effectLayout.setVisibility(View.VISIBLE);
                        panel = this.effectLayout;
                        animation = this.showAnimation;
                    } else {
                        this.effectLayout.setVisibility(View.GONE);
                        panel = this.effectLayout;
                        animation = hideAnimation;
                    }
                    panel.startAnimation(animation);
                    blackColorPanel.setVisibility(View.GONE);
                    backgroundLayout.setVisibility(View.GONE);
                    panelTwelve.setVisibility(View.GONE);
                    stickerContainer.setVisibility(View.GONE);
                    resetTextColors();
                    colorTabSelectedText.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Sets up the editor. Views are bound, listeners and initial seek bar values are set, the
     * sticker, background and layer fragments are added, one of three start paths is chosen from
     * the intent, and the colour pickers and arrow buttons are configured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.logo_maker_new_activity_create_poster);
        billingManager = new BillingManager(this, this);
        // getExtras must not be null here; "title" becomes fileName, which btn_done checks for
        // "logo".
        fileName = getIntent().getExtras().getString("title");

        decorView = getWindow().getDecorView();
        adView = findViewById(R.id.adView);
        cacheHelper=new PrefsManager(getApplicationContext());
        preferences=cacheHelper.getPreferences();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Initial canvas bounds come from the display: the full width and the height less 105 dp,
        // e.g. 1920 - 315 = 1605 px at density 3.
        canvasWidth = metrics.widthPixels;
        // The canvas keeps the full display width, but its height is the display height less
        // AppUtils.dpToPx(this, 105.0F).
        canvasHeight = metrics.heightPixels - AppUtils.dpToPx(this, 105.0F);

        primaryTypeface = AppConstants.getPrimaryTypeface(this);

        li = findViewById(R.id.lay_container);

        bottomToolbar = findViewById(R.id.footer);
        // The cast requires the footer's background to be an AnimationDrawable; onResume starts
        // it.
        loadingAnimation = (AnimationDrawable) bottomToolbar.getBackground();
        loadingAnimation.setEnterFadeDuration(1500);
        loadingAnimation.setExitFadeDuration(1000);
        backButton = findViewById(R.id.edit_reset);
        flipButton = findViewById(R.id.edit_video_tutorial);


        centerLayout = findViewById(R.id.center_rel);
        cameraStickerButton = findViewById(R.id.btnImgCameraSticker);
        backgroundButtonImage = findViewById(R.id.btnImgBackground);
        takePictureButton = findViewById(R.id.btnTakePicture);
        bannerImage = findViewById(R.id.btnColorBackgroundPic);
        panelTen = findViewById(R.id.lay_remove);
        panelTwelve = findViewById(R.id.lay_TextMain);
        blackColorPanel = findViewById(R.id.lay_StkrMain);


        arrowBtnOne = findViewById(R.id.btn_up_down);
        arrowBtnTwo = findViewById(R.id.btn_up_down1);

        canvasLayout = findViewById(R.id.main_rel);
        backgroundImage2 = findViewById(R.id.background_img);
        backgroundBlurImage = findViewById(R.id.background_blur);
        canvasLayout2 = findViewById(R.id.txt_stkr_rel);
        menuPanel = findViewById(R.id.select_artwork);
        fontPanel = findViewById(R.id.select_backgnd);
        overlayLayout = findViewById(R.id.select_effect);
        addStickerLayout = findViewById(R.id.add_sticker);
        addTextLayout = findViewById(R.id.add_text);
        effectLayout = findViewById(R.id.lay_effects);
        stickerContainer = findViewById(R.id.lay_sticker);
        backgroundLayout = findViewById(R.id.lay_background);
        adjustPanel = findViewById(R.id.lay_handletails);
        seekbarContainer = findViewById(R.id.seekbar_container);
        seekbarHandleLayout = findViewById(R.id.seekbar_handle);
        RelativeLayout shapeLayout = findViewById(R.id.shape_rel);


        hueSeekBar = findViewById(R.id.seek_tailys);
        alphaSeekBar = findViewById(R.id.alpha_seekBar);
        backgroundAlphaSeekBar = findViewById(R.id.seekBar3);
        shadowSeekBar = findViewById(R.id.seekBar_shadow);
        curveSeekBar = findViewById(R.id.seekTextCurve);
        stickerHueSeekBar = findViewById(R.id.hue_seekBar);
        opacity_seekBar = findViewById(R.id.seekShadowBlur);

        backgroundImage = findViewById(R.id.trans_img);
        alphaSeekBar.setOnSeekBarChangeListener(this);
        backgroundAlphaSeekBar.setOnSeekBarChangeListener(this);
        shadowSeekBar.setOnSeekBarChangeListener(this);
        stickerHueSeekBar.setOnSeekBarChangeListener(this);
        hueSeekBar.setOnSeekBarChangeListener(this);

        blurSeekBar = findViewById(R.id.seek);
        filterLayout = findViewById(R.id.lay_filter);
        duplicateTextImage = findViewById(R.id.lay_dupliText);
        duplicateStickerLayout = findViewById(R.id.lay_dupliStkr);
        editImage = findViewById(R.id.lay_edit);
        duplicateTextImage.setOnClickListener(this);
        duplicateStickerLayout.setOnClickListener(this);
        editImage.setOnClickListener(this);
     blurSeekBar2 =  findViewById(R.id.seek_blur);
        captureLayout = findViewById(R.id.logo_ll);


        statusText = findViewById(R.id.btn_done);
        // The btn_done label is set in the Raleway Bold asset font.
        Typeface textViewFont = Typeface.createFromAsset(getAssets(), "font/Raleway Bold.ttf");
        statusText.setTypeface(textViewFont);

        previewImage = findViewById(R.id.btn_layControls);
        Techniques technique = Techniques.Shake;
        // The layer-list button shakes on open: 1200 ms, repeated twice.
        YoYo.with(technique).duration(1200).repeat(2).playOn(previewImage);

        textEditLayout = findViewById(R.id.lay_textEdit);

        textAlphaSeekBar = findViewById(R.id.seekBar2);
        textColorPicker = findViewById(R.id.picker);
        stickerColorPicker = findViewById(R.id.picker1);

        lineColorPicker = findViewById(R.id.pickerShadow);
        backgroundColorPicker = findViewById(R.id.pickerBg);


        colorLayout = findViewById(R.id.lay_color);
        colorLayout2 = findViewById(R.id.lay_hue);
        colorOpacityLabel = findViewById(R.id.txtControlText);
        colorLabel = findViewById(R.id.txtColorOpacity);


        alphaSeekBar2 = findViewById(R.id.seekLetterSpacing);
        lineSpacingSeekBar = findViewById(R.id.seekLineSpacing);


        // Initial bar values: sticker hue 1, overlay alpha 80 of 255, shadow 0, text background
        // alpha 255, blur at blurProgress, tone 90 of 290.
        stickerHueSeekBar.setProgress(1);
        blurSeekBar.setMax(255);
        blurSeekBar.setProgress(80);
        blurSeekBar2.setMax(255);
        shadowSeekBar.setProgress(0);
        backgroundAlphaSeekBar.setProgress(255);
        blurSeekBar2.setProgress(blurProgress);
        backgroundImage.setImageAlpha(alphaProgress);

        hueSeekBar.setMax(290);
        hueSeekBar.setProgress(90);
        blurSeekBar.setOnSeekBarChangeListener(this);
        blurSeekBar2.setOnSeekBarChangeListener(this);

        statusText.setOnClickListener(this);
        previewImage.setOnClickListener(this);
        menuPanel.setOnClickListener(this);
        fontPanel.setOnClickListener(this);
        overlayLayout.setOnClickListener(this);
        addStickerLayout.setOnClickListener(this);
        addTextLayout.setOnClickListener(this);
        panelTen.setOnClickListener(this);
        centerLayout.setOnClickListener(this);


        showAnimation = AppConstants.getShowAnimation(this);
        hideAnimation = AppConstants.getHideAnimation(this);

        textAlphaSeekBar.setOnSeekBarChangeListener(this);


        cameraStickerButton.setOnClickListener(this);
        backgroundButtonImage.setOnClickListener(this);
        bannerImage.setOnClickListener(this);
        takePictureButton.setOnClickListener(this);

        // Overlays are listed horizontally; taps arrive through RecyclerItemTouchListener at
        // OverlayClickListener.
        stickerAdapter = new StickerAdapter(this, AppConstants.overlays);
        RecyclerView overlay_recylr = findViewById(R.id.overlay_recylr);
        // The overlays scroll sideways. setHasFixedSize lets the list skip re-measuring itself when its items change.
        overlay_recylr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        overlay_recylr.setHasFixedSize(true);
        overlay_recylr.setAdapter(stickerAdapter);
        overlay_recylr.addOnItemTouchListener(new RecyclerItemTouchListener(this, new OverlayClickListener(this)));

        // replace any previous sticker fragment with a new one
        FragmentManager sFm = getSupportFragmentManager();
        FragmentTransaction sftr = sFm.beginTransaction();
        StickerFragment stf2 = (StickerFragment) sFm.findFragmentByTag("sticker_main");
        if (stf2 != null) {
            sftr.remove(stf2);
        }
        // The new fragment is also recorded weakly in fragmentUp.
        StickerFragment stf = new StickerFragment();
        fragmentUp.add(new WeakReference<>(stf));
        sftr.add(R.id.frameContainerSticker, stf, "sticker_main");
        try {
            sftr.commitAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // replace any previous background fragment with a new one
        FragmentManager bF = getSupportFragmentManager();
        // Same replace-then-add steps as the sticker fragment, for the background categories.
        FragmentTransaction bf = bF.beginTransaction();
        LogoBackgroundFragment logoBackFrgm = (LogoBackgroundFragment) bF.findFragmentByTag("inback_category_frgm");
        if (logoBackFrgm != null) {
            bf.remove(logoBackFrgm);
        }
        logoBackFrgm = new LogoBackgroundFragment();
        fragmentUp.add(new WeakReference<>(logoBackFrgm));
        bf.add(R.id.frameContainerBackground, logoBackFrgm, "inback_category_frgm");
        try {
            bf.commitAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        effectLayout.setOnClickListener(new DorraTraToggleClickListener(this));

        textEditLayout.setOnClickListener(new NoOpClickListener(this));
        seekbarContainer.setOnClickListener(new NoOpClickListenerA(this));
        seekbarHandleLayout.setOnClickListener(new NoOpClickListenerB(this));
        alphaSeekBar2.setOnClickListener(new NoOpClickListenerC(this));
        lineSpacingSeekBar.setOnClickListener(new NoOpClickListenerD(this));
        textAlphaSeekBar.setOnClickListener(new NoOpClickListenerE(this));
        shadowSeekBar.setOnClickListener(new NoOpClickListenerF(this));
        opacity_seekBar.setOnClickListener(new DummyClickListener(this));
        backgroundAlphaSeekBar.setOnClickListener(new EmptyClickListener(this));
        blurSeekBar2.setOnClickListener(new IdleClickListener(this));
        blurSeekBar.setOnClickListener(new InertClickListener(this));

        alphaSeekBar2.setOnSeekBarChangeListener(this);
        lineSpacingSeekBar.setOnSeekBarChangeListener(this);


        curveSeekBar.setOnSeekBarChangeListener(this);
        opacity_seekBar.setOnSeekBarChangeListener(this);


        fontsShowLayout = findViewById(R.id.fontsShow);
        fontsSpacingLayout = findViewById(R.id.fontsSpacing);
        fontsCurveLayout = findViewById(R.id.fontsCurve);
        colorListLayout = findViewById(R.id.colorShow);
        shadowShowLayout = findViewById(R.id.sadowShow);
        backgroundControlLayout = findViewById(R.id.bgShow);
        controlsContainer = findViewById(R.id.controlsShow);

        // One grid entry per name in fonts_array, with the first one selected.
        fontAdapter = new FontAdapter(this, getResources().getStringArray(R.array.fonts_array));
        fontAdapter.setSelected(0);
        ((GridView) findViewById(R.id.font_gridview)).setAdapter(fontAdapter);
        fontAdapter.listener = new FontSelectListener(this);


        // Text backgrounds come from AppConstants.textBackgrounds, and taps go to
        // TextBackgroundClickListener.
        backgroundAdapter = new BackgroundAdapter(this, AppConstants.textBackgrounds);
        RecyclerView txtBg_recylr = findViewById(R.id.txtBg_recylr);
        // Horizontal, as in the overlay list.
        txtBg_recylr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        txtBg_recylr.setHasFixedSize(true);
        txtBg_recylr.setAdapter(backgroundAdapter);
        txtBg_recylr.addOnItemTouchListener(new RecyclerItemTouchListener(this, new TextBackgroundClickListener(this)));
        colorOpacityLayout = findViewById(R.id.lay_colorOpacity);
        panelSix = findViewById(R.id.lay_controlStkr);
        colorOpacityControlLayout = findViewById(R.id.lay_colorOacity);
        controlsStickerContainer = findViewById(R.id.controlsShowStkr);
        colorOpacityLayout.setOnClickListener(this);
        panelSix.setOnClickListener(this);


        // The layer list goes into lay_container, the li side panel; btn_layControls refreshes it
        // when the panel opens.
        layerListFragment = new LayerListFragment();
        FragmentTransaction f = getSupportFragmentManager().beginTransaction();
        f.add(R.id.lay_container, layerListFragment, "fragment");
        f.commit();
        backButton.setOnClickListener(new ActionClickListener(this));
        flipButton.setOnClickListener(new SilentClickListener(this));
        secondBackButton = findViewById(R.id.btn_bck1);
        secondBackButton.setOnClickListener(this);

        fontLabel = findViewById(R.id.txt_text_controls);
        fontsControlText = findViewById(R.id.txt_fonts_control);
        fontTabSelectedText = findViewById(R.id.txt_fonts_Style);
        fontsSpacingTab = findViewById(R.id.lay_fonts_Spacing);
        fontsSpacingText = findViewById(R.id.txt_fonts_Spacing);
        fontsCurveText = findViewById(R.id.txt_fonts_curve);
        colorsControlText = findViewById(R.id.txt_colors_control);
        effectTabText = findViewById(R.id.txt_shadow_control);
        backgroundControlText = findViewById(R.id.txt_bg_control);

        effectTabLabel = findViewById(R.id.txtEffectText);
        filterTabLabel = findViewById(R.id.txtFilterText);
        layoutEffectView = findViewById(R.id.layoutEffectView);
        layoutFilterView = findViewById(R.id.layoutFilterView);

        btnShadowTabChange = findViewById(R.id.btnShadowTabChange);

        layoutShadow1 = findViewById(R.id.layoutShadow1);
        layoutShadow2 = findViewById(R.id.layoutShadow2);


        addTextLabel = findViewById(R.id.bt_text);
        addStickerLabel = findViewById(R.id.bt_sticker);
        artworkLabel = findViewById(R.id.bt_image);
        colorTabSelectedText = findViewById(R.id.bt_effect);
        backgroundLabel = findViewById(R.id.bt_bg);

        btnShadowTabChange.setOnClickListener(new DorraTraToggleClickListener(this));
        // A SystemUiVisibilityListener on the decor view receives system UI visibility changes.
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        // the intro sound is played only on the first launch of the editor
        if(cacheHelper.getInt(AppConstants.editorIntroKey,0)==0){
            try {
                // The intro sound plays once. A failure to create or start the player is only
                // logged, and the key is still written, so it is not retried.
                mediaPlayer = MediaPlayer.create(this, R.raw.logo_maker_lets_editor);
                mediaPlayer.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
            cacheHelper.putInt2(AppConstants.editorIntroKey,1);
            // The slide hint runs 2 seconds after the first launch.
            previewImage.postDelayed(new SlideAnimationRunnable(this), 2000);
        }
        d.b.g.f_2.a(getApplicationContext().getApplicationContext());
        d.b.g.b_2.a();
        d.b.g.a_2.a();

        // From here on, showDownloadProgress can use the static reference.
        activity = this;
        options.inScaled = false;
        secondaryTypeface = AppConstants.getSecondaryTypeface(this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/Raleway Bold.ttf");
        ((TextView) findViewById(R.id.txtheader)).setTypeface(typeface);

        categoryId = getIntent().getIntExtra("catId", 0);
        positionId = getIntent().getIntExtra("pos_id", 0);

        // Start path 1: a template whose lists arrive in the intent. The template list must have
        // an item, and its template id must parse as an integer.
        if (categoryId != 0) {

            ArrayList<Logo_Maker_Co> templateList = getIntent().getParcelableArrayListExtra("template");
            textList = getIntent().getParcelableArrayListExtra("text");
            stickerList = getIntent().getParcelableArrayListExtra("sticker");
            imagePath = getIntent().getStringExtra("profile");
            hexValue = templateList.get(0).getHex();
            Logo_Maker_Co templateObject = templateList.get(0);
            templateId = Integer.parseInt(templateObject.getTemplateId());
            fontStyle = templateObject.getHex();
            aspectRatio = templateObject.getRatio();
            // The dialog stays up until ComponentLoadTask or StickerLoadTask dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.plzwait));
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The "created" state makes setCanvasBitmap rebuild the layers once the background
            // arrives.
            loadImageIntoCanvas(aspectRatio, imageFlag, imagePath, "created");

        } else {
            // Start path 2: a user frame. The "ratio" extra must be present; "cropImg" uses
            // AppConstants.croppedImage scaled to the canvas, and any other value loads through
            // loadLogoImage.
            if (getIntent().getBooleanExtra("loadUserFrame", false)) {
                Bundle extras = getIntent().getExtras();
                if (!extras.getString("ratio").equals("cropImg")) {
                    aspectRatio = extras.getString("ratio");
                    imageFlag = extras.getString("position");
                    imagePath = extras.getString("profile");
                    colorValue = extras.getString("hex");
                    loadLogoImage(aspectRatio, imageFlag, imagePath, "nonCreated");


                }else if (extras.getString("ratio").equals("cropImg")) {
                    aspectRatio = "";
                    imageFlag = "1";
                    imagePath="Temp_Path";
                    colorValue = "";
                    setCanvasBitmap(AppUtils.scaleToFit(AppConstants.croppedImage, (int) canvasWidth, (int) canvasHeight),"nonCreated");

                }

            } else {
                // Start path 3: every design of type "USER" is read into layers, and
                // ExecuteTaskRunnable is posted on centerLayout so it runs after layout, when the
                // canvas size is known.
                String userType = getIntent().getExtras().getString("Temp_Type");
                DatabaseHelper dbhelper = new DatabaseHelper(getApplicationContext());
                layers = dbhelper.getDesigns("USER");
                dbhelper.close();
                int index = getIntent().getIntExtra("position", 0);
                centerLayout.post(new ExecuteTaskRunnable(this, index));


            }

        }


        // One palette parsed from colorArray feeds all four pickers. Color.parseColor throws
        // IllegalArgumentException on any entry it cannot parse, which ends onCreate.
        int[] intColors = new int[colorArray.length];

        for (int i = 0; i < intColors.length; i++) {
            intColors[i] = Color.parseColor(colorArray[i]);
        }

        textColorPicker.setColors(intColors);
        stickerColorPicker.setColors(intColors);

        lineColorPicker.setColors(intColors);
        backgroundColorPicker.setColors(intColors);

        textColorPicker.setSelectedColor(textColor);
        stickerColorPicker.setSelectedColor(stickerColor);
        // The shadow and background pickers start on the sixth palette entry. colorArray
        // therefore needs at least six entries, or this line throws
        // ArrayIndexOutOfBoundsException.
        lineColorPicker.setSelectedColor(intColors[5]);
        backgroundColorPicker.setSelectedColor(intColors[5]);

        // Each picker's starting colour is pushed to the active layers once, before any listener
        // is attached.
        int textPickerColor = textColorPicker.getColor();
        int stickerPickerColor = stickerColorPicker.getColor();
        int shadowPickerColor = lineColorPicker.getColor();
        int backgroundPickerColor = backgroundColorPicker.getColor();
        applyColorToSelected(textPickerColor);
        applyColorToSelected(stickerPickerColor);
        setTextStyle(shadowPickerColor);
        setTextBackgroundColor(backgroundPickerColor);
        // Change listeners are attached only after the initial colors are applied, so those setup
        // calls are not routed through them. Each picker's listener does what the setup above
        // applies for it: colour, colour, shadow colour (setTextStyle), background colour.
        stickerColorPicker.setOnColorChangedListener(new SelectedColorListenerB(this));
        textColorPicker.setOnColorChangedListener(new SelectedColorListener(this));
        lineColorPicker.setOnColorChangedListener(new ShadowColorListener(this));
        backgroundColorPicker.setOnColorChangedListener(new TextBackgroundColorListener(this));

        FrameLayout frame = findViewById(R.id.viewall_layout);
        gridSeparator = findViewById(R.id.guidelines);
        RelativeLayout rellative = findViewById(R.id.rellative);
        lay_scroll = findViewById(R.id.lay_scroll);
        // Touches on the scroll container go to ActivityTouchListener.
        lay_scroll.setOnTouchListener(new ActivityTouchListener(this));

        // Centred, full-width, wrap-content placement, the same parameters fitCanvasToScreen
        // restores.
        RelativeLayout.LayoutParams scrollParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        scrollParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        lay_scroll.setLayoutParams(scrollParam);
        lay_scroll.postInvalidate();
        lay_scroll.requestLayout();
        ImageView imageButtonRightArrow = findViewById(R.id.btnRight);
        ImageView imageButtonUpArrow = findViewById(R.id.btnUp);
        ImageView imageButtonDownArrow = findViewById(R.id.btnDown);
        ImageButton imageButtonLeftArrowSmall = findViewById(R.id.btnLeftS);
        ImageButton imageButtonRightArrowSmall = findViewById(R.id.btnRightS);
        ImageButton imageButtonUpArrowSmall = findViewById(R.id.btnUpS);
        ImageButton imageButtonDownArrowSmall = findViewById(R.id.btnDownS);

        // arrow buttons repeat their action while held down
        findViewById(R.id.btnLeft).setOnTouchListener(new RepeatTouchListener(200, 100, gridSeparator, new DecreaseXClickListener(this)));
        imageButtonUpArrow.setOnTouchListener(new RepeatTouchListener(200, 100, gridSeparator, new DecYClickListener(this)));
        imageButtonRightArrow.setOnTouchListener(new RepeatTouchListener(200, 100, gridSeparator, new IncrXClickListener(this)));
        imageButtonDownArrow.setOnTouchListener(new RepeatTouchListener(200, 100, gridSeparator, new IncrYClickListener(this)));
        imageButtonLeftArrowSmall.setOnTouchListener(new RepeatTouchListener(200, 100, gridSeparator, new DecXClickListener(this)));
        imageButtonRightArrowSmall.setOnTouchListener(new RepeatTouchListener(200, 100, gridSeparator, new IncrXRepeatClickListener(this)));
        imageButtonUpArrowSmall.setOnTouchListener(new RepeatTouchListener(200, 100, gridSeparator, new DecYRepeatClickListener(this)));
        imageButtonDownArrowSmall.setOnTouchListener(new RepeatTouchListener(200, 100, gridSeparator, new IncrYRepeatClickListener(this)));
        // Created here, on the main thread, so hideRunnable runs on that thread.
        hideHandler = new Handler();
        hideRunnable = new DorraTraScrollRunnable(this);
        // Posts the first tutorial step, but only on the first launch.
        scheduleTutorialOne();
    }


    /**
     * One listener for every seek bar, keyed by id. Most cases loop over canvasLayout2 and apply
     * the value to children reporting isStickerSelected or isTextSelected. fromUser is not
     * checked, so programmatic setProgress calls, such as those in selectView, also pass through
     * here.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {

            // Sticker opacity is applied to each selected sticker.
            case R.id.alpha_seekBar: {
                int childCount = canvasLayout2.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = canvasLayout2.getChildAt(i);
                    if ((childAt instanceof StickerView) && ((StickerView) childAt).isStickerSelected()) {

                        ((StickerView) childAt).setSTAlphaProg(progress);
                    }
                }
                return;
            }
            // textShadowProgress changes only when at least one text is selected.
            case R.id.seekBar_shadow: {
                int childCount = canvasLayout2.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = canvasLayout2.getChildAt(i);
                    if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).isTextSelected()) {
                        ((TextStickerView) childAt).setTVTextShadowProg(progress);
                        textShadowProgress = progress;
                    }
                }
                return;
            }
            // savedProgress is stored even when no text is selected, so showToolsForView can
            // restore it later.
            case R.id.seekBar2: {
                savedProgress = progress;
                int childCount = canvasLayout2.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View childAt = canvasLayout2.getChildAt(i);

                    if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).isTextSelected()) {
                        ((TextStickerView) childAt).setTVTextAlpha(progress);

                    }
                }
                return;
            }
            // backgroundAlpha follows the bar only while some text is selected.
            case R.id.seekBar3: {
                int childCount = canvasLayout2.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = canvasLayout2.getChildAt(i);
                    if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).isTextSelected()) {

                        ((TextStickerView) childAt).setTVBgAlpha(progress);
                        backgroundAlpha = progress;
                    }
                }
                return;
            }
            // Integer division before the cast: progress 7 gives 3, so odd values round down.
            case R.id.seekLineSpacing: {
                lineSpacing = (float) (progress / 2);
                if (canvasLayout2 != null) {
                    int childCount = canvasLayout2.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = canvasLayout2.getChildAt(i);
                        if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).isTextSelected()) {

                            ((TextStickerView) childAt).applyLineSpacing(lineSpacing);
                        }
                    }
                    return;
                }
                return;
            }
            // Integer division by 3: progress 7 gives 2 and 8 gives 2.
            case R.id.seekLetterSpacing: {
                letterSpacing = (float) (progress / 3);
                if (canvasLayout2 != null) {
                    int childCount = canvasLayout2.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = canvasLayout2.getChildAt(i);
                        if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).isTextSelected()) {
                            ((TextStickerView) childAt).applyLetterSpacing(letterSpacing);
                        }
                    }
                    return;
                }
                return;
            }
            // At 0 the blur image is hidden and blurProgress keeps its last non-zero value; any
            // other value shows the blur image with that alpha.
            case R.id.seek_blur:
                if (progress != 0) {
                    backgroundBlurImage.setVisibility(View.VISIBLE);
                    this.blurProgress = progress;
                    // setImageAlpha needs API 16 (Jelly Bean); older devices only get the
                    // visibility change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        backgroundBlurImage.setImageAlpha(progress);
                        return;
                    }
                    return;
                }
                backgroundBlurImage.setVisibility(View.GONE);
                return;
            // Re-tones the background from canvasBitmap and stores the result back in
            // canvasBitmap, so the next change starts from this output rather than from the bitmap
            // setCanvasBitmap set; the canvas is resized to the new bitmap.
            case R.id.seek_tailys:
                backgroundBlurImage.setVisibility(View.GONE);
                defaultAngle = progress;
                if (selectedIndex != 0) {
                    Bitmap newToneImage = AppConstants.createToneBitmap(this, selectedIndex, canvasBitmap, hueSeekBar);
                    canvasLayout.getLayoutParams().width = newToneImage.getWidth();
                    canvasLayout.getLayoutParams().height = newToneImage.getHeight();
                    canvasLayout.postInvalidate();
                    canvasLayout.requestLayout();
                    backgroundImage2.setImageBitmap(newToneImage);
                    canvasBitmap = newToneImage;
                    return;
                }
                return;
            case R.id.seek:

                // Stored even on older devices, where the alpha is not applied.
                alphaProgress = progress;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    backgroundImage.setImageAlpha(alphaProgress);
                    return;
                }
                return;
            // The hue is applied to each selected sticker.
            case R.id.hue_seekBar: {
                int childCount = canvasLayout2.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = canvasLayout2.getChildAt(i);
                    if ((childAt instanceof StickerView) && ((StickerView) childAt).isStickerSelected()) {
                        ((StickerView) childAt).set_Sticker_HueProg(progress);
                    }
                }
                return;
            }
            case R.id.seekTextCurve: {
                // Example: progress 360 gives 0, then -8; 355 gives -5, then -8; 351 stays at -9;
                // 365 stays at 5.
                textCurve = seekBar.getProgress() - 360;
                // Values just below zero are snapped to -8
                if (textCurve <= 0 && textCurve >= -8) {
                    this.textCurve = -8;
                }
                int childCount = canvasLayout2.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = canvasLayout2.getChildAt(i);
                    if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).isTextSelected()) {
                        ((TextStickerView) childAt).refreshCurve();
                    }
                }
                return;
            }
            // The shadow blur is applied to each selected text.
            case R.id.seekShadowBlur: {
                int childCount = canvasLayout2.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = canvasLayout2.getChildAt(i);
                    if ((childAt instanceof TextStickerView) && ((TextStickerView) childAt).isTextSelected()) {
                        ((TextStickerView) childAt).applyShadowBlur(progress);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Adds a sticker centred on the canvas, 140 dp square, named by resName or loaded from
     * stickerPath, and leaves it selected. For a 1080 x 1080 canvas at density 3 the offset is 70
     * dp = 210 px, giving 540 - 210 = 330 for both axes.
     */
    public void addSticker(String resName, String stickerPath, Bitmap bitmap) {
        // Opens the sticker tool panel with its animation if it is closed.
        if (blackColorPanel.getVisibility() == View.GONE) {
            blackColorPanel.setVisibility(View.VISIBLE);
            blackColorPanel.startAnimation(this.showAnimation);
        }
        // backgroundMode must already be set; setBackgroundMode, onStickerItemSelected and
        // onCropResult set it before calling here.
        if (backgroundMode.equals("white")) {
            colorLayout.setVisibility(View.VISIBLE);
            colorLayout2.setVisibility(View.GONE);
        } else {
            colorLayout.setVisibility(View.GONE);
            colorLayout2.setVisibility(View.VISIBLE);
        }
        // The hue is reset here because hue reads it back below, so every new sticker starts at
        // hue progress 1.
        stickerHueSeekBar.setProgress(1);
        // Other borders are cleared so the new sticker is the only one shown as selected.
        clearSelection();

        // The fields are saved under their columns: posX and posY as POS_X
        // and POS_Y, and width and height as WIDHT and HEIGHT. saveStickerInfo relies on
        // this mapping.
        ComponentInfo stickerInfo = new ComponentInfo();
        stickerInfo.posX = (canvasLayout.getWidth() / 2) - AppUtils.dpToPx(this, 70.0f);
        stickerInfo.posY = (canvasLayout.getHeight() / 2) - AppUtils.dpToPx(this, 70.0f);
        stickerInfo.width = AppUtils.dpToPx(this, 140.0f);
        stickerInfo.height = AppUtils.dpToPx(this, 140.0f);
        stickerInfo.rotation = 0.0f;
        stickerInfo.resName = resName;
        stickerInfo.image = bitmap;
        stickerInfo.colorType = backgroundMode;
        stickerInfo.type = "STICKER";
        stickerInfo.opacity = 255;
        stickerInfo.color = 0;
        stickerInfo.stickerPath = stickerPath;
        stickerInfo.hue = (stickerHueSeekBar.getProgress());
        // Saved as FIELD_TWO by saveStickerInfo.
        stickerInfo.detail = "0,0";
        StickerView stickerView = new StickerView(this);
        stickerView.setCanvasSize(this.canvasWidth, this.canvasHeight);
        stickerView.setLayoutSize(canvasLayout.getWidth(), canvasLayout.getHeight());
        stickerView.setFromAddText(true);
        stickerView.set_STView_ComponentInfo(stickerInfo);
        stickerView.setId(IdGenerator.nextId());
        // The state is captured before the view joins the canvas, together with the component info
        // set above.
        stickerView.initialState = stickerView.captureState(true);
        canvasLayout2.addView(stickerView);
        stickerView.setStickerListener((StickerView.StickerListener) this);
        stickerView.setStickerSelected(true);
    }


    /**
     * Loads the file at hexValue, whatever the path parameter holds, and forwards url, path and
     * name to ImageLoadListener2. The bitmap is bounded to a square of the longer canvas side:
     * 1080 x 1815 gives 1815 x 1815.
     */
    public void loadImageIntoCanvas(String url, String colorCode, String path, String name) {
        stickerContainer.setVisibility(View.GONE);
        String path1 = hexValue;
        // With no file at hexValue, nothing is requested and no listener runs.
        if (new File(path1).exists()) {
            RequestBuilder<Bitmap> asBitmap = Glide.with(getApplicationContext()).asBitmap();
            asBitmap = asBitmap.load(path1);
            RequestOptions requestOptions = new RequestOptions();

            int canvasW = (int) (canvasWidth <= canvasHeight ? canvasHeight : canvasWidth);
            // skipMemoryCache makes each call decode again instead of reusing a cached bitmap.
            asBitmap = asBitmap.apply(requestOptions.override(canvasW, canvasW).skipMemoryCache(true));
            asBitmap = asBitmap.listener(new ImageLoadListener2(this, url, path, name));
            asBitmap.into(new ListenerOnlyTarget<>());
        }
    }


    /**
     * Shows a blocking progress dialog and runs SaveImageRunnable on a new thread with saveFlag;
     * PosterDismissListener runs when the dialog is dismissed.
     */
    public void saveDesign(boolean saveFlag) {
        SweetAlertDialog dialog = new SweetAlertDialog(DorraTraActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        ProgressHelper progressHelper = dialog.getProgressHelper();
        progressHelper.setBarColor(Color.parseColor("#D81B60"));
        dialog.setTitleText(getResources().getString(R.string.plzwait));
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new SaveImageRunnable(this, saveFlag, dialog)).start();
        dialog.setOnDismissListener(new PosterDismissListener(this));
    }

    /**
     * Saves every layer under templateId in child order, so ORDER_ equals the child index and
     * ComponentLoadTask can rebuild the stacking. Texts go to TEXT_INFO; any other child goes
     * through saveStickerInfo, which casts it to StickerView.
     */
    public void saveTextInfos(long templateId, DatabaseHelper databaseHelper) {
        int childCount = canvasLayout2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = canvasLayout2.getChildAt(i);
            if (childAt instanceof TextStickerView) {

                TextInfo info = ((TextStickerView) childAt).getTVTextInfo();

                // The template id, order and type are written into the TextInfo object that
                // getTVTextInfo returns before its fields are copied into the row.
                info.templateId = (int) templateId;
                info.order = i;
                info.type = "TEXT";
                // A writable database is opened and closed for each text row.
                SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("TEMPLATE_ID", info.templateId);
                contentValues.put("TEXT", info.text);
                contentValues.put("FONT_NAME", info.fontName);
                contentValues.put("TEXT_COLOR", info.textColor);
                contentValues.put("TEXT_ALPHA", info.textAlpha);
                contentValues.put("SHADOW_COLOR", info.shadowColor);
                contentValues.put("SHADOW_PROG", info.shadowProgress);
                contentValues.put("BG_DRAWABLE", info.bgDrawable);
                contentValues.put("BG_COLOR", info.bgColor);
                contentValues.put("BG_ALPHA", info.bgAlpha);
                contentValues.put("POS_X", info.posX);
                contentValues.put("POS_Y", info.posY);
                // Column names, including WIDHT, must match the table exactly.
                contentValues.put("WIDHT", info.width);
                contentValues.put("HEIGHT", info.height);
                contentValues.put("ROTATION", info.rotation);
                contentValues.put("TYPE", info.type);
                contentValues.put("ORDER_", info.order);
                contentValues.put("XROTATEPROG", info.xRotateProg);
                contentValues.put("YROTATEPROG", info.yRotateProg);
                contentValues.put("ZROTATEPROG", info.zRotateProg);
                contentValues.put("CURVEPROG", info.curveProg);
                contentValues.put("FIELD_ONE", info.fieldOne);
                contentValues.put("FIELD_TWO", info.fieldTwo);
                contentValues.put("FIELD_THREE", info.fieldThree);
                contentValues.put("FIELD_FOUR", info.fieldFour);
                // insert returns -1 on failure; the result is not checked here.
                writableDatabase.insert("TEXT_INFO", null, contentValues);
                writableDatabase.close();
            } else {
                saveStickerInfo(templateId, i, 8072, databaseHelper);
            }
        }
    }

    /**
     * childIndex must refer to a StickerView in canvasLayout2. The templateId field of the component
     * info is used to hold the template id, so it gets overwritten on each save.
     */
    public void saveStickerInfo(long templateId, int childIndex, int code, DatabaseHelper dbHelper) {
        // Writes one COMPONENT_INFO row. ComponentLoadTask reads these rows back by column
        // position, so the table's column order must stay in step with its reader.
        ComponentInfo stickerInfo = ((StickerView) canvasLayout2.getChildAt(childIndex)).get_ST_ComponentInfo();
        stickerInfo.templateId = (int) templateId;
        stickerInfo.type = "STICKER";
        // The order is the child index, the same rule saveTextInfos uses for texts.
        stickerInfo.order = childIndex;
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("TEMPLATE_ID", stickerInfo.templateId);
        contentValues.put("POS_X", stickerInfo.posX);
        contentValues.put("POS_Y", stickerInfo.posY);
        contentValues.put("WIDHT", stickerInfo.width);
        contentValues.put("HEIGHT", stickerInfo.height);
        contentValues.put("ROTATION", stickerInfo.rotation);
        contentValues.put("Y_ROTATION", stickerInfo.yRotation);
        contentValues.put("RES_ID", stickerInfo.resName);
        contentValues.put("TYPE", stickerInfo.type);
        contentValues.put("ORDER_", stickerInfo.order);
        contentValues.put("STC_COLOR", stickerInfo.color);
        contentValues.put("STC_OPACITY", stickerInfo.opacity);
        contentValues.put("XROTATEPROG", stickerInfo.xRotateProg);
        contentValues.put("YROTATEPROG", stickerInfo.yRotateProg);
        contentValues.put("ZROTATEPROG", stickerInfo.zRotateProg);
        contentValues.put("STC_SCALE", stickerInfo.scale);
        contentValues.put("STKR_PATH", stickerInfo.stickerPath);
        String colorType = stickerInfo.colorType;
        // A sticker that has no colorType is saved with the colour type "colored".
        if (colorType == null) {
            colorType = "colored";
        }
        contentValues.put("COLORTYPE", colorType);
        contentValues.put("STC_HUE", stickerInfo.hue);
        // The four spare columns hold count, detail, label and footer; ComponentLoadTask reads
        // them back at positions 20 to 23.
        contentValues.put("FIELD_ONE", stickerInfo.count);
        contentValues.put("FIELD_TWO", stickerInfo.detail);
        contentValues.put("FIELD_THREE", stickerInfo.label);
        contentValues.put("FIELD_FOUR", stickerInfo.footer);
        Log.e("insert sticker", stickerInfo.posX + " ," + stickerInfo.posY + " ," + stickerInfo.width + " ," + stickerInfo.height + " ," + stickerInfo.rotation + " ," + stickerInfo.yRotation + " ," + stickerInfo.resName);
        // The logged value is the new row id, or -1 when the insert fails.
        Log.e("insert id", "" + writableDatabase.insert("COMPONENT_INFO", null, contentValues));
        writableDatabase.close();
    }

    /**
     * Handles a picked sticker or image. Type 104 sends an image path to uCrop at the template's
     * ratio; an empty pathPos picks a bundled sticker by category type and index; any other
     * pathPos is added as a sticker file with posType as its colour mode.
     */
    @Override
    public void onStickerItemSelected(int drawable, int type, String pathPos, String posType) {
        stickerContainer.setVisibility(View.GONE);
        previewImage.setVisibility(View.VISIBLE);

        // Closes the text tool panel with its animation if it is open.
        if (panelTwelve.getVisibility() == View.VISIBLE) {
            this.panelTwelve.startAnimation(this.hideAnimation);
            this.panelTwelve.setVisibility(View.GONE);
        }
        if (type == 104) {
            // Picked image goes through uCrop at the template's aspect ratio
            if (pathPos!=null) {
                fromCrop = true;
                Uri inputUri = Uri.fromFile(new File(pathPos));
                Uri outputUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + System.currentTimeMillis() + ".png"));
                // aspectRatio must look like "16:9", which gives 16 and 9 here. Free-style
                // cropping is off, so the crop stays at that ratio.
                String[] split = aspectRatio.split(":");
                int ratioX = Integer.parseInt(split[0]);
                int ratioY = Integer.parseInt(split[1]);
                Bundle cropOptions = new Bundle();
                cropOptions.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
                cropOptions.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.colorPrimary));
                cropOptions.putInt("com.yalantis.ucrop.UcropColorWidgetActive", getResources().getColor(R.color.colorPrimary));
                cropOptions.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
                Intent intent = new Intent();
                Bundle cropExtras = new Bundle();
                cropExtras.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                cropExtras.putAll(cropOptions);
                cropExtras.putFloat("com.yalantis.ucrop.AspectRatioX", (float) ratioX);
                cropExtras.putFloat("com.yalantis.ucrop.AspectRatioY", (float) ratioY);
                intent.setClass(this, UCropActivity.class);
                intent.putExtras(cropExtras);
                // fromCrop makes the 69 result render the crop as the background.
                startActivityForResult(intent, 69);
            }
        } else if (pathPos.equals("")) {
            String stickerName;
            if (type == 33) {
                stickerName = "sticker_offer_" + (drawable + 1);
            } else if (type == 34) {
                stickerName = "sticker_sale_" + (drawable + 1);
            } else if (type == 35) {
                stickerName = "sticker_banner_" + (drawable + 1);
            } else if (type == 36) {
                stickerName = "sticker_ribbon_" + (drawable + 1);
            } else if (type == 37) {
                stickerName = "sticker_sport_" + (drawable + 1);
            } else if (type == 38) {
                stickerName = "sticker_birthday_" + (drawable + 1);
            } else if (type == 39) {
                stickerName = "sticker_decoration_" + (drawable + 1);
            } else if (type == 40) {
                stickerName = "sticker_party_" + (drawable + 1);
            } else if (type == 41) {
                stickerName = "sticker_love_" + (drawable + 1);
            } else if (type == 42) {
                stickerName = "sticker_music_" + (drawable + 1);
            } else if (type == 43) {
                stickerName = "sticker_festival_" + (drawable + 1);
            } else if (type == 44) {
                stickerName = "sticker_nature_" + (drawable + 1);
            } else if (type == 45) {
                stickerName = "sticker_car_" + (drawable + 1);
            } else if (type == 46) {
                stickerName = "sticker_emoji_" + (drawable + 1);
            } else if (type == 47) {
                stickerName = "sticker_college_" + (drawable + 1);
            } else if (type == 48) {
                stickerName = "sticker_coffe_" + (drawable + 1);
            } else if (type == 49) {
                stickerName = "sticker_halloween_" + (drawable + 1);
            } else if (type == 50) {
                setBackgroundMode("white", "shap" + (drawable + 1));
                return;
            } else if (type == 51) {
                stickerName = "sticker_animal_" + (drawable + 1);
            } else if (type == 52) {
                stickerName = "sticker_cartoon_" + (drawable + 1);
            } else {
                // An unknown type only sets the colour mode; no sticker is added.
                this.backgroundMode = "colored";
                return;
            }
            setBackgroundMode("colored", stickerName);
        } else {
            // A file sticker pops any open fragment so the canvas is visible again.
            this.statusText.setVisibility(View.VISIBLE);
            if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                getSupportFragmentManager().popBackStack();
            }
            this.backgroundMode = posType;
            addSticker("", pathPos, null);
        }
    }

    /**
     * Slides the li side panel out by its right edge in 200 ms, then runs ShowPreviewRunnable
     * after the same delay; does nothing when the panel is already hidden.
     */
    public final void hideMenuPanel() {
        if (li.getVisibility() == View.VISIBLE) {
            li.animate()
                    .translationX(-li.getRight())
                    .setDuration(200L)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            new Handler().postDelayed(new ShowPreviewRunnable(this), 200L);
        }
    }

    /**
     * The static helpers from here on let the separate listener, runnable and task classes reach
     * this instance's fields and methods.
     */
    public static int accessSystemUiFlags(DorraTraActivity activity) {
        return activity.getSystemUiFlags();
    }

    /**
     * Returns value unchanged; the activity argument is not read.
     */
    public static int accessIntValue(DorraTraActivity activity, int value) {
        return value;
    }

    public static Bitmap accessCaptureView(DorraTraActivity activity, View view) {
        return activity.captureView(view);
    }

    /**
     * Returns value unchanged; the activity argument is not read.
     */
    public static int accessIntOffset(DorraTraActivity activity, int value) {
        return value;
    }

    public static View accessDecorView(DorraTraActivity activity) {
        return activity.decorView;
    }

    public static RelativeLayout accessAddTextLayout(DorraTraActivity activity) {
        return activity.addTextLayout;
    }

    public static void accessHideMenuPanel(DorraTraActivity activity) {
        activity.hideMenuPanel();
    }

    public static LinearLayout accessEffectLayout(DorraTraActivity activity) {
        return activity.effectLayout;
    }

    public static LinearLayout accessCaptureLayout(DorraTraActivity activity) {
        return activity.captureLayout;
    }

    public static LinearLayout accessSecondaryOptionsLayout(DorraTraActivity activity) {
        return activity.secondaryOptionsLayout;
    }

    public static LinearLayout accessSeekbarContainer(DorraTraActivity activity) {
        return activity.seekbarContainer;
    }

    public static Logo_Maker_GridSaparator accessGridSeparator(DorraTraActivity activity) {
        return activity.gridSeparator;
    }

    public static LinearLayout accessBackgroundLayout(DorraTraActivity activity) {
        return activity.backgroundLayout;
    }

    public static PrefsManager accessPrefs(DorraTraActivity activity) {
        return activity.cacheHelper;
    }

    public static void accessFitCanvasToScreen(DorraTraActivity activity) {
        activity.fitCanvasToScreen();
    }

    public static void accessRequestStoragePermission(DorraTraActivity activity) {
        activity.requestStoragePermission();
    }

    public static LinearLayout accessToolOptionsLayout(DorraTraActivity activity) {
        return activity.toolOptionsLayout;
    }

    public static ImageButton accessSecondBackButton(DorraTraActivity activity) {
        return activity.secondBackButton;
    }

    public static int accessCategoryId(DorraTraActivity activity) {
        return activity.categoryId;
    }

    public static int accessPositionId(DorraTraActivity activity) {
        return activity.positionId;
    }

    public static RelativeLayout accessPanelTwelve(DorraTraActivity activity) {
        return activity.panelTwelve;
    }

    public static RelativeLayout accessBlackColorPanel(DorraTraActivity activity) {
        return activity.blackColorPanel;
    }

    public static int accessCropRadius(DorraTraActivity activity) {
        return activity.cropRadius;
    }

    public static RelativeLayout accessCanvasLayout(DorraTraActivity activity) {
        return activity.canvasLayout;
    }

    public static RelativeLayout accessExtraLayout(DorraTraActivity activity) {
        return activity.extraLayout;
    }

    /**
     * Height in pixels between two percentages: from 10 to 30 on a 1200 px canvas gives 20 * 1200
     * / 100 = 240.
     */
    public int percentOfHeightDiff(float a, float b) {
        return (int) ((b - a) * canvasLayout.getHeight() / 100.0F);
    }

    /**
     * Percentage of the canvas width in pixels: 25 on a 1080 px canvas gives 270.
     */
    public float percentOfWidth(float pct) {
        return canvasLayout.getWidth() * pct / 100.0F;
    }

    /**
     * Hides the guides and every layer border. With a null canvasLayout2, only the guides are
     * hidden.
     */
    public void clearSelection() {
        gridSeparator.setVisibility(View.GONE);
        if (canvasLayout2 != null) {
            int count = canvasLayout2.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = canvasLayout2.getChildAt(i);
                if (child instanceof TextStickerView) {
                    ((TextStickerView) child).setBorderVisibility(false);
                }
                if (child instanceof StickerView) {
                    ((StickerView) child).setBorderVisibility(false);
                }
            }
        }
    }

    /**
     * Called with a finished crop; the top fragment is popped first. With showAutoMasks, the file
     * at uri is added as a coloured sticker; otherwise Glide applies a CropTransformation with
     * type, x, y and width, and ImageLoadListener receives the result.
     */
    @Override
    public void onCropResult(Uri uri, int type, int x, int y, int width, boolean showAutoMasks) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() >= 1) {
            fm.popBackStack();
        }

        if (showAutoMasks) {
            backgroundMode = "colored";
            if (uri != null) {
                addSticker("", uri.getPath(), null);
            }
        } else {
            // Glide.with(this) ties the request to this activity, so it is cancelled when the
            // activity is destroyed.
            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
            request = request.load(uri);

            CropTransformation crop = new CropTransformation(this, type, x, y, width);
            RequestOptions options = new RequestOptions().transform(crop);
            request = request.apply(options);

            request = request.listener(new ImageLoadListener(this));
            request.into(new ListenerOnlyTarget<>());
        }
    }

    // Runs the delayed hint only the first time.
    public void scheduleTutorialOne() {
        // The key is written before the post, so the hint is scheduled only once even if the
        // activity ends before the one-second delay.
        int shown = cacheHelper.getInt(AppConstants.KEY_TUTORIAL_ONE, 0);
        if (shown == 0) {
            cacheHelper.putInt2(AppConstants.KEY_TUTORIAL_ONE, 1);
            new Handler().postDelayed(new DorraTraRestoreTask(this), 1000L);
        }
    }

    /**
     * Closes the sticker tool container: the arrow turns to drag-up, seekbarContainer is hidden,
     * and DragStickerRunnableB runs after the panel's next layout.
     */
    public final void hideBlackPanelAnimated() {
        arrowBtnOne.animate().setDuration(500L).start();
        arrowBtnOne.setBackgroundResource(R.drawable.logo_designer_text_drag_up);
        seekbarContainer.setVisibility(View.GONE);

        blackColorPanel.startAnimation(hideAnimation);
        blackColorPanel.requestLayout();
        blackColorPanel.postInvalidate();
        blackColorPanel.post(new DragStickerRunnableB(this));
    }

    /**
     * Lowers the shared spacing by 4 and applies it to each bordered text; starting from 0, three
     * taps give -12. With canvasLayout2 null, the counter does not change.
     */
    public void shrinkTextSpacing() {
        if (canvasLayout2 != null) {
            tapCount -= 4;
            int count = canvasLayout2.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = canvasLayout2.getChildAt(i);
                if (child instanceof TextStickerView) {
                    TextStickerView tv = (TextStickerView) child;
                    if (tv.isBorderVisible()) {
                        tv.setTextSpacing((float) tapCount);
                    }
                }
            }
        }
    }

    /**
     * Raises the shared spacing by 4, the mirror of shrinkTextSpacing.
     */
    public void growTextSpacing() {
        if (canvasLayout2 != null) {
            tapCount += 4;
            int count = canvasLayout2.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = canvasLayout2.getChildAt(i);
                if (child instanceof TextStickerView) {
                    TextStickerView tv = (TextStickerView) child;
                    if (tv.isBorderVisible()) {
                        tv.setTextSpacing((float) tapCount);
                    }
                }
            }
        }
    }

    /**
     * Opens a GET_CONTENT chooser for images; the result arrives as 809 and becomes the background
     * without cropping.
     */
    public void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(
                Intent.createChooser(
                        intent,
                        getString(R.string.select_picture)
                ),
                809
        );
    }

    /**
     * The camera writes to a hidden ".temp.jpg" in the external storage root, overwritten on each
     * capture, through the "output" extra (MediaStore.EXTRA_OUTPUT). The result arrives as 805,
     * which reads outputFile.
     */
    public void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        outputFile = new File(Environment.getExternalStorageDirectory(), ".temp.jpg");
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", outputFile);
        intent.putExtra("output", uri);
        startActivityForResult(intent, 805);
    }

    /**
     * Puts the scroll container back in place. When its screen top is not at 50 dp, it is moved to
     * contentTopOffset minus 50 dp; its centred wrap-content parameters are restored, undoing any
     * shrink by dragStickerView; then DorraTraSlideTask runs after layout with the old and target
     * Y.
     */
    public final void fitCanvasToScreen() {
        int[] coords = new int[2];
        lay_scroll.getLocationOnScreen(coords);
        float currentY = coords[1];
        float targetY = AppUtils.dpToPx(this, 50.0F);

        if (currentY != targetY) {
            lay_scroll.setY(contentTopOffset - AppUtils.dpToPx(this, 50.0F));
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        lay_scroll.setLayoutParams(params);
        lay_scroll.postInvalidate();
        lay_scroll.requestLayout();
        lay_scroll.post(new DorraTraSlideTask(this, currentY, targetY));
    }

    /**
     * Opens a category's item list. Type 0 adds a LogoEditorFragment to the sticker container with
     * label as "color"; any other type adds a PosterGridFragment to the background container. Both
     * go on the back stack, so onBackPressed pops them before anything else.
     */
    @Override
    public void showStickerOrBackground(ArrayList<Logo_Maker_BGImage> items, int type, String label) {
        if (type == 0) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // An earlier list with the same tag is removed first, so only one is attached.
            LogoEditorFragment prev = (LogoEditorFragment) fm.findFragmentByTag("sticker_list");
            if (prev != null) ft.remove(prev);

            LogoEditorFragment fragment = new LogoEditorFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("data", items);
            args.putString("color", label);
            fragment.setArguments(args);

            fragmentUp.add(new WeakReference<Fragment>(fragment));
            ft.add(R.id.frameContainerSticker, fragment, "sticker_list");
            ft.addToBackStack("sticker_list");
            try {
                ft.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            PosterGridFragment prev = (PosterGridFragment) fm.findFragmentByTag("back_category_frgm_2");
            if (prev != null) ft.remove(prev);

            PosterGridFragment fragment = new PosterGridFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("data", items);
            fragment.setArguments(args);

            fragmentUp.add(new WeakReference<Fragment>(fragment));
            ft.add(R.id.frameContainerBackground, fragment, "back_category_frgm_2");
            ft.addToBackStack("back_category_frgm_2");
            try {
                ft.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts SaveTemplateRunnable after one second, only the first time; the key is written first.
     */
    public void scheduleTutorialTwo() {
        int shown = cacheHelper.getInt(AppConstants.KEY_TUTORIAL_TWO, 0);
        if (shown == 0) {
            cacheHelper.putInt2(AppConstants.KEY_TUTORIAL_TWO, 1);
            new Handler().postDelayed(new SaveTemplateRunnable(this), 1000L);
        }
    }

    /**
     * Posts DorraTraStartTask after one second, only the first time; the key is written first.
     */
    public void scheduleTutorialThree() {
        int shown = cacheHelper.getInt(AppConstants.KEY_TUTORIAL_THREE, 0);
        if (shown == 0) {
            cacheHelper.putInt2(AppConstants.KEY_TUTORIAL_THREE, 1);
            new Handler().postDelayed(new DorraTraStartTask(this), 1000L);
        }
    }

    /**
     * Closes the sticker and text tool panels, shows adjustPanel while cropPending is set, reopens
     * seekbarContainer if it is closed, clears every border and closes the side panel.
     */
    public void resetPanels() {
        fitCanvasToScreen();
        if (blackColorPanel.getVisibility() == View.VISIBLE) {
            blackColorPanel.startAnimation(hideAnimation);
            blackColorPanel.setVisibility(View.GONE);
        }
        if (panelTwelve.getVisibility() == View.VISIBLE) {
            panelTwelve.startAnimation(hideAnimation);
            panelTwelve.setVisibility(View.GONE);
        }
        if (cropPending) {
            adjustPanel.setVisibility(View.VISIBLE);
        }
        if (seekbarContainer.getVisibility() == View.GONE) {
            seekbarContainer.clearAnimation();
            panelTwelve.clearAnimation();
            seekbarContainer.setVisibility(View.VISIBLE);
            seekbarContainer.startAnimation(showAnimation);
        }
        // Clearing the animations leaves both panels in their final visibility with no animation
        // still running.
        blackColorPanel.clearAnimation();
        panelTwelve.clearAnimation();
        clearSelection();
        hideMenuPanel();
    }

    /**
     * Makes view the current selection and loads its values into the controls. "hideboder" clears
     * all borders first. The tap and shadow counters go back to 0, and the sticker or text panels
     * close so showToolsForView can reopen the right one.
     */
    public final void selectView(View view, String action) {
        dividerView = view;
        if (action.equals("hideboder")) {
            clearSelection();
        }

        tapCount = 0;
        shadowOffset = 0;
        dividerView = view;
        hideMenuPanel();

        if (view instanceof StickerView) {
            effectLayout.setVisibility(View.GONE);
            panelTwelve.setVisibility(View.GONE);
            blackColorPanel.setVisibility(View.GONE);
            StickerView sv = (StickerView) view;
            stickerColor = sv.getSTColor();
            // Setting the picker and bars here also runs their listeners, which push the same
            // values back to the selected sticker.
            stickerColorPicker.setSelectedColor(stickerColor);
            alphaSeekBar.setProgress(sv.getSTAlphaProg());
            stickerHueSeekBar.setProgress(sv.get_sticker_HueProg());
        }

        if (view instanceof TextStickerView) {
            effectLayout.setVisibility(View.GONE);
            blackColorPanel.setVisibility(View.GONE);
            panelTwelve.setVisibility(View.GONE);
            TextStickerView tv = (TextStickerView) view;
            textColor = tv.getTVTextColor();
            textColorPicker.setSelectedColor(textColor);
            textFontName = tv.getTextFontName();
            tv.getTVTextColor();
            tv.getText();
            textShadowProgress = tv.getTVTextShadowProg();
            textAlpha = tv.getTVTextAlpha();
            bgDrawableName = tv.getTVBgDrawable();
            backgroundAlpha = tv.getTVBgAlpha();
            view.getRotation();
            tv.getTVBgColor();

            // 500 marks "no background drawable" in the adapter
            if (bgDrawableName.equals("0") || backgroundAlpha == 0) {
                backgroundAdapter.selectedIndex = 500;
            } else {
                backgroundAdapter.selectedIndex = Integer.parseInt(bgDrawableName.replace("btxt", ""));
            }
            backgroundAdapter.notifyDataSetChanged();

            // These setProgress calls also reach onProgressChanged, which applies the same values
            // back to the selected text.
            textAlphaSeekBar.setProgress(textAlpha);
            shadowSeekBar.setProgress(textShadowProgress);
            backgroundAlphaSeekBar.setProgress(backgroundAlpha);
        }

        if (gridSeparator.getVisibility() == View.GONE) {
            gridSeparator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the five toolbar labels to -1, which as an ARGB int is opaque white, before one is
     * highlighted.
     */
    public void resetTextColors() {
        addTextLabel.setTextColor(-1);
        addStickerLabel.setTextColor(-1);
        artworkLabel.setTextColor(-1);
        colorTabSelectedText.setTextColor(-1);
        backgroundLabel.setTextColor(-1);
    }

    /**
     * Passes the new canvas size to every layer; setCanvasBitmap calls this after each background
     * change.
     */
    public void updateViewScale(int width, int height) {
        if (canvasLayout2 != null) {
            int count = canvasLayout2.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = canvasLayout2.getChildAt(i);
                if (child instanceof TextStickerView) {
                    ((TextStickerView) child).applyCanvasSize(width, height);
                }
                if (child instanceof StickerView) {
                    ((StickerView) child).applyCanvasSize(width, height);
                }
            }
        }
    }

    /**
     * Explains that permissions are missing and offers a way to settings
     * (DorraTraDialogConfirmListener) or cancel.
     */
    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DorraTraDialogConfirmListener(this));
        builder.setNegativeButton("Cancel", new CancelDialogListener(this));
        builder.show();
    }

    /**
     * Opens an ACTION_PICK chooser for images; the result arrives as 807 and goes on to uCrop.
     */
    public void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.PICK");
        startActivityForResult(
                Intent.createChooser(
                        intent,
                        getResources().getString(R.string.select_picture)
                ),
                807
        );
    }

    // Center-crops the bitmap to the target aspect ratio.
    public Bitmap cropToAspect(Bitmap src, int targetWidth, int targetHeight) {
        // Example: a 1000 x 500 source at 1:1 gives newHeight = 1000 and newWidth = 500, so a 500
        // x 500 piece is cut starting at x = 250.
        float maxWidth = (float) src.getWidth();
        float maxHeight = (float) src.getHeight();
        float newHeight = ((float) targetHeight) * maxWidth / ((float) targetWidth);
        float newWidth = ((float) targetWidth) * maxHeight / ((float) targetHeight);
        Bitmap result = null;

        // True exactly when newWidth < maxWidth; the crop keeps the full height and centres
        // horizontally.
        if (!(newWidth > maxWidth) && !(newWidth >= maxWidth)) {
            result = Bitmap.createBitmap(src, (int) ((maxWidth - newWidth) / 2.0F), 0, (int) newWidth, (int) maxHeight);
        }

        Bitmap finalResult = result;
        // True exactly when newHeight < maxHeight. The two tests exclude each other, because
        // newWidth < maxWidth holds exactly when newHeight > maxHeight, so at most one crop is
        // made.
        if (!(newHeight > maxHeight) && !(newHeight >= maxHeight)) {
            finalResult = Bitmap.createBitmap(src, 0, (int) ((maxHeight - newHeight) / 2.0F), (int) maxWidth, (int) newHeight);
        }

        // A source already at the ratio is returned as it is; both crop results stay null in that
        // case.
        return (newWidth == maxWidth && newHeight == maxHeight) ? src : finalResult;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must be laid out,
     * since createBitmap throws IllegalArgumentException for a zero width or height.
     */
    public final Bitmap captureView(View view) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } finally {
            // Runs even when createBitmap throws, so any drawing cache on the view is released
            // either way.
            view.destroyDrawingCache();
        }
        return bitmap;
    }

    /**
     * Reopens the text dialog for the last child of canvasLayout2, which is not necessarily the
     * selected layer, and only when that child is a TextStickerView. isDirty is set even when no
     * dialog opens.
     */
    public final void openTextEditor() {
        isDirty = true;
        if (canvasLayout2 != null) {
            View child = canvasLayout2.getChildAt(canvasLayout2.getChildCount() - 1);
            if (child instanceof TextStickerView) {
                TextStickerView tv = (TextStickerView) canvasLayout2.getChildAt(canvasLayout2.getChildCount() - 1);
                TextInfo ti = tv.getTVTextInfo();
                effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                panelTwelve.setVisibility(View.GONE);
                showAddTextDialog(ti == null ? null : ti);
            }
        }
    }

    /**
     * Error dialog with two buttons: one handled by FinishActivityListener and one that dismisses
     * the dialog.
     */
    public void showErrorDialog() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logo_maker_error_dialog);

        ((TextView) dialog.findViewById(R.id.txterorr)).setTypeface(secondaryTypeface);
        ((TextView) dialog.findViewById(R.id.txt)).setTypeface(primaryTypeface);

        Button btnOk = dialog.findViewById(R.id.btn_ok_e);
        btnOk.setTypeface(primaryTypeface);
        btnOk.setOnClickListener(new FinishActivityListener(this));

        Button btnExit = dialog.findViewById(R.id.btn_conti);
        btnExit.setTypeface(primaryTypeface);
        btnExit.setOnClickListener(new DismissDialogListener(this, dialog));

        dialog.show();
    }

    // Immersive full-screen system UI visibility flags.
    public final int getSystemUiFlags() {
        // Sticky immersive mode: the layout sits under the bars, both bars are hidden, and a swipe
        // shows them only briefly.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Shows bitmap as the background, sizes canvasLayout to it, stores it as canvasBitmap,
     * rescales the layers and shows the blur layer only when blurProgress is not 0. With state
     * "created", StickerPreloadTask then rebuilds the template layers.
     */
    public final void setCanvasBitmap(Bitmap bitmap, String state) {
        canvasLayout.getLayoutParams().width = bitmap.getWidth();
        canvasLayout.getLayoutParams().height = bitmap.getHeight();
        canvasLayout.postInvalidate();
        canvasLayout.requestLayout();
        backgroundImage2.setImageBitmap(bitmap);
        canvasBitmap = bitmap;
        updateViewScale(bitmap.getWidth(), bitmap.getHeight());
        // PostLayoutRunnable runs after the resized canvas is laid out.
        canvasLayout.post(new PostLayoutRunnable(this));
        backgroundBlurImage.setVisibility(blurProgress != 0 ? View.VISIBLE : View.GONE);
        if (state.equals("created")) {
            // The constructor arguments and the "" parameter are not read by that task.
            new StickerPreloadTask(this, null, backgroundBlurImage).execute(new String[]{""});
        }
    }

    // Crops the bitmap to the given ratio, scales it to the canvas and applies the texture if needed
    public void renderCanvas(String ratio, String path, Bitmap bitmap, String type) {
        // An empty ratio skips cropping. Other values are parsed as "W:H": "2:1" reaches the split
        // branch and crops to 2 by 1, while a value without a colon throws there.
        if (!ratio.equals("")) {
            if (ratio.equals("1:1")) {
                bitmap = cropToAspect(bitmap, 1, 1);
            } else if (ratio.equals("16:9")) {
                bitmap = cropToAspect(bitmap, 16, 9);
            } else if (ratio.equals("9:16")) {
                bitmap = cropToAspect(bitmap, 9, 16);
            } else if (ratio.equals("4:3")) {
                bitmap = cropToAspect(bitmap, 4, 3);
            } else if (ratio.equals("3:4")) {
                bitmap = cropToAspect(bitmap, 3, 4);
            } else {
                String[] split = ratio.split(":");
                Log.e("ratioArray", "===" + split.length);
                bitmap = cropToAspect(bitmap, Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            }
        }
        // Scales the cropped bitmap to fit canvasWidth by canvasHeight.
        Bitmap resizedBitmap = AppUtils.scaleToFit(bitmap, (int) this.canvasWidth, (int) this.canvasHeight);
        if (type.equals("created")) {
            // A texture is applied only when path is "Texture", in both branches.
            if (path.equals("Texture")) {
                resizedBitmap = AppConstants.applyTexture(this, selectedIndex, resizedBitmap, hueSeekBar);
            }
        } else {
            if (path.equals("Texture")) {
                resizedBitmap = AppConstants.applyTexture(this, selectedIndex, resizedBitmap, hueSeekBar);
            }
            // Any type other than "created" is passed on as "nonCreated", so only "created"
            // triggers a layer rebuild.
            type = "nonCreated";
        }

        setCanvasBitmap(resizedBitmap, type);
    }

    @Override
    public void onPurchasesUpdated(List<d.a.a.a.D> purchases) {
        isFirstLoad = AppUtils.a(purchases);
        // The banner ad loads only when isFirstLoad is false.
        if (!isFirstLoad) {
            AdLoader.loadAd(adView);
        }
        DebugLog.log("PosterMAKERActivity", "onPurchasesUpdated: " + isFirstLoad);
    }

    /**
     * Asks for finalization and collection three times; each call is only a request that the
     * runtime may ignore.
     */
    public void forceGarbageCollect() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Percentage of the canvas height: 50 on a 1200 px canvas gives 600.
     */
    public float percentToHeight(float percent) {
        return ((float) canvasLayout.getHeight()) * percent / 100.0f;
    }

    /**
     * Gives one and a half times the span: from 10 to 30 on a 1000 px canvas, totalhgt is 200 and
     * the result is 100 + 200 = 300.
     */
    public int percentRangeToHeight(float startPercent, float endPercent) {
        float totalhgt = (endPercent - startPercent) * canvasLayout.getHeight() / 100.0f;
        return (int) (totalhgt / 2.0f + (int) totalhgt);
    }

    /**
     * Width between two percentages: from 10 to 35 on a 1080 px canvas gives 270.
     */
    public int percentRangeToWidth(float startPercent, float endPercent) {
        return (int) ((endPercent - startPercent) * canvasLayout.getWidth() / 100.0f);
    }

    /**
     * Applies fontName to each active text only. textFontName is updated even when no text is
     * active.
     */
    public void setTextFontForAll(String fontName) {
        textFontName = fontName;
        RelativeLayout relativeLayout = canvasLayout2;
        if (relativeLayout != null) {
            int childCount = relativeLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = canvasLayout2.getChildAt(i);
                if (childAt instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) childAt;
                    if (textStickerView.isActive()) {
                        textStickerView.setTextFont(fontName);
                    }
                }
            }
        }
    }

    /**
     * Shows the overlay layer and decodes the drawable at full size. After an OutOfMemoryError it
     * reads the bounds alone and decodes again with a sample size chosen against the shorter
     * canvas side.
     */
    public void showPreviewImage(int drawableId) {
        filterLayout.setVisibility(View.VISIBLE);
        backgroundImage.setVisibility(View.VISIBLE);

        try {
            backgroundImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), drawableId));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            BitmapFactory.Options decodeBitmaps = new BitmapFactory.Options();
            decodeBitmaps.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), drawableId, decodeBitmaps);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Example: a 4000 px wide image against a 1080 px short side lets sampleSizeFor pick a
            // larger step, which decodes fewer pixels.
            options.inSampleSize = AppUtils.sampleSizeFor(decodeBitmaps.outWidth, decodeBitmaps.outHeight, canvasLayout.getWidth() < canvasLayout.getHeight() ? canvasLayout.getWidth() : canvasLayout.getHeight());
            decodeBitmaps.inJustDecodeBounds = false;
            backgroundImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), drawableId, options));
        }
    }

    // Moves the selected views one step and shows the guides when a view sits at the canvas centre
    public void moveSelectedView(String incrX) {
        int childCount = canvasLayout2.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childAt = canvasLayout2.getChildAt(childIndex);
            if (childAt instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) childAt;
                if (textStickerView.isActive()) {
                    if (incrX.equals("incrX")) {
                        textStickerView.incrementX();
                    }
                    if (incrX.equals("decX")) {
                        textStickerView.decrementX();
                    }
                    if (incrX.equals("incrY")) {
                        textStickerView.incrementY();
                    }
                    if (incrX.equals("decY")) {
                        textStickerView.decrementY();
                    }
                }
            }
            if (childAt instanceof StickerView) {
                StickerView stickerView = (StickerView) childAt;
                if (stickerView.isActive()) {
                    if (incrX.equals("incrX")) {
                        stickerView.incrementX();
                    }
                    if (incrX.equals("decX")) {
                        stickerView.decrementX();
                    }
                    if (incrX.equals("incrY")) {
                        stickerView.incrementY();
                    }
                    if (incrX.equals("decY")) {
                        stickerView.decrementY();
                    }
                }
            }
            // The guides follow the moved (active) view, not whichever child comes last.
            if (!(childAt instanceof TextStickerView && ((TextStickerView) childAt).isActive()) && !(childAt instanceof StickerView && ((StickerView) childAt).isActive())) {
                continue;
            }

            // Only active views reach here, so the guides follow the last active view in child
            // order.
            float height = canvasLayout.getHeight();

            int x = (int) (childAt.getX() + (childAt.getWidth() / 2));
            int y = (int) (childAt.getY() + (childAt.getHeight() / 2));

            float centerX = canvasLayout.getWidth() / 2.0f;
            Integer ypos = null;
            Integer xpos;
            // Centring needs x strictly inside centerX ± 1: on a 1080 px canvas only x = 540
            // counts, and 539 or 541 do not.
            if (!((float) x <= centerX - 1.0f) && !((float) x >= centerX + 1.0f)) {
                xpos = 1;
            } else {
                xpos = null;
            }
            float centerY = height / 2.0f;
            if (!((float) y <= centerY - 1.0f) && !((float) y >= centerY + 1.0f)) {
                ypos = 1;
            }
            if (xpos != null && ypos != null) {
                gridSeparator.setGuides(true, true);
            } else if (xpos != null) {
                gridSeparator.setGuides(true, false);
            } else if (ypos != null) {
                gridSeparator.setGuides(false, true);
            } else {
                gridSeparator.setGuides(false, false);
            }
        }
    }

    /**
     * Calls setStyle with the given value on each active text; onCreate passes it the shadow
     * picker's colour.
     */
    public void setTextStyle(int alignment) {
        int childCount = canvasLayout2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = canvasLayout2.getChildAt(i);
            if (childAt instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) childAt;
                if (textStickerView.isActive()) {
                    textStickerView.setStyle(alignment);
                }
            }
        }
    }

    /**
     * Gives each active text a plain colour background with the current backgroundAlphaSeekBar
     * alpha and resets bgDrawableName to "0", so selectView then sees no drawable.
     */
    public void setTextBackgroundColor(int color) {
        int childCount = canvasLayout2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = canvasLayout2.getChildAt(i);
            if (childAt instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) childAt;
                if (textStickerView.isActive()) {
                    textStickerView.setTVBgAlpha(backgroundAlphaSeekBar.getProgress());
                    textStickerView.setBackgroundColor(color);
                    bgDrawableName = "0";
                }
            }
        }
    }

    /**
     * Single-button error dialog; FinishAndDismissClickListener receives the dialog.
     */
    public void showErrorDialog2() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logo_editor_layout_error_dialog);
        TextView textView = dialog.findViewById(R.id.txt_free);
        Button button = dialog.findViewById(R.id.btn_yes);
        TextView txterorr = dialog.findViewById(R.id.txterorr);
        txterorr.setTypeface(getTypeface());
        textView.setTypeface(getTypeface());
        button.setTypeface(getTypeface());
        button.setOnClickListener(new FinishAndDismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Makes a 720 x 1280 bitmap filled with color, scales it to backgroundImage2's current size,
     * stores it in AppConstants.cachedBitmap and shows it with "nonCreated", so the layers stay.
     * The background panel closes first.
     */
    public void updateBackgroundColor(int color) {
        if (backgroundLayout.getVisibility() == View.VISIBLE) {
            backgroundLayout.startAnimation(hideAnimation);
            backgroundLayout.setVisibility(View.GONE);
        }
        statusText.setVisibility(View.VISIBLE);
        Bitmap createBitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(color);
        Log.e("PosterMAKERActivity", "updateViewColor: ");
        try {
            // The canvas size is taken from backgroundImage2 as it is laid out at this moment. If
            // AppUtils.scaleToFitHeightWidth throws, these sizes stay updated while the fields below keep their old values.
            this.canvasWidth = (float) this.backgroundImage2.getWidth();
            this.canvasHeight = (float) this.backgroundImage2.getHeight();
            AppConstants.cachedBitmap = AppUtils.scaleToFitHeightWidth(createBitmap, (int) this.canvasHeight, (int) this.canvasWidth);
            cropPending = false;
            aspectRatio = "";
            imageFlag = "1";
            imagePath = "Temp_Path";
            colorValue = "";
            setCanvasBitmap(AppConstants.cachedBitmap, "nonCreated");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Touch-down, long press and focus all resync the sticker bars and close the panels.
     */
    @Override
    public void onViewTouchDown(View view, MotionEvent motionEvent) {
        updateControlsForView(view, motionEvent);
    }

    @Override
    public void onViewLongPress(View view, MotionEvent motionEvent) {
        updateControlsForView(view, motionEvent);
    }

    @Override
    public void onViewFocused(View view, MotionEvent motionEvent) {
        updateControlsForView(view, motionEvent);
    }

    /**
     * For a sticker, loads its alpha and hue into the bars. For any view it closes the sticker
     * tool panel, and for sticker or text views it also closes the effect and text panels.
     */
    public final void updateControlsForView(View view, MotionEvent motionEvent) {
        boolean isStickerView = view instanceof StickerView;
        if (isStickerView) {
            StickerView stickerView = (StickerView) view;
            alphaSeekBar.setProgress(stickerView.getSTAlphaProg());
            stickerHueSeekBar.setProgress(stickerView.get_sticker_HueProg());
        } else {
            blackColorPanel.setVisibility(View.GONE);
        }
        if (isStickerView) {
            effectLayout.setVisibility(View.GONE);
            panelTwelve.setVisibility(View.GONE);
            blackColorPanel.setVisibility(View.GONE);
        }
        if (view instanceof TextStickerView) {
            effectLayout.setVisibility(View.GONE);
            panelTwelve.setVisibility(View.GONE);
            blackColorPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Showing or hiding a border both run selectView without clearing the other borders.
     */
    @Override
    public void onViewBorderShown(View view, MotionEvent motionEvent) {
        selectView(view, "viewboder");
    }

    @Override
    public void onViewBorderHidden(View view, MotionEvent motionEvent) {
        selectView(view, "viewboder");
    }

    /**
     * Lift, release and drag all go to showToolsForView, which opens the panel that matches the
     * view.
     */
    @Override
    public void onViewLifted(View view, MotionEvent motionEvent) {
        showToolsForView(view, motionEvent);
    }

    @Override
    public void onViewReleased(View view, MotionEvent motionEvent) {
        // A release clears isSelected and cancels a pending hideRunnable before opening the tools.
        isSelected = false;
        hideHandler.removeCallbacks(hideRunnable);
        showToolsForView(view, motionEvent);
    }

    @Override
    public void onViewDragged(View view, MotionEvent motionEvent) {
        showToolsForView(view, motionEvent);
    }

    /**
     * Clears every border while selecting view, then posts DorraTraRedrawTask on the sticker panel
     * only while isSelected is set.
     */
    @Override
    public void hideBorderOnRelease(View view, MotionEvent motionEvent) {
        selectView(view, "hideboder");
        if (isSelected) {
            blackColorPanel.post(new DorraTraRedrawTask(this));
        }
    }

    /**
     * Warning dialog whose Yes button runs RestartActivityListener; No only closes it.
     */
    public void showRefreshDialog() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Are you sure?").setContentText("Refreshing your templates!").setConfirmText("Yes").setCancelText("No").setConfirmClickListener(new RestartActivityListener(this)).show();
    }

    /**
     * Opens this app's system settings page; the 101 result has no branch in onActivityResult.
     */
    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), (String) null));
        startActivityForResult(intent, 101);
    }

    /**
     * Gives fontLabel the selected colour and the other text tool labels the normal colour.
     */
    public void updateTabTextColors() {
        fontLabel.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_selected));
        fontsControlText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        fontTabSelectedText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        fontsCurveText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        colorsControlText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        effectTabText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        backgroundControlText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
    }

    /**
     * Sets the "Temp_Path" flags and shows AppConstants.cachedBitmap scaled to the canvas with
     * "nonCreated".
     */
    public void applyIntentExtras(Bundle savedInstanceState, Intent intent) {
        Bundle extras = intent.getExtras();
        this.imagePath = "no";
        if (this.imagePath.equals("no")) {
            this.cropPending = false;
            this.aspectRatio = "";
            this.imageFlag = "1";
            this.imagePath = "Temp_Path";
            this.colorValue = "";
            // cachedBitmap must be set, for example by updateBackgroundColor, before code 4
            // arrives.
            setCanvasBitmap(AppUtils.scaleToFit(AppConstants.cachedBitmap, (int) this.canvasWidth, (int) this.canvasHeight), "nonCreated");
            return;
        }
        if (this.imagePath.equals("Texture")) {
            this.cropPending = true;
            this.adjustPanel.setVisibility(View.VISIBLE);
        } else {
            this.cropPending = false;
            this.adjustPanel.setVisibility(View.GONE);
        }
        this.aspectRatio = extras.getString("ratio");
        String position = extras.getString("position");
        this.colorValue = extras.getString("color");
        loadImageIntoCanvas(this.aspectRatio, position, this.imagePath, "nonCreated");
    }

    /**
     * Stores the colour mode, shows colorLayout for "white" or colorLayout2 otherwise, closes the
     * effect and text panels, and adds the bundled sticker named addMode.
     */
    public final void setBackgroundMode(String mode, String addMode) {
        backgroundMode = mode;
        if (mode.equals("white")) {
            colorLayout.setVisibility(View.VISIBLE);
            colorLayout2.setVisibility(View.GONE);
        } else {
            colorLayout.setVisibility(View.GONE);
            colorLayout2.setVisibility(View.VISIBLE);
        }
        effectLayout.setVisibility(View.GONE);
        panelTwelve.setVisibility(View.GONE);
        addSticker(addMode, "", null);
    }

    // Shifts the scroll container so the dragged view stays above its tool panel
    public void dragStickerView(View view) {
        // Works in screen coordinates: the view's box is rotated about its centre, and its lowest
        // point (less any scroll) is compared with the top of the matching tool container
        // (seekbarContainer for stickers, textEditLayout for texts).
        if (view != null) {
            int[] viewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            float width = view.getWidth();
            float height = view.getHeight();
            boolean isSticker = view instanceof StickerView;
            float rotation = view.getRotation();
            int[] scrollLocation = new int[2];
            lay_scroll.getLocationOnScreen(scrollLocation);
            this.scrollViewTop = scrollLocation[1];
            float viewX = view.getX();
            float viewY = view.getY();
            float scrollViewTop = this.scrollViewTop;
            float screenY = viewY + scrollViewTop;
            scrollTopLimit = scrollViewTop - AppUtils.dpToPx(this, 50.0F);
            Matrix matrix = new Matrix();
            RectF bounds = new RectF(viewX, screenY, viewX + width, screenY + height);
            matrix.postRotate(rotation, width / 2.0F + viewX, height / 2.0F + screenY);
            matrix.mapRect(bounds);
            int viewScreenY = viewLocation[1];
            // mapRect returns the bounding box of the rotated rectangle, so this is its bottom
            // edge.
            float bottom = Math.max(bounds.top, bounds.bottom);
            float scrollY = lay_scroll.getScrollY();
            if (scrollY > 0.0F) {
                bottom -= scrollY;
            }
            int[] toolsLocation = new int[2];
            (isSticker ? seekbarContainer : textEditLayout).getLocationOnScreen(toolsLocation);
            float toolsTop = toolsLocation[1];
            // The bottom is clamped to the scroll view's visible bottom.
            if (this.scrollViewTop + lay_scroll.getHeight() < bottom) {
                bottom = this.scrollViewTop + lay_scroll.getHeight();
            }
            if (bottom > toolsTop) {
                lastWidth = (int) (bottom - toolsTop);
                // scrollTopLimit is the container top minus what AppUtils.dpToPx returns for 50. An overlap
                // below that limit moves the whole container up. A larger one shrinks its height
                // instead.
                if (lastWidth < scrollTopLimit) {
                    // Example: scrollViewTop 300 px and 50 dp = 150 px give a limit of 150; with
                    // bottom 1400 and tools at 1300, the overlap of 100 is under 150, so the
                    // container moves to 300 - 150 - 100 = 50.
                    lay_scroll.setY(this.scrollViewTop - AppUtils.dpToPx(this, 50.0F) - lastWidth);
                } else {
                    int currentScrollY = lay_scroll.getScrollY();
                    lay_scroll.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    lay_scroll.postInvalidate();
                    lay_scroll.requestLayout();
                    // In the shrink case, the container's height drops by the overlap beyond the
                    // limit, and lastWidth records the scroll position plus that overlap for
                    // btn_bck1.
                    int overlap = (int) (bottom - scrollTopLimit - toolsTop);
                    int newHeight = lay_scroll.getHeight() - overlap;
                    lastWidth = currentScrollY + overlap;
                    lay_scroll.getLayoutParams().height = newHeight;
                    lay_scroll.postInvalidate();
                    lay_scroll.requestLayout();
                }
                // ScrollFixRunnable runs after the new layout.
                lay_scroll.post(new ScrollFixRunnable(this));
            }
        }
    }

    /**
     * Unsaved-work warning: the confirm button (Exit) runs FinishDialogCallback, and the cancel
     * button (Save) runs ShowSaveOptionsCallback.
     */
    public final void showExitDialog() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Are you sure?")
                .setContentText("We notice that your work not saved! Please Tap \"SAVE\" to save your creation").setConfirmText("Exit").setCancelText("Save")
                .setConfirmClickListener(new FinishDialogCallback(this)).setCancelClickListener(new ShowSaveOptionsCallback(this)).show();
    }

    /**
     * Closes the text tool container: the arrow turns to drag-up, textEditLayout is hidden, and
     * SwitchViewsRunnable runs after the panel's next layout.
     */
    public final void hideTextPanel() {
        arrowBtnTwo.animate().setDuration(500L).start();
        arrowBtnTwo.setBackgroundResource(R.drawable.logo_designer_text_drag_up);
        panelTwelve.startAnimation(hideAnimation);
        textEditLayout.setVisibility(View.GONE);
        panelTwelve.requestLayout();
        panelTwelve.postInvalidate();
        panelTwelve.post(new SwitchViewsRunnable(this));
    }

    /**
     * Sets color on each active text and each active sticker, and keeps textColor, stickerColor
     * and both pickers in step.
     */
    public void applyColorToSelected(int color) {
        RelativeLayout relativeLayout = canvasLayout2;
        if (relativeLayout != null) {
            int childCount = relativeLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = canvasLayout2.getChildAt(i);
                if (childAt instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) childAt;
                    if (textStickerView.isActive()) {
                        textStickerView.setTVTextColor(color);
                        textColor = color;
                        textColorPicker.setSelectedColor(color);
                    }
                }
                if (childAt instanceof StickerView) {
                    StickerView stickerView = (StickerView) childAt;
                    if (stickerView.isActive()) {
                        stickerView.setSTColor(color);
                        stickerColor = color;
                        stickerColorPicker.setSelectedColor(color);
                    }
                }
            }
        }
    }

    /**
     * Highlights fontsControlText and shows the other seven tab labels in the normal colour.
     */
    public void resetTabColors() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsSpacingText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    /**
     * Opens the tools for view. Both tool containers appear unless btn_up_down or btn_up_down1 set
     * focusedView to dividerView. A text opens panelTwelve and restores savedProgress; a sticker
     * opens the sticker panel with the colour layout for its colour type; the guides are hidden.
     */
    public final void showToolsForView(View view, MotionEvent motionEvent) {
        if (this.focusedView != this.dividerView) {
            this.seekbarContainer.setVisibility(View.VISIBLE);
            this.textEditLayout.setVisibility(View.VISIBLE);
        }
        if (view instanceof TextStickerView) {
            view.getRotation();
            if (this.panelTwelve.getVisibility() == View.GONE) {
                this.panelTwelve.setVisibility(View.VISIBLE);
                this.panelTwelve.startAnimation(this.showAnimation);
                // DorraTraStickerDragTask runs after the panel starts showing.
                this.panelTwelve.post(new DorraTraStickerDragTask(this, view));
            }
            int progress = this.savedProgress;
            if (progress != 0) {
                this.textAlphaSeekBar.setProgress(progress);
            }
        }
        if ((view instanceof StickerView) && this.blackColorPanel.getVisibility() == View.GONE) {
            // Appending through StringBuilder turns a null colour type into "null", so the
            // comparison cannot throw and such a sticker gets colorLayout2.
            if (new StringBuilder("").append(((StickerView) view).getSTColorType()).toString().equals("white")) {
                colorLayout.setVisibility(View.VISIBLE);
                colorLayout2.setVisibility(View.GONE);
            } else {
                colorLayout.setVisibility(View.GONE);
                colorLayout2.setVisibility(View.VISIBLE);
            }
            this.blackColorPanel.setVisibility(View.VISIBLE);
            this.blackColorPanel.startAnimation(this.showAnimation);
            this.blackColorPanel.post(new DorraTraStickerDragTaskB(this, view));
        }
        if (this.gridSeparator.getVisibility() == View.VISIBLE) {
            this.gridSeparator.setVisibility(View.GONE);
        }
        if (seekbarContainer.getVisibility() == View.GONE) {
            this.seekbarContainer.startAnimation(this.hideAnimation);
            this.seekbarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights fontTabSelectedText and shows the rest in the normal colour.
     */
    public void selectFontTab() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsSpacingText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    /**
     * Highlights the same label as selectFontTab, fontTabSelectedText.
     */
    public void selectColorTab() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsSpacingText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    /**
     * Highlights fontsCurveText.
     */
    public void selectShapeTab() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsSpacingText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    @Override
    public void onViewCleared() {

    }

    /**
     * Highlights colorsControlText.
     */
    public void selectSizeTab()
    {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsSpacingText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    /**
     * Restores the canvas, closes both tool panels with their animation and hides the guides.
     */
    @Override
    public void onPanelsClosed() {
        fitCanvasToScreen();
        if (blackColorPanel.getVisibility() == View.VISIBLE) {
            blackColorPanel.startAnimation(hideAnimation);
            blackColorPanel.setVisibility(View.GONE);
        }
        if (this.panelTwelve.getVisibility() == View.VISIBLE) {
            this.panelTwelve.startAnimation(this.hideAnimation);
            this.panelTwelve.setVisibility(View.GONE);
        }
        gridSeparator.setVisibility(View.GONE);
    }

    /**
     * Highlights effectTabText.
     */
    public void selectEffectTab() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsSpacingText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    /**
     * Closes one thing per press, in order: a back-stack fragment, the text tools, then (when the
     * sticker tool panel is closed) the sticker panel, the tool container, the effect panel, the
     * background panel and the side panel. With the sticker tool panel open, only its container is
     * closed. Anything else opens the exit warning.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        // With panelTwelve visible but textEditLayout hidden, the press falls through to the exit
        // warning.
        if (this.panelTwelve.getVisibility() == View.VISIBLE) {
            if (this.textEditLayout.getVisibility() == View.VISIBLE) {
                hideTextPanel();
                fitCanvasToScreen();
                return;
            }
        } else if (this.blackColorPanel.getVisibility() != View.VISIBLE) {
            if (stickerContainer.getVisibility() == View.VISIBLE) {
                stickerContainer.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                addStickerLayout.setBackgroundResource(R.drawable.logo_maker_bg_trans);
                previewImage.setVisibility(View.VISIBLE);
                return;
            }
            if (this.seekbarContainer.getVisibility() == View.VISIBLE) {
                Log.e("onBackPressed", "==1==");
                this.seekbarContainer.startAnimation(this.hideAnimation);
                this.seekbarContainer.setVisibility(View.GONE);
                return;
            }
            if (this.effectLayout.getVisibility() == View.VISIBLE) {
                Log.e("onBackPressed", "==2==");
                this.effectLayout.startAnimation(this.hideAnimation);
                this.effectLayout.setVisibility(View.GONE);
                return;
            }
            if (this.backgroundLayout.getVisibility() == View.VISIBLE) {
                Log.e("onBackPressed", "==3==");
                statusText.setVisibility(View.VISIBLE);
                this.backgroundLayout.startAnimation(this.hideAnimation);
                this.backgroundLayout.setVisibility(View.GONE);
                return;
            }
            if (li.getVisibility() == View.VISIBLE) {
                statusText.setVisibility(View.VISIBLE);
                li.animate().translationX((float) (-li.getRight())).setDuration(200L)
                        .setInterpolator(new AccelerateInterpolator()).start();
                new Handler().postDelayed(new ShowHidePanelRunnable(this), 200L);
                return;
            }
        } else if (this.seekbarContainer.getVisibility() == View.VISIBLE) {
            hideBlackPanelAnimated();
            fitCanvasToScreen();
            return;
        }
        showExitDialog();
    }

    /**
     * Releases billing before super.onDestroy, stops the intro sound, clears the static views only
     * when this instance owns them, nulls view fields and clears the shared lists, then clears
     * Glide's memory cache.
     */
    @Override
    public void onDestroy() {
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            billingManager.release();
        }

        // Everything after super.onDestroy runs inside one try, so a failure part way is logged
        // and the remaining clean-up in the block is skipped; the final forceGarbageCollect still
        // runs.
        super.onDestroy();
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
            }
            // The static views are released with this instance, unless a newer editor holds them.
            if (activity == this) {
                activity = null;
                previewImage = null;
                li = null;
                canvasLayout2 = null;
            }
            this.fontAdapter = null;
            this.menuPanel = null;
            this.fontPanel = null;
            this.overlayLayout = null;
            this.addStickerLayout = null;
            this.captureLayout = null;
            this.addTextLayout = null;
            this.layoutEffectView = null;
            this.layoutFilterView = null;
            this.centerLayout = null;
            this.panelTen = null;
            this.addStickerLabel = null;
            this.effectLayout = null;
            this.stickerContainer = null;
            this.adjustPanel = null;
            this.panelTwelve = null;
            this.blackColorPanel = null;
            this.hideAnimation = null;
            this.showAnimation = null;
            this.alphaSeekBar = null;
            this.stickerHueSeekBar = null;
            this.backgroundAlphaSeekBar = null;
            this.alphaSeekBar2 = null;
            this.lineSpacingSeekBar = null;
            this.opacity_seekBar = null;
            this.shadowSeekBar = null;
            this.curveSeekBar = null;
            this.textEditLayout = null;
            this.seekbarContainer = null;
            this.blurSeekBar2 = null;
            this.backgroundLayout = null;
            this.backgroundImage = null;
            this.gridSeparator = null;
            this.primaryTypeface = null;
            this.secondaryTypeface = null;
            this.dividerView = null;
            this.focusedView = null;
            this.colorArray = null;
            this.statusText = null;
            this.lay_scroll = null;

            // The lists are cleared in place, so any other holder of the same list objects sees
            // them empty too.
            if (componentMap != null) {
                componentMap.clear();
            }
            if (textList != null) {
                textList.clear();
            }
            if (stickerList != null) {
                stickerList.clear();
            }
            if (layers != null) {
                layers.clear();
            }

            this.fontsShowLayout = null;
            this.colorListLayout = null;
            this.shadowShowLayout = null;
            this.backgroundControlLayout = null;
            this.controlsContainer = null;
            this.colorLayout = null;
            this.controlsStickerContainer = null;
            this.colorOpacityControlLayout = null;
            this.panelSix = null;
            this.seekbarHandleLayout = null;
            this.editImage = null;
            this.duplicateTextImage = null;
            this.fontAdapter = null;
            this.secondBackButton = null;
            this.layerListFragment = null;

            // ReadyDelayRunnable runs on its own thread.
            new Thread(new ReadyDelayRunnable(this)).start();
            Glide.get(this).clearMemory();
            forceGarbageCollect();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        forceGarbageCollect();
    }

    /**
     * Each centre callback switches the guides: vertical only, both, horizontal only, or none for
     * onXY.
     */
    @Override
    public void onMidX(View view) {
        gridSeparator.setGuides(true, false);
    }

    @Override
    public void onMidXY(View view) {
        gridSeparator.setGuides(true, true);
    }

    @Override
    public void onMidY(View view) {
        gridSeparator.setGuides(false, true);
    }

    /**
     * The footer animation stops while the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        AnimationDrawable animationDrawable = this.loadingAnimation;
        if (animationDrawable != null && animationDrawable.isRunning()) {
            this.loadingAnimation.stop();
        }
    }

    /**
     * Restarts the footer animation when the activity resumes, unless it is already running.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnimationDrawable animationDrawable = this.loadingAnimation;
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            this.loadingAnimation.start();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Only the tone bar reacts on release: the blur layer is shown or hidden by blurProgress, and
     * BlurImageTask renders from canvasBitmap.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seek_tailys) {

            if (blurProgress != 0) {
                backgroundBlurImage.setVisibility(View.VISIBLE);
            } else {
                backgroundBlurImage.setVisibility(View.GONE);
            }
            BlurImageTask blurImageTask = new BlurImageTask(this, canvasBitmap, backgroundBlurImage);
            blurImageTask.execute("");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-applies the immersive flags whenever the window regains focus.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            View view = decorView;
            // decorView must be assigned before the window first gains focus.
            // immersive sticky full screen
            view.setSystemUiVisibility(getSystemUiFlags());
        }
    }

    @Override
    public void onXY(View view) {
        gridSeparator.setGuides(false, false);
    }

    @Override
    public void onViewReset() {

    }

    public void selectStyleTab()
    {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsSpacingText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, backgroundControlText);
    }

    /**
     * Scrolls the scroll view back up when the rotated bounds of the view reach above its top edge.
     */
    public void removePositionScrollView(final View view) {
        // Takes the layer's rotated box, shifted up by lastWidth, and checks whether its top rises
        // above the scroll view's top. If so, and the view is scrolled, it scrolls back by a
        // quarter of the gap and grows the container. Example: top 300, box top 260, scrollY 100
        // gives 100 - 10 = 90.
        int[] stickerLocation = new int[2];
        lay_scroll.getLocationOnScreen(stickerLocation);
        float offset = stickerLocation[1];
        float stkWidth = view.getWidth();
        float stkHeight = view.getHeight();

        float stkCenterX = view.getX();
        float stkCenterY = view.getY() + offset - lastWidth;

        final boolean isSticker = view instanceof StickerView;

        float skre = view.getRotation();

        Matrix matrix = new Matrix();
        RectF stkRotatedRectF = new RectF(stkCenterX, stkCenterY, stkCenterX + stkWidth, stkCenterY + stkHeight);
        matrix.postRotate(skre, stkWidth / 2.0F + stkCenterX, stkHeight / 2.0F + stkCenterY);
        matrix.mapRect(stkRotatedRectF);

        float Y = Math.min(stkRotatedRectF.top, stkRotatedRectF.bottom);

        if (offset > Y) {
            float diff = (int) (offset - Y);
            try {
                float sH = lay_scroll.getScrollY();

                if (sH > 0) {
                    sH = (sH - (int) diff / 4);
                    if (sH >= 0) {
                        lay_scroll.smoothScrollTo(0, (int) sH);
                        ViewGroup.LayoutParams parems1 = lay_scroll.getLayoutParams();
                        parems1.height = (int) (stkCenterY / 4.0F + lay_scroll.getHeight());
                        lay_scroll.postInvalidate();
                        lay_scroll.requestLayout();
                    } else {
                        lastWidth = 0;
                        lay_scroll.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        lay_scroll.postInvalidate();
                        lay_scroll.requestLayout();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTextPanelOpened() {
        openTextEditor();
    }

    /**
     * Builds the layers for templateId off the main thread, then adds them on the main thread in
     * ascending order. Both onPostExecute methods run on the main thread, so addedCount, allLoaded
     * and firstLoad change only there.
     */
    private class ComponentLoadTask extends AsyncTask<String, Integer, Boolean> {
        public ComponentLoadTask(SystemUiVisibilityListener systemUiVisibilityListener) {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Boolean doInBackground(String[] strArr) {
            ArrayList<ComponentInfo> componentList = new ArrayList<>();
            Context applicationContext = getApplicationContext();
            DatabaseHelper databaseHelper = new DatabaseHelper(applicationContext);
            ArrayList<TextInfo> textList;
            // Category 0 reads the saved rows from the database; any other category converts the
            // percentages in stickerList and textList into canvas pixels.
            if (accessCategoryId(DorraTraActivity.this) == 0) {
                // Saved template: read its texts and stickers from the database
                textList = new ArrayList<>();
                String textQuery = "SELECT * FROM " + "TEXT_INFO" + " WHERE " + "TEMPLATE_ID" + "='" + templateId + "'";
                SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
                Cursor cursor = readableDatabase.rawQuery(textQuery, null);
                // Columns are read by position, from 1 to 25; column 0 is read and the value not
                // kept.
                if (!(cursor == null || cursor.getCount() <= 0 || !cursor.moveToFirst())) {
                    do {
                        TextInfo textInfo = new TextInfo();
                        cursor.getInt(0);
                        textInfo.setTemplateId(cursor.getInt(1));
                        textInfo.text = cursor.getString(2);
                        textInfo.fontName = cursor.getString(3);
                        textInfo.textColor = cursor.getInt(4);
                        textInfo.textAlpha = cursor.getInt(5);
                        textInfo.shadowColor = cursor.getInt(6);
                        textInfo.shadowProgress = cursor.getInt(7);
                        textInfo.bgDrawable = cursor.getString(8);
                        textInfo.bgColor = cursor.getInt(9);
                        textInfo.bgAlpha = cursor.getInt(10);
                        textInfo.posX = cursor.getFloat(11);
                        textInfo.posY = cursor.getFloat(12);
                        textInfo.width = cursor.getInt(13);
                        textInfo.height = cursor.getInt(14);
                        textInfo.rotation = cursor.getFloat(15);
                        textInfo.setType(cursor.getString(16));
                        textInfo.setOrder(cursor.getInt(17));
                        textInfo.setRotateXProgress(cursor.getInt(18));
                        textInfo.setRotateYProgress(cursor.getInt(19));
                        textInfo.setRotateZProgress(cursor.getInt(20));
                        textInfo.setCurveProgress(cursor.getInt(21));
                        textInfo.setLetterSpacing(cursor.getInt(22));
                        textInfo.fieldTwo = cursor.getString(23);
                        textInfo.setExtraLabel(cursor.getString(24));
                        textInfo.setExtraValue(cursor.getString(25));
                        textList.add(textInfo);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                readableDatabase.close();
                componentList = new ArrayList<>();
                // Only rows with TYPE "STICKER" are read back as components.
                String componentQuery = "SELECT * FROM " + "COMPONENT_INFO" + " WHERE " + "TEMPLATE_ID" + "='" + templateId + "' AND " + "TYPE" + " = '" + "STICKER" + "'";
                SQLiteDatabase readableDatabase2 = databaseHelper.getReadableDatabase();
                Cursor componentCursor = readableDatabase2.rawQuery(componentQuery, null);
                if (!(componentCursor == null || componentCursor.getCount() <= 0 || !componentCursor.moveToFirst())) {
                    do {
                        ComponentInfo componentInfo = new ComponentInfo();
                        componentCursor.getInt(0);
                        componentInfo.setTemplateId(componentCursor.getInt(1));
                        componentInfo.posX = componentCursor.getFloat(2);
                        componentInfo.posY = componentCursor.getFloat(3);
                        componentInfo.width = componentCursor.getInt(4);
                        componentInfo.height = componentCursor.getInt(5);
                        componentInfo.rotation = componentCursor.getFloat(6);
                        componentInfo.setYRotation(componentCursor.getFloat(7));
                        componentInfo.resName = componentCursor.getString(8);
                        componentInfo.type = componentCursor.getString(9);
                        componentInfo.setOrder(componentCursor.getInt(10));
                        componentInfo.color = componentCursor.getInt(11);
                        componentInfo.opacity = componentCursor.getInt(12);
                        componentInfo.setXRotateProg(componentCursor.getInt(13));
                        componentInfo.setYRotateProg(componentCursor.getInt(14));
                        componentInfo.setZRotateProg(componentCursor.getInt(15));
                        componentInfo.setScale(componentCursor.getInt(16));
                        componentInfo.stickerPath = componentCursor.getString(17);
                        componentInfo.colorType = componentCursor.getString(18);
                        componentInfo.hue = componentCursor.getInt(19);
                        componentInfo.setCount(componentCursor.getInt(20));
                        componentInfo.detail = componentCursor.getString(21);
                        componentInfo.setLabel(componentCursor.getString(22));
                        componentInfo.setFooter(componentCursor.getString(23));
                        componentList.add(componentInfo);
                    } while (componentCursor.moveToNext());
                }
                componentCursor.close();
                readableDatabase2.close();
            } else {
                // Downloaded template: build the components from the sticker and text lists
                textList = new ArrayList<>();
                componentList = new ArrayList<>();
                // Width and height below 10 px become 20, and 11 to 20 px become 35; exactly 10
                // stays 10. For example 5 becomes 20, 15 becomes 35 and 40 stays 40.
                for (int i = 0; i < stickerList.size(); i++) {
                    int stickerWidth = percentRangeToWidth(Float.parseFloat(stickerList.get(i).getX()), Float.parseFloat(stickerList.get(i).getWidth()));
                    int stickerHeight = percentOfHeightDiff(Float.parseFloat(stickerList.get(i).getY()), Float.parseFloat(stickerList.get(i).getHeight()));
                    if (stickerWidth < 10) {
                        stickerWidth = 20;
                    } else if (stickerWidth > 10 && stickerWidth <= 20) {
                        stickerWidth = 35;
                    }
                    if (stickerHeight < 10) {
                        stickerHeight = 20;
                    } else if (stickerHeight > 10 && stickerHeight <= 20) {
                        stickerHeight = 35;
                    }
                    // A null colour becomes "" and a missing rotation becomes 0.
                    String colorCode = stickerList.get(i).getColor() != null ? stickerList.get(i).getColor() : "";
                    float rotation = (stickerList.get(i).getRotation() == null || stickerList.get(i).getRotation().equals("")) ? 0.0f : Float.parseFloat(stickerList.get(i).getRotation());
                    componentList.add(new ComponentInfo(accessPositionId(DorraTraActivity.this), percentOfWidth(Float.parseFloat(stickerList.get(i).getX())), percentToHeight(Float.parseFloat(stickerList.get(i).getY())), stickerWidth, stickerHeight, rotation, 0.0f, "", "STICKER", Integer.parseInt(stickerList.get(i).getOrder()), 0, 255, 0, 0, 0, 0, stickerList.get(i).getImagePath(), "colored", 1, 0, colorCode, "", "", null, null));
                }
                // Each downloaded text needs a colour Color.parseColor accepts and a numeric
                // rotation, or parsing throws here. Alpha 100, a black shadow at 0 and background
                // "0" are the defaults.
                for (int i = 0; i < DorraTraActivity.this.textList.size(); i++) {
                    float textX = percentOfWidth(Float.parseFloat(DorraTraActivity.this.textList.get(i).getX()));
                    float textY = percentToHeight(Float.parseFloat(DorraTraActivity.this.textList.get(i).getY()));
                    textList.add(new TextInfo(accessPositionId(DorraTraActivity.this), DorraTraActivity.this.textList.get(i).getText(), DorraTraActivity.this.textList.get(i).getFontName(), Color.parseColor(DorraTraActivity.this.textList.get(i).getColor()), 100, Color.BLACK, 0, "0", Color.BLACK, 0, textX, textY, percentRangeToWidth(Float.parseFloat(DorraTraActivity.this.textList.get(i).getX()), Float.parseFloat(DorraTraActivity.this.textList.get(i).getWidth())), percentRangeToHeight(Float.parseFloat(DorraTraActivity.this.textList.get(i).getY()), Float.parseFloat(DorraTraActivity.this.textList.get(i).getHeight())), Float.parseFloat(DorraTraActivity.this.textList.get(i).getRotation()), "TEXT", Integer.parseInt(DorraTraActivity.this.textList.get(i).getOrder()), 0, 0, 0, 0, 0, "", "", ""));
                }
            }
            databaseHelper.close();
            // Keyed by order, so the lowest order comes first after sorting.
            componentMap = new HashMap<>();
            Iterator<TextInfo> textIterator = textList.iterator();
            while (textIterator.hasNext()) {
                TextInfo textInfo = textIterator.next();
                componentMap.put(textInfo.getOrder(), textInfo);
            }
            Iterator<ComponentInfo> componentIterator = componentList.iterator();
            while (componentIterator.hasNext()) {
                ComponentInfo componentInfo = componentIterator.next();
                componentMap.put(componentInfo.getOrder(), componentInfo);
            }
            return true;
        }

        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            try {
                // progressDialog must have been created before this task finishes.
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Layers are added in ascending order, and later children draw on top, so higher
            // orders appear above lower ones.
            List<Integer> keys = new ArrayList<>(componentMap.keySet());
            Collections.sort(keys);
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                Object component = componentMap.get(keys.get(i));
                String stickerPath;
                if (component instanceof ComponentInfo) {
                    ComponentInfo componentInfo = (ComponentInfo) component;
                    stickerPath = componentInfo.stickerPath;
                    // An empty path means a bundled sticker, identified by its resName.
                    if (stickerPath.equals("")) {
                        try {
                            StickerView stickerView = new StickerView(DorraTraActivity.this);
                            canvasLayout2.addView(stickerView);
                            stickerView.setCanvasSize(canvasWidth, canvasHeight);
                            stickerView.setParentSize(accessCanvasLayout(DorraTraActivity.this).getWidth(), accessCanvasLayout(DorraTraActivity.this).getHeight());
                            stickerView.setFromAddText(false);
                            stickerView.set_STView_ComponentInfo(componentInfo);
                            stickerView.setId(IdGenerator.generateId());
                            stickerView.setScale(scaleX, scaleY);
                            stickerView.setStickerListener(DorraTraActivity.this);
                            stickerView.setBorderVisibility(false);
                            stickerView.controlsVisible = stickerView.setControlsVisible(false);
                            addedCount++;
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The DCIM sticker folder is made if missing; if that fails, a toast
                        // appears and the remaining components are not added.
                        if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/category1").exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/category1").mkdirs()) {
                            StickerView stickerView;
                            if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/category1").exists()) {
                                if (new File(stickerPath).exists()) {
                                    stickerView = new StickerView(DorraTraActivity.this);
                                } else {
                                    // Missing sticker with a short file name: download it first
                                    if (new File(stickerPath).getName().replace(".png", "").length() < 7) {
                                        allLoaded = false;
                                        new StickerLoadTask(componentInfo).execute(new String[]{stickerPath});
                                        continue;
                                    }
                                    // Longer missing names show the error dialog once per load.
                                    if (firstLoad) {
                                        allLoaded = true;
                                        showErrorDialog();
                                        firstLoad = false;
                                    }
                                    // The component still counts, so the total can reach
                                    // componentMap.size().
                                    addedCount++;
                                    continue;
                                }
                            } else if (new File(stickerPath).exists()) {
                                stickerView = new StickerView(DorraTraActivity.this);
                            } else {
                                if (new File(stickerPath).getName().replace(".png", "").length() < 7) {
                                    allLoaded = false;
                                    new StickerLoadTask(componentInfo).execute(new String[]{stickerPath});
                                    continue;
                                }
                                if (firstLoad) {
                                    allLoaded = true;
                                    showErrorDialog();
                                    firstLoad = false;
                                }
                                addedCount++;
                                continue;
                            }
                            canvasLayout2.addView(stickerView);
                            stickerView.setCanvasSize(canvasWidth, canvasHeight);
                            stickerView.setParentSize(accessCanvasLayout(DorraTraActivity.this).getWidth(), accessCanvasLayout(DorraTraActivity.this).getHeight());
                            stickerView.setFromAddText(false);
                            stickerView.controlsVisible = stickerView.setControlsVisible(false);
                            stickerView.set_STView_ComponentInfo(componentInfo);
                            stickerView.setId(IdGenerator.generateId());
                            stickerView.setScale(scaleX, scaleY);
                            stickerView.setStickerListener(DorraTraActivity.this);
                            stickerView.setBorderVisibility(false);
                            addedCount++;
                        } else {
                            Log.d("", "Can't create directory to save image.");
                            Toast.makeText(DorraTraActivity.this, DorraTraActivity.this.getResources().getString(R.string.create_dir_err), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else {
                    // Each text layer also copies its font, shadow, alpha and background values
                    // into the activity fields, so the last text added sets them.
                    TextInfo textInfo = (TextInfo) component;
                    TextStickerView textStickerView = new TextStickerView(DorraTraActivity.this);
                    canvasLayout2.addView(textStickerView);
                    textStickerView.setParentSize(accessCanvasLayout(DorraTraActivity.this).getWidth(), accessCanvasLayout(DorraTraActivity.this).getHeight());
                    textStickerView.setTVFromAddText(false);
                    textStickerView.setTextInfo(textInfo, false);
                    textStickerView.setId(IdGenerator.generateId());
                    textStickerView.setScale(DorraTraActivity.this.scaleX, DorraTraActivity.this.scaleY);
                    textStickerView.setOnTV_TouchCallbackListener(DorraTraActivity.this);
                    textStickerView.setBorderVisibility(false);
                    textFontName = textInfo.fontName;
                    textShadowProgress = textInfo.shadowProgress;
                    textAlpha = textInfo.textAlpha;
                    bgDrawableName = textInfo.bgDrawable;
                    backgroundAlpha = textInfo.bgAlpha;
                    addedCount++;
                }
            }
            // The dialog closes and the canvas shakes only once every component is counted and no
            // sticker download is pending.
            if (componentMap.size() == addedCount && allLoaded) {
                progressDialog.dismiss();
                YoYo.with(Techniques.Shake).duration(700).repeat(1).playOn(canvasLayout2);
            }
        }
    }

    /**
     * Loads one saved design from layers into the activity fields in the background, then starts
     * the canvas load with "created" for designs of type "USER".
     */
    public class TemplateLoadTask extends AsyncTask<String, Integer, Boolean> {
        public int index;
        public String versionNumber;

        public TemplateLoadTask(SystemUiVisibilityListener systemUiVisibilityListener) {
            this.index = 0;
            this.versionNumber = "1";
        }

        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DorraTraActivity.this);
            progressDialog.setMessage(DorraTraActivity.this.getResources().getString(R.string.plzwait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public Boolean doInBackground(String[] strArr) {
            int index = 0;
            // Only load type 0 takes the index from the first argument, which must be an integer
            // string. Every other load type uses item 0, so layers must not be empty.
            if (accessCategoryId(DorraTraActivity.this) == 0) {
                // For category 0 the first argument must be an integer string; any other category
                // uses layers item 0, so layers must not be empty.
                index = Integer.parseInt(strArr[0]);
            }
            this.index = index;
            DesignItem designItem = DorraTraActivity.this.layers.get(this.index);
            templateId = designItem.templateId;
            fontStyle = designItem.fontStyle;
            hexValue = designItem.getHexValue();
            aspectRatio = designItem.getAspectRatio();
            imagePath = designItem.getImagePath();
            String angleValue = designItem.getDefaultAngle();
            colorValue = designItem.getColorValue();
            emptyText = designItem.getEmptyText();
            accessIntValue(DorraTraActivity.this, designItem.getFrameId());
            accessIntOffset(DorraTraActivity.this, designItem.getBackgroundId());
            // The DesignItem's default angle must be an integer string.
            defaultAngle = Integer.parseInt(angleValue);
            return true;
        }

        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            // versionNumber is "1" from the constructor, so version is "1". A non-numeric value
            // would throw here.
            String version = String.valueOf(Integer.parseInt(versionNumber));
            // The list is indexed again by index, so it must not change while the task runs.
            if (DorraTraActivity.this.layers.get(index).getType().equals("USER")) {
                if (accessCategoryId(DorraTraActivity.this) != 0) {
                    loadLogoImage(aspectRatio, version, fontStyle, "created");
                } else {
                    loadImageIntoCanvas(aspectRatio, version, hexValue, "created");
                }
            }
        }
    }


    /**
     * Clears canvasLayout2 and starts ComponentLoadTask on the main thread after an empty
     * background step; setCanvasBitmap runs it for the "created" state.
     */
    public class StickerPreloadTask extends AsyncTask<Object, Object, Object> {


        public StickerPreloadTask(DorraTraActivity activity, Bitmap resource, ImageView imageView) {
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
        }

        @Override // android.os.AsyncTask
        public Object doInBackground(Object[] params) {
            return "yes";
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Object obj) {
            // Removing the existing layers first keeps a reload from doubling them.
            DorraTraActivity.canvasLayout2.removeAllViews();
            if (DorraTraActivity.this.hexValue.equals("")) {
                // Every branch starts the same ComponentLoadTask; it reads templateId from the
                // field, not from the string argument.
                new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/category1");
                if (file.exists()) {
                    if (file.listFiles().length >= 7) {
                        new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                    } else if (new File(hexValue).exists()) {
                        new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                    } else {
                        new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                    }
                } else if (new File(hexValue).exists()) {
                    new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                } else {
                    new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                }
            }
        }

    }


    /**
     * Writes a bundled drawable to a component's stickerPath, then adds the sticker on the main
     * thread. It is started only by ComponentLoadTask for missing files with short names.
     */
    private class StickerLoadTask extends AsyncTask<String, Object, Boolean> {

        public ComponentInfo componentInfo;
        public String outputPath;

        public StickerLoadTask(ComponentInfo componentInfo) {
            this.componentInfo = componentInfo;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(String[] strings) {
            String drawableName = strings[0];
            // The component's stickerPath is used as the file path the decoded bitmap is saved to.
            this.outputPath = this.componentInfo.stickerPath;
            try {
                // Decode the bundled drawable with the given name and store it at the component's path
                Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(drawableName, "drawable", getPackageName()));
                // When no drawable can be decoded, decodeResource yields null and the task returns
                // false.
                if (decodeResource != null) {
                    return AppConstants.saveBitmap(DorraTraActivity.this, decodeResource, this.outputPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            // Counted whether or not the write worked, so the total can still reach
            // componentMap.size().
            addedCount++;
            int size = componentMap.size();
            if (size == addedCount) {
                allLoaded = true;
            }

            // The sticker is added only after a successful write; a failure leaves no view for it.
            if (bool) {
                StickerView stickerView = new StickerView(DorraTraActivity.this);
                canvasLayout2.addView(stickerView);
                stickerView.setCanvasSize(canvasWidth, canvasHeight);
                stickerView.setContainerSize(DorraTraActivity.accessCanvasLayout(DorraTraActivity.this).getWidth(),
                        DorraTraActivity.accessCanvasLayout(DorraTraActivity.this).getHeight());
                stickerView.set_STView_ComponentInfo(componentInfo);
                stickerView.setId(IdGenerator.generateViewId());
                stickerView.setScale(scaleX, scaleY);
                stickerView.setStickerListener(DorraTraActivity.this);
                stickerView.setActiveState(false);
            }
            // The dialog closes once every component has been counted.
            if (allLoaded) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Static accessor for the sticker panel, used by classes outside the activity.
     */
    public static LinearLayout accessStickerContainer(DorraTraActivity activity) {
        return activity.stickerContainer;
    }

    public static RelativeLayout accessLayoutShadow1(DorraTraActivity activity) {
        return activity.layoutShadow1;
    }

    public static RelativeLayout accessLayoutShadow2(DorraTraActivity activity) {
        return activity.layoutShadow2;
    }
}
