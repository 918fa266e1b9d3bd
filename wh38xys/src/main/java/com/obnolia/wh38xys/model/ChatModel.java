/*
 * ChatModel is a Realm-stored record of a chat between two user ids, with creation and update
 * times and a lastChatId value. Its public getters and setters never touch the fields directly;
 * they go through realmGet$/realmSet$ methods. On an object Realm manages, Realm's proxy subclass
 * overrides those methods to read and write the database. On a plain new ChatModel() they read and
 * write the fields below.
 */
package com.obnolia.wh38xys.model;

import io.realm.RealmObject;
import io.realm.com_obnolia_wh38xys_model_ChatModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChatModel extends RealmObject implements com_obnolia_wh38xys_model_ChatModelRealmProxyInterface {

    private long id;

    private long userId;

    private long toUserId;

    private long createTime;

    private long updateTime;

    private long lastChatId;

    /**
     * For an instance built with new ChatModel(), the instanceof test is false, so the object
     * stays unmanaged until it is copied into a Realm.
     */
    public ChatModel() {
        // Managed Realm proxies need their object context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through the accessor instead of the field matters for managed objects. Their Java
     * fields are not filled, so reading id directly would give 0.
     */
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getToUserId() {
        return realmGet$toUserId();
    }

    public void setToUserId(long toUserId) {
        realmSet$toUserId(toUserId);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public long getLastChatId() {
        return realmGet$lastChatId();
    }

    public void setLastChatId(long lastChatId) {
        realmSet$lastChatId(lastChatId);
    }

    /**
     * These bodies run only for unmanaged instances. All six simply return or assign the matching
     * field.
     */
    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$lastChatId() {
        return lastChatId;
    }

    @Override
    public long realmGet$toUserId() {
        return toUserId;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }

    @Override
    public void realmSet$toUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
