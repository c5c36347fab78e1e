package com.fendavio.oilpainting.doubleexposure.bost;

import com.fendavio.oilpainting.doubleexposure.R;

import java.util.ArrayList;

/**
 * The background that the screens show, and the art effect's categories with their items.
 */
public class AllStaticData {
    public static int BackgroundImage = R.drawable.background_image;
    private static final int[] CATEGORIES = {R.drawable.bost_cat_1, R.drawable.bost_cat_2, R.drawable.bost_cat_3};
    private static final int[][] ITEMS = {
            {R.drawable.bost_item_1, R.drawable.bost_item_2, R.drawable.bost_item_3},
            {R.drawable.bost_item_4, R.drawable.bost_item_5, R.drawable.bost_item_6},
            {R.drawable.bost_item_7, R.drawable.bost_item_8, R.drawable.bost_item_9}};
    public static final ArrayList<ArrayListForCheckBOSTCatagory> categories = new ArrayList<ArrayListForCheckBOSTCatagory>();
    public static final ArrayList<ArrayList<ArrayListForCheckBOSTItem>> items = new ArrayList<ArrayList<ArrayListForCheckBOSTItem>>();

    static {
        for (int c = 0; c < CATEGORIES.length; c++) {
            ArrayListForCheckBOSTCatagory category = new ArrayListForCheckBOSTCatagory();
            category.setID(String.valueOf(c));
            category.setDrawableThumb(CATEGORIES[c]);
            category.setType(true);
            categories.add(category);
            ArrayList<ArrayListForCheckBOSTItem> list = new ArrayList<ArrayListForCheckBOSTItem>();
            for (int drawable : ITEMS[c]) {
                ArrayListForCheckBOSTItem item = new ArrayListForCheckBOSTItem();
                item.setID(c + "_" + list.size());
                item.setDrawableThumb(drawable);
                item.setDrawableOrignal(drawable);
                item.setType(true);
                list.add(item);
            }
            items.add(list);
        }
    }
}
