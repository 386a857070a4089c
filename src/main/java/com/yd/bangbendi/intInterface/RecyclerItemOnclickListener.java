/*
 * Item-click callback whose first argument is an untyped Object, plus a position.
 */
package com.yd.bangbendi.intInterface;

public interface RecyclerItemOnclickListener {
    public void itemOnclick(Object v, int position);

}
