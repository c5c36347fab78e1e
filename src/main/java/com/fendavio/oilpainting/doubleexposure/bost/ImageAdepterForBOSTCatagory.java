/*
 * Supplies grid cells for a list of category entries. Each getView inflates a fresh item_bost
 * layout. For entries whose type flag is true, it loads the thumbnail cropped to a circle with
 * Picasso and adds a lock image unless the matching flag in ArtifactActivity.mSelectedPack_select
 * is set.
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
import com.fendavio.oilpainting.doubleexposure.ArtifactActivity;
import com.fendavio.oilpainting.doubleexposure.R;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class ImageAdepterForBOSTCatagory extends BaseAdapter {
    ViewHolderItem viewHolder;
    private Context context;

    private ArrayList<ArrayListForCheckBOSTCatagory> ArrayListForCheckBOSTCatagory;

    public ImageAdepterForBOSTCatagory(Context c,ArrayList<ArrayListForCheckBOSTCatagory> ArrayListForCheckBOSTCatagory) {
        context = c;
        this.ArrayListForCheckBOSTCatagory=ArrayListForCheckBOSTCatagory;
    }

    public int getCount() {
        return ArrayListForCheckBOSTCatagory.size();
    }

    /**
     * getItem and getItemId return null and 0 for any position, and only getView reads the list.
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
        // convertView is never reused: the inflated layout replaces the view created here, so each
        // position gets a new cell.
        View convertView1 = new View(context);
        convertView1 = null;
        viewHolder = new ViewHolderItem();
        convertView1 = inflater.inflate(R.layout.item_bost, null);
        viewHolder.imageView = (ImageView) convertView1.findViewById(R.id.img_theme);
        viewHolder.imageViewLock = (ImageView) convertView1.findViewById(R.id.img_theme1);
        viewHolder.textViewID=(TextView)convertView1.findViewById(R.id.IDText);
        convertView1.setTag(viewHolder);
        viewHolder.imageView.setBackgroundColor( 0 );
        // Unboxing getType() fails on an entry whose flag was never set, and entries with false
        // show no thumbnail and no lock.
        if(ArrayListForCheckBOSTCatagory.get(position).getType())
        {
            Picasso.with(context)
                    .load(ArrayListForCheckBOSTCatagory.get(position).getDrawableThumb())
                    .transform(new CropCircleTransformation())
                    .into(viewHolder.imageView);
            // Lock flags are read at the same index as the list, so mSelectedPack_select needs at
            // least getCount() entries. For example, a false at position 3 puts the circular lock
            // over the fourth thumbnail.
            if (!ArtifactActivity.mSelectedPack_select.get(position))
            {
                Picasso.with(context)
                        .load(R.drawable.lock)
                        .transform(new CropCircleTransformation())
                        .into(viewHolder.imageViewLock);
            }
            else
            {
                viewHolder.imageViewLock.setBackgroundResource(0);
            }
        }
        return convertView1;
    }
    static class ViewHolderItem
    {
        ImageView imageView;
        TextView textViewID;
        ImageView imageViewLock;
    }
}
