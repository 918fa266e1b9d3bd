/*
 * WishModel is a Realm-stored record of a text content and a long time value. The public accessors
 * delegate to realmGet$/realmSet$, which use the fields below on unmanaged objects and are
 * overridden by Realm's proxy for managed ones.
 */
package com.obnolia.wh38xys.model;

import io.realm.RealmObject;
import io.realm.com_obnolia_wh38xys_model_WishModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WishModel extends RealmObject implements com_obnolia_wh38xys_model_WishModelRealmProxyInterface {

    private String content;

    /**
     * The unit of time is not fixed here. It is stored exactly as the caller passes it.
     */
    private long time;

    public WishModel() {
        // Managed Realm proxies need their object context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This goes through the accessor so that managed instances read from the database and not from
     * the unfilled field.
     */
    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * These run only for unmanaged instances, where content may be null if it was never set.
     */
    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }
}
