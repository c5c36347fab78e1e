/*
 * Shows a saved image full-screen with share buttons and a grid of app tiles. onCreate reads the
 * launching intent's "ImagePath" extra into FilePath, and every share button and the edit menu
 * item build a file Uri from it. The edit item sends that Uri to FilterActivity for a result, and
 * onActivityResult copies the returned image back over the file at FilePath, so later shares send
 * the edited picture. The tile grid reads Splashscreen's static lists, which showJSON rebuilds
 * from Splashscreen.add1_100 before the adapter reads them by position.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Appdata;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Logger;
import com.fendavio.oilpainting.doubleexposure.bost.AllStaticData;
import com.fendavio.oilpainting.doubleexposure.edit.FilterActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShareActivitySingle extends AppCompatActivity {
	ImageView BackgroundBlurLayer, img_share;
	String FilePath;
	File file;
	Toolbar toolbar;
	ImageView facebook, instagram, whatsapp, more;
	/**
	 * Column count for the tile grid's GridLayoutManager; each tile card is also sized to about a
	 * third of the screen width in RecyclerViewHolders.
	 */
	private int NnOfColum = 3;

	/**
	 * Upper-cases the first letter at the start and the first letter after any whitespace, leaving
	 * other characters as they are. For example, "samsung galaxy" becomes "Samsung Galaxy", and "
	 * 1a b" becomes " 1A B" because the digit does not clear the pending flag. Null or empty input
	 * is returned unchanged.
	 */
	private static String capitalize(String s) {
		if (!TextUtils.isEmpty(s)) {


			char[] arr = s.toCharArray();
			boolean capitalizeNext = true;
			String phrase = "";
			for (char c : arr) {
				if (capitalizeNext && Character.isLetter(c)) {
					phrase += Character.toUpperCase(c);
					capitalizeNext = false;
					// continue skips the plain append below, so the upper-cased letter is not
					// added a second time.
					continue;
				} else if (Character.isWhitespace(c)) {
					capitalizeNext = true;
				}
				phrase += c;
			}
			return phrase;
		}
		return s;
	}

	/**
	 * Sends the image as EXTRA_STREAM with a caption built from app_name, restricted by setPackage
	 * to a single app, and shows it through a chooser titled "Share to".
	 */
	private void createFacebookAppIntent(String type, Uri uri, String extraText) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType(type);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.putExtra(Intent.EXTRA_TEXT, "Made with #" + getResources().getString(R.string.app_name) + " android app");
		share.setPackage("com.facebook.katana");

		startActivity(Intent.createChooser(share, "Share to"));
	}

	private void createInstagramIntent(String type, Uri mediaPath, String extraText) {

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType(type);
		share.putExtra(Intent.EXTRA_TEXT, "Made with #" + getResources().getString(R.string.app_name) + " android app");
		share.putExtra(Intent.EXTRA_STREAM, mediaPath);
		share.setPackage("com.instagram.android");

		startActivity(Intent.createChooser(share, "Share to"));
	}

	/**
	 * Unlike the two helpers above, this one passes the caller's extraText through as the caption.
	 */
	private void createWhatsAppIntent(String type, Uri mediaPath, String extraText) {

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType(type);
		share.putExtra(Intent.EXTRA_STREAM, mediaPath);
		share.putExtra(Intent.EXTRA_TEXT, extraText);
		share.setPackage("com.whatsapp");
		startActivity(Intent.createChooser(share, "Share to"));
	}

	/**
	 * Builds a readable device label. If the model string already begins with the manufacturer,
	 * only the capitalized model is returned; otherwise manufacturer "samsung" and model "SM-G900"
	 * give "Samsung SM-G900".
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Opens the given link with ACTION_VIEW. The flags keep the opened screen out of history and
	 * in its own task. If no activity handles the flagged intent, a plain ACTION_VIEW for the same
	 * link is tried, and if that also finds no activity, nothing happens.
	 */
	private void gotoPlayStore(String str) {
		Uri marketUri = Uri.parse(str);
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

		try {
			startActivity(marketIntent);
		} catch (ActivityNotFoundException e) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(str)));//where str is the URL
			} catch (ActivityNotFoundException notFound) {
				// no app on this device opens the link
			}


		}

	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Returns true only when an active network exists and reports itself connected; a null
		// active network counts as offline.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Creates a new interstitial on each call and shows it as soon as it finishes loading, so it
	 * can appear over this screen at any later point. Only onAdLoaded is handled, so a failed load
	 * shows nothing.
	 */
	private void loadandshowAd() {
		final InterstitialAd mInterstitialAd = new InterstitialAd(this);

		// set the ad unit ID
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

		AdRequest adRequest = new AdRequest.Builder()
				.build();


		// Load ads into Interstitial Ads
		mInterstitialAd.loadAd(adRequest);

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

				mInterstitialAd.show();
			}
		});
	}

	/**
	 * Wires the four share buttons. Each click builds a fresh file Uri from FilePath, so it uses
	 * the path as it is at click time. The last button offers every app that accepts images
	 * through the system chooser instead of one package.
	 */
	private void onclickk() {
		facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Uri uri = Uri.fromFile(new File(FilePath));
				String extraText = "Made with #" + getResources().getString(R.string.app_name) + " android app";
				createFacebookAppIntent("image/*", uri, extraText);

			}
		});

		instagram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Uri uri = Uri.fromFile(new File(FilePath));
				String extraText = "Made with #" + getResources().getString(R.string.app_name) + " android app";
				createInstagramIntent("image/*", uri, extraText);
			}
		});

		whatsapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Uri uri = Uri.fromFile(new File(FilePath));
				String extraText = "Made with #" + getResources().getString(R.string.app_name) + " android app";
				createWhatsAppIntent("image/*", uri, extraText);
			}
		});

		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Uri uri = Uri.fromFile(new File(FilePath));
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_STREAM, uri);
				share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name));
				startActivity(Intent.createChooser(share, "Share photo"));

			}
		});
	}

	/**
	 * Refills the three parallel static lists (names, icon paths, link urls) from add1_100, so the
	 * same index addresses one app in each, then attaches a grid adapter over the icon list. Any
	 * exception is caught and printed.
	 */
	private void showJSON(String data) {
		try {
			Logger.print("JSON...i =   HomeScreen.add1_100  = " + Splashscreen.add1_100);

			// The lists are cleared before refilling so that a repeat call does not append
			// duplicates.
			if (Splashscreen.AllAppNameUrlsList.size() > 0) {
				Splashscreen.AllAppNameUrlsList.clear();
			}

			if (Splashscreen.AllAppIconUrlsList.size() > 0) {
				Splashscreen.AllAppIconUrlsList.clear();
			}

			if (Splashscreen.AllAppPackageUrlsList.size() > 0) {
				Splashscreen.AllAppPackageUrlsList.clear();
			}

			// Each map supplies "appname" for the label, "name" for the icon path, which is later
			// appended to Splashscreen.url1, and "url" for the link opened on tap.
			for (int i = 0; i < Splashscreen.add1_100.size(); i++) {

				Splashscreen.AllAppNameUrlsList.add(Splashscreen.add1_100.get(i).get("appname"));
				Splashscreen.AllAppIconUrlsList.add(Splashscreen.add1_100.get(i).get("name"));
				Splashscreen.AllAppPackageUrlsList.add(Splashscreen.add1_100.get(i).get("url"));
			}

			GridLayoutManager gridLayoutManager = new GridLayoutManager(ShareActivitySingle.this, NnOfColum);

			RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyler_grid_ads);
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(gridLayoutManager);

			// The item count follows the icon list, while onBindViewHolder and onClick index the
			// name and link lists by the same position, so all three must stay the same length.
			RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(ShareActivitySingle.this, Splashscreen.AllAppIconUrlsList);
			recyclerView.setAdapter(recyclerViewAdapter);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Performs the same grid setup as the end of showJSON, but over the static lists as they
	 * stand, without rebuilding them.
	 */
	private void showmoreapp() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(ShareActivitySingle.this, NnOfColum);
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyler_grid_ads);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(gridLayoutManager);
		RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(ShareActivitySingle.this, Splashscreen.AllAppIconUrlsList);
		recyclerView.setAdapter(recyclerViewAdapter);
	}

	/**
	 * Request code that links the FilterActivity launch in onOptionsItemSelected to
	 * onActivityResult.
	 */
	static final int EDITOR_REQUEST_CODE = 0;

	/**
	 * Acts only on a successful editor result. It shows the returned image and copies its file
	 * over FilePath, so the share buttons then send the edited version.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {

		BufferedInputStream inputStream = null;
		BufferedOutputStream outputStream = null;

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case EDITOR_REQUEST_CODE:
					if (resultCode == RESULT_OK) {

						// The editor returns a Uri string under "ImageUri"; the path part of that
						// Uri is used below as a local file path for the copy.
						String imagePath = data.getStringExtra("ImageUri");
						// You have to save the edited picture on the same
						// location
						// as the Uri you passed to the editor activity.
						Uri uri = Uri.parse(imagePath);
						// Setting the drawable to null first makes setImageURI reload, even if the
						// returned Uri equals the one already shown.
						img_share.setImageDrawable(null);
						img_share.setImageURI(uri);

						String filepath = uri.getPath();

						try {
							inputStream = new BufferedInputStream(
									new FileInputStream(filepath));

							outputStream = new BufferedOutputStream(
									new FileOutputStream(FilePath, false));

							// Copies in 1024-byte chunks until read returns -1 at end of file. An
							// IOException ends the copy at the point where it occurred.
							byte[] buffer = new byte[1024];
							int length;
							while ((length = inputStream.read(buffer)) != -1) {
								outputStream.write(buffer, 0, length);
							}

						} catch (IOException e) {
						} finally {
							// Both streams are closed whether or not the copy finished, and any
							// failure while closing is ignored.
							try {
								if (inputStream != null) {
									inputStream.close();
								}
								if (outputStream != null) {
									outputStream.close();
								}
							} catch (IOException e) {
							}
						}
					}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {


		// Window features must be requested before super.onCreate and setContentView, so the
		// fullscreen, no-title setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_share_single);

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		toolbar.setTitleTextColor(Color.WHITE);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("Photo Share");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		// Starts an interstitial load every time this screen is created.
		loadandshowAd();

		Appdata.RateDialogVariable = 1;

		BackgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
		facebook = (ImageView) findViewById(R.id.facebook);
		instagram = (ImageView) findViewById(R.id.instagram);
		whatsapp = (ImageView) findViewById(R.id.whatsapp);
		more = (ImageView) findViewById(R.id.more);


		BackgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
		BackgroundBlurLayer.setImageResource(AllStaticData.BackgroundImage);

		img_share = (ImageView) findViewById(R.id.img_share_single);

		// The launching intent must supply "ImagePath"; if it is missing, new File(FilePath) below
		// throws a NullPointerException.
		FilePath = getIntent().getStringExtra("ImagePath");

		file = new File(FilePath);
		img_share.setImageURI(Uri.parse(FilePath));

  		showJSON("");

		onclickk();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();


		// The up arrow closes the screen. The edit item launches FilterActivity with a file Uri
		// for FilePath and waits for its result under EDITOR_REQUEST_CODE.
		if (id == android.R.id.home) {

			finish();

		} else if (id == R.id.action_edit) {

			Intent intent = new Intent(getApplicationContext(),
					FilterActivity.class);

			intent.putExtra("ImageUri", Uri.fromFile(new File(FilePath))
					.toString());
			startActivityForResult(intent, EDITOR_REQUEST_CODE);

		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Holds one tile's icon, name and card, sized from Appdata.screenwidth. For example, a width
	 * of 1080 gives a 308×322 card and a 180×180 icon. A tap opens the link stored at the same
	 * position in AllAppPackageUrlsList.
	 */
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

			// These casts require the card's parent in gridview_item_ads to be a FrameLayout and
			// the icon's parent to be a LinearLayout; any other parent type throws
			// ClassCastException.
			FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) cardgriditemads.getLayoutParams();
			relativeParams.width = (int) (Appdata.screenwidth / 3.5);
			relativeParams.height = (int) (Appdata.screenwidth / 3.35);

			LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) imageViewAndroid.getLayoutParams();
			llp.width = Appdata.screenwidth / 6;
			llp.height = Appdata.screenwidth / 6;
		}

		@Override
		public void onClick(View v) {
			final int itemPosition = getAdapterPosition();
			gotoPlayStore(Splashscreen.AllAppPackageUrlsList.get(itemPosition));
		}

	}

	/**
	 * Keeps the list it is given, which is the icon list, only to report the item count; labels
	 * and icons are read from Splashscreen's static lists by position.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {


		ArrayList<String> urlsa = new ArrayList<>();
		private Context context;

		public RecyclerViewAdapter(Context c, ArrayList<String> numberList1) {
			this.context = c;
			this.urlsa = numberList1;
		}


		@Override
		public int getItemCount() {
			Logger.print("JSON....url lenth = " + urlsa.size());
			return this.urlsa.size();
		}

		@Override
		public void onBindViewHolder(RecyclerViewHolders holder, final int position) {

			holder.appnames.setText(Splashscreen.AllAppNameUrlsList.get(position));

			int width = Appdata.screenwidth/5;
			int height = Appdata.screenwidth/5;

			// The icon URL is Splashscreen.url1 followed by the stored icon path. Each listener
			// override only forwards to the default behaviour.
			ImageLoader.getInstance().displayImage(Splashscreen.url1 + Splashscreen.AllAppIconUrlsList.get(position),holder.imageViewAndroid, Splashscreen.imageOptions,new SimpleImageLoadingListener() {
				@Override
				public void onLoadingCancelled(final String s, final View view) {
					super.onLoadingCancelled(s, view);
				}

				@Override
				public void onLoadingComplete(final String s, final View view, final Bitmap bitmap) {
					super.onLoadingComplete(s, view, bitmap);
				}

				@Override
				public void onLoadingFailed(final String s, final View view, final FailReason failReason) {
					super.onLoadingFailed(s, view, failReason);
				}

				@Override
				public void onLoadingStarted(final String s, final View view) {
					super.onLoadingStarted(s, view);
				}
			});



		}

		@Override
		public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
			View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
			RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
			return rcv;
		}
	}
}
