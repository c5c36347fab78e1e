package com.fendavio.oilpainting.doubleexposure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Square thumbnails for a grid: drawables by id, or picture files by path.
 */
public class ImageAdapter extends BaseAdapter {
    private Context context;
    private Integer[] mThumbIds;
    private String[] mPaths;

    public ImageAdapter(Context context, Integer[] thumbIds) {
        this.context = context;
        this.mThumbIds = thumbIds;
    }

    public ImageAdapter(Context context, String[] paths) {
        this.context = context;
        this.mPaths = paths;
    }

    @Override
    public int getCount() {
        return mPaths != null ? mPaths.length : mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mPaths != null ? mPaths[position] : mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        int size = context.getResources().getDisplayMetrics().widthPixels / 3 - 16;
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mPaths != null) {
            imageView.setImageBitmap(EditorActivity.loadPhoto(mPaths[position], size));
        } else {
            imageView.setImageResource(mThumbIds[position]);
        }
        return imageView;
    }
}
