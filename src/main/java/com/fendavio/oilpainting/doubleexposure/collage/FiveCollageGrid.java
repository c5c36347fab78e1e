/*
 * Shows a grid of eight five-frame collage thumbnails. Tapping one records its position,
 * configures GalleryFinal and opens a multi-select picker capped at five photos. The success
 * callback copies the chosen paths into a String array and starts FiveCollageFrame with it and the
 * saved position, so CurrentPosition must be set before the gallery opens. On creation the screen
 * may load an interstitial ad, and on resume it may offer a rating dialog whose button opens the
 * app's store page.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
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

public class FiveCollageGrid extends AppCompatActivity {

    FunctionConfig functionConfig;

    /**
     * The grid click listener writes CurrentPosition and the gallery callback reads it. onCreate
     * fixes RequestCodeForImage at 1000.
     */
    Integer CurrentPosition, RequestCodeForImage;

    ImageView BackgroundBlurLayer;
    CoreConfig coreConfig;
    ThemeConfig theme;
    ImageLoader imageloader;
    GlidePauseOnScrollListener pauseOnScrollListener;
    LinearLayout layout;
    Toolbar toolbar;
    private List<PhotoInfo> mPhotoList;

    /**
     * Order matters: the grid shows these in sequence and the tapped index goes to
     * FiveCollageFrame as Position, so tapping the third cell sends 2.
     */
    public Integer[] mThumbIds =
            {
                    R.drawable.thumb_collage_5_1, R.drawable.thumb_collage_5_2,
                    R.drawable.thumb_collage_5_3, R.drawable.thumb_collage_5_4,
                    R.drawable.thumb_collage_5_5, R.drawable.thumb_collage_5_6,
                    R.drawable.thumb_collage_5_7, R.drawable.thumb_collage_5_8
            };

    /**
     * Runs after the user confirms a selection in GalleryFinal. The request code is not checked,
     * so every successful pick leads to FiveCollageFrame.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {

        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result starts nothing, but an empty list would still start FiveCollageFrame
            // with a zero-length path array.
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                // Paths keep the picker's order: three chosen photos fill paths[0] to paths[2],
                // and the picker caps the count at five.
                String[] paths = new String[mPhotoList.size()];
                for (int i = 0; i < paths.length; i++) {
                    paths[i] = mPhotoList.get(i).getPhotoPath();
                }
                Intent i = new Intent(getApplicationContext(), FiveCollageFrame.class);
                i.putExtra("Position", CurrentPosition);
                i.putExtra("Path", paths);
                startActivity(i);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * nextInt(2) yields 0 or 1 with equal odds. The interstitial is requested on 0 and nothing
     * happens on 1, so about half of the visits show an ad.
     */
    private void loadandshowAd() {

        Random rand = new Random();
        int n = rand.nextInt(2);
        if (n == 1) {

        } else {
            final InterstitialAd mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
            // The ad is shown only once loading succeeds, so a failed load shows nothing.
            mInterstitialAd.setAdListener(new AdListener() {


                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested before the
        // content view is set.
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_five);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Five Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BackgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        BackgroundBlurLayer.setImageResource(AllStaticData.BackgroundImage);

        layout = (LinearLayout) findViewById(R.id.BannerAd);
        // openGalleryMuti receives this code and passes it back to the callback, which ignores it.
        RequestCodeForImage = 1000;
        theme = new ThemeConfig.Builder()
                .a(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .b(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .a(R.color.transpent)
                .d(R.color.transpent)
                .b(R.color.transpent)
                .a(R.color.white)
                .g(R.color.transpent)
                .c(Color.BLACK)
                .build();
        imageloader = new GlideImageLoader();
        pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
        functionConfig = new FunctionConfig.Builder().d(true).a(true).b(true).c(true).h(true).f(false).e(false).g(false)
                .build();
        mPhotoList = new ArrayList<PhotoInfo>();
        GridView gridview = (GridView) findViewById(R.id.art_grid_view);
        // ImageAdapter receives the drawable ids, so each grid position maps directly to an index
        // in mThumbIds.
        gridview.setAdapter(new ImageAdapter(this.getApplicationContext(), mThumbIds));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                CurrentPosition = position;

                // Each tap rebuilds CoreConfig and re-initialises GalleryFinal, using a new scroll
                // listener rather than the pauseOnScrollListener field. The init must come before
                // openGalleryMuti.
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageloader, theme)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new GlidePauseOnScrollListener(false, true))
                        .build();

                GalleryFinal.init(coreConfig);
                // The 5 caps how many photos can be picked, and the results arrive in
                // mOnHanlderResultCallback.
                GalleryFinal.openGalleryMuti(RequestCodeForImage, 5, mOnHanlderResultCallback);
            }
        });

        loadandshowAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {

            // The up arrow closes this screen, and the call still falls through to the superclass
            // handler.
            case android.R.id.home:

                finish();

                break;

        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The rating dialog needs all three conditions: the shared flag at 1, fewer than 20
        // launches, and a coin flip landing on 1. showRateDialog sets the flag to 0, so the dialog
        // appears at most once until something sets the flag back to 1.
        if (Appdata.RateDialogVariable == 1) {
            if (Preferencemanager.getAppALaunchCount() < 20) {

                Random rand = new Random();
                int n = rand.nextInt(2);

                if (n == 1) {
                    showRateDialog().show();
                }
            }

        }
    }

    /**
     * Tries the store app's market URI first. If no activity can handle it, falls back to the same
     * listing on the Play Store website.
     */
    protected void rateUs() {
        final String app_package_name = getPackageName();

        try {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + app_package_name)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name)));
        }
    }

    public Dialog showRateDialog() {

        // The flag is reset before the dialog is built, so onResume won't offer it again even if
        // the user never rates.
        Appdata.RateDialogVariable = 0;

        Dialog dialog = null;

        try {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(wmlp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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

        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        // A RatingBar's progress drawable is a layer list. Layer 2 holds the filled stars and
        // layer 1 the partly filled ones, both tinted blue, while layer 0, the empty stars, gets
        // the notselected colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.notselected), PorterDuff.Mode.SRC_ATOP);

        final FlatButton btnOk = (FlatButton) dialog.findViewById(R.id.button);
        // One-element arrays let the anonymous listener below store values, because captured
        // locals must be effectively final.
        final float[] valueGivenByUser = {0};
        final boolean[] times = new boolean[1];
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            // Any rating reveals the button that leads to the store page.
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                btnOk.setVisibility(View.VISIBLE);
                // The rating is kept only in this local array, and the button leads to the store
                // whatever value was given.
                valueGivenByUser[0] = rating;
                btnOk.setText("Show your love on Playstore");
            }
        });

        // dialog is reassigned above and so can't be captured. This final copy lets the click
        // listener dismiss it.
        final Dialog finalDialog = dialog;
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateUs();
                finalDialog.dismiss();
            }
        });
        return dialog;
    }


}
