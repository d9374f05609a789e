package com.velrenex.app.kishan.vahan.interfaces;

/**
 * Callback pair that reports which list position was clicked, either as a row click or a view
 * click.
 */
public interface GetPositionInterface {

    void clickPosition(int position);
    void clickView(int position);

}
