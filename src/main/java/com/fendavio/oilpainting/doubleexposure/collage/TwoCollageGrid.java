/*
 * Shows a grid of eight two-photo collage layouts; tapping one configures GalleryFinal and opens
 * its multi-select picker with 2 as the selection limit. When the picker succeeds, the chosen file
 * paths and the tapped grid position go to TwoCollageFrame as the extras "Path" and "Position"; a
 * failure shows its message as a toast. CurrentPosition is the state shared between the click and
 * the later callback, so the click sets it before opening the picker. On creation an interstitial
 * ad may be requested, and on resume a rate-us dialog may appear.
 */
package com.fendavio.oilpainting.doubleexposure.collage;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.utils.ILogger;

import com.google.android.gms.ads.AdListener;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Appdata;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.FlatButton;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Preferencemanager;
import com.fendavio.oilpainting.doubleexposure.ImageAdapter;
import com.fendavio.oilpainting.doubleexposure.R;
import com.fendavio.oilpainting.doubleexposure.bost.AllStaticData;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlideImageLoader;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlidePauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TwoCollageGrid extends AppCompatActivity {
    /**
     * RequestCodeForImage is set to 1000 in onCreate and handed to the picker; CurrentPosition
     * keeps the last tapped grid index until the success callback reads it.
     */
    Integer RequestCodeForImage, CurrentPosition;
    Toolbar toolbar;
    ImageView BackgroundBlurLayer;
    LinearLayout layout;
    /**
     * Reused across picker results: each success clears it and refills it with the new selection.
     */
    private List<PhotoInfo> mPhotoList;
    ImageLoader imageloader;
    ThemeConfig theme;
    FunctionConfig functionConfig;
    CoreConfig coreConfig;
    GlidePauseOnScrollListener pauseOnScrollListener;
    /**
     * Grid order matters: the index of the tapped entry is what gets sent as "Position", so
     * reordering these changes the index TwoCollageFrame receives.
     */
    public Integer[] mThumbIds = {
            R.drawable.thumb_collage_2_1, R.drawable.thumb_collage_2_2,
            R.drawable.thumb_collage_2_3, R.drawable.thumb_collage_2_4,
            R.drawable.thumb_collage_2_5, R.drawable.thumb_collage_2_6,
            R.drawable.thumb_collage_2_7, R.drawable.thumb_collage_2_8,
    };
    /**
     * nextInt(2) yields 0 or 1, and only 0 builds and requests an interstitial, so roughly half
     * the calls load an ad. The ad is shown from onAdLoaded, as soon as loading finishes, rather
     * than at a chosen moment.
     */
    private void loadandshowAd() {
        Random rnd = new Random();
        int random = rnd.nextInt(2);

        if(random == 1){
            // no request
        }else{
            final com.google.android.gms.ads.InterstitialAd mInterstitialAd;
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
            com.google.android.gms.ads.AdRequest adIRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            mInterstitialAd.loadAd(adIRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added to the window, so it comes
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_two);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar-backed bar after setSupportActionBar above;
        // calling it earlier would give no bar to title.
        getSupportActionBar().setTitle("Two Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BackgroundBlurLayer=(ImageView)findViewById(R.id.BackgroundBlurLayer);
        // The background image id comes from a static shared value, so whatever other screens
        // store there is shown here too.
        BackgroundBlurLayer.setImageResource(AllStaticData.BackgroundImage);


        layout=(LinearLayout)findViewById(R.id.BannerAd);
        loadandshowAd();

        RequestCodeForImage = 1000;
        GridView gridView = (GridView) findViewById(R.id.art_grid_view);
        // The theme is built once here and reused by every CoreConfig that a grid tap creates.
        theme = new ThemeConfig.Builder()
                .a(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .b(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .a(R.color.transpent).d(R.color.transpent).b(R.color.transpent).a(R.color.white)
                .g(R.color.transpent)
                .c(Color.BLACK).build();
        imageloader=new GlideImageLoader();
        pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
        functionConfig = new FunctionConfig.Builder()
                .d(true)
                .a(true)
                .b(true)
                .c(true)
                .h(true)
                .f(false)
                .e(false)
                .g(false)
                .build();
        // Starts empty; it is only filled by the picker callback.
        mPhotoList = new ArrayList<>();
        ImageAdapter a = new ImageAdapter(getApplicationContext(), mThumbIds);
        gridView.setAdapter(a);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View v, int position, long id) {
                // Must be stored before the picker opens, because the success callback runs later
                // and reads this field instead of the click arguments.
                CurrentPosition = position;
                // A fresh CoreConfig is built and passed to GalleryFinal.init on every tap, before
                // openGalleryMuti, since the picker works from the configuration set by init.
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageloader, theme)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new GlidePauseOnScrollListener(false, true)).build();
                GalleryFinal.init(coreConfig);
                GalleryFinal.openGalleryMuti(RequestCodeForImage, 2, mOnHanlderResultCallback);
            }
        });
    }

    /**
     * Initialised as a field, so it already exists when the grid click passes it to
     * openGalleryMuti.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result does nothing, leaving the user on the grid.
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                // Paths keep the picker's result order; picking two photos gives an array of
                // length 2, indexes 0 and 1.
                String[] mPaths = new String[mPhotoList.size()];
                for (int i = 0; i < mPaths.length; i++) {
                    mPaths[i] = mPhotoList.get(i).getPhotoPath();
                }
                Intent i = new Intent(getApplicationContext(), TwoCollageFrame.class);
                i.putExtra("Path", mPaths);
                i.putExtra("Position", CurrentPosition);
                startActivity(i);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * No menu items are inflated; the only toolbar action is the up arrow handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showRateDialog sets this flag to 0, so once the dialog has been built it stops appearing
        // unless other code sets the flag back to 1; it is only offered while the launch count is
        // below 20.
        if (Appdata.RateDialogVariable == 1) {
            if (Preferencemanager.getAppALaunchCount() < 20) {
                ILogger.d("RATE...random number = " + (new Random().nextInt(2)));
                // A fresh draw of 0 or 1 decides, so about half of the qualifying resumes show the
                // dialog.
                if (new Random().nextInt(2) == 1) {
                    showRateDialog().show();
                }
            }
        }
    }

    /**
     * Opens the store listing through the market scheme, and if no installed app handles that, the
     * ActivityNotFoundException sends the same package id to the store's web page.
     */
    protected void rateUs() {
        String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Builds the dialog and returns it unshown; onResume calls show on it. It is borderless,
     * centred, full width and closes on touches outside.
     */
    public Dialog showRateDialog() {
        Appdata.RateDialogVariable = 0;
        Dialog dialog = null;

        try {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(wmlp);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);

            dialog.setCanceledOnTouchOutside(true);
            try {
                dialog.setContentView(R.layout.popup_rate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // In a RatingBar's LayerDrawable, layer 0 is the background, 1 the secondary progress and
        // 2 the filled stars, so filled and partial stars are tinted blue and empty stars use the
        // notselected colour.
        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.notselected), PorterDuff.Mode.SRC_ATOP);
        final FlatButton flatButton = (FlatButton) dialog.findViewById(R.id.button);
        final boolean[] isFiveStar = {false};
        final float[] ratingGivenByUser = {0};
        // Any rating change, by the user or in code, reveals the button, relabels it and stores
        // the rating.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                flatButton.setVisibility(View.VISIBLE);
                ratingGivenByUser[0] = rating;
                flatButton.setText("Show your love on Playstore");
            }
        });

        // The anonymous listener can only capture effectively final locals, and dialog is
        // reassigned above, so a final copy is taken for the click handler.
        final Dialog finalDialog = dialog;
        flatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store first, then dismisses, so the dialog is gone when the user
                // returns.
                rateUs();
                finalDialog.dismiss();
            }
        });
        return dialog;
    }

}
