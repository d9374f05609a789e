package com.velrenex.app.kishan.vahan.interfaces;

import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.Datum;

/**
 * Callback pair for editing or deleting a mandi_operation_list Datum; a delete also passes the row
 * position and an operation type.
 */
public interface MandiOperationsInterface {

    void editListItem(Datum data);

    void deleteListItem(Datum data,int position, String operationType);
}
