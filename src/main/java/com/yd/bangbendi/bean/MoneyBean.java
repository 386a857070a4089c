/*
 * Holds two lists of entries, IncomeList and ExpendList, both typed IncomeListBean, so one entry
 * class serves both directions. Neither MoneyBean nor its nested class implements Serializable, so
 * Java serialization of them fails with NotSerializableException, unlike the other beans in this
 * package.
 */
package com.yd.bangbendi.bean;

import java.util.ArrayList;

public class MoneyBean {

	private ArrayList<IncomeListBean> IncomeList;
	private ArrayList<IncomeListBean> ExpendList;

	public ArrayList<IncomeListBean> getIncomeList() {
		return IncomeList;
	}

	public void setIncomeList(ArrayList<IncomeListBean> IncomeList) {
		this.IncomeList = IncomeList;
	}

	public ArrayList<IncomeListBean> getExpendList() {
		return ExpendList;
	}

	public void setExpendList(ArrayList<IncomeListBean> ExpendList) {
		this.ExpendList = ExpendList;
	}

	public static class IncomeListBean {

		private String id_N;
		// 1 新用户分享s 2 完成任务s 3 问题被采纳s 4 每日签到s 5 分享商品s 6 信用卡补助7 积分兑换
		// 100 购买商品101提现102 邦点转账103 支付优惠卷104 赠送用户105赠送微信用户 106借成功107还款
		private String item;
		/**
		 * The amount is text; parse it before summing entries.
		 */
		private String amount_N;
		// 0 有钱进来1有钱出去
		private String isok_N;
		private String createdate_D;

		public String getId_N() {
			return id_N;
		}

		public void setId_N(String id_N) {
			this.id_N = id_N;
		}

		public String getItem() {
			return item;
		}

		public void setItem(String item) {
			this.item = item;
		}

		public String getAmount_N() {
			return amount_N;
		}

		public void setAmount_N(String amount_N) {
			this.amount_N = amount_N;
		}

		public String getIsok_N() {
			return isok_N;
		}

		public void setIsok_N(String isok_N) {
			this.isok_N = isok_N;
		}

		public String getCreatedate_D() {
			return createdate_D;
		}

		public void setCreatedate_D(String createdate_D) {
			this.createdate_D = createdate_D;
		}

	}

}
