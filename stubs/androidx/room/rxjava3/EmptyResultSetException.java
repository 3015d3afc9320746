// Stand-in for androidx.room:room-rxjava3 EmptyResultSetException (not served by any registry): thrown by a generated DAO when a Single query finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
