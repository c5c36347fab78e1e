/*
 * Connects GalleryFinal's pause-on-scroll hooks to Picasso, pausing and resuming Picasso requests
 * tagged with the picker's activity; the two constructor flags pass straight through.
 */
package com.fendavio.oilpainting.doubleexposure.gellery_action;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

import com.squareup.picasso.Picasso;

public class GlidePauseOnScrollListener extends PauseOnScrollListener {

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void pause() {
        // pauseTag holds back every Picasso request tagged with this activity until resume calls
        // resumeTag with the same tag.
        Picasso.with(getActivity()).pauseTag(getActivity());
    }

    @Override
    public void resume() {
        Picasso.with(getActivity()).resumeTag(getActivity());
    }
}
