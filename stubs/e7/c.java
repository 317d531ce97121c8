// Stand-in for a Flutter database plugin's result callback.
package e7;

/** Receives the result of a database call, or the message of an SQLite error. */
public interface c {
    void success(Object result);

    void reportSqliteError(Object data, String message);
}
