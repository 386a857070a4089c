/*
 * Callback contract for a request: full, pull-up and pull-down success with a result and class, an
 * error with id and message, and no network.
 */
package utils;

public interface ICallBack {
    public <T> void onSuccess(T obj, Class cla);
    public <T> void onPullUpSuccess(T obj, Class cla);
    public <T> void onPullDownSuccess(T obj, Class cla);
    public void onError(int errorID, String errorMsg, Class cla);
    public void noNetWork();
}
