package com.velrenex.app.kishan.vahan.remote;

import l.b;
import l.d_2;
import l.l_2;

public class RetrofitCall {

    /**
     * If response.a() is null, toString throws and getonCatch gets the message instead of
     * getOnResponse. Exceptions thrown while enqueuing also go to getonCatch.
     */
    public void callApi(b<String> call, final RetrofitCallBack callBack) {

        try {
            call.M(new d_2<String>() {
                @Override
                public void onResponse(b<String> call, l_2<String> response) {
                    try {
                        callBack.getOnResponse(response.a().toString());
                    } catch (Exception e) {
                        callBack.getonCatch(e.getMessage());
                    }
                }

                @Override
                public void onFailure(b<String> call, Throwable t) {
                    callBack.getonFailure(t.getMessage());
                }


            });
        } catch (Exception e) {
            callBack.getonCatch(e.getMessage());
        }

    }
}
