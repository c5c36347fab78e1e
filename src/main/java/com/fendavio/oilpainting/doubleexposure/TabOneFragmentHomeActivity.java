/*
 * Fragment that lists six collage layouts in a grid; tapping position 0 to 5 opens the collage
 * screen with that many frames. The name and icon arrays are passed together to the grid adapter,
 * so index i in both describes the same entry, and the click switch follows that same order.
 * onCreate also builds a gallery theme, an image loader, a scroll listener, a function config and
 * an empty photo list, and keeps each in a field.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.fendavio.oilpainting.doubleexposure.collage.FiveCollageGrid;
import com.fendavio.oilpainting.doubleexposure.collage.FourCollageGrid;
import com.fendavio.oilpainting.doubleexposure.collage.OneCollageGrid;
import com.fendavio.oilpainting.doubleexposure.collage.SixCollageGrid;
import com.fendavio.oilpainting.doubleexposure.collage.ThreeCollageGrid;
import com.fendavio.oilpainting.doubleexposure.collage.TwoCollageGrid;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlideImageLoader;
import com.fendavio.oilpainting.doubleexposure.gellery_action.GlidePauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TabOneFragmentHomeActivity extends Fragment {

	GlidePauseOnScrollListener pauseOnScrollListener;
	FunctionConfig functionConfigForInsta;
	ImageLoader imageloader;
	ThemeConfig theme;
	Integer RequestCodeForImageInsta;
	GridView gridView;
	AdepterForMainScreenItem adepter;
	Intent intent;
	/**
	 * Labels passed to the grid adapter. Their order must match image_orignal and the cases of the
	 * click switch below.
	 */
	private String[] image_name = { "One Frame", "Two Frame", "Three Frame", "Four Frame",
			"Five Frame", "Six Frame",};
	private Integer[] image_orignal = { R.drawable.ic_one_collage, R.drawable.ic_two_collage,
			R.drawable.ic_three_collage, R.drawable.ic_four_collage, R.drawable.ic_five_collage, R.drawable.ic_six_collage, };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RequestCodeForImageInsta = 1000;

		// The theme uses the background drawable twice, several transparent colour resources,
		// white and black, all set through the library's builder.
		theme = new ThemeConfig.Builder().a(getActivity().getResources().getDrawable(R.drawable.background_image)).b(getActivity().getResources().getDrawable(R.drawable.background_image))
				.a(R.color.transpent).d(R.color.transpent)
				.b(R.color.transpent).a(R.color.white)
				.g(R.color.transpent).c(Color.BLACK)
				.build();

		imageloader = new GlideImageLoader();
		pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
		functionConfigForInsta = new FunctionConfig.Builder()
				.d(true).a(true)
				.c(true)
				.h(true)
				.e(false)
				.g(false)
				.build();

		mPhotoList = new ArrayList<>();


	}

	private List<PhotoInfo> mPhotoList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.one_tab_fragment_home_activity, container, false);
		// The moreappinfo text in this layout is hidden on this tab.
		TextView morAppInfo=(TextView) view.findViewById(R.id.moreappinfo);
		morAppInfo.setVisibility(View.GONE);
		gridView = (GridView)view. findViewById(R.id.gridViewOfOne);

		// Names and icons are paired by index; each array holds six entries, which match the six
		// switch cases below.
		adepter = new AdepterForMainScreenItem(getActivity(), image_name,
				image_orignal);

		if(adepter != null) {
			gridView.setAdapter(adepter);
		}
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				// Each case reuses the intent field and starts its collage screen with no extras.
				// A position outside 0–5 matches no case and starts nothing.
				switch (position) {

					case 0:

						intent = new Intent(getActivity(),
								OneCollageGrid.class);
						startActivity(intent);

						break;
					case 1:

						intent = new Intent(getActivity(),
								TwoCollageGrid.class);
						startActivity(intent);

						break;
					case 2:

						intent = new Intent(getActivity(),
								ThreeCollageGrid.class);
						startActivity(intent);
						break;

					case 3:

						intent = new Intent(getActivity(),
								FourCollageGrid.class);
						startActivity(intent);

						break;

					case 4:

						intent = new Intent(getActivity(),
								FiveCollageGrid.class);
						startActivity(intent);

						break;
					case 5:

						intent = new Intent(getActivity(),
								SixCollageGrid.class);
						startActivity(intent);
						break;


				}

			}
		});
		
		
		return view;

	}

}
