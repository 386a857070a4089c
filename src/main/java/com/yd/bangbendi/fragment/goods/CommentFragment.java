/*
 * Shows the reviews of one item in a pull-to-refresh list and pages them through a
 * CommentPresenter, which reports back through the ICommentView methods here. When the view is
 * created, the fragment reads the title figures and the two ids from its arguments, asks for page
 * 1 and installs pull-down and pull-up listeners. setAdapter replaces the list and the adapter,
 * while notifyAdapter appends to the current list and advances page. Both end the refresh
 * animation. The loading and error callbacks drive a progress dialog and short error or success
 * popups.
 */
package com.yd.bangbendi.fragment.goods;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.CommentAdapter;
import com.yd.bangbendi.bean.ReviewBean;
import com.yd.bangbendi.mvp.presenter.CommentPresenter;
import com.yd.bangbendi.mvp.view.ICommentView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.FinalToast;
import view.GetProgressDialog;

public class CommentFragment extends Fragment implements ICommentView {


    @Bind(R.id.tv_comment_num)
    TextView           tvCommentNum;
    @Bind(R.id.tv_praise_degree)
    TextView           tvPraiseDegree;
    @Bind(R.id.img_to_comment_detail)
    ImageView imgToCommentDetail;
    @Bind(R.id.plv_comment)
    PullToRefreshListView plvComment;
    private Context         context;
    private CommentAdapter  adapter;
    /**
     * Page number sent to the presenter. Pull-down resets it to 1, and pull-up asks for the next
     * page and increments it once that page arrives.
     */
    private int             page   = 1;
    private ArrayList<ReviewBean> arrayList;
    private CommentPresenter      presenter = new CommentPresenter(this);
    private String                eventid = "";
    private String                id = "";
    /**
     * Created in onAttach, so it is null until the fragment is attached; every dialog method
     * checks for that.
     */
    private ProgressDialog        dialog;
    private int                   type;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.dialog = GetProgressDialog.getProgressDialog(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_good_detail_comment, null);
        ButterKnife.bind(this, view);
        initDate();
        return view;
    }

    private void initDate() {
        Bundle bundle = getArguments();
        // This list from the arguments only holds until setAdapter replaces it. Appends happen
        // only once an adapter exists, and by then arrayList is the adapter's own list.
        arrayList = (ArrayList<ReviewBean>) bundle.getSerializable("array");
        // BOTH enables pulling down and pulling up, which reach the two callbacks of the
        // OnRefreshListener2 below.
        plvComment.setMode(PullToRefreshBase.Mode.BOTH);
        String score = bundle.getString("score");
        type = bundle.getInt("type",0);
        String discount = bundle.getString("discount");
        eventid = bundle.getString("eventid");
        id = bundle.getString("id");
        // score fills the review-count title, and discount is shown with a percent sign, so a
        // discount of "98" reads 98%.
        tvCommentNum.setText("评价（" + score + "）");
        tvPraiseDegree.setText(discount + "%");
        // The fragment's fields outlive its view, so page is reset before the first request of a
        // new view.
        page = 1;
        presenter.getReview(context, eventid, id, page, OkhttpUtil.GetUrlMode.PULL_DOWN);
        plvComment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                presenter.getReview(context, eventid, id, page, OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for page + 1 but leaves page alone, because page only advances in
                // notifyAdapter. With page 2, this asks for page 3. If that load never arrives,
                // the next pull-up asks for page 3 again.
                presenter.getReview(context, eventid, id, page + 1, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists or after onDestroyView has nulled plvComment.
        // When the page becomes visible, the list is reattached to the adapter that already
        // exists.
        if (isVisibleToUser && adapter != null && plvComment != null) {
            plvComment.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the presenter callbacks below check plvComment
        // before using it.
        ButterKnife.unbind(this);
    }



    @Override
    public void notifyAdapter(ArrayList<ReviewBean> array) {
        // Appends to the list the current adapter was built on. If setAdapter has not run yet,
        // the page is shown through setAdapter instead.
        if (plvComment == null) {
            // Results that arrive after the view is gone are dropped.
            return;
        }
        // Incremented before the adapter check, so it advances even when the page is shown through
        // setAdapter. After a pull-down, page is 1, and a result for the page-2 request moves it
        // to 2.
        page++;
        if (adapter == null) {
            setAdapter(array);
            return;
        }
        arrayList.addAll(array);
        adapter.notifyDataSetChanged();
        plvComment.onRefreshComplete();
    }

    @Override
    public void setAdapter(ArrayList<ReviewBean> array) {
        if (plvComment == null) {
            return;
        }
        // Replaces the list outright, so a pull-down result discards all earlier pages. The new
        // list is the one notifyAdapter later appends to.
        arrayList = array;
        adapter = new CommentAdapter(context, array,type);
        plvComment.setAdapter(adapter);
        plvComment.onRefreshComplete();
    }

    @Override
    public void showLoading() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    @Override
    public void noNetWork() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
        // Passes code 10004 with the network error text, and showError picks the popup style from
        // that text.
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String str) {
        // An empty message shows nothing. A message containing 成功 and not 失败 gets the success
        // popup. Every other message gets the error popup, and both popups are called with a
        // duration argument of 1000.
        if (!str.isEmpty()) {
            if (str.contains("失败")) {
                GetProgressDialog.showError(context, str, 1000);
            } else if (str.contains("成功")) {
                GetProgressDialog.showSuccess(context, str, 1000);
            } else {
                GetProgressDialog.showError(context, str, 1000);
            }
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context,R.string.nw_error_10002);
    }

}
