// Stand-in for the interface Realm's annotation processor writes for WishModel: its field accessors,
// which a managed proxy would override.
package io.realm;

public interface com_obnolia_wh38xys_model_WishModelRealmProxyInterface {

    String realmGet$content();

    long realmGet$time();

    void realmSet$content(String content);

    void realmSet$time(long time);
}
