/*
 * Integer ids of data-binding variables, as used with setVariable and notifyPropertyChanged; each
 * name has its own number. Apart from _all, the ids run from 1 to 29 in ASCII order of the names,
 * so upper-case names come before lower-case ones.
 */
package com.mellatia.servant;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
  /**
   * Id 0 is the one the binding library reads as every property changed at once.
   */
  public static final int _all = 0;

  /**
   * CommInfo and comminfo differ only in case and are separate variables, 1 and 8; VM and vm are
   * likewise 2 and 28.
   */
  public static final int CommInfo = 1;

  public static final int VM = 2;

  public static final int albumVM = 3;

  public static final int browser = 4;

  public static final int chatUserInfo = 5;

  public static final int chattingViewModel = 6;

  public static final int circleVM = 7;

  public static final int comminfo = 8;

  public static final int contact = 9;

  public static final int data = 10;

  public static final int faceAuthViewModel = 11;

  public static final int helpViewModel = 12;

  public static final int limitFeedViewModel = 13;

  public static final int mainVM = 14;

  public static final int mainViewModel = 15;

  public static final int matchViewModel = 16;

  public static final int messageVM = 17;

  public static final int newNotificationLiveData = 18;

  public static final int notification = 19;

  public static final int notificationCount = 20;

  public static final int notificationVM = 21;

  public static final int registerViewModel = 22;

  public static final int reportViewModel = 23;

  public static final int settingVideModel = 24;

  public static final int userEditViewModel = 25;

  public static final int userInfoModel = 26;

  public static final int vip = 27;

  public static final int vm = 28;

  public static final int waitVerifyViewModel = 29;
}
