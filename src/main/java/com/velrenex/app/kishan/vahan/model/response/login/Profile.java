package com.velrenex.app.kishan.vahan.model.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry from Data's profile list. It repeats most of Data's fields, but user_state_id and
 * vehicle_count are Strings here and Integers in Data. The id, ex_company_name and rcmc_no fields
 * exist only here.
 */
public class Profile {

    /**
     * Repeats the token fields of Data. The two copies are separate fields, and nothing here keeps
     * them in step.
     */
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("data_source")
    private String dataSource;
    @Expose
    @SerializedName("ex_company_name")
    private String exCompanyName;
    /**
     * Null until set; the explicit null matches Java's default.
     */
    @Expose
    @SerializedName("f_n_v_visible_states")
    private List<Integer> fNVVisibleStates = null;
    /**
     * To compare two ids, use equals rather than ==, because boxed values outside the cached range
     * are separate objects.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * This flag is held as text, so callers compare the String value and must handle null.
     */
    @Expose
    @SerializedName("is_first_login")
    private String isFirstLogin;
    @Expose
    @SerializedName("is_migrated")
    private String isMigrated;
    @Expose
    @SerializedName("is_profile_complete")
    private String isProfileComplete;
    @Expose
    @SerializedName("is_verified")
    private String isVerified;
    /**
     * Integer in both classes, unlike vehicle_count, and null when absent.
     */
    @Expose
    @SerializedName("load_post_count")
    private Integer loadPostCount;
    @Expose
    @SerializedName("mandi_exists")
    private String mandiExists;
    @Expose
    @SerializedName("profile_message")
    private String profileMessage;
    @Expose
    @SerializedName("profile_update_message")
    private String profileUpdateMessage;
    @Expose
    @SerializedName("rcmc_no")
    private String rcmcNo;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("user_state")
    private String userState;
    /**
     * String here, though Data holds it as an Integer. Parsing it to a number throws
     * NumberFormatException on non-numeric text.
     */
    @Expose
    @SerializedName("user_state_id")
    private String userStateId;
    @Expose
    @SerializedName("user_type")
    private String userType;
    /**
     * Also a String, unlike Data's Integer vehicleCount, so numeric use needs parsing.
     */
    @Expose
    @SerializedName("vehicle_count")
    private String vehicleCount;
    /**
     * Named vehicleMessage here but vehicle_message in Data, so the accessor names differ between
     * the two classes.
     */
    @Expose
    @SerializedName("vehicle_message")
    private String vehicleMessage;
    @Expose
    @SerializedName("vehicle_negotiable")
    private String vehicleNegotiable;

    /**
     * @return The accessToken
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * @param accessToken The access_token
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * @return The dataSource
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * @param dataSource The data_source
     */
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @return The exCompanyName
     */
    public String getExCompanyName() {
        return exCompanyName;
    }

    /**
     * @param exCompanyName The ex_company_name
     */
    public void setExCompanyName(String exCompanyName) {
        this.exCompanyName = exCompanyName;
    }

    /**
     * @return The fNVVisibleStates
     */
    public List<Integer> getfNVVisibleStates() {
        // The accessor is getfNVVisibleStates with a lowercase f, while Data uses
        // getFNVVisibleStates. Code written against one class will not compile against the other.
        return fNVVisibleStates;
    }

    /**
     * @param fNVVisibleStates The f_n_v_visible_states
     */
    public void setfNVVisibleStates(List<Integer> fNVVisibleStates) {
        // Keeps the caller's list reference, not a copy.
        this.fNVVisibleStates = fNVVisibleStates;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The isFirstLogin
     */
    public String getIsFirstLogin() {
        return isFirstLogin;
    }

    /**
     * @param isFirstLogin The is_first_login
     */
    public void setIsFirstLogin(String isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    /**
     * @return The isMigrated
     */
    public String getIsMigrated() {
        return isMigrated;
    }

    /**
     * @param isMigrated The is_migrated
     */
    public void setIsMigrated(String isMigrated) {
        this.isMigrated = isMigrated;
    }

    /**
     * @return The isProfileComplete
     */
    public String getIsProfileComplete() {
        return isProfileComplete;
    }

    /**
     * @param isProfileComplete The is_profile_complete
     */
    public void setIsProfileComplete(String isProfileComplete) {
        this.isProfileComplete = isProfileComplete;
    }

    /**
     * @return The isVerified
     */
    public String getIsVerified() {
        return isVerified;
    }

    /**
     * @param isVerified The is_verified
     */
    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * @return The loadPostCount
     */
    public Integer getLoadPostCount() {
        return loadPostCount;
    }

    /**
     * @param loadPostCount The load_post_count
     */
    public void setLoadPostCount(Integer loadPostCount) {
        this.loadPostCount = loadPostCount;
    }

    /**
     * @return The mandiExists
     */
    public String getMandiExists() {
        return mandiExists;
    }

    /**
     * @param mandiExists The mandi_exists
     */
    public void setMandiExists(String mandiExists) {
        this.mandiExists = mandiExists;
    }

    /**
     * @return The profileMessage
     */
    public String getProfileMessage() {
        return profileMessage;
    }

    /**
     * @param profileMessage The profile_message
     */
    public void setProfileMessage(String profileMessage) {
        this.profileMessage = profileMessage;
    }

    /**
     * @return The profileUpdateMessage
     */
    public String getProfileUpdateMessage() {
        return profileUpdateMessage;
    }

    /**
     * @param profileUpdateMessage The profile_update_message
     */
    public void setProfileUpdateMessage(String profileUpdateMessage) {
        this.profileUpdateMessage = profileUpdateMessage;
    }

    /**
     * @return The rcmcNo
     */
    public String getRcmcNo() {
        return rcmcNo;
    }

    /**
     * @param rcmcNo The rcmc_no
     */
    public void setRcmcNo(String rcmcNo) {
        this.rcmcNo = rcmcNo;
    }

    /**
     * @return The tokenType
     */
    public String getTokenType() {
        return tokenType;
    }

    /**
     * @param tokenType The token_type
     */
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * @return The userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * @param userId The user_id
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName The user_name
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return The userState
     */
    public String getUserState() {
        return userState;
    }

    /**
     * @param userState The user_state
     */
    public void setUserState(String userState) {
        this.userState = userState;
    }

    /**
     * @return The userStateId
     */
    public String getUserStateId() {
        return userStateId;
    }

    /**
     * @param userStateId The user_state_id
     */
    public void setUserStateId(String userStateId) {
        this.userStateId = userStateId;
    }

    /**
     * @return The userType
     */
    public String getUserType() {
        return userType;
    }

    /**
     * @param userType The user_type
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * @return The vehicleCount
     */
    public String getVehicleCount() {
        // Returns text, so callers that need a count must parse it and handle null.
        return vehicleCount;
    }

    /**
     * @param vehicleCount The vehicle_count
     */
    public void setVehicleCount(String vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    /**
     * @return The vehicleMessage
     */
    public String getVehicleMessage() {
        return vehicleMessage;
    }

    /**
     * @param vehicleMessage The vehicle_message
     */
    public void setVehicleMessage(String vehicleMessage) {
        this.vehicleMessage = vehicleMessage;
    }

    /**
     * @return The vehicleNegotiable
     */
    public String getVehicleNegotiable() {
        return vehicleNegotiable;
    }

    /**
     * @param vehicleNegotiable The vehicle_negotiable
     */
    public void setVehicleNegotiable(String vehicleNegotiable) {
        this.vehicleNegotiable = vehicleNegotiable;
    }

}
