// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.UserDataResponse).
package com.amazon.device.iap.model;

/**
 * The SDK's response also has getRequestId(), which this stub lacks.
 */
public final class UserDataResponse {

    public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final RequestStatus mRequestStatus;
    private final UserData mUserData;

    public UserDataResponse(RequestStatus requestStatus, UserData userData) {
        mRequestStatus = requestStatus;
        mUserData = userData;
    }

    public RequestStatus getRequestStatus() {
        return mRequestStatus;
    }

    public UserData getUserData() {
        return mUserData;
    }

    @Override
    public String toString() {
        return "UserDataResponse{status=" + mRequestStatus + ", userData=" + mUserData + "}";
    }
}
