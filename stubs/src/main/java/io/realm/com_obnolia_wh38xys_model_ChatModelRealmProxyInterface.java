// Stand-in for the interface Realm's annotation processor writes for ChatModel: its field accessors,
// which a managed proxy would override.
package io.realm;

public interface com_obnolia_wh38xys_model_ChatModelRealmProxyInterface {

    long realmGet$createTime();

    long realmGet$id();

    long realmGet$lastChatId();

    long realmGet$toUserId();

    long realmGet$updateTime();

    long realmGet$userId();

    void realmSet$createTime(long createTime);

    void realmSet$id(long id);

    void realmSet$lastChatId(long lastChatId);

    void realmSet$toUserId(long toUserId);

    void realmSet$updateTime(long updateTime);

    void realmSet$userId(long userId);
}
