package Interface;

/**
 * Result of a file upload, delivered on the UI thread.
 */
public interface UpLoadFileListener {

    /**
     * Percentage sent so far, 0-100.
     */
    void upProgress(int progress);

    /**
     * The server's reply, parsed as the class the upload was started with.
     */
    <T> void upDone(T t);

    void error(int errorCode, String errorMsg);
}
