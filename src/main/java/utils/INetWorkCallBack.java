/*
 * Adapter over ICallBack with empty pull-up, pull-down and error handlers, so subclasses need only
 * implement onSuccess and noNetWork.
 */
package utils;

public abstract class INetWorkCallBack implements ICallBack {
    @Override
    public <T> void onPullUpSuccess(T obj, Class cla) {

    }

    @Override
    public <T> void onPullDownSuccess(T obj, Class cla) {

    }
    @Override
    public void onError(int errorID, String errorMsg, Class cla) {

    }
}
