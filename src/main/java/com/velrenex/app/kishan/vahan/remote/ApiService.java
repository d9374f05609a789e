package com.velrenex.app.kishan.vahan.remote;

import i.h0;

import l.b;
import l.q.a;
import l.q.f_2;
import l.q.i_2;
import l.q.o;

/**
 * Every path is relative with no leading slash, so it resolves under the base URL's path. A
 * leading slash would resolve from the host root and drop that path. Each call takes a prebuilt
 * String body and returns the raw response, leaving parsing to the caller.
 */
public interface ApiService {

    @o("usermanual/videos/faq")
    b<h0> faq(
            @a String body

    );
    /**
     * The only declaration here with no body parameter, and its method annotation differs from all
     * the others.
     */
    @f_2("languages")
    b<h0> getLanguage();

    @o("get-state")
    b<h0> getState(
            @a String body
    );

    /**
     * Methods with an Authorization parameter send the token exactly as passed. Any scheme prefix
     * must already be part of the string.
     */
    @o("get-state-user-based")
    b<h0> getStateUserBased(@i_2("Authorization") String token,@a String body
    );

    @o("getDistrict")
    b<h0> getDistrict(
            @a String body

    );

    @o("getTown")
    b<h0> getTown(
            @a String body

    );

    @o("getBlock")
    b<h0> getBlock(
            @a String body

    );

    @o("getBlockWithNA")
    b<h0> getBlockWithNA(
            @a String body

    );

    @o("register")
    b<h0> getRegister(
            @a String body

    );

    @o("check-token")
    b<h0> getToken(
            @a String body

    );

    @o("request/otp")
    b<h0> getOTP(
            @a String body

    );

    /**
     * Name and path differ: getVareities posts to getcommodity.
     */
    @o("getcommodity")
    b<h0> getVareities(
            @a String body
    );

    @o("quantity/units")
    b<h0> getUnitMaster(
            @a String body
    );

    /**
     * Despite its name, getUserProfile posts to edit-profile, while changes go through
     * update-profile-new.
     */
    @o("edit-profile")
    b<h0> getUserProfile(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("update-profile-new")
    b<h0> userProfileUpdate(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("getVillage")
    b<h0> getVillage(
            @a String body

    );

    @o("getMandiList")
    b<h0> getMandi(
            @a String body

    );

    @o("getTransferType")
    b<h0> getTransferType(
            @a String body

    );

    @o("getExporterProfileInfo")
    b<h0> getExporterProfile(@i_2("Authorization") String token,
            @a String body
    );

    @o("getTAProfileInfo")
    b<h0> getTAProfile(@i_2("Authorization") String token,
            @a String body
    );

    @o("fpo-user-mapping")
    b<h0> getFPOProfile(@i_2("Authorization") String token,
            @a String body
    );
    @o("update-fpo-user-mapping")
    b<h0> fpoProfileUpdate(@i_2("Authorization") String token,
            @a String body
    );

    @o("logout")
    b<h0> userLogoutApp(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("getUserVehicalType")
    b<h0> getUserVehicalType(
            @i_2("Authorization") String token,
            @a String body
    );

    /**
     * Same path as getUserVehicalType. The two differ only in the body the caller sends.
     */
    @o("getUserVehicalType")
    b<h0> getUserVehicalTypeFilter(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("getVehicalType")
    b<h0> getVehicleType(@a String body);

    @o("add-vehicle")
    b<h0> addVehicle(@i_2("Authorization") String token,
            @a String body
    );

    @o("deactive-vehicle")
    b<h0> deleteThisVehicle(@i_2("Authorization") String token,
            @a String body
    );

    @o("getFilterForServiceProviderSearch")
    b<h0> getFilterForServiceProviderSearch(@i_2("Authorization") String token,
            @a String body
    );

    @o("searchServiceProvider")
    b<h0> searchServiceProvider(@i_2("Authorization") String token,
            @a String body
    );

    @o("searchFFTUsers")
    b<h0> searchFFTUsers(@i_2("Authorization") String token,
            @a String body
    );

    /**
     * forgot-password, generateOTPForForgotPassword, login, register and request/otp send no
     * Authorization header, so they can be called before any token exists.
     */
    @o("forgot-password")
    b<h0> getForgotPassword(@a String body);

    @o("generateOTPForForgotPassword")
    b<h0> getOTPForgotPass(@a String body);

    @o("login")
    b<h0> getLogin(@a String body);

    @o("service-provider-vehical-details")
    b<h0> getServiceProviderVehicalDetails(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("service-provider/postload-list")
    b<h0> getPostLoadList(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("getPartialLoadsNearMe")
    b<h0> partialPostLoads(@i_2("Authorization") String token,
            @a String body
    );

    @o("getPartialLoadsNearMeDistrictWise")
    b<h0> partialPostLoadsByDistrict(@i_2("Authorization") String token,
            @a String body
    );

    @o("postload-detail")
    b<h0> getRequestIDDetails(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("getPendingPostLoad")
    b<h0> getEnumPostLoadList(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("fnvDemandListCancelClose")
    b<h0> fnvDemandListCancelClose(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("fandvDemandAcceptRejectRequest")
    b<h0> fandvDemandAcceptRejectRequest(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("fandvSaleListCancelClose")
    b<h0> fandvRequestCloseCancel(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("user-feedback")
    b<h0> postUserFeedBack(
            @i_2("Authorization") String token,
            @a String body
    );

    /**
     * Paths keep their exact spelling, as in user-feedback-remaning, getUserVehicalType and
     * gettotalpendingPostLoad. Correcting a string would call a different URL.
     */
    @o("user-feedback-remaning")
    b<h0> getUserFeedBackRemaning(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("user-feedback/provider-list")
    b<h0> providerList(@i_2("Authorization") String token,
            @a String body
    );

    @o("editPendingPostLoad")
    b<h0> editPendingPostLoad(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("gettotalpendingPostLoad")
    b<h0> getpendingPostLoad(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("getVarietyForFarmer")
    b<h0> getVarietyForFarmer(
            @i_2("Authorization") String token,
            @a String body
    );
    @o("storeEmptyTruckData")
    b<h0> storeEmptyTruckData(
            @i_2("Authorization") String token,
            @a String body
    );
    @o("getParentCommodityForFarmer")
    b<h0> getFnVFarmerParentCommodity(
            @i_2("Authorization") String token,
            @a String body
    );
    @o("getIdProofDocuments")
    b<h0> getIdDocument(
            @a String body
    );
    @o("postload/update/status")
    b<h0> getAcceptReject(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("getFnVParentCommodity")
    b<h0> getFnVParentCommodity(
            @i_2("Authorization") String token,
            @a String body

    );
    @o("getFnVParentCommodityApedaExporter")
    b<h0> getFnVParentCommodityApedaExporter(
            @i_2("Authorization") String token,
            @a String body

    );
    @o("getcommodityByState")
    b<h0> getCommodityByState(
            @i_2("Authorization") String token,
            @a String body

    );
    @o("getCommodityGroup")
    b<h0> getCommodityGroup(
            @a String body

    );

    /**
     * The ApedaExporter variants all need a token, even where the plain endpoint does not, as with
     * getCommodityGroup and getParentCommodity.
     */
    @o("getCommodityGroupApedaExporter")
    b<h0> getCommodityGroupApedaExporter(
            @i_2("Authorization") String token,
            @a String body

    );

    @o("getVarietyByCommodity")
    b<h0> getVarietyByCommodity(
            @i_2("Authorization") String token,
            @a String body

    );
    @o("getVarietyByCommodityApedaExporter")
    b<h0> getVarietyByCommodityApedaExporter(
            @i_2("Authorization") String token,
            @a String body

    );



    @o("getParentCommodity")
    b<h0> getParentCommodity(
            @a String body
    );
    @o("getParentCommodityApedaExporter")
    b<h0> getParentCommodityApedaExporter(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("savePostLoad")
    b<h0> saveLoadPost(
            @i_2("Authorization") String token,
            @a String body

    );
    @o("fpo/register")
    b<h0> getFPORegister(
            @a String body

    );
    @o("getFnVDetail")
    b<h0> getFnVDetail(
            @i_2("Authorization") String token,
            @a String body

    );

    @o("change-password")
    b<h0> changePassword(
            @i_2("Authorization") String token,
            @a String body

    );

    @o("getfandvDemandList")
    b<h0> getfandvDemandList(
            @i_2("Authorization") String token,
            @a String body

    );
    //Fruit and vegetable Selliing
    @o("getfandvDemandListapeda")
    b<h0> getfandvDemandListapeda(
            @i_2("Authorization") String token,
            @a String body

    );

    @o("storeFandVSale")
    b<h0> storeFandVSale(
            @i_2("Authorization") String token,
            @a String body

    );
    @o("storeFnVDemand")
    b<h0> storeFnVDemand(
            @i_2("Authorization") String token,
            @a String body

    );
    @o("getfandvSaleList")
    b<h0> getFandVSaleList(
            @i_2("Authorization") String token,
            @a String body

    );
    @o("getfandvSaleListapeda")
    b<h0> getFandVSaleListApeda(
            @i_2("Authorization") String token,
            @a String body

    );

    @o("listUserMandis")
    b<h0> getMandiOperationsList(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("addUserMandis")
    b<h0> addMandiOperations(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("updateUserMandis")
    b<h0> updateMandiOperations(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("deleteUserMandis")
    b<h0> deleteMandiOperations(
            @i_2("Authorization") String token,
            @a String body
    );


    @o("enquiryList")
    b<h0> getEnquiryList(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("numberOfCall")
    b<h0> numberOfCall(
            @i_2("Authorization") String token,
            @a String body
    );
    @o("enquiryListapeda")
    b<h0> enquiryListapeda(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("enquiryDetails")
    b<h0> getEnquiryDetails(
            @i_2("Authorization") String token,
            @a String body
    );


    @o("close-enq")
    b<h0> requestClose(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("fandvSaleRequestForTrader")
    b<h0> getFandVSaleRequestForTrader(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("fandvAcceptRejectRequest")
    b<h0> getFnVAcceptRejectForTrader(
            @i_2("Authorization") String token,
            @a String body
    );

    @o("apeda-close-enq")
    b<h0> apedaCloseEnq(
            @i_2("Authorization") String token,
            @a String body
    );
    @o("getFnVDemandListForFarmer")
    b<h0> getFnVDemandListForFarmer(
            @i_2("Authorization") String token,
            @a String body
    );
    @o("getFnVResponseList")
    b<h0> getFnVResponseList(
            @i_2("Authorization") String token,
            @a String body
    );
    @o("getFnVDemandResponseList")
    b<h0> getFnVDemandResponseList(
            @i_2("Authorization") String token,
            @a String body
    );
    @o("getFnVDemandDetail")
    b<h0> getFnVDemandDetail(
            @i_2("Authorization") String token,
            @a String body
    );
}
