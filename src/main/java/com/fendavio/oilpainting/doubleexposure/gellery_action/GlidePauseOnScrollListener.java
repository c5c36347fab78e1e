package com.fendavio.oilpainting.doubleexposure.gellery_action;

import cn.finalteam.galleryfinal.f;

import com.c.a.t;

/**
 * Pauses image requests tied to the host activity while the picker list scrolls, and resumes them
 * afterwards.
 */
public class GlidePauseOnScrollListener extends f {

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void pause() {
        // Requests are grouped by the activity object, so the same object must be passed to both
        // pause and resume.
        t.a(getActivity()).a((Object) getActivity());
    }

    @Override
    public void resume() {
        t.a(getActivity()).b(getActivity());
    }
}
