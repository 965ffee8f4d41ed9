/*
 * Runs the logo editor screen. onCreate starts a native ad load, empties the shared sticker canvas
 * and wires each toolbar button to a listener that gets this activity plus the six tool icons.
 * Many views are held in static fields, so listeners and helpers elsewhere reach them without an
 * activity reference, and each new onCreate overwrites them. A picked image comes back through
 * onActivityResult. It becomes the canvas background when pendingBackgroundLoad is set, and a new
 * image sticker otherwise. onBackPressed first collapses open tool panels and only then asks to
 * confirm exit.
 */
package com.RaltaRa.LogoMaker3D;

import app.editor.EditorClickListener;
import app.editor.EditorHolder;
import app.editor.EditorMenuClickListener;
import app.editor.EditorToolClickListener;
import app.editor.ErrorHandler;
import app.editor.FeatureAdapter;
import app.editor.RecyclerGestureListener;
import app.editor.RecyclerTouchListener;
import app.editor.StickerAlphaListener;
import app.editor.StickerItem;
import app.editor.StickerTouchListener;

import app.compat2.ComponentAdapter;

import app.ui.DismissListener;
import catalog.FontCatalog;
import app.ui.ActionClickListener;

import cache.CacheMode;
import options.OptionsBuilder;

import app.items.ItemClickHandler;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.g8;
import com.xiaopo.flying.logoSticker.StickerView;

import base.BaseActivity;

import options.LoadOptions;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import adrequest.AdRequestBuilder;

import adloader.AdLoader;
import adloader.AdLoaderBuilder;
import adloader.NativeAdOptions;

import sticker.BaseSticker;
import sticker.ImageSticker;
import sticker.StickerText;

import adclient.AdSettings;
import adclient.AdRequest;
import adclient.AdRequestFactory;
import adclient.ParcelWrapper;

import util.Executors;
import util.Logger;

import runnables.AdLoadTask;

import model.ImageLoader;
import model.ImageRequest;
import model.RequestManager;

public class EditorActivity extends BaseActivity {
    public static RecyclerView stickerList;
    public static StickerView stickerView;
    public static StickerText textSticker;
    public int initialHeight;
    public int offsetY = 0;
    public int gradientType = 0;
    /**
     * Holds the image last decoded in onActivityResult, and is null after a failed pick.
     */
    public Bitmap selectedBitmap;
    public static RelativeLayout menuLayout;
    public ImageView alignIcon;
    public static RelativeLayout canvasLayout;
    public static LinearLayout mainLayout;
    public static RelativeLayout toolsLayout;
    public static ImageView previewImage;
    public static ImageView backgroundImage;
    public RelativeLayout panelTwo;
    public GradientDrawable borderDrawable;
    public SeekBar gradientRadiusBar;
    public RelativeLayout panelOne;
    public SeekBar opacitySeekBar;
    public RelativeLayout seekBarPanel;
    public ImageView textIcon;
    public ImageView colorIcon;
    public ImageView fontIcon;
    public ImageView shadowIcon;
    public ImageView flipIcon;
    /**
     * When true, the next picked image replaces the preview background instead of becoming a
     * sticker. onActivityResult clears it after one use.
     */
    public boolean pendingBackgroundLoad;
    public FrameLayout adContainerTop;
    public FrameLayout adContainerBottom;
    public int initialWidth;
    public int gradientStartColor, gradientEndColor, gradientRadius;

    /**
     * Shows the seek bar panel and sets up the sticker alpha slider. Then it fills the horizontal
     * sticker list with one StickerItem per resource id in the sticker_lst array. Taps on list
     * items pass through a gesture detector to an ItemClickHandler built with code 1 and that
     * typed array.
     */
    public static void setupStickerPanel(EditorActivity activity) {
        activity.seekBarPanel.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.b_stikalp).setOnClickListener(new EditorClickListener(activity, 6));
        SeekBar seekbarAlphaSticker = activity.findViewById(R.id.seekbarStike_alp);
        // Progress starts at the maximum, 255, which is full opacity on the 0..255 alpha scale.
        seekbarAlphaSticker.setMax(255);
        seekbarAlphaSticker.setProgress(seekbarAlphaSticker.getMax());
        seekbarAlphaSticker.setOnSeekBarChangeListener(new StickerAlphaListener());
        activity.findViewById(R.id.btn_sticker_panel).setOnClickListener(new EditorClickListener(activity, 7));
        RecyclerView recyclerViewStickerAnime = activity.findViewById(R.id.simple_sticker_anime);
        String[] englishMonth = activity.getResources().getStringArray(R.array.sticker_lst);
        ArrayList stickerItems = new ArrayList<>();
        Context Appcontext = activity.getApplicationContext();
        androidx.recyclerview.widget.RecyclerView.LayoutManager listLayoutManager_Anime;
        // Orientation 0 is LinearLayoutManager's horizontal layout, and false keeps the layout
        // unreversed.
        listLayoutManager_Anime = new LinearLayoutManager(Appcontext, 0, false);
        recyclerViewStickerAnime.setLayoutManager(listLayoutManager_Anime);
        FeatureAdapter mAdapter_Anime = new FeatureAdapter(stickerItems);
        TypedArray typedArray = null;
        for (int i = 0; i < englishMonth.length; i++) {
            typedArray = activity.getResources().obtainTypedArray(R.array.sticker_lst);
            // getResourceId returns 0 when an entry is not a resource reference, so such an item
            // gets id 0.
            int stickrDefaultPath = typedArray.getResourceId(i, 0);
            StickerItem stickerItem = new StickerItem(stickrDefaultPath);
            stickerItems.add(stickerItem);
        }
        recyclerViewStickerAnime.setAdapter(mAdapter_Anime);
        Context Appcontext_Anime = activity.getApplicationContext();
        // typedArray is the one obtained in the last loop pass, or null when the array resource is
        // empty.
        ItemClickHandler editorClickListener = new ItemClickHandler(activity, 1, typedArray);
        RecyclerTouchListener editorToolClickListener = new RecyclerTouchListener();
        editorToolClickListener.itemListener = editorClickListener;

        editorToolClickListener.gestureDetector = new GestureDetector(
                Appcontext_Anime, new RecyclerGestureListener(recyclerViewStickerAnime,editorClickListener,0));
        // Clearing first leaves the list with exactly this one item touch listener, even if setup
        // runs again.
        recyclerViewStickerAnime.onItemTouchListeners.clear();
        recyclerViewStickerAnime.onItemTouchListeners.add(editorToolClickListener);
    }


    /**
     * Handles the result of the image pick with request code 1. It decodes the chosen content URI
     * into selectedBitmap, then loads it into previewImage as the background or adds it to
     * stickerView as an ImageSticker. Any other request code, a cancelled pick or missing data
     * shows the failure toast and returns.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri selectedImage = data.getData();
        String[] projection = {"_data"};
        Cursor query = getContentResolver().query(selectedImage, projection, null, null, null);
        if (query != null) {
            query.moveToFirst();
            query.close();
        }
        // Cleared first so a failed read leaves null here, not the previously picked image.
        this.selectedBitmap = null;
        ParcelFileDescriptor openFileDescriptor = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Opened in read mode "r"; the bitmap is decoded straight from this descriptor.
            openFileDescriptor = getContentResolver().openFileDescriptor(selectedImage, "r");
            FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
            fileOutputStream = new FileOutputStream(fileDescriptor);
            Bitmap bitmapDecoder;
            // decodeFileDescriptor returns null for data it can't decode. The compress call then
            // throws a NullPointerException, which the catch below absorbs, and selectedBitmap
            // stays null.
            bitmapDecoder = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            bitmapDecoder.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            openFileDescriptor.close();
            this.selectedBitmap = bitmapDecoder;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed here too, so a failed decode or write leaves neither open.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A file that can't be read as an image fails like a cancelled pick.
        if (this.selectedBitmap == null) {
            Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Background path: clears any solid color on previewImage and loads the bitmap through the
        // image loader with CacheMode.NONE. It then clears the flag, so the next pick becomes a
        // sticker again.
        if (this.pendingBackgroundLoad) {
            previewImage.setBackgroundColor(0);
            RequestManager imageRequests = ImageLoader.get(this).requestsFor(this);
            Bitmap bitmap = this.selectedBitmap;
            ImageRequest imageRequest = new ImageRequest(imageRequests.loader, imageRequests, Drawable.class, imageRequests.context);
            imageRequest.model = bitmap;
            imageRequest.modelSet = true;
            imageRequest.apply(new LoadOptions().cacheStrategy(CacheMode.NONE)).into(previewImage);
            this.pendingBackgroundLoad = false;
            return;
        }
        // Sticker path: wraps the bitmap in a BitmapDrawable with this activity's resources, adds
        // it to the canvas and redraws. It then swaps the tools panel back to the main layout.
        stickerView.addSticker(new ImageSticker(new BitmapDrawable(getResources(), this.selectedBitmap)));
        stickerView.invalidate();
        toolsLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Back first closes whichever of toolsLayout or menuLayout is showing and restores mainLayout.
     * Only when neither is visible does it show the exit dialog. The yes button goes to
     * ActionClickListener with action 1, and the no button goes to DismissListener.
     */
    @Override
    public final void onBackPressed() {
        if (toolsLayout.getVisibility() == View.VISIBLE || menuLayout.getVisibility() == View.VISIBLE) {
            toolsLayout.setVisibility(View.GONE);
            menuLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            return;
        }
        final EditorHolder editorHolder = new EditorHolder();
        editorHolder.activity = this;

        final Dialog dialogExit = new Dialog(this);
        dialogExit.setContentView(R.layout.dialog_exit);
        final TextView exit_yes = (TextView) dialogExit.findViewById(R.id.text_yes);
        final TextView exit_no = (TextView) dialogExit.findViewById(R.id.text_no);
        exit_yes.setOnClickListener(new ActionClickListener(editorHolder,dialogExit,1));
        exit_no.setOnClickListener(new DismissListener(dialogExit,1));
        // The dialog ignores outside touches and keeps the keyboard hidden. It spans the screen
        // width and has a transparent window background, so only the layout's own shape shows.
        dialogExit.setCanceledOnTouchOutside(false);
        dialogExit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialogExit.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogExit.show();
    }

    /**
     * Builds the editor in a fixed order: layout, ad loading, canvas reset, toolbar listeners,
     * then sizing of the square canvas and hiding of the panels. Every findViewById call needs
     * setContentView to have run first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        Display display;
        super.onCreate(savedInstanceState);
        // Lifts all StrictMode checks on this thread, including those for disk and network access.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        setContentView(R.layout.activity_editor);
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && FontCatalog.shouldShowRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            FontCatalog.shouldShowRationale(this, "android.permission.READ_EXTERNAL_STORAGE");
        }

        adContainerTop = findViewById(R.id.ad_container_top_slot);
        adContainerBottom = findViewById(R.id.ad_container_bottom_slot);
        AdLoaderBuilder loader = new AdLoaderBuilder(this, "ca-app-pub-0000000000000000/0000000000");
        // Native ad results go to ComponentAdapter with kind 3, and load failures go to
        // ErrorHandler with kind 0. Both hold this activity.
        loader.setNativeListener(new ComponentAdapter(3,this));
        OptionsBuilder adOptions = new OptionsBuilder();
        adOptions.enabled = true;
        NativeAdOptions nativeOpts = new NativeAdOptions(adOptions);
        // setNativeOptions is a remote call. If it fails, only a warning is logged, and the loader
        // is still built and used below.
        try {
            loader.manager.setNativeOptions(new d9(4, false, -1, false, 1,
                    new ParcelWrapper(nativeOpts), false, 0, 0,
                    false, 1 - 1));
        } catch (RemoteException e) {
            Logger.warn("Failed to specify native ad options", e);
        }
        loader.setAdListener(new ErrorHandler(0,this));
        AdLoader adLoader = loader.build();
        AdRequestBuilder adRequest = new AdRequestBuilder();
        adRequest.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest2 = new AdRequest(adRequest);
        Context context = adLoader.context;
        g8.a(context);
        // When both flags are on the ad is loaded on the background executor instead of directly
        if (((Boolean) H8.c.s()).booleanValue()
                && ((Boolean) AdSettings.instance.flags.get(g8.sb)).booleanValue()) {
            Executors.background.execute(new AdLoadTask(adLoader, adRequest2, 19, false));
        } else {
            // Direct path: the load is issued on this thread. A RemoteException is logged, and the
            // editor carries on without an ad.
            try {
                adLoader.manager.loadAd(AdRequestFactory.create(context, adRequest2));
            } catch (RemoteException e) {
                Logger.error("Failed to load ad.", e);
            }
        }


        seekBarPanel = findViewById(R.id.seekbar_panel);
        mainLayout = findViewById(R.id.main_layout);
        ((ProgressBar) findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(
                getColor(android.R.color.holo_blue_dark), PorterDuff.Mode.MULTIPLY);
        LinearLayout headerLayout = findViewById(R.id.header_layout);
        ImageView backButton = findViewById(R.id.back_btn);
        Button menuButton = findViewById(R.id.editor_menu_btn);
        RelativeLayout relativeLayout = findViewById(R.id.rel_down);
        RelativeLayout btnAddText = findViewById(R.id.btn_add);


        stickerView = findViewById(R.id.sticker_view);
        textSticker = new StickerText(this);
        textSticker.resizeText();
        StickerView stickerView2 = stickerView;
        // StickerView keeps its sticker list and current sticker in static fields, so they outlive
        // an earlier editor. Clearing them and releasing the current sticker starts each editor
        // with an empty canvas.
        StickerView.stickers.clear();
        BaseSticker currentSticker = StickerView.currentSticker;
        if (currentSticker != null) {
            currentSticker.release();
            StickerView.currentSticker = null;
        }
        stickerView2.invalidate();


        StickerView stickerView_text = stickerView;
        final EditorHolder editorHolder = new EditorHolder();
        editorHolder.activity = this;
        // The EditorHolder receives sticker events from the canvas and reaches this activity
        // through its activity field.
        stickerView_text.stickerListener = editorHolder;

        final LinearLayout btnText = findViewById(R.id.btn_text);
        final LinearLayout btnColor = findViewById(R.id.btn_color);
        final LinearLayout btnFont = findViewById(R.id.btn_font);
        final LinearLayout btnAlign = findViewById(R.id.btn_align);
        final LinearLayout btnShadow = findViewById(R.id.btn_shadow);
        final LinearLayout btnFlip = findViewById(R.id.btn_flip);
        ImageView textIcon = findViewById(R.id.image_text);
        ImageView colorIcon = findViewById(R.id.image_color);
        ImageView fontIcon = findViewById(R.id.image_font);
        ImageView alignIcon = findViewById(R.id.image_align);
        ImageView shadowIcon = findViewById(R.id.image_shadow);
        ImageView flipIcon = findViewById(R.id.image_flip);
        // Five icons start with their selected drawables, while shadowIcon keeps the background
        // from its layout.
        textIcon.setBackgroundResource(R.drawable.icon_text_select);
        colorIcon.setBackgroundResource(R.drawable.icon_color_select);
        fontIcon.setBackgroundResource(R.drawable.icon_font_select);
        alignIcon.setBackgroundResource(R.drawable.icon_align_select);
        flipIcon.setBackgroundResource(R.drawable.icon_flip_select);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // getSystemService may return null. Then display stays null and outMetrics is left
        // unfilled.
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        } else {
            display = null;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(outMetrics);
        }
        // Each button gets its own listener with the same six icons and a mode number.
        // EditorToolClickListener handles text (1) and shadow (0), and EditorMenuClickListener
        // handles font (3), color (4), align (5) and flip (0).
        btnText.setOnClickListener(new EditorToolClickListener(this, textIcon, colorIcon, fontIcon, alignIcon, shadowIcon, flipIcon, 1));
        btnFont.setOnClickListener(new EditorMenuClickListener(this, textIcon, colorIcon, fontIcon, alignIcon, shadowIcon, flipIcon, 3));
        btnColor.setOnClickListener(new EditorMenuClickListener(this, textIcon, colorIcon, fontIcon, alignIcon, shadowIcon, flipIcon, 4));
        btnAlign.setOnClickListener(new EditorMenuClickListener(this, textIcon, colorIcon, fontIcon, alignIcon, shadowIcon, flipIcon, 5));
        btnShadow.setOnClickListener(new EditorToolClickListener(this, textIcon, colorIcon, fontIcon, alignIcon, shadowIcon, flipIcon, 0));
        btnFlip.setOnClickListener(new EditorMenuClickListener(this, textIcon, colorIcon, fontIcon, alignIcon, shadowIcon, flipIcon, 0));
        previewImage = findViewById(R.id.iv_image_preview);
        backgroundImage = findViewById(R.id.iv_background);
        LinearLayout alphaLayout = findViewById(R.id.seekbarSize_alpha);
        this.opacitySeekBar = findViewById(R.id.seekbarSize);
        this.opacitySeekBar.setProgress(100);
        this.opacitySeekBar.setMax(255);
        Display display2 = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics2 = new DisplayMetrics();
        display2.getMetrics(outMetrics2);
        int displayWidth2 = outMetrics2.widthPixels;
        this.opacitySeekBar = findViewById(R.id.seekbarSize);
        this.opacitySeekBar.setMax(255);
        canvasLayout = findViewById(R.id.main_image);
        // The canvas is made square, each side equal to the screen width in pixels; on a 1080 px
        // wide screen it becomes 1080 x 1080.
        canvasLayout.getLayoutParams().height = displayWidth2;
        canvasLayout.getLayoutParams().width = displayWidth2;
        // Touches on the canvas go to StickerTouchListener.
        canvasLayout.setOnTouchListener(new StickerTouchListener());
        this.panelOne = findViewById(R.id.back_color_panel);
        toolsLayout = findViewById(R.id.activity_shayri_maker_main);
        menuLayout = findViewById(R.id.op_panel);
        this.panelTwo = findViewById(R.id.opa_panels);
        // All four panels start hidden, so mainLayout is the visible state. onBackPressed and
        // onActivityResult later toggle toolsLayout and menuLayout between GONE and VISIBLE.
        this.panelOne.setVisibility(View.GONE);
        toolsLayout.setVisibility(View.GONE);
        menuLayout.setVisibility(View.GONE);
        this.panelTwo.setVisibility(View.GONE);
    }

}
