// Stand-in for the interface Realm's annotation processor writes for UserModel: its field accessors,
// which a managed proxy would override.
package io.realm;

public interface com_obnolia_wh38xys_model_UserModelRealmProxyInterface {

    String realmGet$address();

    String realmGet$birthday();

    String realmGet$education();

    int realmGet$gender();

    String realmGet$headUrl();

    String realmGet$height();

    long realmGet$id();

    String realmGet$income();

    boolean realmGet$like();

    String realmGet$likeAddress();

    String realmGet$loveAffair();

    String realmGet$makeFriends();

    boolean realmGet$me();

    String realmGet$name();

    void realmSet$address(String address);

    void realmSet$birthday(String birthday);

    void realmSet$education(String education);

    void realmSet$gender(int gender);

    void realmSet$headUrl(String headUrl);

    void realmSet$height(String height);

    void realmSet$id(long id);

    void realmSet$income(String income);

    void realmSet$like(boolean like);

    void realmSet$likeAddress(String likeAddress);

    void realmSet$loveAffair(String loveAffair);

    void realmSet$makeFriends(String makeFriends);

    void realmSet$me(boolean me);

    void realmSet$name(String name);
}
