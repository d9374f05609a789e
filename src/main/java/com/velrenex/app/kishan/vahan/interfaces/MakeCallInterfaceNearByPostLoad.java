package com.velrenex.app.kishan.vahan.interfaces;

import com.velrenex.app.kishan.vahan.model.response.near_by_farmer.Datum;

/**
 * Callback that passes one near_by_farmer Datum record to the implementer's callnumberCount.
 */
public interface MakeCallInterfaceNearByPostLoad {


    void callnumberCount(Datum datum);




}
