package com.velrenex.app.kishan.vahan.interfaces;

import com.velrenex.app.kishan.vahan.model.response.search_sp.Datum;

/**
 * Same callnumberCount shape as the near-by post-load callback, but typed to the search_sp Datum
 * record instead.
 */
public interface MakeCallNearBy {

    void callnumberCount(Datum datum);

}
