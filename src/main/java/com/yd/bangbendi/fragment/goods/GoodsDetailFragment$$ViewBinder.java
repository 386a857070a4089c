/*
 * Connects the fragment's twenty view fields to views looked up by id in the inflated layout, and
 * routes clicks from two of those views to the fragment's onClick. bind does the whole setup in
 * one pass, and unbind clears the same twenty fields.
 */
package com.yd.bangbendi.fragment.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.MyListView;

public class GoodsDetailFragment$$ViewBinder<T extends GoodsDetailFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Called through ButterKnife.bind, so every field below is set before the fragment's own code
     * reads it. Each step is a lookup followed by a cast to the field's type. A missing id or a
     * view of the wrong class throws, and the quoted description appears in that error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only has to live until the field is assigned or
        // a listener is attached.
        View view;
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
        target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
        view = finder.findRequiredView(source, R.id.tv_select_name, "field 'tvSelectName'");
        target.tvSelectName = finder.castView(view, R.id.tv_select_name, "field 'tvSelectName'");
        view = finder.findRequiredView(source, R.id.img_to_detail, "field 'imgToDetail'");
        target.imgToDetail = finder.castView(view, R.id.img_to_detail, "field 'imgToDetail'");
        view = finder.findRequiredView(source, R.id.img_good_icon, "field 'imgGoodIcon'");
        target.imgGoodIcon = finder.castView(view, R.id.img_good_icon, "field 'imgGoodIcon'");
        view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop'");
        target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'");
        view = finder.findRequiredView(source, R.id.img_to_good_detail, "field 'imgToGoodDetail'");
        target.imgToGoodDetail = finder.castView(view, R.id.img_to_good_detail, "field 'imgToGoodDetail'");
        view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
        target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
        view = finder.findRequiredView(source, R.id.tv_praise_degree, "field 'tvPraiseDegree'");
        target.tvPraiseDegree = finder.castView(view, R.id.tv_praise_degree, "field 'tvPraiseDegree'");
        view = finder.findRequiredView(source, R.id.tv_g_name, "field 'tvGname'");
        target.tvGname = finder.castView(view, R.id.tv_g_name, "field 'tvGname'");
        view = finder.findRequiredView(source, R.id.mlv_comment, "field 'mlvComment'");
        target.mlvComment = finder.castView(view, R.id.mlv_comment, "field 'mlvComment'");
        // The layout id is sc but the field is scv. The description string names the field so that
        // an error points at the Java side.
        view = finder.findRequiredView(source, R.id.sc, "field 'scv'");
        target.scv = finder.castView(view, R.id.sc, "field 'scv'");
        view = finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
        target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
        // The description mentions both the field and onClick because this view is stored and also
        // given a click listener.
        view = finder.findRequiredView(source, R.id.rl_business_go, "field 'rlBusinessGo' and method 'onClick'");
        target.rlBusinessGo = finder.castView(view, R.id.rl_business_go, "field 'rlBusinessGo'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, and onClick tells the two views apart by their id.
                target.onClick(p0);
            }
        });
        // Same field-plus-listener pattern as rl_business_go, sending clicks to the same onClick.
        view = finder.findRequiredView(source, R.id.img_to_comment_detail, "field 'imgToCommentDetail' and method 'onClick'");
        target.imgToCommentDetail = finder.castView(view, R.id.img_to_comment_detail, "field 'imgToCommentDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_shopgroup_list, "field 'lvShopgroupList'");
        target.lvShopgroupList = finder.castView(view, R.id.lv_shopgroup_list, "field 'lvShopgroupList'");
        view = finder.findRequiredView(source, R.id.ll_shop_group, "field 'llShopGroup'");
        target.llShopGroup = finder.castView(view, R.id.ll_shop_group, "field 'llShopGroup'");
        view = finder.findRequiredView(source, R.id.tv_group_playes, "field 'tvGroupPlayes'");
        target.tvGroupPlayes = finder.castView(view, R.id.tv_group_playes, "field 'tvGroupPlayes'");
        view = finder.findRequiredView(source, R.id.ll_group_plays, "field 'llGroupPlays'");
        target.llGroupPlays = finder.castView(view, R.id.ll_group_plays, "field 'llGroupPlays'");
    }

    @Override
    public void unbind(T target) {
        target.tvShopName = null;
        target.tvPrice = null;
        target.tvStock = null;
        target.tvSelectName = null;
        target.imgToDetail = null;
        target.imgGoodIcon = null;
        target.imgTop = null;
        target.imgToGoodDetail = null;
        target.tvCommentNum = null;
        target.tvPraiseDegree = null;
        target.tvGname = null;
        target.mlvComment = null;
        target.scv = null;
        target.tvFlag = null;
        target.rlBusinessGo = null;
        target.imgToCommentDetail = null;
        target.lvShopgroupList = null;
        target.llShopGroup = null;
        target.tvGroupPlayes = null;
        target.llGroupPlays = null;
    }
}
