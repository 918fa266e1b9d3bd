// Stand-in for Realm's managed-object type (io.realm.internal.RealmObjectProxy). The stand-in stores
// the models themselves, so no object is ever such a proxy; the models' constructors test for it.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
