package com.cylefen.merchants;

/**
 * Ids of the data binding variables. Each id equals the number the bindings pass to
 * notifyPropertyChanged in that variable's setter, so several variables share an id.
 */
public class BR {
    public static final int _all = 0;
    public static final int area = 6;
    public static final int comment = 7;
    public static final int data = 6;
    public static final int dataBean = 6;
    public static final int detailBean = 6;
    public static final int firstComment = 8;
    public static final int forgotPwdViewModel = 2;
    public static final int homeData = 6;
    public static final int item = 6;
    public static final int listBean = 6;
    public static final int loginViewModel = 4;
    public static final int mode = 5;
    public static final int nameText = 3;
    public static final int nameType = 5;
    public static final int orderMap = 6;
    public static final int parentListBean = 6;
    public static final int personId = 6;
    public static final int personIdBean = 6;
    public static final int recordList = 6;
    public static final int salesDetailData = 1;
    public static final int secondComment = 9;
    public static final int userInfo = 6;
    public static final int viewModel = 4;
}
