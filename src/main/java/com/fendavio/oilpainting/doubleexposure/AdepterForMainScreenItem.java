package com.fendavio.oilpainting.doubleexposure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A cell of the collage home's tabs: an image with its name under it.
 */
public class AdepterForMainScreenItem extends BaseAdapter {
    private Context context;
    private String[] image_name;
    private Integer[] image_orignal;

    public AdepterForMainScreenItem(Context context, String[] image_name, Integer[] image_orignal) {
        this.context = context;
        this.image_name = image_name;
        this.image_orignal = image_orignal;
    }

    @Override
    public int getCount() {
        return image_name.length;
    }

    @Override
    public Object getItem(int position) {
        return image_name[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.gridview_item_ads, parent, false);
        ((ImageView) view.findViewById(R.id.android_gridview_image_ads)).setImageResource(image_orignal[position]);
        ((TextView) view.findViewById(R.id.appname_gridview_ads)).setText(image_name[position]);
        return view;
    }
}
