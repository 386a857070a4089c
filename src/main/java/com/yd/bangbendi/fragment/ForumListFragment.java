/*
 * Two-pane forum browser with categories on the left and the groups of the selected category on
 * the right. getDate takes eventid from the "date" module in the arguments and asks
 * ForumListPresenter for categories. The setAdapter callback fills the left list and selects the
 * position given in the arguments. selectItem marks that row and requests its groups, which arrive
 * in setSecondLevelAdapter for the right list. The right adapter calls postExitInfo to join or
 * leave a group through LifeExtInfoPresenter. onResultState then updates the adapter's icon, and
 * on success reloads the selected category.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.GroupsListsActivity;
import com.yd.bangbendi.adapter.FroumLeftAdapter;
import com.yd.bangbendi.adapter.FroumRightAdapter;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsSecondLevel;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.ForumListPresenter;
import com.yd.bangbendi.mvp.presenter.LifeExtInfoPresenter;
import com.yd.bangbendi.mvp.view.IForumListView;
import com.yd.bangbendi.mvp.view.ILifeExtInfoView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.FinalToast;

public class ForumListFragment extends GroupItemFragment implements IForumListView, ILifeExtInfoView {
    /**
     * 论坛首页,分类列表fg
     */
    @Bind(R.id.lv_left)
    ListView lvLeft;
    @Bind(R.id.lv_right)
    ListView plvRight;

    private Context context;
    private FroumLeftAdapter leftAdapter;
    private FroumRightAdapter rightAdapter;
    private ArrayList<GroupsCatBean> arrDate;


    private ForumListPresenter presenter = new ForumListPresenter(this);
    /**
     * Separate presenter for join and leave requests. This fragment is passed as its view.
     */
    private LifeExtInfoPresenter postPresenter = new LifeExtInfoPresenter(this);


    private UserBean userBean;
    private Bundle bundle;
    private String eventid = "";

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fm_list_forum_layout, null);
    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
    }

    @Override
    protected void getDate(Context context) {
        // The bundle must exist. Its "position" entry is read again in setAdapter to choose the
        // first selected category.
        bundle = getArguments();
        PartGetBean.Module item = (PartGetBean.Module) bundle.getSerializable("date");
        if (item != null) {
            eventid = item.getBid_N();
        }
        presenter.getGroupsCat(context, ConstansYdt.city, eventid, ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL);


    }

    @Override
    protected void setDate() {
        //加载用户信息
        new MySharedData();
        // selectItem and onResultState read userBean's uid, so setDate must have run before the
        // category result triggers selectItem.
        userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        // The adapters may still be null here. Their real instances are set when the presenter
        // callbacks arrive.
        if (plvRight != null) {
            plvRight.setAdapter(rightAdapter);
            lvLeft.setAdapter(leftAdapter);
        }
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });


        plvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long parentId) {
                // Opens the group list with the group id, the tapped row position and eventid as
                // extras.
                GroupsSecondLevel gslBean = (GroupsSecondLevel) parent.getAdapter().getItem(position);
                Intent intent = new Intent(context, GroupsListsActivity.class);
                intent.putExtra(GroupsListsActivity.ID_N, gslBean.getGid());
                intent.putExtra(GroupsListsActivity.POSITION, position);
                intent.putExtra("eventid", eventid);
                startActivity(intent);
            }
        });
    }

    /**
     * Records the position in the left adapter, which drives the row highlight and later
     * getSelectOnClickItem, then requests that category's groups. The position must be a valid
     * index into arrDate, or get throws IndexOutOfBoundsException.
     */
    private void selectItem(int position) {
        leftAdapter.setOnClickItem(position);
        leftAdapter.notifyDataSetChanged();
        presenter.getGroupIndexDate(context, arrDate.get(position).getId_N(), userBean.getUid(), eventid, ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL);
    }

    @Override
    protected void setTitle(ITitle iTitle) {
        // Title bar has no left image, the text "论坛", and right text "圈子" whose tap only shows a
        // toast with that text.
        iTitle.setLeftImage(null, null, null);
        iTitle.setTitleText("论坛");
        iTitle.setRightText(null, "圈子", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinalToast.ErrorContext(context, "圈子");
            }
        });
    }

    @Override
    public void setAdapter(ArrayList<GroupsCatBean> groupsCatBeen) {
        hideLoading();
        arrDate = groupsCatBeen;
        // On an empty category list, no left adapter is built and no group request is sent.
        // Loading has already been hidden.
        if (groupsCatBeen.size() > 0) {
            leftAdapter = new FroumLeftAdapter(arrDate, context);
            lvLeft.setAdapter(leftAdapter);
            //拿到当前分类小组的id参数
            selectItem(bundle.getInt("position", 0));
        }
    }

    @Override
    public void setSecondLevelAdapter(ArrayList<GroupsSecondLevel> secondLevels) {
        hideLoading();
        // Passes this fragment so the adapter can call postExitInfo.
        rightAdapter = new FroumRightAdapter(secondLevels, context, this);
        plvRight.setAdapter(rightAdapter);
    }

    @Override
    public void onResultState(int status, String message) {
        hideLoading();


        // The adapter's action tag chooses the message: BBSADD means a join succeeded, and any
        // other tag means a leave succeeded. The icon changed is the image view the adapter
        // returns.
        String tag = rightAdapter.getActionTag();
        if (status == ResultStateBean.RESULT_OK) {//申请成功

            if (tag.equals(FroumRightAdapter.BBSADD)) {

                rightAdapter.getmImageView().setImageResource(R.drawable.subscribe);
                Toast.makeText(getActivity(), getResources().getString(R.string.subscribe_ok), Toast.LENGTH_LONG).show();

            } else {
                rightAdapter.getmImageView().setImageResource(R.drawable.pending);
                Toast.makeText(getActivity(), getResources().getString(R.string.unsubscribe), Toast.LENGTH_LONG).show();
            }

            // Shows loading again and re-requests the currently selected category, so the right
            // list reflects the new membership. setSecondLevelAdapter hides the loading view.
            showLoading();
            presenter.getGroupIndexDate(context, arrDate.get(leftAdapter.getSelectOnClickItem()).getId_N(), userBean.getUid(), eventid, ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL);
        } else if (status == ResultStateBean.ALREADY_EXISTING) {//该小组已加入
            // An existing membership marks the icon as subscribed and disables it. Any other
            // failure status restores the pending icon and re-enables it.
            rightAdapter.getmImageView().setImageResource(R.drawable.subscribe);

            rightAdapter.getmImageView().setEnabled(false);

            Toast.makeText(getActivity(), getResources().getString(R.string.subscribe_alleary), Toast.LENGTH_LONG).show();
        } else {
            rightAdapter.getmImageView().setImageResource(R.drawable.pending);
            rightAdapter.getmImageView().setEnabled(true);
            Toast.makeText(getActivity(), getResources().getString(R.string.subscribe_fail), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * 供 rightAdapter 回调, 提交小组的加入/退出请求
     */
    public void postExitInfo(OkhttpUtil.GetUrlMode modle, String title, String link, String tag, String id, String action, String uid, String ukey, String upload) {
        // The loading view shown here is hidden in onResultState when the result comes back.
        showLoading();
        postPresenter.postExitInfo(getActivity(), modle, title,
                link, tag, id, action, uid, ukey, upload);
    }
}
