/*
 * Holds one item entry for ImageAdepterForBOSTItem: a thumbnail drawable id, a second drawable id,
 * a string ID and a Boolean type flag. The adapter unboxes the flag, so it must be set before the
 * entry is displayed, and the adapter reads only the thumbnail id.
 */
package com.fendavio.oilpainting.doubleexposure.bost;

import java.util.ArrayList;

public class ArrayListForCheckBOSTItem extends ArrayList {
    Integer drawableThumb;
    Integer drawableOrignal;
    String ID;
    Boolean type;

    public Integer getDrawableOrignal() {
        return drawableOrignal;
    }

    public void setDrawableOrignal(Integer drawableOrignal) {
        this.drawableOrignal = drawableOrignal;
    }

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
