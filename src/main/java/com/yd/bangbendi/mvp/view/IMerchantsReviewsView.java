/*
 * Callbacks for merchant reviews: the review content bean, then comment data.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantsCommentsBean;
import com.yd.bangbendi.bean.ReviewsGetBean;

public interface IMerchantsReviewsView extends IParentView {

    void getContet(ReviewsGetBean mReviewsGetBean);
    /**
     * getCommentsLists and loadMoreMents take the same bean type, so the receiver tells a first
     * load from a later page only by which method is called.
     */
    void getCommentsLists(MerchantsCommentsBean mReviewsGetBean);
    void loadMoreMents(MerchantsCommentsBean mReviewsGetBean);

}
