package com.obnolia.wh38xys.model;

import java.io.Serializable;

/**
 * A post's author as the circle list sends it. Serializable, since it travels to UserInfoActivity
 * in an Intent.
 */
public class UserVo implements Serializable {

    private long userId;

    private String nick;

    private String face;

    /**
     * Birth time in epoch milliseconds.
     */
    private long birth;

    /**
     * 1 is male, any other value female; null when unknown.
     */
    private Integer sex;

    private int height;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public long getBirth() {
        return birth;
    }

    public Integer getSex() {
        return sex;
    }

    public int getHeight() {
        return height;
    }
}
