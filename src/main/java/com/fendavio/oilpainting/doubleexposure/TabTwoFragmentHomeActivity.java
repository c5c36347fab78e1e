/*
 * Shows a grid of six promoted apps and opens each one's store listing when a tile is tapped. It
 * also prepares gallery-picker settings and a result callback that forwards a picked photo to the
 * filter screen. onCreate builds the theme, image loader, scroll listener, two FunctionConfig
 * objects and an empty photo list before any view exists. onCreateView then inflates the layout,
 * fills the grid from the parallel name and icon arrays, and wires taps to gotothisApp. The
 * callback reuses mPhotoList, so it relies on onCreate having run first.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.fendavio.oilpainting.doubleexposure.edit.FilterActivity;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlideImageLoader;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlidePauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TabTwoFragmentHomeActivity extends Fragment {

    /**
     * Package ids of the promoted apps; the tile at grid position i opens apps[i], so this array
     * must keep the same order and length as image_name and image_orignal.
     */
    String[] apps = {"com.globalpixel.bodyslimmer.fitness.workout.makemeslimphotoeditor",
            "com.universaldream.musiceditor.mp3editor.songcutter",
            "com.universaldream.cutpastephoto.background",
            "com.hidephotovideo.security.password.malware.smartapplock",
            "universaldream.filterart.instastudio.photoeditorpro",
            "com.globalpixel.videoeditor.mp4tomp3"
    };
    AdepterForMainScreenItem adepter;
    GridView gridView;
    private String[] image_name = {
            "Make me slim",
            "Song cutter",
            "Cut paste",
            "Applock",
            "Photo editor",
            "Video to MP3"
    };

    /**
     * Drawable ids for the grid icons, handed to the adapter together with image_name; index i
     * here, in image_name and in apps all describe the same tile.
     */
    private Integer[] image_orignal = {
            R.drawable.adicon_makemeskim,
            R.drawable.adicon_song_cutter,
            R.drawable.adicon_cutpaste,
            R.drawable.adicon_applock,
            R.drawable.adicon_photo_editor,
            R.drawable.adicon_videotpmp3
    };

    /**
     * Holds the photos from the latest successful gallery result; it is cleared before each
     * refill, so results never pile up across picks.
     */
    private List<PhotoInfo> mPhotoList;
    /**
     * Set in onCreate to 1000 for the mixer flow and 2000 for the edit flow, keeping the two
     * request codes distinct.
     */
    Integer RequestCodeForImageMixer,RequestCodeForImageEdit;
    ThemeConfig theme;ImageLoader imageloader;GlidePauseOnScrollListener pauseOnScrollListener;FunctionConfig functionConfigForMixer,functionConfigForEdit;
    Intent intent;
    CoreConfig coreConfig;
    /**
     * Opens the store listing for a package id through the market: scheme; when no installed app
     * handles that scheme, startActivity throws ActivityNotFoundException and the same listing is
     * opened as a play.google.com web URL instead.
     */
    private void gotothisApp(String createdBy) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + createdBy));
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + createdBy));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestCodeForImageMixer=1000;
        RequestCodeForImageEdit=2000;
        // Built with getActivity(), which is only valid once the fragment is attached, as it is by
        // onCreate; both drawable arguments are the same background image.
        theme=new ThemeConfig.Builder().a(getActivity().getResources().getDrawable(R.drawable.background_image))
                .b(getActivity().getResources().getDrawable(R.drawable.background_image))
                .a(R.color.transpent).d(R.color.transpent)
                .b(R.color.transpent)
                .a(R.color.white)
                .g(R.color.transpent)
                .c(Color.BLACK)
                .build();
        imageloader=new GlideImageLoader();
        pauseOnScrollListener=new GlidePauseOnScrollListener(false,true);
        // Mixer and edit configs set the same flags; only the mixer one adds setMutiSelectMaxSize(10).
        functionConfigForMixer=new FunctionConfig.Builder()
                .d(true).a(true).c(true).h(true).e(false).g(false).setMutiSelectMaxSize(10)
                .build();
        functionConfigForEdit=new FunctionConfig.Builder()
                .d(true).a(true).c(true).h(true).e(false).g(false)
                .build();
        // Created once here so the result callback can clear and refill one list instead of
        // allocating per result.
        mPhotoList=new ArrayList<PhotoInfo>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.two_tab_fragment_home_activity, container, false);

         gridView = (GridView) rootView.findViewById(R.id.gridViewOfTwo);
           TextView app_data=(TextView)rootView.findViewById(R.id.moreappinfo);
         app_data.setVisibility(View.VISIBLE);
        // The adapter receives names and icons as two arrays and pairs them by index, so both must
        // have the same length.
        adepter = new AdepterForMainScreenItem(getActivity(), image_name, image_orignal);
        if (adepter != null) {
            gridView.setAdapter(adepter);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes apps directly: cases 0 to 5 cover the six tiles, and any
                // other position falls to default and does nothing.
                switch (position) {

                    case 0:

                        gotothisApp(apps[0]);
                        break;

                    case 1:

                        gotothisApp(apps[1]);
                        break;

                    case 2:

                        gotothisApp(apps[2]);
                        break;

                    case 3:

                        gotothisApp(apps[3]);
                        break;

                    case 4:

                        gotothisApp(apps[4]);
                        break;

                    case 5:

                        gotothisApp(apps[5]);
                        break;

                    default:
                        break;
                }
            }
        });

        return rootView;
    }

    /**
     * Result handler for the edit flow. On success with a non-null list it copies the results into
     * mPhotoList, takes the first photo's path and starts FilterActivity with that path under
     * "image" and module 1. A null list does nothing. On failure the library's error message is
     * shown in a short toast.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallbackForEdit = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (resultList != null) {
                    mPhotoList.clear();
                    mPhotoList.addAll(resultList);
                    String imagePath=(mPhotoList.get(0)).getPhotoPath();
                    Intent intent = new Intent(getActivity(), FilterActivity.class);
                    intent.putExtra("image", imagePath);
                    intent.putExtra("module", 1);
                    startActivity(intent);
                }
            }
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        };

}
