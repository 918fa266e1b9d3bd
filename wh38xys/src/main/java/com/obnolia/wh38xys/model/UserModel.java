/*
 * UserModel is a Realm-stored user profile: an id, a name, a headUrl, several free-text profile
 * fields, an int gender, and two flags, like and me. Every public accessor delegates to a
 * realmGet$ or realmSet$ method. Realm's proxy overrides those methods to use the database for
 * managed instances, while on an unmanaged instance they read and write the fields below. No
 * setter checks or converts its input.
 */
package com.obnolia.wh38xys.model;

import io.realm.RealmObject;
import io.realm.com_obnolia_wh38xys_model_UserModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserModel extends RealmObject implements com_obnolia_wh38xys_model_UserModelRealmProxyInterface {

    private long id;

    private String name;

    private String headUrl;

    private String makeFriends;

    private String loveAffair;

    private String likeAddress;

    /**
     * gender is a bare int, and nothing in this class defines or enforces its values. On a new
     * unmanaged object it starts at 0.
     */
    private int gender;

    /**
     * Both boolean flags start as false on an unmanaged instance. Their getters use the is-
     * prefix, as isLike and isMe.
     */
    private boolean like;

    /**
     * height, birthday, education and income are all Strings. They are stored exactly as given,
     * with no parsing, so a birthday is never checked as a date.
     */
    private String height;

    private String birthday;

    private String education;

    private String income;

    private String address;

    private boolean me;

    /**
     * A profile built with new is unmanaged, so changes go only to these fields and are not saved
     * until the object is written to a Realm.
     */
    public UserModel() {
        // Managed Realm proxies need their object context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns the accessor's result, not the field. For a managed object the field is
     * never filled, and reading it directly would give false, 0 or null.
     */
    public boolean isLike() {
        return realmGet$like();
    }

    public void setLike(boolean like) {
        realmSet$like(like);
    }

    public String getMakeFriends() {
        return realmGet$makeFriends();
    }

    public void setMakeFriends(String makeFriends) {
        realmSet$makeFriends(makeFriends);
    }

    public String getLoveAffair() {
        return realmGet$loveAffair();
    }

    public void setLoveAffair(String loveAffair) {
        realmSet$loveAffair(loveAffair);
    }

    public String getLikeAddress() {
        return realmGet$likeAddress();
    }

    public void setLikeAddress(String likeAddress) {
        realmSet$likeAddress(likeAddress);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    /**
     * id is a long like ChatModel.userId and MessageModel.userId. Any tie between these ids is by
     * value only and is not enforced by Realm.
     */
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getHeadUrl() {
        return realmGet$headUrl();
    }

    public void setHeadUrl(String headUrl) {
        realmSet$headUrl(headUrl);
    }

    public String getHeight() {
        return realmGet$height();
    }

    public void setHeight(String height) {
        realmSet$height(height);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getEducation() {
        return realmGet$education();
    }

    public void setEducation(String education) {
        realmSet$education(education);
    }

    public String getIncome() {
        return realmGet$income();
    }

    public void setIncome(String income) {
        realmSet$income(income);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public boolean isMe() {
        return realmGet$me();
    }

    public void setMe(boolean me) {
        realmSet$me(me);
    }

    /**
     * The String getters return null when the value was never set. Callers that display them need
     * to handle that case.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$education() {
        return education;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$headUrl() {
        return headUrl;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$income() {
        return income;
    }

    @Override
    public boolean realmGet$like() {
        return like;
    }

    @Override
    public String realmGet$likeAddress() {
        return likeAddress;
    }

    @Override
    public String realmGet$loveAffair() {
        return loveAffair;
    }

    @Override
    public String realmGet$makeFriends() {
        return makeFriends;
    }

    @Override
    public boolean realmGet$me() {
        return me;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * These setters only assign the field. Changes to a managed object instead go through the
     * proxy override and need an open Realm write transaction.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$education(String education) {
        this.education = education;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$headUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public void realmSet$height(String height) {
        this.height = height;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$income(String income) {
        this.income = income;
    }

    @Override
    public void realmSet$like(boolean like) {
        this.like = like;
    }

    @Override
    public void realmSet$likeAddress(String likeAddress) {
        this.likeAddress = likeAddress;
    }

    @Override
    public void realmSet$loveAffair(String loveAffair) {
        this.loveAffair = loveAffair;
    }

    @Override
    public void realmSet$makeFriends(String makeFriends) {
        this.makeFriends = makeFriends;
    }

    @Override
    public void realmSet$me(boolean me) {
        this.me = me;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
