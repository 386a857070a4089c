/*
 * Tests the personal profile reached from the Me tab and the screens it opens: name, gender and
 * avatar, phone binding, password change, Alipay account, the address book and the single receipt
 * address. profileFromMeTab fills the main and toProfile fields. Tests later use these to hand
 * activity results back with receiveResult, so the screen that launched a form sees its result.
 * Changes are checked in the Backend server's tables through row and seedUser, and in the UserBean
 * kept by MySharedData. After each test, letRepliesArrive hands the backend to UserScreens.settle.
 */
package com.yd.bangbendi.activity.user;

import static com.yd.bangbendi.activity.user.UserScreens.click;
import static com.yd.bangbendi.activity.user.UserScreens.open;
import static com.yd.bangbendi.activity.user.UserScreens.pickPicture;
import static com.yd.bangbendi.activity.user.UserScreens.start;
import static com.yd.bangbendi.activity.user.UserScreens.text;
import static com.yd.bangbendi.activity.user.UserScreens.toast;
import static com.yd.bangbendi.activity.user.UserScreens.type;
import static com.yd.bangbendi.activity.user.UserScreens.waitFinished;
import static com.yd.bangbendi.activity.user.UserScreens.waitStarted;
import static com.yd.bangbendi.activity.user.UserScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.bean.ReceivingAddressBean;
import com.yd.bangbendi.bean.UserBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import utils.MySharedData;

/** The profile and what it links to (password, Alipay, addresses). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Set by profileFromMeTab; null until a test calls it.
     */
    private MainActivity main;
    /**
     * The Intent that started the profile. It is reused to hand results back to main and to reopen
     * the profile.
     */
    private Intent toProfile;

    @After
    public void letRepliesArrive() {
        UserScreens.settle(backend);
    }

    /** The signed-in seed user opens the Me tab and taps his name. */
    private PersonalProfileActivity profileFromMeTab() {
        // The user centre view is awaited after the tab tap, so rl_user_info exists before it is
        // tapped.
        AppState.signInSeedUser();
        main = AppState.startMain().get();
        click(main, R.id.ll_bottom_five);
        Ui.waitFor("user centre", () -> main.findViewById(R.id.rl_user_info) != null);
        click(main, R.id.rl_user_info);
        toProfile = waitStarted(main, PersonalProfileActivity.class);
        return open(PersonalProfileActivity.class, toProfile);
    }

    /**
     * Returns the first record whose key field equals value, or null; the delete check relies on
     * that null.
     */
    private JsonObject row(String table, String key, String value) {
        for (JsonObject r : backend.server.records(table))
            if (r.has(key) && value.equals(r.get(key).getAsString())) return r;
        return null;
    }

    private String seedUser(String field) {
        // Reads one field of uid 10001's user record; a missing record throws.
        return row("users", "uid", "10001").get(field).getAsString();
    }

    private static PopupWindow popup() {
        // Returns the latest popup shown in the app, used for the gender chooser and the delete
        // confirmation.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View rowView(ListView list, int position) {
        // Builds a row by calling the adapter's getView with no view to reuse, so clicks on it
        // reach the listeners the adapter sets on that row.
        return list.getAdapter().getView(position, null, list);
    }

    /** The list position of the address with the id. */
    private static int positionOf(ListView list, String id) {
        // Looks the address up by id each time, because adding and deleting shift positions.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (id.equals(((ReceivingAddressBean) list.getAdapter().getItem(i)).getAddress_id_N())) return i;
        throw new AssertionError("no address " + id);
    }

    @Test
    public void editNameGenderAndAvatar() {
        PersonalProfileActivity profile = profileFromMeTab();
        // The name contains "&", which would split a form parameter if sent unencoded; it must
        // come back stored as typed.
        type(profile, R.id.user_name, "张明&明");
        click(profile, R.id.rl_sex);
        assertTrue(popup().getContentView().findViewById(R.id.tv_woman).performClick());
        assertEquals("女", text(profile, R.id.sex));
        click(profile, R.id.img_user_rl);
        // The save is held back until the private imgs field is no longer empty, so the upload
        // reply has arrived before 完成 is tapped.
        pickPicture(profile);
        Ui.waitFor("avatar uploaded", () -> !"".equals(ReflectionHelpers.getField(profile, "imgs")));
        click(profile, R.id.ll_title_right);                 // 完成
        waitToast("修改成功");
        waitFinished(profile);
        assertEquals("张明&明", seedUser("username"));
        assertEquals("女", seedUser("gender"));
        assertTrue(seedUser("face").contains("upload"));

        // Handing RESULT_OK back to main with the profile's Intent makes the user centre show the
        // new name.
        shadowOf(main).receiveResult(toProfile, Activity.RESULT_OK, null);
        Ui.waitFor("new name in the user centre", () -> "张明&明".equals(text(main, R.id.tv_user_name)));
    }

    /** A phone bound from the profile reloads the user, and the reloaded user is kept. */
    @Test
    public void bindingAPhoneKeepsTheReloadedUser() {
        profileFromMeTab();
        // The user is signed in again with an empty last argument before the profile reopens.
        // After the bind result, the stored user must carry 13800000001 from the reloaded record.
        AppState.signIn("10001", "uk100018f3a2b", "张小明", "");
        PersonalProfileActivity profile = open(PersonalProfileActivity.class, toProfile);
        click(profile, R.id.rl_phone);
        Intent toBind = waitStarted(profile, BinDingPhoneActivity.class);
        shadowOf(profile).receiveResult(toBind, Activity.RESULT_OK, null);
        Ui.waitFor("the reloaded user kept", () -> "13800000001".equals(
                MySharedData.getAllDate(RuntimeEnvironment.getApplication(), new UserBean()).getPhone()));
    }

    @Test
    public void changeThePasswordThenLogInAgain() {
        PersonalProfileActivity profile = profileFromMeTab();
        click(profile, R.id.rl_password);
        ModifyUsePasswordActivity change = open(ModifyUsePasswordActivity.class, waitStarted(profile, ModifyUsePasswordActivity.class));
        // The old password 123456 matches the seed user. After the change, the screen sends the
        // user to login with logtype set to the account-login button's id.
        type(change, R.id.pd_old, "123456");
        type(change, R.id.et_newpassword, "newpw888");
        type(change, R.id.pd_confirm, "newpw888");
        click(change, R.id.btn_login);
        Intent relogin = waitStarted(change, LoginActivity.class);
        assertEquals(R.id.rbt_account_login, relogin.getIntExtra("logtype", 0));
        assertEquals("newpw888", seedUser("password"));
    }

    /** The new password is sent encoded, as the login sends it, so a "+" in it stays a "+". */
    @Test
    public void aNewPasswordWithAPlusSignIsStoredAsTyped() {
        PersonalProfileActivity profile = profileFromMeTab();
        click(profile, R.id.rl_password);
        ModifyUsePasswordActivity change = open(ModifyUsePasswordActivity.class, waitStarted(profile, ModifyUsePasswordActivity.class));
        type(change, R.id.pd_old, "123456");
        type(change, R.id.et_newpassword, "new+pw88");
        type(change, R.id.pd_confirm, "new+pw88");
        click(change, R.id.btn_login);
        waitStarted(change, LoginActivity.class);
        assertEquals("new+pw88", seedUser("password"));
    }

    @Test
    public void setTheAlipayAccount() {
        PersonalProfileActivity profile = profileFromMeTab();
        click(profile, R.id.rl_zhifubao);
        ModifyZFBAccountActivity zfb = open(ModifyZFBAccountActivity.class, waitStarted(profile, ModifyZFBAccountActivity.class));
        // The second field, edt_phone, takes the real name, which is stored as card. The account
        // goes to alipay, both on the server and in the stored UserBean.
        type(zfb, R.id.edt_zfb, "ming@pay.example");
        type(zfb, R.id.edt_phone, "张明");
        click(zfb, R.id.btn_login);
        waitFinished(zfb);
        assertEquals("ming@pay.example", seedUser("alipay"));
        assertEquals("张明", seedUser("card"));
        assertEquals("ming@pay.example", MySharedData.getAllDate(zfb, new UserBean()).getAlipay());
    }

    @Test
    public void addressBookAddEditDefaultDeleteAndChoose() {
        PersonalProfileActivity profile = profileFromMeTab();
        click(profile, R.id.rl_address);
        final ChooseReceiveAddressActivity book = open(ChooseReceiveAddressActivity.class, waitStarted(profile, ChooseReceiveAddressActivity.class));
        final ListView list = (ListView) book.findViewById(R.id.lv_list);
        // The seed user starts with two addresses, ids 1 and 2.
        Ui.waitFor("two addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        rowView(list, 0);                                    // rows show which one is the default
        rowView(list, 1);

        click(book, R.id.tv_add_address);                   // add
        Intent toAdd = waitStarted(book, AddReceiveAddressActivity.class);
        AddReceiveAddressActivity add = open(AddReceiveAddressActivity.class, toAdd);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13900000031");
        type(add, R.id.et_address, "东阳市横店镇万盛街1号");
        click(add, R.id.tv_save);
        waitFinished(add);
        // The added address is listed only after the book is handed RESULT_OK from the add screen.
        shadowOf(book).receiveResult(toAdd, Activity.RESULT_OK, null);
        Ui.waitFor("three addresses", () -> list.getAdapter().getCount() == 3);
        assertTrue(row("addresses", "phone", "13900000031") != null);

        // The edit form opens prefilled. The server record changes as soon as the form finishes,
        // before the book is told.
        assertTrue(rowView(list, positionOf(list, "2")).findViewById(R.id.tv_edit).performClick());   // edit the second
        Intent toEdit = waitStarted(book, AddReceiveAddressActivity.class);
        AddReceiveAddressActivity edit = open(AddReceiveAddressActivity.class, toEdit);
        assertEquals("13800000001", text(edit, R.id.et_phone));
        type(edit, R.id.et_address, "杭州市西湖区文三路200号");
        click(edit, R.id.tv_save);
        waitFinished(edit);
        assertEquals("杭州市西湖区文三路200号", row("addresses", "address_id_N", "2").get("address").getAsString());
        shadowOf(book).receiveResult(toEdit, Activity.RESULT_OK, null);
        Ui.waitFor("edited address listed", () -> list.getAdapter().getCount() == 3
                && "杭州市西湖区文三路200号".equals(((ReceivingAddressBean) list.getAdapter().getItem(positionOf(list, "2"))).getAddress()));

        // The adapter and positions are captured before the default tap, and the waits read this
        // adapter, so the change is expected in place. Making id 2 the default sets its isok_N to
        // "1", sets id 1's to "0", and puts id 2's address in the stored user.
        final ListAdapter a = list.getAdapter();
        final int second = positionOf(list, "2");
        int first = positionOf(list, "1");
        assertTrue(rowView(list, second).findViewById(R.id.img_is_default).performClick());   // make it the default
        Ui.waitFor("new default", () -> "1".equals(((ReceivingAddressBean) a.getItem(second)).getIsok_N()));
        assertEquals("0", ((ReceivingAddressBean) a.getItem(first)).getIsok_N());
        assertEquals("杭州市西湖区文三路200号", MySharedData.getAllDate(book, new UserBean()).getUser_address());
        assertEquals("1", row("addresses", "address_id_N", "2").get("isok_N").getAsString());
        assertEquals("0", row("addresses", "address_id_N", "1").get("isok_N").getAsString());

        // Deleting needs confirmation in a popup; afterwards the list has two entries and record 1
        // is gone.
        assertTrue(rowView(list, first).findViewById(R.id.tv_delete).performClick());    // delete the first
        assertTrue(popup().getContentView().findViewById(R.id.tv_true).performClick());
        Ui.waitFor("deleted", () -> a.getCount() == 2);
        assertTrue(row("addresses", "address_id_N", "1") == null);

        // Choosing a row finishes the book with the chosen bean in the result's "date" extra.
        list.performItemClick(rowView(list, positionOf(list, "2")), positionOf(list, "2"), 0);   // choose one
        waitFinished(book);
        ReceivingAddressBean chosen = (ReceivingAddressBean) shadowOf(book).getResultIntent().getSerializableExtra("date");
        assertEquals("杭州市西湖区文三路200号", chosen.getAddress());
    }

    @Test
    public void singleReceiptAddressAndPostcode() {
        // The address is stored in the UserBean before the screen starts, so the screen opens on
        // the yes_address panel showing it.
        UserBean user = AppState.signInSeedUser();
        user.setAddress("东阳市人民路88号");
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), user);
        AppState.openRegion("金华-东阳");
        ReceiptAddressActivity receipt = start(ReceiptAddressActivity.class, null);   // no caller in the tree
        assertEquals("东阳市人民路88号", text(receipt, R.id.address));
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.yes_address).getVisibility());
        click(receipt, R.id.ll_title_right);                 // 编辑
        Intent toUpdate = waitStarted(receipt, UpdateReceiptAddressActivity.class);
        UpdateReceiptAddressActivity update = open(UpdateReceiptAddressActivity.class, toUpdate);
        assertEquals("东阳市人民路88号", text(update, R.id.address));
        type(update, R.id.address, "东阳市江北街道1号");
        type(update, R.id.zipcode, "322101");
        click(update, R.id.btn_login);
        waitFinished(update);
        assertEquals("东阳市江北街道1号", seedUser("address"));
        assertEquals("322101", seedUser("postcode"));

        // The update screen's own result code and Intent are handed back, so the receipt screen
        // shows whatever it returned. The stored user keeps uid 10001 alongside the new address
        // and postcode.
        shadowOf(receipt).receiveResult(toUpdate, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertEquals("东阳市江北街道1号", text(receipt, R.id.address));
        UserBean stored = MySharedData.getAllDate(receipt, new UserBean());
        assertEquals("东阳市江北街道1号", stored.getAddress());
        assertEquals("322101", stored.getPostcode());
        assertEquals("10001", stored.getUid());              // still signed in
    }

    /** With no address yet: the empty panel's button leads to the form; the address returned is shown. */
    @Test
    public void firstReceiptAddressFromTheEmptyPanel() {
        UserBean user = AppState.signInSeedUser();
        // With an empty address the screen opens on the no_address panel, whose btn_login leads to
        // the form.
        user.setAddress("");
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), user);
        AppState.openRegion("金华-东阳");
        ReceiptAddressActivity receipt = start(ReceiptAddressActivity.class, null);
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.no_address).getVisibility());
        click(receipt, R.id.btn_login);
        Intent toUpdate = waitStarted(receipt, UpdateReceiptAddressActivity.class);
        UpdateReceiptAddressActivity update = open(UpdateReceiptAddressActivity.class, toUpdate);
        type(update, R.id.address, "东阳市江北街道1号");
        type(update, R.id.zipcode, "322101");
        click(update, R.id.btn_login);
        waitFinished(update);
        shadowOf(receipt).receiveResult(toUpdate, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertEquals("东阳市江北街道1号", text(receipt, R.id.address));
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.yes_address).getVisibility());
        assertEquals(View.GONE, receipt.findViewById(R.id.no_address).getVisibility());
    }

    @Test
    public void profileFormsCheckTheirFieldsBeforeSending() {
        PersonalProfileActivity profile = profileFromMeTab();
        // Each form is checked field by field: blank values first, then format or match.
        type(profile, R.id.user_name, "");
        click(profile, R.id.ll_title_right);
        assertEquals("请输入用户名", toast());

        click(profile, R.id.rl_password);
        ModifyUsePasswordActivity change = open(ModifyUsePasswordActivity.class, waitStarted(profile, ModifyUsePasswordActivity.class));
        click(change, R.id.btn_login);
        assertEquals("请输入原始密码", toast());
        type(change, R.id.pd_old, "123456");
        click(change, R.id.btn_login);
        assertEquals("请输入新密码", toast());
        type(change, R.id.et_newpassword, "newpw888");
        type(change, R.id.pd_confirm, "newpw889");
        click(change, R.id.btn_login);
        assertEquals("两次密码输入不一致请重新输入", toast());
        // Only the old password is wrong here, so the server answers "原密码错误" and the stored
        // password stays 123456.
        type(change, R.id.pd_old, "000000");
        type(change, R.id.pd_confirm, "newpw888");
        click(change, R.id.btn_login);
        waitToast("原密码错误");
        assertEquals("123456", seedUser("password"));

        click(profile, R.id.rl_zhifubao);
        ModifyZFBAccountActivity zfb = open(ModifyZFBAccountActivity.class, waitStarted(profile, ModifyZFBAccountActivity.class));
        // An empty account and then an empty name are each refused, and the screen must stay open.
        type(zfb, R.id.edt_zfb, "");
        click(zfb, R.id.btn_login);
        assertEquals("请输入支付宝账号", toast());
        type(zfb, R.id.edt_zfb, "ming@pay.example");
        type(zfb, R.id.edt_phone, "");
        click(zfb, R.id.btn_login);
        assertEquals("请输入真实姓名", toast());
        assertFalse(zfb.isFinishing());

        click(profile, R.id.rl_address);
        ChooseReceiveAddressActivity book = open(ChooseReceiveAddressActivity.class, waitStarted(profile, ChooseReceiveAddressActivity.class));
        click(book, R.id.tv_add_address);
        AddReceiveAddressActivity add = open(AddReceiveAddressActivity.class, waitStarted(book, AddReceiveAddressActivity.class));
        // A name of only spaces counts as missing, and a ten-digit phone is refused.
        type(add, R.id.et_name, "   ");
        type(add, R.id.et_phone, "13900000031");
        type(add, R.id.et_address, "东阳市");
        click(add, R.id.tv_save);
        assertEquals("请完善收货信息", toast());
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "1390000003");
        click(add, R.id.tv_save);
        assertEquals("请输入11位号码的联系方式", toast());

        // Started on its own with no Intent to test the empty-address check.
        UpdateReceiptAddressActivity update = start(UpdateReceiptAddressActivity.class, null);
        type(update, R.id.address, "");
        click(update, R.id.btn_login);
        assertEquals("请输入地址", toast());
        // The only userinfo.json request allowed is the one with password=000000, from the
        // wrong-old-password attempt. No address request may have been sent at this point.
        assertTrue(backend.server.requests().stream().noneMatch(r -> r.contains("userinfo.json?") && !r.contains("password=000000")));
        assertTrue(backend.server.requests().stream().noneMatch(r -> r.contains("userinfo_address.json")));
        type(update, R.id.address, "东阳市江北街道1号");
        type(update, R.id.zipcode, "");
        click(update, R.id.btn_login);
        waitToast("请输入邮政编码");                          // shown, yet the address is still sent
    }
}
