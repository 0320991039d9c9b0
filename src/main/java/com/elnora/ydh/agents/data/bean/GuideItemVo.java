/*
 * Holds one guide page's two drawable resource ids and an optional click listener, set once in the
 * constructor and exposed only through getters.
 */
package com.elnora.ydh.agents.data.bean;

import android.view.View;

/**
 * One guide page: title image, main image, and the begin button's listener (null: no button).
 */
public class GuideItemVo {
    private int imageTitleRes;
    private int imageRes;
    private View.OnClickListener onClickBeginListener;

    /**
     * Stores the arguments as given, with no check on the resource ids or the listener.
     */
    public GuideItemVo(int imageTitleRes, int imageRes, View.OnClickListener onClickBeginListener) {
        this.imageTitleRes = imageTitleRes;
        this.imageRes = imageRes;
        this.onClickBeginListener = onClickBeginListener;
    }

    public int getImageTitleRes() {
        return imageTitleRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public View.OnClickListener getOnClickBeginListener() {
        return onClickBeginListener;
    }
}
