/*
 * Callbacks for the start, response, failure and updates of a request.
 */
package unnamed;

public interface ResponseListener {
    void onStart();

    void onResponse(Event event, Response response, ErrorInfo errorInfo);

    void onFailure(ErrorInfo errorInfo);

    void onUpdate(Update update);
}
