/*
 * Submits a merchant's identity and company details in one life_info.json query and expects a
 * FeedBackBean back. The caller's action selects the server operation; the token and context also
 * come from the caller.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IAuthenticationBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AuthenticationImpl implements IAuthenticationBiz{


    @Override
    public void getLifeJoin(Context context, TokenBean tokenBean, String uuid,
                            String cname, String truename, String telno,
                            String address, String cat, String region, String map,
                            String card, String cardImg, String companyimg,
                            String action, INetWorkCallBack callBack) {
        StringBuilder urls = new StringBuilder();

        // The free-text fields cname, truename, telno and address go through Uri.encode, so
        // spaces, ampersands and Chinese text are percent-encoded. uuid, cat, region, map, card
        // and the two image fields are appended as given. email and postno always get an empty
        // string, which yields &email=&address=... and &postno=&cat=....
        urls.append("http://api.portal.example/life_info.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&uuid=")
                .append(uuid)
                .append("&cname=")
                .append(Uri.encode(cname))
                .append("&truename=")
                .append(Uri.encode(truename))
                .append("&telno=")
                .append(Uri.encode(telno))
                .append("&email=")
                .append("")
                .append("&address=")
                .append(Uri.encode(address))
                .append("&postno=")
                .append("")
                .append("&cat=")
                .append(cat)
                .append("&region=")
                .append(region)
                .append("&map=")
                .append(map)
                .append("&card=")
                .append(card)
                .append("&cardimg=")
                .append(cardImg)
                .append("&companyimg=")
                .append(companyimg)
                .append("&action=")
                .append(action);
        OkhttpUtil.getClass(context,urls.toString(),FeedBackBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }


}
