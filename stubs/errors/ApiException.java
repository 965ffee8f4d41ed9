// Stand-in for the Play services ApiException.
package errors;

public class ApiException extends Exception {
    public final int statusCode;

    public ApiException(int statusCode) {
        super(String.valueOf(statusCode));
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
