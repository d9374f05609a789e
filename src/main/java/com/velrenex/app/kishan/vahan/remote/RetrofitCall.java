package com.velrenex.app.kishan.vahan.remote;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCall {

    /**
     * If response.body() is null, toString throws and getonCatch gets the message instead of
     * getOnResponse. Exceptions thrown while enqueuing also go to getonCatch.
     */
    public void callApi(Call<String> call, final RetrofitCallBack callBack) {

        try {
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        callBack.getOnResponse(response.body().toString());
                    } catch (Exception e) {
                        callBack.getonCatch(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callBack.getonFailure(t.getMessage());
                }


            });
        } catch (Exception e) {
            callBack.getonCatch(e.getMessage());
        }

    }
}
