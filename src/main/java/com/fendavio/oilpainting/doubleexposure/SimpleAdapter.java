/*
 * Adapter that shows drawable resource ids as circular 150×150 thumbnails, leaving out the first
 * entry of the given array. Each getView inflates a new simple_grid_item, and Picasso loads the
 * drawable, crops it to a circle and sets it, with a round placeholder shown while it loads.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class SimpleAdapter extends BaseAdapter {

  List<Integer> datalist;
  private boolean isGrid;
  private LayoutInflater layoutInflater;
  Context context;

  public SimpleAdapter(Context context, boolean isGrid,Integer[] items) {
    this.context = context;
    this.layoutInflater = LayoutInflater.from(context);
    this.isGrid = isGrid;
   // The ids are copied into an ArrayList because the list from Arrays.asList has a fixed size and
   // remove would throw. remove(0) then drops the first id, so {a,b,c} yields the two items b and
   // c, while an empty array throws.
   List<Integer> list= new ArrayList<Integer>(Arrays.asList(items));
    list.remove(0);
    datalist=list;
  }

  @Override
  public int getCount() {
    return datalist.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the position itself, not the resource id at that position.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
  View v = layoutInflater.inflate(R.layout.simple_grid_item, null);
				Picasso.with(context).load(datalist.get(position)).resize(150, 150).transform(new CropCircleTransformation())
                .placeholder(R.drawable.round_placeholder)
                .into((ImageView) v.findViewById(R.id.img_theme));



    return v;
  }

}
