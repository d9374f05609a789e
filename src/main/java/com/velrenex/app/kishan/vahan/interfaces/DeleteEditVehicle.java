/*
 * Callback pair for removing a vehicle by a text flag, or editing it with values packed in a
 * Bundle.
 */
package com.velrenex.app.kishan.vahan.interfaces;

import android.os.Bundle;

public interface DeleteEditVehicle {

    void deleteVehicle(String flag);
    void editVehicle(Bundle bundle);


}
