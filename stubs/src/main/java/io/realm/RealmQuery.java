// Stand-in for Realm's query (io.realm.RealmQuery): filters the stored rows by a field's value.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    /** Keeps the rows whose field equals the value; numbers compare by value (an int matches a long field). */
    public RealmQuery<E> equalTo(String fieldName, Object value) {
        List<E> found = new ArrayList<>();
        for (E row : rows) {
            Object fieldValue = read(row, fieldName);
            if (fieldValue instanceof Number && value instanceof Number
                    ? ((Number) fieldValue).longValue() == ((Number) value).longValue()
                    : fieldValue == null ? value == null : fieldValue.equals(value)) {
                found.add(row);
            }
        }
        return new RealmQuery<>(found);
    }

    /** The first matching row, or null. */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    private static Object read(Object row, String fieldName) {
        for (Class<?> type = row.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in " + row.getClass().getName());
    }
}
