/*
 * Holds one category entry for ImageAdepterForBOSTCatagory: a thumbnail drawable id that Picasso
 * loads, a string ID, and a Boolean type flag. The flag must be non-null because the adapter
 * unboxes it.
 */
package com.fendavio.oilpainting.doubleexposure.bost;

import java.util.ArrayList;

public class ArrayListForCheckBOSTCatagory extends ArrayList {
    Integer drawableThumb;
    String ID;
    Boolean type;

    public Integer getDrawableThumb() {
        return drawableThumb;
    }

    public void setDrawableThumb(Integer drawableThumb) {
        this.drawableThumb = drawableThumb;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Boolean getType() {
        return type;
    }

    public void setType(Boolean type) {
        this.type = type;
    }
}
