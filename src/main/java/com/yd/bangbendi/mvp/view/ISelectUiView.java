/*
 * Adds no methods, so implementing it only brings in the IParentView contract.
 */
package com.yd.bangbendi.mvp.view;

public interface ISelectUiView extends IParentView{

}
