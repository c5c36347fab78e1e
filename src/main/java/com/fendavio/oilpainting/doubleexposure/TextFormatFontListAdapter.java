/*
 * Feeds the font dialog's list with one row per thumbnail drawable id, each row an image loaded by
 * Picasso.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class TextFormatFontListAdapter extends ArrayAdapter<String> {
    private Activity context;
    private Integer[] FontRID;

    public TextFormatFontListAdapter(Activity context, Integer[] FontRID) {
        // No items are given to the ArrayAdapter, so getCount is overridden to size the list from
        // FontRID.
        super(context, R.layout.list_item);
        this.context = context;
        this.FontRID = FontRID;
    }

    @Override
    public int getCount() {
        return FontRID.length;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_item, null, true);

        ImageView txtTitle = (ImageView) rowView.findViewById(R.id.text_item);

         // position indexes FontRID directly, so it always falls within the array passed to the
         // constructor.
         Picasso.with(context).load(FontRID[position]).into(txtTitle);
        return rowView;
    }
}
