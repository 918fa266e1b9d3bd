/*
 * MessageModel is a Realm-stored message holding its own id, a chatId, a userId, text content and
 * a createTime. It uses the same layout as the other Realm models: the public accessors delegate
 * to realmGet$/realmSet$, which a managed proxy overrides and which use the plain fields on
 * unmanaged objects.
 */
package com.obnolia.wh38xys.model;

import io.realm.RealmObject;
import io.realm.com_obnolia_wh38xys_model_MessageModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MessageModel extends RealmObject implements com_obnolia_wh38xys_model_MessageModelRealmProxyInterface {

    private long id;

    /**
     * chatId is a plain long, not a Realm link. Realm therefore does not check that a chat with
     * this id exists, and deleting a chat leaves its messages unchanged.
     */
    private long chatId;

    private long userId;

    private String content;

    private long createTime;

    /**
     * A message built with new is unmanaged, so its values stay only in these fields until it is
     * copied into a Realm.
     */
    public MessageModel() {
        // Managed Realm proxies need their object context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getChatId() {
        return realmGet$chatId();
    }

    public void setChatId(long chatId) {
        realmSet$chatId(chatId);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    /**
     * This returns null if content was never set, because only primitive fields have non-null
     * defaults.
     */
    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * On unmanaged objects these just return or assign the matching field. A managed proxy
     * replaces all ten of them.
     */
    @Override
    public long realmGet$chatId() {
        return chatId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$chatId(long chatId) {
        this.chatId = chatId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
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
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
