package com.velrenex.app.kishan.vahan.interfaces;

/**
 * Callback contract for accept, reject, call and enquiry-detail actions on a list row. Four of the
 * five methods carry the row position, and the rest of the values arrive as Strings.
 */
public interface GetPossitionFromServiceProvider {


    /**
     * Prices and vehicle count come in as Strings, so any numeric parsing or checking is left to
     * the implementer.
     */
    void clickAccept(int pos,String enquiryId,String mobile,String pricePerVehicle,String pricePerTon,String noofVehicle,String vehicleType);
    void clickReject(int pos,String enquiryId,String mobile,String status);
    void clickCall(int pos,String mobile);

    void onClickGetCallEnquiryetails(int pos,String id);

    void clickOnReqDetailsCall(String mobile,String from);


}
