// Stand-in for Realm's query results (io.realm.RealmResults): a list of the matching stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
