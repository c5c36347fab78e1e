/*
 * Home screen activity. In onCreate it goes fullscreen, counts the launch, shows an interstitial
 * ad, makes the app folder, schedules a daily alarm, stores the screen size and clears
 * notifications. If a network is up, it also fetches a product list. The five buttons open other
 * screens, or open a single-photo gallery picker whose callback passes the first chosen path to an
 * editing screen. The fetched JSON is sorted into static lists by icontype and uid. DefineAdapter
 * then copies the icon list into three parallel static lists, which feed a grid adapter and a top
 * banner, and tapping an entry opens its store link. Back opens the ad screen when online,
 * otherwise an exit and rate dialog.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.AdScreen;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.AlarmReceiver;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Appdata;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Logger;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Preferencemanager;
import com.fendavio.oilpainting.doubleexposure.edit.FilterActivity;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlideImageLoader;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlidePauseOnScrollListener;
import com.fendavio.oilpainting.doubleexposure.pip.PIPGrid;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splashscreen extends Activity implements
		View.OnClickListener {
	/**
	 * Prefix joined to an icon name by both the grid adapter and loadFromurl before the image is
	 * loaded.
	 */
	public static String url1 = "http://partner-host.example/grape/image/";
	LinearLayout pip, ArtEffect, collage, mycreation, edit;
	/**
	 * Built in onCreate. The app icon drawable is shown while loading, on failure and for an empty
	 * URI, and images are cached in memory and on disk.
	 */
	public static DisplayImageOptions imageOptions;
	public static InterstitialAd interstitial;
	/**
	 * Only ever set to true in this class, by fillArryFrmJSON, when an icontype 2 entry has uid
	 * 100.
	 */
	public static boolean trendingAppAvailbl = false;
	Integer RequestCodeForImageEdit, RequestCodeForImageMixer;
	/**
	 * Holds icontype 1 entries other than uid 1 to 3, shuffled, with the uid 1 to 3 entries then
	 * inserted at the front. Each map has the keys uid, name, url, appname and icontype.
	 */
	public static ArrayList<HashMap<String, String>> add1_100 ;
	public static ArrayList<HashMap<String, String>> Inter_ads;
	public static ArrayList<HashMap<String, String>> add1_Baner;
	/**
	 * Keeps the uid 1, 2 and 3 icon entries apart so that the shuffle in fillArryFrmJSON leaves
	 * their order alone.
	 */
	public static ArrayList<HashMap<String, String>> New_add1_100 ;
	public static String url_all_products1 = "http://partner-host.example/grape/get_all_products.php";
	JSONArray products = null;
	private static final String TAG_SUCCESS = "success";
	private static final String TAG_PRODUCTS = "products";
	private static final String TAG_PID = "uid";
	private static final String TAG_NAME = "name";
	private static final String DISPLAY_ID = "url";
	ImageLoader imageLoader;
	CoreConfig coreConfig;
	private List<PhotoInfo> mPhotoList;
	/**
	 * Prefix that showJSON adds to each entry's "image" value.
	 */
	private String urlForImage = "http://icon-host.example/Adminpanel/image/";
	ThemeConfig theme;
	/**
	 * Public and static so code outside this instance can reach it. A message whose what is 111
	 * finishes this activity.
	 */
	public static Handler handler;
	/**
	 * Column count for the grid built by showJSON. DefineAdapter passes the literal 3 instead.
	 */
	private int NnOfColum = 3;
	/**
	 * showJSON keeps only entries whose "sloatid" equals this value.
	 */
	int sloatId = 11;
	/**
	 * This list and the two after it are parallel: index i in each describes the same app. The
	 * adapter reads the name and icon at a position, and a holder click reads the package entry at
	 * that position.
	 */
	public static ArrayList<String> AllAppIconUrlsList = new ArrayList<String>();
	public static ArrayList<String> AllAppNameUrlsList = new ArrayList<String>();
	public static ArrayList<String> AllAppPackageUrlsList = new ArrayList<String>();

	/**
	 * On success it opens ArtifactActivity with the first picked photo, the same flow as
	 * mOnHanlderResultCallbackForEdit1.
	 */
	private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallbackForArtifact = new ArtifactResultCallback();
	/**
	 * Used by the edit button. It sends the path of the first picked photo to FilterActivity with
	 * the extras "image" and "module" = 1.
	 */
	private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallbackForEdit = new GalleryFinal.OnHanlderResultCallback() {
		@Override
		public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
			// A null result does nothing. Otherwise mPhotoList is replaced by the result, so index
			// 0 is the first picked photo.
			if (resultList != null) {
				mPhotoList.clear();
				mPhotoList.addAll(resultList);
				String path = mPhotoList.get(0).getPhotoPath();
				Intent intent = new Intent(getApplicationContext(),FilterActivity.class);
				intent.putExtra("image", path);
				intent.putExtra("module", 1);
				startActivity(intent);
			}
		}
		
		@Override
		public void onHanlderFailure(int requestCode, String errorMsg) {
			// Shows the picker's own error text as a short toast.
			Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
		}
	};
	
	
	/**
	 * Same flow as the edit callback, but the target is ArtifactActivity. The ArtEffect button
	 * uses it.
	 */
	private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallbackForEdit1 = new GalleryFinal.OnHanlderResultCallback() {
		@Override
		public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
			if (resultList != null) {
				mPhotoList.clear();
				mPhotoList.addAll(resultList);
				String path = mPhotoList.get(0).getPhotoPath();
				Intent intent = new Intent(getApplicationContext(),ArtifactActivity.class);
				intent.putExtra("image", path);
				intent.putExtra("module", 1);
				startActivity(intent);
				
			}
		}
		@Override
		public void onHanlderFailure(int requestCode, String errorMsg) {
			Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
		}
	};
	
	cn.finalteam.galleryfinal.ImageLoader imageloader;
	FunctionConfig functionConfigForEdit, functionConfigForMixer;

	/**
	 * * Create homepage
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature must be requested before setContentView adds content, or the framework
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AppConstants.initAdMob(getResources().getString(R.string.interstitial_ad),this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		// Needs the layout in place first, because findViewById looks up views in the content set
		// just before.
		defindIds();
		initHandler();
		// Only raises the stored launch count by one.
		SetAppLaunchCountNShowRateUSPopUp();
		// Must exist before a gallery callback runs. Those run only after a button click, so
		// creating it here is early enough.
		mPhotoList = new ArrayList<PhotoInfo>();
		ShowLoadedAd();
		// Runs before the image loader is set up and the JSON is fetched; the two do not depend on
		// each other.
		makeAppFolder();

		// ini imageloader
		imageLoader = ImageLoader.getInstance();
		// configure the image loader
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.appicon)
				.showImageOnFail(R.drawable.appicon)
				.showImageOnLoading(R.drawable.appicon)
				.cacheInMemory(true).cacheOnDisk(true).build();
		setAlarm();
		setScreenSize();
		removeNotificationIfhas();

		// When offline, no request is made, so the grid and the top banner stay empty.
		if (isNetworkAvailable()) {
			
			GetJSONData(url_all_products1);
		}

		// The lists are created after the request is queued. Volley delivers its response on the
		// main thread after onCreate returns, so the lists exist by the time fillArryFrmJSON fills
		// them. Each onCreate replaces them with empty lists.
		add1_100 = new ArrayList<>();
		add1_Baner = new ArrayList<>();
		Inter_ads = new ArrayList<>();
		New_add1_100 = new ArrayList<>();
	
	}

	@Override
	protected void onResume() {
		super.onResume();
		// show the ad again after returning from the rate dialog
		if (Appdata.RateDialogVariable == 1) {
			Appdata.RateDialogVariable = 0;
			ShowLoadedAd();
		}
	}

	@SuppressLint("HandlerLeak")
	private void initHandler() {
		// Handler(Callback) binds to the looper of the creating thread, here the main thread.
		// Returning false also lets the Handler's own handleMessage run, which does nothing in the
		// base class.
		handler = new Handler(new android.os.Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if (msg.what == 111) {
					Logger.print("CLOSE....get inihaldler");
					finish();
				}
				return false;
			}
		});

	}

	private void SetAppLaunchCountNShowRateUSPopUp() {
		Preferencemanager.setAppALaunchCount(Preferencemanager.getAppALaunchCount() + 1);
	}

	/*
	 * ==========move to splashscreen...is on when all icons are
	 * finished==========
	 */
	private void StartAdsScreen() {

		
		 // Opens AdScreen. This activity is not finished here, so it stays on the back stack.
		 startActivity( new Intent(this, AdScreen.class));

	}

	/**
	 * Three cases. If the shared ad is loaded, it is shown now. If it exists but is not loaded, a
	 * toast appears and a new ad is loaded into this class's static field and shown once it loads.
	 * If no shared ad exists, the same load happens without the toast.
	 */
	private void ShowLoadedAd() {

		// add Admob here;
		if (AppConstants.interstitial != null) {
			if (AppConstants.interstitial.isLoaded()) {
				AppConstants.interstitial.show();
			} else {
				// initialised but not loaded yet
				doToast("Loading ads.....");

				// Loads its own ad instead of waiting for the shared one, so showing does not
				// depend on the shared ad finishing.
				interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId(getResources().getString(
						R.string.interstitial_ad));
				AdRequest adRequest1 = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest1);

				// Each override calls super, so ToastAdListener's behaviour is kept. Only
				// onAdLoaded adds something, showing the ad as soon as it arrives.
				interstitial.setAdListener(new ToastAdListener(this) {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						interstitial.show();
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();

					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);

					}

				});

			}

		} else { // no shared ad initialised yet

			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getResources().getString(
					R.string.interstitial_ad));
			AdRequest adRequest1 = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest1);

			interstitial.setAdListener(new ToastAdListener(this) {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					interstitial.show();
				}

				@Override
				public void onAdClosed() {
					super.onAdClosed();

				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);

				}

			});

		}

	}

	/**
	 * The "" + string concatenation turns a null argument into the text "null" instead of failing.
	 */
	private void doToast(String string) {
		Toast.makeText(getApplicationContext(), "" + string, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * All five buttons share this activity as their listener, and onClick tells them apart by
	 * comparing view identity with these fields.
	 */
	private void defindIds() {

		pip = (LinearLayout) findViewById(R.id.pip);
		ArtEffect = (LinearLayout) findViewById(R.id.ArtEffect);
		collage = (LinearLayout) findViewById(R.id.collage);
		edit = (LinearLayout) findViewById(R.id.edit);
		mycreation = (LinearLayout) findViewById(R.id.mycreation);

		pip.setOnClickListener(this);
		collage.setOnClickListener(this);
		edit.setOnClickListener(this);
		mycreation.setOnClickListener(this);
		ArtEffect.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v == pip) {

			Intent PIP = new Intent(this, PIPGrid.class);
			startActivity(PIP);

		} else if (v == collage) {
			Intent collage = new Intent(this, MainActivity.class);
			startActivity(collage);

		} else if (v == edit) {
			
			// Both request codes are set on every click, but only RequestCodeForImageEdit (2000)
			// is passed to the gallery.
			RequestCodeForImageMixer =1000;
			RequestCodeForImageEdit =2000;
			// A new loader, theme and config are built on each click, and GalleryFinal.init below
			// replaces the global config with them.
			imageloader = new GlideImageLoader();
			theme = new ThemeConfig.Builder()
					.a(getResources().getDrawable(R.drawable.background_image))
					.b(getResources().getDrawable(R.drawable.background_image))
					.a(R.color.transpent).d(R.color.transpent)
					.b(R.color.transpent).a(R.color.white).g(R.color.transpent)
					.c(Color.BLACK).build();

			functionConfigForEdit = new FunctionConfig.Builder().d(true)
					.a(true).c(true).h(true).e(false)
					.g(false).build();
			coreConfig = new CoreConfig.Builder(this, imageloader, theme).setFunctionConfig(
					functionConfigForEdit).setPauseOnScrollListener(
					new GlidePauseOnScrollListener(false, true)).build();

			// init must come before openGallerySingle so the picker opens with this configuration.
			GalleryFinal.init(coreConfig);
			GalleryFinal.openGallerySingle(RequestCodeForImageEdit,mOnHanlderResultCallbackForEdit);
		}

		else if (v == mycreation) {
			Intent mycreation = new Intent(this, GalleryActivity.class);
			startActivity(mycreation);

		} else if (v == ArtEffect) {
			
			// Same setup as the edit branch. Only the result callback differs, so the chosen photo
			// goes to ArtifactActivity instead of FilterActivity.
			RequestCodeForImageMixer =1000;
			RequestCodeForImageEdit =2000;
			imageloader = new GlideImageLoader();
			theme = new ThemeConfig.Builder()
					.a(getResources().getDrawable(R.drawable.background_image))
					.b(getResources().getDrawable(R.drawable.background_image))
					.a(R.color.transpent).d(R.color.transpent)
					.b(R.color.transpent).a(R.color.white).g(R.color.transpent)
					.c(Color.BLACK).build();

			functionConfigForEdit = new FunctionConfig.Builder().d(true)
					.a(true).c(true).h(true).e(false)
					.g(false).build();
			coreConfig = new CoreConfig.Builder(this, imageloader, theme).setFunctionConfig(
					functionConfigForEdit).setPauseOnScrollListener(
					new GlidePauseOnScrollListener(false, true)).build();

			GalleryFinal.init(coreConfig);
			GalleryFinal.openGallerySingle(RequestCodeForImageEdit,mOnHanlderResultCallbackForEdit1);
			
		}
	}
	/**
	 * Same success path as mOnHanlderResultCallbackForEdit1, but failures show a long toast rather
	 * than a short one.
	 */
	class ArtifactResultCallback implements GalleryFinal.OnHanlderResultCallback {

		@Override
		public void onHanlderFailure(int requestCode, String errorMsg) {
			Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
		}

		@Override
		public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

			if (resultList != null) {
				mPhotoList.clear();
				mPhotoList.addAll(resultList);		

				String path = mPhotoList.get(0).getPhotoPath();
				Intent intent = new Intent(getApplicationContext(),ArtifactActivity.class);
				intent.putExtra("image", path);
				intent.putExtra("module", 1);
				startActivity(intent);


			}			
		
		}

	
	}
	


	 
	 /**
	  * Fades from 0.6 to full opacity in 300 ms and back, repeating forever, so one pulse lasts
	  * 600 ms. ShowOurOneAppAd uses it on the install label.
	  */
	 public void setAlphaAnimation(View v) {
		    AlphaAnimation anim = new AlphaAnimation(0.6f,1.0f);
		    anim.setDuration(300);
		    anim.setRepeatCount(Animation.INFINITE);
		    anim.setRepeatMode(Animation.REVERSE);
		    v.startAnimation(anim);
	 }
	


	/**
	 * [Set Alarm...after every 24 hours]
	 */
	private void setAlarm() {

		Calendar today = Calendar.getInstance();
		// The year and the day of the year, so that each date has its own number.
		int todayd = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
		Logger.print(">>>>>alarm....today =" + todayd);
		int todaydsaved = Preferencemanager.getDate();
		// The stored value is written only when it differs from today's. Nothing else in this
		// method reads it.
		if (todaydsaved == todayd) {
			// date already saved for today...do nothing
		} else {
			Preferencemanager.setdate(todayd);
			Logger.print(">>>>>alarm....get date of saved in shared preferences ="
					+ Preferencemanager.getDate());
		}

		Logger.print(">>>>>....alarm set");

		// Set the alarm here.
		Calendar calendar = Calendar.getInstance();
		// Sets today's time to 21:00:00. Fields that are not set keep the values from the current
		// instant.
		int hr = 21;// hr in 24 hour format
		int min = 0;// min is optional
		calendar.set(Calendar.HOUR_OF_DAY, hr);
		calendar.set(Calendar.MINUTE, min);
		calendar.set(Calendar.SECOND, 0);
		// Compared against the instant captured at the start of the method. At 22:15 the 21:00
		// target is earlier, so it moves to the next day; at 08:00 it stays today.
		if (calendar.before(today)) {
			calendar.add(Calendar.DATE, 1);
		}
		/* Retrieve a PendingIntent that will perform a broadcast */
		Intent intent = new Intent(this, AlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);

		AlarmManager am = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
		// The first trigger is the next 21:00 (tomorrow's if it has passed), then every
		// day. Request code 0 with
		// FLAG_UPDATE_CURRENT makes each onCreate replace the same alarm instead of adding
		// another.
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, pendingIntent);

	}

	private void setScreenSize() {
		// Stores the pixel size in Appdata. The holder and the top banner size their views from
		// screenwidth.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int screenwidth = displaymetrics.widthPixels;
		int screenHeight = displaymetrics.heightPixels;

		Appdata.screenwidth = screenwidth;
		Appdata.screenHeight = screenHeight;

	}

	/**
	 * Cancels every notification this app has posted.
	 */
	private void removeNotificationIfhas() {
		NotificationManager notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();

	}

	/**
	 * [Get the json data in Background].
	 * 
	 * @param fullUrl
	 *            the full url
	 */
	private void GetJSONData(String fullUrl) {

		// The response text goes to fillArryFrmJSON. On an error nothing happens, so the lists
		// stay empty and DefineAdapter is never called.
		StringRequest jsonObjectrequest = new StringRequest(
				fullUrl, new Response.Listener<String>() {
					@Override
					public void onResponse(String json) {
				
						fillArryFrmJSON(json);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// errors are ignored
					}
				});

		// Each call builds a new request queue for its single request.
		Volley.newRequestQueue(this).add(jsonObjectrequest);

	}

	/**
	 * [Get the json data for the ad slot in Background].
	 * 
	 * @param fullUrl
	 *            the full url
	 */
	private void GetJSONDataForCateNo(String fullUrl) {

		// Same request pattern as GetJSONData, but the response goes to showJSON.
		StringRequest jsonObjectrequest = new StringRequest(
				fullUrl, new Response.Listener<String>() {
					@Override
					public void onResponse(String json) {
						showJSON(json);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// errors are ignored
					}
				});

		// Access the RequestQueue through your singleton class.
		Volley.newRequestQueue(this).add(jsonObjectrequest);

	}

	/**
	 * Fills the ad grid with the apps of the current slot that are not
	 * installed yet.
	 */
	private void showJSON(String json) {
		Logger.print("JSON = " + json);

		try {
			// This path expects a top-level JSON array, unlike fillArryFrmJSON, which expects an
			// object.
			JSONArray array = new JSONArray(json);

			for (int i = 0; i < array.length(); i++) {

				JSONObject object = array.getJSONObject(i);

				Logger.print("JSON...i = " + i + " jsonobject  = "
						+ object.toString());

				// Skips this app's own package, so the app never lists itself here.
				if (!object.getString("url").equals(this.getPackageName())) {

					if (object.getInt("sloatid") == sloatId) {

						// if app is already installed then do
						// not show it ;
						if (appInstalledOrNot(object.getString("url"))) {

						} else {

							// The three lists are appended together so their indexes stay aligned.
							// The icon entry gets the urlForImage prefix in front of "image".
							AllAppNameUrlsList.add(object.getString("name"));
							AllAppIconUrlsList
									.add(urlForImage
											+ object.getString("image"));
							AllAppPackageUrlsList.add(object.getString("url"));

						}

					} // end if id
				}
			}

			RecyclerView recyclerAdsLay;
			GridLayoutManager lLayout;

			// NnOfColum is 3, so this builds a three-column grid.
			lLayout = new GridLayoutManager(Splashscreen.this, NnOfColum);

			recyclerAdsLay = (RecyclerView) findViewById(R.id.recyler_grid_ads);
			recyclerAdsLay.setHasFixedSize(true);
			recyclerAdsLay.setLayoutManager(lLayout);
			// The item count comes from the icon list, while binding reads the name list at the
			// same index, so the two lists must have the same length.
			RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(
					Splashscreen.this, AllAppIconUrlsList);
			recyclerAdsLay.setAdapter(rcAdapter);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// provide adapter
	public class RecyclerViewAdapter extends
			RecyclerView.Adapter<RecyclerViewHolders> {

		private Context context;
		ArrayList<String> urlsa = new ArrayList<>();

		
		  public RecyclerViewAdapter(Context context, ArrayList<String>
		  urlsa) { this.context = context; this.urlsa = urlsa; }
		 

		@Override
		public int getItemCount() {
			Logger.print("JSON....url lenth = " + urlsa.size());
			return urlsa.size();
		}

		@Override
		public void onBindViewHolder(RecyclerViewHolders holder, final int i) {
	
			holder.appnames.setText(AllAppNameUrlsList.get(i));
		
			int w = Appdata.screenwidth / 5;
			int h = Appdata.screenwidth / 5;

			Logger.print("JSON..URL....seting ....position = " + i
					+ "::...url... = " + AllAppIconUrlsList.get(i).toString());

			// Loads url1 joined to the icon entry, with the shared placeholder options. Each
			// listener override only calls super.
			ImageLoader.getInstance()
					.displayImage(url1
							+ AllAppIconUrlsList.get(i).toString(), holder.imageViewAndroid,
							imageOptions, new SimpleImageLoadingListener() {
								@Override
								public void onLoadingFailed(String imageUri,
										View view,
										FailReason failReason) {
									super.onLoadingFailed(imageUri, view,
											failReason);

								}

								@Override
								public void onLoadingComplete(String imageUri,
										View view, Bitmap loadedImage) {
									super.onLoadingComplete(imageUri, view,
											loadedImage);
								}

								@Override
								public void onLoadingCancelled(String imageUri,
										View view) {
									super.onLoadingCancelled(imageUri, view);
								}

								@Override
								public void onLoadingStarted(String imageUri,
										View view) {
									super.onLoadingStarted(imageUri, view);
								}
							});

		

		}

		@Override
		public RecyclerViewHolders onCreateViewHolder(ViewGroup parent,
				int viewType) {
			// Each grid cell is inflated from gridview_item_ads. The holder then resizes its card
			// and icon.
			View layoutView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.gridview_item_ads, null);
			RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
			return rcv;
		}

	}

	/*
	 * ===========All Ads icon provider class======
	 */
	public class RecyclerViewHolders extends RecyclerView.ViewHolder implements
			View.OnClickListener {

		TextView appnames;
		ImageView imageViewAndroid;
		CardView cardgriditemads;

		/**
		 * Sizes come from Appdata.screenwidth. With 1080 px the card is 308 by 322 (1080/3.5 and
		 * 1080/3.35, truncated) and the icon is 180 by 180.
		 */
		public RecyclerViewHolders(View itemView) {
			super(itemView);
			// The whole cell is the click target, so a tap anywhere opens that entry's store link.
			itemView.setOnClickListener(this);
			imageViewAndroid = (ImageView) itemView
					.findViewById(R.id.android_gridview_image_ads);
			appnames = (TextView) itemView
					.findViewById(R.id.appname_gridview_ads);

			// /////////////////////////////////////// card setting
			cardgriditemads = (CardView) itemView
					.findViewById(R.id.card_view_ads_item);

			// The casts require the card's parent to be a FrameLayout and the icon's parent a
			// LinearLayout in gridview_item_ads.
			android.widget.FrameLayout.LayoutParams cardparms = (FrameLayout.LayoutParams) cardgriditemads
					.getLayoutParams();
			cardparms.width = (int) (Appdata.screenwidth / 3.5);
			cardparms.height = (int) (Appdata.screenwidth / 3.35);

			final LinearLayout.LayoutParams parms1 = (LinearLayout.LayoutParams) imageViewAndroid
					.getLayoutParams();
			parms1.width = Appdata.screenwidth / 6;
			parms1.height = Appdata.screenwidth / 6;

		}

		@Override
		public void onClick(View view) {

			// The adapter position indexes the package list, which lines up with the icon and name
			// lists.
			int itemPosition = getAdapterPosition();
			// The stored value is the raw "url" string. gotoPlayStore parses it and drops anything
			// that isn't a store link.
			gotoPlayStore(AllAppPackageUrlsList.get(itemPosition));

		}

	}



	/**
	 * True only when there is an active network that reports itself as connected.
	 */
	private boolean isNetworkAvailable() {

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * A NameNotFoundException means the package is not installed. Any package the manager knows
	 * returns true.
	 */
	private boolean appInstalledOrNot(String uri) {

		PackageManager pm = getPackageManager();

		boolean app_installed;

		try {

			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);

			app_installed = true;

		} catch (PackageManager.NameNotFoundException e) {

			app_installed = false;

		}

		return app_installed;
	}

	// send to store
	private void gotoPlayStore(String packageName) {

		// Values that aren't store links, as judged by isStoreUri, are ignored without any
		// message.
		Uri uri = Uri.parse(packageName);
		if (!isStoreUri(uri)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		// To count with Play market backstack, After pressing
		// back button,
		// to taken back to our application, we need to add following flags to
		// intent.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Retries with a plain VIEW intent without the flags. If that also fails, nothing
			// happens.
			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse(packageName)));
			} catch (ActivityNotFoundException notFound) {
				// no app on this device opens the link
			}
		}
	}

	/**
	 * Accepts the market scheme with any host, or http/https only when the host is
	 * play.google.com; both checks ignore case. For example, an https link to any other host
	 * returns false.
	 */
	private static boolean isStoreUri(Uri uri) {
		String scheme = uri.getScheme();
		if ("market".equalsIgnoreCase(scheme)) {
			return true;
		}
		return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
				&& "play.google.com".equalsIgnoreCase(uri.getHost());
	}

	@Override
	public void onBackPressed() {

		// super is never called, so Back does not finish this activity by default. Online it opens
		// AdScreen; offline it shows the dialog.
		if (isNetworkAvailable()) {

			StartAdsScreen();
		} else {
			showExitDialog();
		}

	}

	/**
	 * [Make a Exit Dialoge ].
	 * 
	 */
	public void showExitDialog() {

		// alertDialog is local and starts null, so every call creates and shows a new dialog.
		AlertDialog alertDialog = null;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String appname = getResources().getString(R.string.app_name);
		// The second setMessage replaces the first, so the dialog shows the rate prompt.
		builder.setTitle("Exit?").setMessage("Do you want to Exit?")
				.setMessage("Rate " + appname + " before Exit?")
				.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						rateUs();
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// Only Exit finishes the activity.
		builder.setNeutralButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		});

		if (alertDialog == null || !alertDialog.isShowing()) {
			alertDialog = builder.create();
			// With cancelable set to false, neither Back nor a tap outside closes the dialog, so
			// the user has to press one of the three buttons.
			alertDialog.setCancelable(false);
			alertDialog.show();
		}

	}

	private void rateUs() {

		// Tries a market URI for this app's own package first. If no app handles it, the web store
		// page is opened instead, and that second call is not guarded.
		Uri uri = Uri.parse("market://details?id="
				+ getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		// To count with Play market backstack, After pressing
		// back button,
		// to taken back to our application, we need to add following flags to
		// intent.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ getPackageName())));
		}

	}

	/**
	 * Opens the store's developer page for the name in the developerName string resource.
	 */
	private void moreApps() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://play.google.com/store/apps/developer?id="+ getResources().getString(R.string.developerName)));
		startActivity(i); 
	}
	
	/**
	 * Sends a plain-text share message with the app name and its store link through a system
	 * chooser.
	 */
	protected void shareWithFriends() {
		String appname = getResources().getString(R.string.app_name);
		String sharetext = "Hey,I'm using this " + appname + " app and it is awesome.Just Install this app from PlayStore" + " : " +"https://play.google.com/store/apps/details?id="+getPackageName();
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, sharetext);
		startActivity(Intent.createChooser(share, "Share via..."));
    }
	
	/**
	 * The folder is named after the app and sits at the root of external storage. mkdirs also
	 * creates missing parents, and its result is not checked.
	 */
	private void makeAppFolder() {
		java.io.File newFolderPath = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name));
		if (!newFolderPath.exists()) {
			newFolderPath.mkdirs();
		}

	}

	private void makeappfolder() {

	}
	
	/**
	 * Clears the three parallel lists and refills them from add1_100 with appname, name and url.
	 * Here the icon list holds the bare "name" value, which the adapter prefixes with url1. The
	 * action argument is not read.
	 */
	private void DefineAdapter(String action) {
		AllAppNameUrlsList.clear();
		AllAppIconUrlsList.clear();
		AllAppPackageUrlsList.clear();
		
	try {
			for (int i = 0; i < add1_100.size(); i++) {
				AllAppNameUrlsList.add(add1_100.get(i).get("appname"));
				AllAppIconUrlsList.add(add1_100.get(i).get("name"));
				AllAppPackageUrlsList.add(add1_100.get(i).get("url"));
			}

			RecyclerView recyclerAdsLay;
			GridLayoutManager lLayout;

			lLayout = new GridLayoutManager(Splashscreen.this, 3);

			recyclerAdsLay = (RecyclerView) findViewById(R.id.recyler_grid_ads);
			recyclerAdsLay.setHasFixedSize(true);
			recyclerAdsLay.setLayoutManager(lLayout);
			// Nested scrolling is turned off, so the grid does not scroll separately inside its
			// parent.
			recyclerAdsLay.setNestedScrollingEnabled(false);

			RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(
					this, AllAppIconUrlsList);
			recyclerAdsLay.setAdapter(rcAdapter);

			// Called only after the adapter is set, so it runs on every refill.
			ShowOurOneAppAd();

		} catch (Exception e) {
			e.printStackTrace();
		}

	
	}

	// application part;
	private void fillArryFrmJSON(String json) {
		Logger.print(">>json = " + json);

		try {

			// Expects an object with "success" and a "products" array.
			JSONObject jsonobject = new JSONObject(json);

			int success = jsonobject.getInt(TAG_SUCCESS);
			// Any other success value adds nothing, but DefineAdapter still runs and clears the
			// grid lists.
			if (success == 1) {

				products = jsonobject.getJSONArray(TAG_PRODUCTS);

				for (int i = 0; i < products.length(); i++) {

					// Entries whose link contains this app's package name are skipped, so the app
					// never lists itself. The package is the text after the first "=" up to any
					// "&". For example, ".../details?id=com.x.y&hl=en" gives "com.x.y".
					JSONObject c = products.getJSONObject(i);

					// this is the packageid...check
					if (!c.getString(DISPLAY_ID).contains(getPackageName())) { // forcurrentapp

						// extract the package name from the store url
						String uri = c.getString(DISPLAY_ID).split("=")[1].split("&")[0];
						// app is not installed on this device ;
						if (!appInstalledOrNot(uri)) { 

							System.out
									.println("llllllllllllllllllllllllllll>>>>>"
											+ uri);
							String uid = c.getString(TAG_PID);
							String name = c.getString(TAG_NAME);
							String url = c.getString(DISPLAY_ID);
							String appname = c.getString("appname");
							String icontype = c.getString("icontype");
							HashMap<String, String> map = new HashMap<String, String>();
							map.put(TAG_PID, uid);
							map.put(TAG_NAME, name);
							map.put(DISPLAY_ID, url);
							map.put("appname", appname);
							map.put("icontype", icontype);

							// Only icontype 1 entries go into the grid lists, and uid 1, 2 and 3
							// are held apart. icontype has one value per entry, so a map lands in
							// at most one list.
							if (Integer.parseInt(icontype) == 1) {
								if (Integer.parseInt(uid) == 1 || Integer.parseInt(uid) == 2 || Integer.parseInt(uid) == 3) {
									New_add1_100.add(map);
								} else {
									add1_100.add(map);
								}
							}
							if (Integer.parseInt(icontype) == 0) { // baner
								add1_Baner.add(map);
							} else if (Integer.parseInt(icontype) == 2) { // inter

								if (Integer.parseInt(uid) == 100) {
									trendingAppAvailbl = true;
								}
								Inter_ads.add(map);
							}

						}
					}
				}

				// Inserting each held entry at index 0 reverses their order. With uid 1, 2 and 3
				// held in that order, the front becomes 3, 2, 1, so index 1, the top ad, is the
				// uid 2 entry.
				Collections.shuffle(add1_100);
				for(int i=0;i<New_add1_100.size();i++) {
					add1_100.add(0,New_add1_100.get(i));
				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Sits outside the try, so it also runs after a JSONException, building the grid from
		// whatever was added.
		DefineAdapter("");
	}

	private void ShowOurOneAppAd() {

		try {
			// The top ad is the second entry, so with fewer than two the banner stays hidden.
			if (add1_100.size() < 2) {
				return;
			}
			// Makes the banner, the name and the install label visible. With 1080 px the icon is
			// 216 square, the install label 270 by 135 and the name 540 wide.
			ImageView topadicon = (ImageView) findViewById(R.id.topadicon);
			LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lineartopAd);
			linearLayout.setVisibility(View.VISIBLE);
			TextView topadname = (TextView) findViewById(R.id.topadname);
			topadname.setVisibility(View.VISIBLE);
			// The selected state lets a marquee-ellipsized name scroll.
			topadname.setSelected(true);

			TextView topadsinstall = (TextView) findViewById(R.id.topadsinstall);
			topadsinstall.setVisibility(View.VISIBLE);
			setAlphaAnimation(topadsinstall);

			final LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) topadicon
					.getLayoutParams();
			parms.width = Appdata.screenwidth / 5;
			parms.height = Appdata.screenwidth / 5;

			final LinearLayout.LayoutParams parms1 = (LinearLayout.LayoutParams) topadsinstall
					.getLayoutParams();
			parms1.width = Appdata.screenwidth / 4;
			parms1.height = Appdata.screenwidth / 8;

			final LinearLayout.LayoutParams parms2 = (LinearLayout.LayoutParams) topadname
					.getLayoutParams();
			parms2.width = Appdata.screenwidth / 2;

			// second entry of the list is shown as the top ad
			String randomiconimage = add1_100.get(1).get("name");
			// Both lookups use index 1, so the second entry is the top ad.
			String randomAppName = add1_100.get(1).get("appname");

			loadFromurl(randomiconimage, topadicon);

			topadname.setText(randomAppName);

			linearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Checked again at click time because add1_100 is static and onCreate
					// reassigns it.
					if (add1_100.size() > 1) {
						gotoPlayStore(add1_100.get(1).get("url"));

					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Prefixes url1 and loads with the shared options. Errors are only printed, and the listener
	 * overrides only call super.
	 */
	private void loadFromurl(String imageName, ImageView imageView) {
		try {
			ImageLoader.getInstance().displayImage(url1 + imageName, imageView, imageOptions,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							super.onLoadingFailed(imageUri, view, failReason);

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							super.onLoadingComplete(imageUri, view, loadedImage);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							super.onLoadingCancelled(imageUri, view);
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {
							super.onLoadingStarted(imageUri, view);
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
