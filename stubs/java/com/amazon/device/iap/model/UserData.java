// Stand-in for the Amazon In-App Purchasing SDK (com.amazon.device.iap.model.UserData).
package com.amazon.device.iap.model;

public final class UserData {

    private final String mUserId;

    public UserData(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public String toString() {
        return "UserData{userId=" + mUserId + "}";
    }
}
