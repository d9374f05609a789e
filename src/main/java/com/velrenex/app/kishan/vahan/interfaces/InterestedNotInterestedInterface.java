package com.velrenex.app.kishan.vahan.interfaces;

/**
 * Callback pair for an interested or not-interested choice, each passing the row position, id,
 * mobile and name.
 */
public interface InterestedNotInterestedInterface {

    void clickIntrested(int pos,String premandId,String mobile,String name);
    void clickNotIntrested(int pos,String premandId,String mobile,String name);

}
