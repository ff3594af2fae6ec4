/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package api;

/**
 * Unchecked failure of a music API request, such as an answer with an error status.
 */
public class ApiException extends RuntimeException
{
    public ApiException(String message)
    {
        super(message);
    }
}
