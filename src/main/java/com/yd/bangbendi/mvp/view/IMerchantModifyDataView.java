/*
 * Exposes a merchant data form as fourteen String getters, from uuid to action, that the caller
 * reads to build its submission. receiveSuccess signals that the submission went through. Each
 * getter returns a String, so any conversion or checking is left to the caller.
 */
package com.yd.bangbendi.mvp.view;

public interface IMerchantModifyDataView extends IParentView {

    String getuuid();
    String getcname();
    String gettruename();
    String getregion();
    String gettelno() ;
    String getaddress() ;
    String getpostno();
    String getemail() ;
    String getcat();
    String getmap();
    String getcard() ;
    String getcompanyimg();
    String getcardimg();
    String getaction() ;

    void receiveSuccess();
}
