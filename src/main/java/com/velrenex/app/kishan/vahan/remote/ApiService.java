/*
 * Retrofit description of the backend endpoints. Its implementation is created from the Retrofit
 * instance built in ServiceCall, and every path here is resolved against that instance's base URL.
 * Every method except getLanguage is a POST with a raw String body. Because of the scalars
 * converter, that string goes out verbatim as text/plain, so callers must build the JSON text
 * themselves. A token parameter is sent unchanged as the Authorization header, so any scheme
 * prefix must already be in the string. Replies arrive as ResponseBody, unparsed bytes that the
 * caller must read and close.
 */
package com.velrenex.app.kishan.vahan.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path. A leading
     * slash would replace that path and drop its segments.
     */
    @POST("usermanual/videos/faq")
    Call<ResponseBody> faq(
            @Body String body

    );
    /**
     * The only GET in the interface; it sends neither a body nor a header.
     */
    @GET("languages")
    Call<ResponseBody> getLanguage();

    @POST("get-state")
    Call<ResponseBody> getState(
            @Body String body
    );

    /**
     * Unlike getState, this one also sends the Authorization header, so the server receives the
     * caller's token.
     */
    @POST("get-state-user-based")
    Call<ResponseBody> getStateUserBased(@Header("Authorization") String token,@Body String body
    );

    /**
     * getDistrict, getTown, getBlock, getBlockWithNA and getVillage send no header, so the body
     * text is the only input the server gets.
     */
    @POST("getDistrict")
    Call<ResponseBody> getDistrict(
            @Body String body

    );

    @POST("getTown")
    Call<ResponseBody> getTown(
            @Body String body

    );

    @POST("getBlock")
    Call<ResponseBody> getBlock(
            @Body String body

    );

    @POST("getBlockWithNA")
    Call<ResponseBody> getBlockWithNA(
            @Body String body

    );

    @POST("register")
    Call<ResponseBody> getRegister(
            @Body String body

    );

    /**
     * check-token has no header parameter, so any token it checks must be written into the body
     * text.
     */
    @POST("check-token")
    Call<ResponseBody> getToken(
            @Body String body

    );

    @POST("request/otp")
    Call<ResponseBody> getOTP(
            @Body String body

    );

    /**
     * Method names do not always match paths: getVareities posts to getcommodity and
     * getUserProfile to edit-profile. Trace server endpoints by the annotation, not by the Java
     * name.
     */
    @POST("getcommodity")
    Call<ResponseBody> getVareities(
            @Body String body
    );

    @POST("quantity/units")
    Call<ResponseBody> getUnitMaster(
            @Body String body
    );

    @POST("edit-profile")
    Call<ResponseBody> getUserProfile(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * Profile updates go to update-profile-new, a different path from the edit-profile read above.
     */
    @POST("update-profile-new")
    Call<ResponseBody> userProfileUpdate(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("getVillage")
    Call<ResponseBody> getVillage(
            @Body String body

    );

    @POST("getMandiList")
    Call<ResponseBody> getMandi(
            @Body String body

    );

    @POST("getTransferType")
    Call<ResponseBody> getTransferType(
            @Body String body

    );

    /**
     * Each role-specific profile read needs the token. getFPOProfile and fpoProfileUpdate use two
     * separate paths, fpo-user-mapping and update-fpo-user-mapping.
     */
    @POST("getExporterProfileInfo")
    Call<ResponseBody> getExporterProfile(@Header("Authorization") String token,
            @Body String body
    );

    @POST("getTAProfileInfo")
    Call<ResponseBody> getTAProfile(@Header("Authorization") String token,
            @Body String body
    );

    @POST("fpo-user-mapping")
    Call<ResponseBody> getFPOProfile(@Header("Authorization") String token,
            @Body String body
    );
    @POST("update-fpo-user-mapping")
    Call<ResponseBody> fpoProfileUpdate(@Header("Authorization") String token,
            @Body String body
    );

    @POST("logout")
    Call<ResponseBody> userLogoutApp(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * Both this method and getUserVehicalTypeFilter post to getUserVehicalType; only the body text
     * tells the two requests apart.
     */
    @POST("getUserVehicalType")
    Call<ResponseBody> getUserVehicalType(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("getUserVehicalType")
    Call<ResponseBody> getUserVehicalTypeFilter(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * Unlike getUserVehicalType, the general vehicle-type list takes no header.
     */
    @POST("getVehicalType")
    Call<ResponseBody> getVehicleType(@Body String body);

    @POST("add-vehicle")
    Call<ResponseBody> addVehicle(@Header("Authorization") String token,
            @Body String body
    );

    /**
     * This posts to deactive-vehicle, a path the Java name deleteThisVehicle does not show.
     */
    @POST("deactive-vehicle")
    Call<ResponseBody> deleteThisVehicle(@Header("Authorization") String token,
            @Body String body
    );

    /**
     * getFilterForServiceProviderSearch, searchServiceProvider and searchFFTUsers each need the
     * token, and their body text is the only other input.
     */
    @POST("getFilterForServiceProviderSearch")
    Call<ResponseBody> getFilterForServiceProviderSearch(@Header("Authorization") String token,
            @Body String body
    );

    @POST("searchServiceProvider")
    Call<ResponseBody> searchServiceProvider(@Header("Authorization") String token,
            @Body String body
    );

    @POST("searchFFTUsers")
    Call<ResponseBody> searchFFTUsers(@Header("Authorization") String token,
            @Body String body
    );

    /**
     * getForgotPassword, getOTPForgotPass and getLogin take no header parameter, so the body text
     * is all the server receives.
     */
    @POST("forgot-password")
    Call<ResponseBody> getForgotPassword(@Body String body);

    @POST("generateOTPForForgotPassword")
    Call<ResponseBody> getOTPForgotPass(@Body String body);

    @POST("login")
    Call<ResponseBody> getLogin(@Body String body);

    @POST("service-provider-vehical-details")
    Call<ResponseBody> getServiceProviderVehicalDetails(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * Load-posting calls need the token in every case, including listing, nearby partial loads
     * (plain and by district), detail, pending list, edit, totals, status update and save.
     */
    @POST("service-provider/postload-list")
    Call<ResponseBody> getPostLoadList(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("getPartialLoadsNearMe")
    Call<ResponseBody> partialPostLoads(@Header("Authorization") String token,
            @Body String body
    );

    @POST("getPartialLoadsNearMeDistrictWise")
    Call<ResponseBody> partialPostLoadsByDistrict(@Header("Authorization") String token,
            @Body String body
    );

    @POST("postload-detail")
    Call<ResponseBody> getRequestIDDetails(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("getPendingPostLoad")
    Call<ResponseBody> getEnumPostLoadList(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * Fruit and vegetable demand and sale actions have no parameter besides the token and body, so
     * the body text must say which record and which action.
     */
    @POST("fnvDemandListCancelClose")
    Call<ResponseBody> fnvDemandListCancelClose(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("fandvDemandAcceptRejectRequest")
    Call<ResponseBody> fandvDemandAcceptRejectRequest(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("fandvSaleListCancelClose")
    Call<ResponseBody> fandvRequestCloseCancel(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * The feedback calls (user-feedback, user-feedback-remaning and user-feedback/provider-list)
     * all require the token.
     */
    @POST("user-feedback")
    Call<ResponseBody> postUserFeedBack(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("user-feedback-remaning")
    Call<ResponseBody> getUserFeedBackRemaning(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("user-feedback/provider-list")
    Call<ResponseBody> providerList(@Header("Authorization") String token,
            @Body String body
    );

    @POST("editPendingPostLoad")
    Call<ResponseBody> editPendingPostLoad(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("gettotalpendingPostLoad")
    Call<ResponseBody> getpendingPostLoad(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("getVarietyForFarmer")
    Call<ResponseBody> getVarietyForFarmer(
            @Header("Authorization") String token,
            @Body String body
    );
    @POST("storeEmptyTruckData")
    Call<ResponseBody> storeEmptyTruckData(
            @Header("Authorization") String token,
            @Body String body
    );
    @POST("getParentCommodityForFarmer")
    Call<ResponseBody> getFnVFarmerParentCommodity(
            @Header("Authorization") String token,
            @Body String body
    );
    /**
     * getIdDocument takes no header, unlike the token-bearing calls around it.
     */
    @POST("getIdProofDocuments")
    Call<ResponseBody> getIdDocument(
            @Body String body
    );
    /**
     * This posts to postload/update/status, a path that differs from the Java name
     * getAcceptReject.
     */
    @POST("postload/update/status")
    Call<ResponseBody> getAcceptReject(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * Commodity lookups come in plain and ApedaExporter-suffixed pairs at separate paths. The
     * plain getCommodityGroup and getParentCommodity send no header, while their ApedaExporter
     * twins send the token.
     */
    @POST("getFnVParentCommodity")
    Call<ResponseBody> getFnVParentCommodity(
            @Header("Authorization") String token,
            @Body String body

    );
    @POST("getFnVParentCommodityApedaExporter")
    Call<ResponseBody> getFnVParentCommodityApedaExporter(
            @Header("Authorization") String token,
            @Body String body

    );
    @POST("getcommodityByState")
    Call<ResponseBody> getCommodityByState(
            @Header("Authorization") String token,
            @Body String body

    );
    @POST("getCommodityGroup")
    Call<ResponseBody> getCommodityGroup(
            @Body String body

    );

    @POST("getCommodityGroupApedaExporter")
    Call<ResponseBody> getCommodityGroupApedaExporter(
            @Header("Authorization") String token,
            @Body String body

    );

    @POST("getVarietyByCommodity")
    Call<ResponseBody> getVarietyByCommodity(
            @Header("Authorization") String token,
            @Body String body

    );
    @POST("getVarietyByCommodityApedaExporter")
    Call<ResponseBody> getVarietyByCommodityApedaExporter(
            @Header("Authorization") String token,
            @Body String body

    );



    @POST("getParentCommodity")
    Call<ResponseBody> getParentCommodity(
            @Body String body
    );
    @POST("getParentCommodityApedaExporter")
    Call<ResponseBody> getParentCommodityApedaExporter(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("savePostLoad")
    Call<ResponseBody> saveLoadPost(
            @Header("Authorization") String token,
            @Body String body

    );
    /**
     * fpo/register takes no header, like register.
     */
    @POST("fpo/register")
    Call<ResponseBody> getFPORegister(
            @Body String body

    );
    @POST("getFnVDetail")
    Call<ResponseBody> getFnVDetail(
            @Header("Authorization") String token,
            @Body String body

    );

    /**
     * change-password needs the token, and the body text is its only other input.
     */
    @POST("change-password")
    Call<ResponseBody> changePassword(
            @Header("Authorization") String token,
            @Body String body

    );

    /**
     * The demand and sale lists each have an apeda-suffixed twin at a separate path, and both
     * members of each pair send the token.
     */
    @POST("getfandvDemandList")
    Call<ResponseBody> getfandvDemandList(
            @Header("Authorization") String token,
            @Body String body

    );
    //Fruit and vegetable Selliing
    @POST("getfandvDemandListapeda")
    Call<ResponseBody> getfandvDemandListapeda(
            @Header("Authorization") String token,
            @Body String body

    );

    @POST("storeFandVSale")
    Call<ResponseBody> storeFandVSale(
            @Header("Authorization") String token,
            @Body String body

    );
    @POST("storeFnVDemand")
    Call<ResponseBody> storeFnVDemand(
            @Header("Authorization") String token,
            @Body String body

    );
    @POST("getfandvSaleList")
    Call<ResponseBody> getFandVSaleList(
            @Header("Authorization") String token,
            @Body String body

    );
    @POST("getfandvSaleListapeda")
    Call<ResponseBody> getFandVSaleListApeda(
            @Header("Authorization") String token,
            @Body String body

    );

    /**
     * Mandi list, add, update and delete map to four separate paths, and each one needs the token.
     */
    @POST("listUserMandis")
    Call<ResponseBody> getMandiOperationsList(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("addUserMandis")
    Call<ResponseBody> addMandiOperations(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("updateUserMandis")
    Call<ResponseBody> updateMandiOperations(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("deleteUserMandis")
    Call<ResponseBody> deleteMandiOperations(
            @Header("Authorization") String token,
            @Body String body
    );


    /**
     * enquiryList and enquiryListapeda are separate endpoints; getEnquiryDetails and numberOfCall
     * also require the token.
     */
    @POST("enquiryList")
    Call<ResponseBody> getEnquiryList(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("numberOfCall")
    Call<ResponseBody> numberOfCall(
            @Header("Authorization") String token,
            @Body String body
    );
    @POST("enquiryListapeda")
    Call<ResponseBody> enquiryListapeda(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("enquiryDetails")
    Call<ResponseBody> getEnquiryDetails(
            @Header("Authorization") String token,
            @Body String body
    );


    /**
     * close-enq and apeda-close-enq are distinct paths, matching the plain and apeda enquiry
     * lists.
     */
    @POST("close-enq")
    Call<ResponseBody> requestClose(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("fandvSaleRequestForTrader")
    Call<ResponseBody> getFandVSaleRequestForTrader(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("fandvAcceptRejectRequest")
    Call<ResponseBody> getFnVAcceptRejectForTrader(
            @Header("Authorization") String token,
            @Body String body
    );

    @POST("apeda-close-enq")
    Call<ResponseBody> apedaCloseEnq(
            @Header("Authorization") String token,
            @Body String body
    );
    /**
     * The farmer-side demand and response lists and the demand detail each need the token.
     */
    @POST("getFnVDemandListForFarmer")
    Call<ResponseBody> getFnVDemandListForFarmer(
            @Header("Authorization") String token,
            @Body String body
    );
    @POST("getFnVResponseList")
    Call<ResponseBody> getFnVResponseList(
            @Header("Authorization") String token,
            @Body String body
    );
    @POST("getFnVDemandResponseList")
    Call<ResponseBody> getFnVDemandResponseList(
            @Header("Authorization") String token,
            @Body String body
    );
    @POST("getFnVDemandDetail")
    Call<ResponseBody> getFnVDemandDetail(
            @Header("Authorization") String token,
            @Body String body
    );
}
