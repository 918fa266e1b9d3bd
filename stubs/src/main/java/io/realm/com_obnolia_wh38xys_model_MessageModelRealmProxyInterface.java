// Stand-in for the interface Realm's annotation processor writes for MessageModel: its field accessors,
// which a managed proxy would override.
package io.realm;

public interface com_obnolia_wh38xys_model_MessageModelRealmProxyInterface {

    long realmGet$chatId();

    String realmGet$content();

    long realmGet$createTime();

    long realmGet$id();

    long realmGet$userId();

    void realmSet$chatId(long chatId);

    void realmSet$content(String content);

    void realmSet$createTime(long createTime);

    void realmSet$id(long id);

    void realmSet$userId(long userId);
}
