/*
 * Shows a full-screen grid of promoted apps built from the entries Splashscreen.add1_100 already
 * holds, and decides how the app exits. onCreate records the screen size into Appdata, wires the
 * yes and no buttons, then copies each entry's "appname", "name" and "url" values into three
 * parallel lists. The adapter reads all three lists at the same position. Tapping a tile opens
 * that entry's url through gotoPlayStore. Leaving through yes, or through a second back press
 * within two seconds, also signals Splashscreen's handler, while no closes only this screen.
 */
package com.fendavio.oilpainting.doubleexposure.Commonclasses;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fendavio.oilpainting.doubleexposure.R;
import com.fendavio.oilpainting.doubleexposure.Splashscreen;

import java.util.ArrayList;

public class AdScreen extends Activity implements View.OnClickListener {
    CardView card_trending;
    TextView yes, no;
    /**
     * These three lists are parallel and are filled together in showJSON. Index i in each belongs
     * to the same entry, so they must grow in the same order.
     */
    ArrayList<String> AllAppIconUrlsList = new ArrayList<String>();
    ArrayList<String> AllAppNameUrlsList = new ArrayList<String>();
    ArrayList<String> AllAppPackageUrlsList = new ArrayList<String>();
    private String Json_urlForCatogaryNo = "http://www.apps-panel.example/Adminpanel/CategoryJson.php?category";
    private String Json_urlForCatogaryId = "http://www.apps-panel.example/Adminpanel/CategoryJson.php?product&id=";
    private String urlForImage = "http://www.apps-panel.example/Adminpanel/image/";
    private String urlForAdsImage = "http://www.apps-panel.example/Adminpanel/CategoryJson.php?adz";
    private String urlPlayStoreDefault = "https://play.google.com/store/apps/details?id=";
    private int NnOfColum = 3;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable. onBackPressed
     * exits only while it is true.
     */
    boolean doubleBackToExitPressedOnce = false;
    String category = "category";
    String categoryid = "categoryid";
    int sloatId = 11;

    private void GetJSONDataForCateNo(String path) {
        StringRequest stringRequest = new StringRequest(path,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        Volley.newRequestQueue(AdScreen.this).add(stringRequest);
    }

    /**
     * Treats the string as a package name. getPackageInfo throws NameNotFoundException when no
     * such package is installed, and that maps to false.
     */
    private boolean appInstalledOrNot(String url) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void defineIds() {
        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);

        // Both buttons share this activity's onClick, which tells them apart by comparing view
        // references.
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        card_trending = (CardView) findViewById(R.id.card_view_ads_item_trending);
    }

    private void finishSplashScreen() {
        // The message is sent and this screen finished only when Splashscreen's static handler
        // exists. When the handler is null, neither happens.
        if (com.fendavio.oilpainting.doubleexposure.Splashscreen.handler != null) {
            Message message = new Message();
            // The receiving handler recognises this request by its what code, 111.
            message.what = 111;
            Splashscreen.handler.sendMessage(message);
            AdScreen.this.finish();
        }

    }

    /**
     * The fallback in the catch builds the same ACTION_VIEW intent without flags. If no activity
     * can handle it either, nothing is opened.
     */
    private void gotoPlayStore(String url) {
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened activity out of the history once the user leaves it.
        // MULTIPLE_TASK together with NEW_DOCUMENT starts it in a new document task each time.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            } catch (ActivityNotFoundException notFound) {
                // no app on this device opens the link
            }
        }
    }

    private void setScreenSize() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Kept statically in Appdata because the view holders size themselves from screenwidth.
        // This must run before showJSON creates the adapter.
        Appdata.screenwidth = displaymetrics.widthPixels;
        Appdata.screenHeight = displaymetrics.heightPixels;
    }

    private void showJSON() {
        try {
            com.fendavio.oilpainting.doubleexposure.Commonclasses.Logger.print("JSON...i =   HomeScreen.add1_100  = " + Splashscreen.add1_100);
            // If add1_100 or one of its entries is null, the exception is caught below. The lists
            // then keep what was copied so far, and the grid gets no adapter.
            for (int i = 0; i < Splashscreen.add1_100.size(); i++) {

                AllAppNameUrlsList.add(Splashscreen.add1_100.get(i).get("appname"));
                AllAppIconUrlsList.add(Splashscreen.add1_100.get(i).get("name"));
                AllAppPackageUrlsList.add(Splashscreen.add1_100.get(i).get("url"));
            }
            // NnOfColum, 3, sets the number of tiles per row.
            GridLayoutManager lLayout = new GridLayoutManager(AdScreen.this, NnOfColum);
            RecyclerView rView = (RecyclerView) findViewById(R.id.recyler_grid_ads);
            rView.setHasFixedSize(true);
            rView.setLayoutManager(lLayout);
            // Only the icon list is passed in, so its size decides getItemCount. Names and urls
            // are read from the activity's lists at the same position.
            AdScreen.RecyclerViewAdapter rcAdapter = new AdScreen.RecyclerViewAdapter(AdScreen.this, AllAppIconUrlsList);
            rView.setAdapter(rcAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set exits instead of showing the toast again.
        if (doubleBackToExitPressedOnce) {
            finishSplashScreen();
            // super.onBackPressed finishes this activity even when finishSplashScreen did nothing
            // because the handler was null.
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread, so the reset runs there 2000 ms later and
        // closes the window for a second press.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        com.fendavio.oilpainting.doubleexposure.Commonclasses.Logger.print("CLOSE....onclick");
        // Yes exits through finishSplashScreen, while no only finishes this screen and returns to
        // whatever lies beneath it.
        if (v == yes) {
            com.fendavio.oilpainting.doubleexposure.Commonclasses.Logger.print("CLOSE....yes");
            finishSplashScreen();

        }
        if (v == no) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before content is added. setContentView comes
        // later for that reason.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.adscreen);
        // setScreenSize must come before showJSON, because holders created by the adapter read
        // Appdata.screenwidth. defineIds needs only the layout set above.
        setScreenSize();
        defineIds();
        showJSON();

    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter<AdScreen.RecyclerViewHolders> {
        ArrayList<String> urlsa = new ArrayList<String>();
        private Context context;

        public RecyclerViewAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            this.urlsa = urls;

        }

        @Override
        public int getItemCount() {
            com.fendavio.oilpainting.doubleexposure.Commonclasses.Logger.print("JSON....url lenth = " + urlsa.size());
            return this.urlsa.size();
        }

        @Override
        public void onBindViewHolder(final AdScreen.RecyclerViewHolders holder, final int position) {

            holder.appnames.setText(AllAppNameUrlsList.get(position));
            int widthCard = Appdata.screenwidth / 5;
            int height = Appdata.screenwidth / 5;
            //Load image
            ImageLoader.getInstance().displayImage(com.fendavio.oilpainting.doubleexposure.Splashscreen.url1 + AllAppIconUrlsList.get(position), holder.imageViewAndroid, com.fendavio.oilpainting.doubleexposure.Splashscreen.imageOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingCancelled(String s, View view) {
                    super.onLoadingCancelled(s, view);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    super.onLoadingComplete(s, view, bitmap);
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    super.onLoadingFailed(s, view, failReason);
                }

                @Override
                public void onLoadingStarted(String s, View view) {
                    super.onLoadingStarted(s, view);
                }
            });
        }


        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflating with a null parent leaves the root view without parent layout params. The
            // holder therefore sizes the card and the image inside the root instead.
            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridview_item_ads, null);
            RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);


            return rcv;
        }

    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageViewAndroid;
        TextView appnames;
        CardView cardgriditemads;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewAndroid = (ImageView) itemView.findViewById(R.id.android_gridview_image_ads);
            appnames = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
            cardgriditemads = (CardView) itemView.findViewById(R.id.card_view_ads_item);
            // The casts assume the card sits in a FrameLayout and the image in a LinearLayout,
            // since any other parent would throw ClassCastException. On a screen 1080 pixels wide,
            // the card becomes 308 by 322 pixels and the image 180 by 180.
            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
            lp1.width = (int) (Appdata.screenwidth / 3.5);
            lp1.height = (int) (Appdata.screenwidth / 3.35);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
            lp.width = Appdata.screenwidth / 6;
            lp.height = Appdata.screenwidth / 6;

        }

        @Override
        public void onClick(View view) {
            // The current adapter position indexes AllAppPackageUrlsList. That value goes to
            // gotoPlayStore as the whole URI, without urlPlayStoreDefault in front.
            int j = getAdapterPosition();
            gotoPlayStore(AllAppPackageUrlsList.get(j));
        }
    }


}
