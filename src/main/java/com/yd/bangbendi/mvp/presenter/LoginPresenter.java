/*
 * Presents the login screen. login makes sure the global ConstansYdt.tokenBean exists, fetching it
 * first when it is missing, then userOrLifeLogin sends a user, phone-code or business login chosen
 * by ELogin. getVerficationCode requests a phone code. Replies return through onSuccess, onError
 * and toAnUnknownError. onSuccess branches on the result class, then sets JPush alias and tags
 * from the stored user and business ids. Those callbacks use the context stored by login or
 * getVerficationCode, so one of them must be called first.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.business.StoreCertificationActivity;
import com.yd.bangbendi.activity.user.SetPassWordActivity;
import com.yd.bangbendi.bean.BusinessInfoBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.ILoginBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.LoginImpl;
import com.yd.bangbendi.mvp.view.ILoginActView;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TaskExecutor;

import view.FinalToast;

public class LoginPresenter extends INetWorkCallBack implements LogUtil.AnUnknownError {
  /**
   * The business branch of onSuccess casts this to Activity, so a business login must be started
   * with an Activity context.
   */
  private Context context;
  private ILoginActView view;
  private IGetTokenYdtBiz tokenYdtBiz;
  private ILoginBiz loginBiz;
  /**
   * Assigned on business login. The alias step in onSuccess reads a fresh copy from shared data
   * into a local of the same name instead.
   */
  private BusinessLoginBean businessLoginBean;

  public LoginPresenter(ILoginActView view) {
    this.view = view;
    tokenYdtBiz = new GetTokenYdtImpl();
    loginBiz = new LoginImpl();
  }

  public void getVerficationCode(Context context) {
    this.context = context;
    // The user name field carries the phone number here. The reply reaches onSuccess as a
    // RegistPhoneBean.
    loginBiz.getVerficationCode(context, view.getUserName(), LoginPresenter.this);
  }

  public void login(final Context context, final ELogin type) {
    this.context = context;

    // An empty name or password ends the call silently, before the loading indicator is shown.
    if (view.getUserName().isEmpty() || view.getUserPassword().isEmpty()) {
      return;
    }

    view.showLoading();

    // No login URL can be built without a token, so the token is fetched first and the login
    // continues from onResponse.
    if (ConstansYdt.tokenBean == null) {
      // 获得tokenbean
      tokenYdtBiz.getToken(context,
          "http://api.sample-portal.example/api_find_get.json?token=YOUR_API_TOKEN&appname=" + CodeUtil.encode("技术测试"),
          new Callback() {
            @Override public void onResponse(Call call, Response response) throws IOException {

              Gson gson = new Gson();

              TokenBean tokenBean = gson.fromJson(response.body().string(), TokenBean.class);

              if (tokenBean != null) {
                // Storing the token globally makes later logins take the else branch and skip this
                // fetch.
                ConstansYdt.tokenBean = tokenBean;

                if (view.getUserName() == null || view.getUserPassword() == null) {
                  return;
                }
                // 进入登录
                userOrLifeLogin(type);
              } else {
                view.hideLoading();
                view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
              }
            }

            @Override public void onFailure(Call call, IOException e) {

            }
          }, this);
    } else {
      // 进入登录
      TaskExecutor.executeNetTask(new Runnable() {
        @Override public void run() {
          userOrLifeLogin(type);
        }
      });
    }
  }

  /**
   * Every URL takes appid and token from ConstansYdt.tokenBean. USER and BUSINESS encode account
   * and password with CodeUtil.encode. QUICK sends the user name and password fields as phone and
   * vcode. BUSINESS reads the shop fields and goes through lifeLogin with action COMPANY. YELLOW
   * sends nothing and only shows a toast.
   */
  private void userOrLifeLogin(ELogin type) {

    switch (type) {
      case USER:
        loginBiz.login(context,
            "http://api.sample-portal.example/login_get.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                "&token=" + ConstansYdt.tokenBean.getToken() + "&account=" + CodeUtil.encode(view.getUserName()) +
                "&password=" + CodeUtil.encode(view.getUserPassword()), this, OkhttpUtil.GetUrlMode.NORMAL);

        break;
      case QUICK:
        // 手机号加验证码登录
        loginBiz.login(context,
            "http://api.sample-portal.example/login_get.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                "&token=" + ConstansYdt.tokenBean.getToken() + "&phone=" + view.getUserName() +
                "&vcode=" + view.getUserPassword(), this, OkhttpUtil.GetUrlMode.NORMAL);

        break;
      case BUSINESS:
        // 商家登录
        loginBiz.lifeLogin(context, "http://api.portal.example/" + "life_login.json?"
            + "appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken()
            + "&account=" + CodeUtil.encode(view.getShopName()) + "&password=" + CodeUtil.encode(view.getShopPassword())
            + "&action=" + "COMPANY", this);

        break;
      case YELLOW:
        // 功能暂未开通

        FinalToast.ErrorContext(context,context.getString(R.string.function_temporarily_open));

        break;
      default:
        break;
    }
  }

  /**
   * 登录成功后，携带登录方式回到Activity
   */
  public void finishResult(final Activity activity, ELogin type) {

    Intent intent = new Intent();
    // The calling screen reads the ELogin back from the "login" extra together with RESULT_OK.
    intent.putExtra("login", type);

    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  @Override public void noNetWork() {

    view.noNetWork();
  }

  @Override public <T> void onSuccess(T t, Class clz) {

    // Loading is hidden first for every result type, including the verification-code reply.
    view.hideLoading();

    Set<String> sets = new HashSet<>();
    if (clz == UserBean.class) {
      UserBean userBean = (UserBean) t;

      // A user login only hands the bean to the view; unlike the business branch, nothing is saved
      // here.
      view.loginSuccess(userBean, false);
    } else if (clz == BusinessLoginBean.class) {
      businessLoginBean = (BusinessLoginBean) t;
      // The business session is saved, and then the shop name, password and remember choice typed
      // by the user, before the screen closes.
      MySharedData.putAllDate(context, businessLoginBean);

      // 用户选择在本地保存输入的商户登录信息
      BusinessInfoBean businessInfoBean = new BusinessInfoBean();
      businessInfoBean.setShopName(view.getShopName());
      businessInfoBean.setShopPassord(view.getShopPassword());
      businessInfoBean.setIsPassrod(view.UserswitchPasswod());
      MySharedData.putAllDate(context, businessInfoBean);
      // 结束当前的act,返回之前的act
      if (TextUtils.isEmpty(view.getFrom())) {
        // With no from value the result goes back as ELogin.BUSINESS. When the screen was opened
        // from SetPassWordActivity, MainActivity starts store certification with request code 7.
        finishResult((Activity) context, ELogin.BUSINESS);
      } else if (view.getFrom().equals(SetPassWordActivity.class.getSimpleName())) {
        // 去商户认证
        MainActivity.context.startActivityForResult(new Intent(context, StoreCertificationActivity.class), 7);
      }

      ((Activity) context).setResult(Activity.RESULT_OK);
      ((Activity) context).finish();

      UserBean ub = new UserBean();

      // A business login clears the stored user session.
      MySharedData.cleanDate(context, ub);
    } else if (clz == RegistPhoneBean.class) {

      // 提示验证码已发送
      FinalToast.ErrorContext(context,"验证码已发送到您的手机，请查收");


      RegistPhoneBean rpb = (RegistPhoneBean) t;
      // The toast above is shown before the view receives the verification-code result.
      view.verificationCodeSuccess(rpb);
    }

    /**
     * 推送，设置别名
     */
    UserBean ub = new UserBean();
    // The alias step runs after every success and reloads both beans from shared data. After a
    // business login, the user bean read here is the one just cleared.
    ub = MySharedData.getAllDate(context, ub);
    BusinessLoginBean businessLoginBean = new BusinessLoginBean();
    businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
    // Each tag is the app id, an underscore and an id, one from the user session and one from the
    // business session. The HashSet keeps a single tag if both come out equal.
    sets.add(ConstansYdt.tokenBean.getAppid() + "_" + ub.getUid());
    sets.add(ConstansYdt.tokenBean.getAppid() + "_" + businessLoginBean.getUuid());
    JPushInterface.setAliasAndTags(
        context.getApplicationContext(), ConstansYdt.tokenBean.getAppid(), sets, new TagAliasCallback() {
          @Override public void gotResult(int i, String s, Set<String> set) {
            LogUtil.e("jpush---alias-" + s + "-tag-" + set, getClass());
          }
        });
  }

  @Override public void onError(int status, String str, Class clz) {

    view.hideLoading();

    // Errors hide loading and pass status and message straight to the view.
    view.showError(status, str);
  }

  @Override public void toAnUnknownError(String jsons) {

    // Loading is hidden before the JSON Text field is toasted. If parsing fails, only a stack
    // trace is printed.
    view.hideLoading();

    try {
      JSONObject obj = new JSONObject(jsons);
      String toastContext = obj.getString("Text");
      Toast.makeText(context, toastContext, Toast.LENGTH_LONG).show();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
