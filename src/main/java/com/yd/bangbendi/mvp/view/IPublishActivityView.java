/*
 * Single callback that hands over the result bean of a successful publish.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.PublishBean;

public interface IPublishActivityView extends IParentView {
    void publishOnSuccess(PublishBean publishBean);
}
