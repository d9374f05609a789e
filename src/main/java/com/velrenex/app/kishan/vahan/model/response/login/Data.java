package com.velrenex.app.kishan.vahan.model.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level login payload. Several yes/no values (isFirstLogin, isMigrated, isProfileComplete,
 * isVerified, mandiExists, vehicle_negotiable) are held as Strings, not booleans, so callers
 * compare text rather than test a flag.
 */
public class Data {

    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("data_source")
    private String dataSource;
    /**
     * The explicit null matches Java's default and changes nothing. Callers must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("f_n_v_visible_states")
    private List<Integer> fNVVisibleStates = null;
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
     * Boxed Integer, null when unset, so unboxing into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("load_post_count")
    private Integer loadPostCount;
    @Expose
    @SerializedName("mandi_exists")
    private String mandiExists;
    /**
     * Null until set, and may be empty. Profile repeats many of these top-level fields, and some
     * of them have different types there.
     */
    @Expose
    @SerializedName("profile")
    private List<Profile> profile = null;
    @Expose
    @SerializedName("profile_message")
    private String profileMessage;
    @Expose
    @SerializedName("profile_update_message")
    private String profileUpdateMessage;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    /**
     * Integer, so null when absent. Compare with equals rather than ==, since boxed values outside
     * the small-integer cache are distinct objects.
     */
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
     * Integer here, while Profile holds user_state_id as a String. Copying between the two needs a
     * conversion, which can fail on non-numeric text.
     */
    @Expose
    @SerializedName("user_state_id")
    private Integer userStateId;
    @Expose
    @SerializedName("user_type")
    private String userType;
    /**
     * Integer here but a String in Profile, so the same conversion applies.
     */
    @Expose
    @SerializedName("vehicle_count")
    private Integer vehicleCount;
    /**
     * The field and its accessors keep underscores, unlike the rest of this class, so callers use
     * getVehicle_message and setVehicle_message.
     */
    @Expose
    @SerializedName("vehicle_message")
    private String vehicle_message;
    @Expose
    @SerializedName("vehicle_negotiable")
    private String vehicle_negotiable;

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
     * @return The fNVVisibleStates
     */
    public List<Integer> getFNVVisibleStates() {
        // Returns the stored list itself, not a copy, so changes made by the caller alter this
        // object.
        return fNVVisibleStates;
    }

    /**
     * @param fNVVisibleStates The f_n_v_visible_states
     */
    public void setFNVVisibleStates(List<Integer> fNVVisibleStates) {
        // Stores the caller's list reference, so later changes to that list show up here.
        this.fNVVisibleStates = fNVVisibleStates;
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
     * @return The profile
     */
    public List<Profile> getProfile() {
        // Returns the live list, which may be null.
        return profile;
    }

    /**
     * @param profile The profile
     */
    public void setProfile(List<Profile> profile) {
        this.profile = profile;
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
    public Integer getUserStateId() {
        return userStateId;
    }

    /**
     * @param userStateId The user_state_id
     */
    public void setUserStateId(Integer userStateId) {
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
    public Integer getVehicleCount() {
        return vehicleCount;
    }

    /**
     * @param vehicleCount The vehicle_count
     */
    public void setVehicleCount(Integer vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    /**
     * @return The vehicle_message
     */
    public String getVehicle_message() {
        return vehicle_message;
    }

    /**
     * @param vehicle_message The vehicle_message
     */
    public void setVehicle_message(String vehicle_message) {
        this.vehicle_message = vehicle_message;
    }

    /**
     * @return The vehicle_negotiable
     */
    public String getVehicle_negotiable() {
        return vehicle_negotiable;
    }

    /**
     * @param vehicle_negotiable The vehicle_negotiable
     */
    public void setVehicle_negotiable(String vehicle_negotiable) {
        this.vehicle_negotiable = vehicle_negotiable;
    }

}
