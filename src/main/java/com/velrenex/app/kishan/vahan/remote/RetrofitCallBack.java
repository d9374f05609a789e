/*
 * Receives a RetrofitCall outcome: the body text, a network failure message or a caught
 * exception's message.
 */
package com.velrenex.app.kishan.vahan.remote;

public interface RetrofitCallBack
{
    void getOnResponse(String response);
    void getonFailure(String response);
    void getonCatch(String response);
}
