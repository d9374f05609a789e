package com.velrenex.app.kishan.vahan.interfaces;

import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloaddata;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

/**
 * Callback that passes a Partialpostloaddata record, together with a CommomBehav.CALL_FOR value,
 * to the implementer's callnumberCount.
 */
public interface MakeCallInterface {

    void callnumberCount(Partialpostloaddata partialpostloaddata,CommomBehav.CALL_FOR callFor);


}
