/*
 * Only accessor pairs, one per reply field, with no behaviour of its own.
 */
package app.api;

/**
 * A parsed API reply as HttpRequester fills it: the request url, the reply code and message, the
 * object the callback built from it, and the exception of a failed call.
 */
public interface BaseResponse {
    String getCode();

    void setCode(String code);

    String getMessage();

    void setMessage(String message);

    Object getDataModel();

    void setDataModel(Object dataModel);

    Exception getException();

    void setException(Exception e);

    String getUrl();

    void setUrl(String url);
}
