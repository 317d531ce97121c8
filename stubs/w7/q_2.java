// Stand-in for the Flutter engine's reply to one method call: a result or an error.
package w7;

public interface q_2 {
    void success(Object result);

    void error(String code, String message, Object details);
}
