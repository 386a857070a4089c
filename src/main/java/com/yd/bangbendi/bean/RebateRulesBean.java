/*
 * Groups a list of RulesBean entries, each three String fields, with one PointsBean holding three
 * int fields. The only constructor takes the rules list, so no instance is made without passing
 * one (possibly null), while Points stays null until setPoints is called. Both nested classes are
 * static and Serializable, as is the outer class, so the whole structure serializes as one graph.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 返利规则描述
 *
 */

public class RebateRulesBean implements Serializable {

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list
     * appear through getRules.
     */
    public RebateRulesBean(ArrayList<RulesBean> rules) {
        Rules = rules;
    }

    private ArrayList<RulesBean> Rules;
    private PointsBean Points;

    public PointsBean getPoints() {
        return Points;
    }

    public void setPoints(PointsBean points) {
        Points = points;
    }

    public ArrayList<RulesBean> getRules() {
        return Rules;
    }

    public void setRules(ArrayList<RulesBean> Rules) {
        this.Rules = Rules;
    }

    public static class RulesBean implements Serializable {
        private String A_Money;
        private String R_Scale;
        private String T_Price;

        public String getT_Price() {
            return T_Price;
        }

        public void setT_Price(String T_Price) {
            this.T_Price = T_Price;
        }

        public String getR_Scale() {
            return R_Scale;
        }

        public void setR_Scale(String R_Scale) {
            this.R_Scale = R_Scale;
        }

        public String getA_Money() {
            return A_Money;
        }

        public void setA_Money(String A_Money) {
            this.A_Money = A_Money;
        }
    }
    /**
     * Its ints read 0 until set, so a stored zero cannot be told apart from a value never set.
     */
    public static class PointsBean implements Serializable {

        private int register_point;
        private int money_to_point;
        private int award_point;

        public int getRegister_point() {
            return register_point;
        }

        public void setRegister_point(int register_point) {
            this.register_point = register_point;
        }

        public int getMoney_to_point() {
            return money_to_point;
        }

        public void setMoney_to_point(int money_to_point) {
            this.money_to_point = money_to_point;
        }

        public int getAward_point() {
            return award_point;
        }

        public void setAward_point(int award_point) {
            this.award_point = award_point;
        }
    }
}
