package com.velrenex.app.kishan.vahan.interfaces;

/**
 * A single no-argument success callback; it passes no data, so the implementer decides what to
 * reload.
 */
public interface RefreshList {
    void onSuccess();
}
