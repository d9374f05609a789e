package com.velrenex.app.kishan.vahan.interfaces;

/**
 * Two no-argument callbacks: one says no update is available, and the other asks the implementer
 * to hide its progress dialog.
 */
public interface UpdateInterface {

    void noUpdateAvailable();
    void hideProgressDialog();

}
