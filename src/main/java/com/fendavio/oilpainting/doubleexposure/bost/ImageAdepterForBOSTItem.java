/*
 * Supplies grid cells for a list of item entries. Each getView inflates a fresh item_bost layout
 * and, when the entry's type flag is true, loads its thumbnail drawable into img_theme cropped to
 * a circle by Picasso.
 */
package com.fendavio.oilpainting.doubleexposure.bost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.fendavio.oilpainting.doubleexposure.R;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class ImageAdepterForBOSTItem extends BaseAdapter {


    ViewHolderItem viewHolder;
    private Context context;
    private ArrayList<ArrayListForCheckBOSTItem> ArrayListForCheckBOSTItem;

    public ImageAdepterForBOSTItem(Context c,ArrayList<ArrayListForCheckBOSTItem> ArrayListForCheckBOSTItem) {
        context = c;
        this.ArrayListForCheckBOSTItem=ArrayListForCheckBOSTItem;
    }

    public int getCount() {
        return ArrayListForCheckBOSTItem.size();
    }

    /**
     * Both lookups return fixed values, null and 0, for any position, and getView builds the cells
     * from the list instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored and a new layout is inflated for every position, so no cell is
        // recycled.
        View convertView1 = new View(context);
        convertView1 = null;
        viewHolder = new ViewHolderItem();
        convertView1 = inflater.inflate(R.layout.item_bost, null);
        viewHolder.imageView = (ImageView) convertView1.findViewById(R.id.img_theme);
        viewHolder.textViewID=(TextView)convertView1.findViewById(R.id.IDText);
        convertView1.setTag(viewHolder);
        // Unboxing getType() fails on an entry whose flag was never set, and entries with false
        // keep the empty layout.
        if(ArrayListForCheckBOSTItem.get(position).getType())
        {
            Picasso.with(context)
                    .load(ArrayListForCheckBOSTItem.get(position).getDrawableThumb())
                    .transform(new CropCircleTransformation())
                    .into(viewHolder.imageView);
        }
        return convertView1;
    }

    static class ViewHolderItem
    {
        ImageView imageView;
        TextView textViewID;
    }
}
