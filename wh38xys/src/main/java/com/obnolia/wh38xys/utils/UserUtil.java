package com.obnolia.wh38xys.utils;

import com.obnolia.wh38xys.model.UserModel;

import io.realm.Realm;

/**
 * The current user: the stored UserModel marked as me, loaded by setUser.
 */
public class UserUtil {
    private static UserModel user;

    /**
     * Reloads the current user from storage; none is marked as me → null.
     */
    public static void setUser() {
        user = Realm.getDefaultInstance().where(UserModel.class).equalTo("me", true).findFirst();
    }

    public static UserModel getUser() {
        return user;
    }
}
