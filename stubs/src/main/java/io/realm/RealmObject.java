// Stand-in for Realm's model base class (io.realm.RealmObject): the models extend it to be stored.
package io.realm;

public abstract class RealmObject {
}
