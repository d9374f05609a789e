/*
 * Reports a resize result: a file name with its Bitmap on success, or a message on failure.
 */
package com.velrenex.app.kishan.vahan.interfaces;

import android.graphics.Bitmap;

public interface ImageResizeCallback {
    void onSuccess(String filename, Bitmap bitmap);

    void onFailure(String msg);
}
