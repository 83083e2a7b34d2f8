/*
 * Resolves this module's layout resources to their binding classes for the Android data binding
 * library. getDataBinder turns a platform layout id into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view carries a tag. It then hands off to one
 * of two helper switches, which compare the tag string and construct the matching binding.
 * getLayoutId runs the other way, from tag string back to layout id through InnerLayoutIdLookup,
 * and convertBrIdToString names variable ids through InnerBrLookup. All three tables are static
 * and filled once by static initializers, and collectDependencies supplies three further mappers
 * for other modules.
 */
package com.mellatia.servant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.databinding.ActivityAccountErrorBindingImpl;
import com.mellatia.servant.databinding.ActivityBeautyClassBindingImpl;
import com.mellatia.servant.databinding.ActivityChatBindingImpl;
import com.mellatia.servant.databinding.ActivityCircleClassBindingImpl;
import com.mellatia.servant.databinding.ActivityCollectSuccessBindingImpl;
import com.mellatia.servant.databinding.ActivityCompleteChangeBindingImpl;
import com.mellatia.servant.databinding.ActivityContactManBindingImpl;
import com.mellatia.servant.databinding.ActivityContainerBindingImpl;
import com.mellatia.servant.databinding.ActivityFaceAuthBindingImpl;
import com.mellatia.servant.databinding.ActivityHelpBindingImpl;
import com.mellatia.servant.databinding.ActivityJoinChangeBindingImpl;
import com.mellatia.servant.databinding.ActivityLimitFeedBindingImpl;
import com.mellatia.servant.databinding.ActivityLogOffUserBindingImpl;
import com.mellatia.servant.databinding.ActivityMainBindingImpl;
import com.mellatia.servant.databinding.ActivityMatchSettingBindingImpl;
import com.mellatia.servant.databinding.ActivityMeCircleBindingImpl;
import com.mellatia.servant.databinding.ActivityMyAlbumBindingImpl;
import com.mellatia.servant.databinding.ActivityOtherUserInfoNewBindingImpl;
import com.mellatia.servant.databinding.ActivityRegisterBindingImpl;
import com.mellatia.servant.databinding.ActivityRegisterInputWxBindingImpl;
import com.mellatia.servant.databinding.ActivityRegisterMessageBindingImpl;
import com.mellatia.servant.databinding.ActivityReportBindingImpl;
import com.mellatia.servant.databinding.ActivitySendCircleMainBindingImpl;
import com.mellatia.servant.databinding.ActivitySendInvitationMainBindingImpl;
import com.mellatia.servant.databinding.ActivitySendNewTicketBindingImpl;
import com.mellatia.servant.databinding.ActivitySettingBindingImpl;
import com.mellatia.servant.databinding.ActivitySplashAuthLoginsBindingImpl;
import com.mellatia.servant.databinding.ActivitySplashWithLogicBindingImpl;
import com.mellatia.servant.databinding.ActivityTicketMsgBindingImpl;
import com.mellatia.servant.databinding.ActivityUserCandyBindingImpl;
import com.mellatia.servant.databinding.ActivityUserEditBindingImpl;
import com.mellatia.servant.databinding.ActivityUserFansFollowBindingImpl;
import com.mellatia.servant.databinding.ActivityVerificationCodeBindingImpl;
import com.mellatia.servant.databinding.ActivityVerifyDoorMoneyBindingImpl;
import com.mellatia.servant.databinding.ActivityVipHomeBindingImpl;
import com.mellatia.servant.databinding.ActivityVisitorMainBindingImpl;
import com.mellatia.servant.databinding.ActivityVoteTicketBindingImpl;
import com.mellatia.servant.databinding.CommonLoadingBindingImpl;
import com.mellatia.servant.databinding.DefaultRecycleLayoutBindingImpl;
import com.mellatia.servant.databinding.FragmentChatListBindingImpl;
import com.mellatia.servant.databinding.FragmentFootMarkLayoutBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeCircleBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeCircleNewBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeLayoutBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeMarkBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeMeetBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeMeetNewBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeNewBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeNewCircleBindingImpl;
import com.mellatia.servant.databinding.FragmentHomeTicketBindingImpl;
import com.mellatia.servant.databinding.FragmentInvitationLayoutBindingImpl;
import com.mellatia.servant.databinding.FragmentMeFollowsBindingImpl;
import com.mellatia.servant.databinding.FragmentMeInfoBindingImpl;
import com.mellatia.servant.databinding.FragmentNotificationBindingImpl;
import com.mellatia.servant.databinding.FragmentOtherMeetBindingImpl;
import com.mellatia.servant.databinding.FragmentOtherUserInfoDetailBindingImpl;
import com.mellatia.servant.databinding.FragmentUserInfoDetailBindingImpl;
import com.mellatia.servant.databinding.InvitationDetailCenterBindingImpl;
import com.mellatia.servant.databinding.InvitationTagActBindingImpl;
import com.mellatia.servant.databinding.ItemBrowserUserBindingImpl;
import com.mellatia.servant.databinding.ItemChatListBindingImpl;
import com.mellatia.servant.databinding.ItemFragmentNotificationBindingImpl;
import com.mellatia.servant.databinding.ItemNewContactBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every method reads only the static tables, so separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 63 with no gaps, and getDataBinder relies on this. It reads 0 as
   * "not registered" and picks a helper by computing (id - 1) / 50, so a new layout needs the next
   * unused number.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTERROR = 1;

  private static final int LAYOUT_ACTIVITYBEAUTYCLASS = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCIRCLECLASS = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYCOMPLETECHANGE = 6;

  private static final int LAYOUT_ACTIVITYCONTACTMAN = 7;

  private static final int LAYOUT_ACTIVITYCONTAINER = 8;

  private static final int LAYOUT_ACTIVITYFACEAUTH = 9;

  private static final int LAYOUT_ACTIVITYHELP = 10;

  private static final int LAYOUT_ACTIVITYJOINCHANGE = 11;

  private static final int LAYOUT_ACTIVITYLIMITFEED = 12;

  private static final int LAYOUT_ACTIVITYLOGOFFUSER = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMATCHSETTING = 15;

  private static final int LAYOUT_ACTIVITYMECIRCLE = 16;

  private static final int LAYOUT_ACTIVITYMYALBUM = 17;

  private static final int LAYOUT_ACTIVITYOTHERUSERINFONEW = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYREGISTERINPUTWX = 20;

  private static final int LAYOUT_ACTIVITYREGISTERMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYREPORT = 22;

  private static final int LAYOUT_ACTIVITYSENDCIRCLEMAIN = 23;

  private static final int LAYOUT_ACTIVITYSENDINVITATIONMAIN = 24;

  private static final int LAYOUT_ACTIVITYSENDNEWTICKET = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSPLASHAUTHLOGINS = 27;

  private static final int LAYOUT_ACTIVITYSPLASHWITHLOGIC = 28;

  private static final int LAYOUT_ACTIVITYTICKETMSG = 29;

  private static final int LAYOUT_ACTIVITYUSERCANDY = 30;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 31;

  private static final int LAYOUT_ACTIVITYUSERFANSFOLLOW = 32;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 33;

  private static final int LAYOUT_ACTIVITYVERIFYDOORMONEY = 34;

  private static final int LAYOUT_ACTIVITYVIPHOME = 35;

  private static final int LAYOUT_ACTIVITYVISITORMAIN = 36;

  private static final int LAYOUT_ACTIVITYVOTETICKET = 37;

  private static final int LAYOUT_COMMONLOADING = 38;

  private static final int LAYOUT_DEFAULTRECYCLELAYOUT = 39;

  private static final int LAYOUT_FRAGMENTCHATLIST = 40;

  private static final int LAYOUT_FRAGMENTFOOTMARKLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTHOMECIRCLE = 42;

  private static final int LAYOUT_FRAGMENTHOMECIRCLENEW = 43;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 44;

  private static final int LAYOUT_FRAGMENTHOMEMARK = 45;

  private static final int LAYOUT_FRAGMENTHOMEMEET = 46;

  private static final int LAYOUT_FRAGMENTHOMEMEETNEW = 47;

  private static final int LAYOUT_FRAGMENTHOMENEW = 48;

  private static final int LAYOUT_FRAGMENTHOMENEWCIRCLE = 49;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTHOMETICKET = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINVITATIONLAYOUT = 51;

  private static final int LAYOUT_FRAGMENTMEFOLLOWS = 52;

  private static final int LAYOUT_FRAGMENTMEINFO = 53;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 54;

  private static final int LAYOUT_FRAGMENTOTHERMEET = 55;

  private static final int LAYOUT_FRAGMENTOTHERUSERINFODETAIL = 56;

  private static final int LAYOUT_FRAGMENTUSERINFODETAIL = 57;

  private static final int LAYOUT_INVITATIONDETAILCENTER = 58;

  private static final int LAYOUT_INVITATIONTAGACT = 59;

  private static final int LAYOUT_ITEMBROWSERUSER = 60;

  private static final int LAYOUT_ITEMCHATLIST = 61;

  private static final int LAYOUT_ITEMFRAGMENTNOTIFICATION = 62;

  /**
   * This is the highest internal id, and it matches the size hints of 63 on both layout tables. It
   * keeps methodIndex in getDataBinder at most (63 - 1) / 50 = 1, so the two switch cases there
   * cover every registered id.
   */
  private static final int LAYOUT_ITEMNEWCONTACT = 63;

  /**
   * Maps each R.layout id to the internal id above. The keys are resource ids assigned by the
   * build, so a map is needed to reach the small consecutive internal ids. SparseIntArray.get
   * returns 0 for a missing key, which is why the internal ids start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each of the 63 layouts has exactly one entry. Adding a layout means adding a constant, an
    // entry here, a case in the helper its id falls into, and a tag entry in InnerLayoutIdLookup;
    // skip any one and that path misses the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_error, LAYOUT_ACTIVITYACCOUNTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_class, LAYOUT_ACTIVITYBEAUTYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_class, LAYOUT_ACTIVITYCIRCLECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_success, LAYOUT_ACTIVITYCOLLECTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_change, LAYOUT_ACTIVITYCOMPLETECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_man, LAYOUT_ACTIVITYCONTACTMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth, LAYOUT_ACTIVITYFACEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_change, LAYOUT_ACTIVITYJOINCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limit_feed, LAYOUT_ACTIVITYLIMITFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_user, LAYOUT_ACTIVITYLOGOFFUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_setting, LAYOUT_ACTIVITYMATCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_circle, LAYOUT_ACTIVITYMECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_album, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_user_info_new, LAYOUT_ACTIVITYOTHERUSERINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_input_wx, LAYOUT_ACTIVITYREGISTERINPUTWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_message, LAYOUT_ACTIVITYREGISTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_circle_main, LAYOUT_ACTIVITYSENDCIRCLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_invitation_main, LAYOUT_ACTIVITYSENDINVITATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_new_ticket, LAYOUT_ACTIVITYSENDNEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_auth_logins, LAYOUT_ACTIVITYSPLASHAUTHLOGINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_with_logic, LAYOUT_ACTIVITYSPLASHWITHLOGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_msg, LAYOUT_ACTIVITYTICKETMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_candy, LAYOUT_ACTIVITYUSERCANDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_fans_follow, LAYOUT_ACTIVITYUSERFANSFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_door_money, LAYOUT_ACTIVITYVERIFYDOORMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_home, LAYOUT_ACTIVITYVIPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_main, LAYOUT_ACTIVITYVISITORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_ticket, LAYOUT_ACTIVITYVOTETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading, LAYOUT_COMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_recycle_layout, LAYOUT_DEFAULTRECYCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foot_mark_layout, LAYOUT_FRAGMENTFOOTMARKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_circle, LAYOUT_FRAGMENTHOMECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_circle_new, LAYOUT_FRAGMENTHOMECIRCLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mark, LAYOUT_FRAGMENTHOMEMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_meet, LAYOUT_FRAGMENTHOMEMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_meet_new, LAYOUT_FRAGMENTHOMEMEETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_circle, LAYOUT_FRAGMENTHOMENEWCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ticket, LAYOUT_FRAGMENTHOMETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_layout, LAYOUT_FRAGMENTINVITATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_follows, LAYOUT_FRAGMENTMEFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_info, LAYOUT_FRAGMENTMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_meet, LAYOUT_FRAGMENTOTHERMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user_info_detail, LAYOUT_FRAGMENTOTHERUSERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_detail, LAYOUT_FRAGMENTUSERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_detail_center, LAYOUT_INVITATIONDETAILCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_tag_act, LAYOUT_INVITATIONTAGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browser_user, LAYOUT_ITEMBROWSERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_notification, LAYOUT_ITEMFRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_contact, LAYOUT_ITEMNEWCONTACT);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * registered here and throws RuntimeException when the view has no tag. Otherwise it delegates
   * to a helper, which either returns a new binding or throws IllegalArgumentException for a wrong
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, so the block below is skipped and the method falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before any helper runs, so a missing tag fails with one message whatever
      // the layout; the helpers then compare its value against the expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException, while a present but wrong tag raises
        // IllegalArgumentException in the helpers, so the two failures can be told apart by type.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 14 gives (14 - 1) / 50 = 0 and goes to helper 0, while id 55
      // gives (55 - 1) / 50 = 1 and goes to helper 1. No registered id produces any other index.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unregistered layoutId. Every registered id lies in 1 to 63, so
    // methodIndex is 0 or 1, and the chosen helper has a case for that id that returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. A null or empty array gives null before
   * any lookup. For a registered layoutId, only the first view's tag is read, and a missing tag
   * throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; 0 means the layout is not registered here and the
    // tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining roots are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup for when only the root tag is known. For example, "layout/activity_main_0"
   * gives R.layout.activity_main. Null and unknown tags both give 0, the same "not found" value
   * used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A boxed Integer is needed because HashMap.get returns null for a missing key. Unboxing that
    // null directly would throw NullPointerException, hence the null test on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from InnerBrLookup: 14 gives "mainVM" and 0 gives "_all". An id
   * with no entry gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding three newly created mappers in a fixed order, with
   * the library base-adapter mapper first. The capacity of 3 matches the number of entries added,
   * so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.brisavo.servant.common.lib module, whose layouts this module may include.
    result.add(new com.brisavo.servant.common.lib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts the view only when its tag equals the
   * "layout/<layout name>_0" string for that layout. Any other tag, including a non-String object,
   * fails equals and throws IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Cases follow the constants in order. The string literal sits on the left of equals, so a
      // tag of any type is compared without a cast or a null check.
      case  LAYOUT_ACTIVITYACCOUNTERROR: {
        if ("layout/activity_account_error_0".equals(tag)) {
          return new ActivityAccountErrorBindingImpl(component, view);
        }
        // The message carries both the expected layout name and the received tag, so a view
        // inflated from a different layout reports the tag it actually had.
        throw new IllegalArgumentException("The tag for activity_account_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTYCLASS: {
        if ("layout/activity_beauty_class_0".equals(tag)) {
          return new ActivityBeautyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLECLASS: {
        if ("layout/activity_circle_class_0".equals(tag)) {
          return new ActivityCircleClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTSUCCESS: {
        if ("layout/activity_collect_success_0".equals(tag)) {
          return new ActivityCollectSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETECHANGE: {
        if ("layout/activity_complete_change_0".equals(tag)) {
          return new ActivityCompleteChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTMAN: {
        if ("layout/activity_contact_man_0".equals(tag)) {
          return new ActivityContactManBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_man is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEAUTH: {
        if ("layout/activity_face_auth_0".equals(tag)) {
          return new ActivityFaceAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINCHANGE: {
        if ("layout/activity_join_change_0".equals(tag)) {
          return new ActivityJoinChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIMITFEED: {
        if ("layout/activity_limit_feed_0".equals(tag)) {
          return new ActivityLimitFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limit_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFFUSER: {
        if ("layout/activity_log_off_user_0".equals(tag)) {
          return new ActivityLogOffUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off_user is invalid. Received: " + tag);
      }
      // Worked example: R.layout.activity_main maps to 14, and (14 - 1) / 50 = 0 routes it here. A
      // tag of "layout/activity_main_0" yields an ActivityMainBindingImpl, while a tag such as
      // "layout/activity_chat_0" throws instead.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHSETTING: {
        if ("layout/activity_match_setting_0".equals(tag)) {
          return new ActivityMatchSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMECIRCLE: {
        if ("layout/activity_me_circle_0".equals(tag)) {
          return new ActivityMeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYALBUM: {
        if ("layout/activity_my_album_0".equals(tag)) {
          return new ActivityMyAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERUSERINFONEW: {
        if ("layout/activity_other_user_info_new_0".equals(tag)) {
          return new ActivityOtherUserInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_user_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERINPUTWX: {
        if ("layout/activity_register_input_wx_0".equals(tag)) {
          return new ActivityRegisterInputWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_input_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERMESSAGE: {
        if ("layout/activity_register_message_0".equals(tag)) {
          return new ActivityRegisterMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDCIRCLEMAIN: {
        if ("layout/activity_send_circle_main_0".equals(tag)) {
          return new ActivitySendCircleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_circle_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDINVITATIONMAIN: {
        if ("layout/activity_send_invitation_main_0".equals(tag)) {
          return new ActivitySendInvitationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_invitation_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDNEWTICKET: {
        if ("layout/activity_send_new_ticket_0".equals(tag)) {
          return new ActivitySendNewTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_new_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHAUTHLOGINS: {
        if ("layout/activity_splash_auth_logins_0".equals(tag)) {
          return new ActivitySplashAuthLoginsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_auth_logins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHWITHLOGIC: {
        if ("layout/activity_splash_with_logic_0".equals(tag)) {
          return new ActivitySplashWithLogicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_with_logic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETMSG: {
        if ("layout/activity_ticket_msg_0".equals(tag)) {
          return new ActivityTicketMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCANDY: {
        if ("layout/activity_user_candy_0".equals(tag)) {
          return new ActivityUserCandyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_candy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDIT: {
        if ("layout/activity_user_edit_0".equals(tag)) {
          return new ActivityUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFANSFOLLOW: {
        if ("layout/activity_user_fans_follow_0".equals(tag)) {
          return new ActivityUserFansFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_fans_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYDOORMONEY: {
        if ("layout/activity_verify_door_money_0".equals(tag)) {
          return new ActivityVerifyDoorMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_door_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPHOME: {
        if ("layout/activity_vip_home_0".equals(tag)) {
          return new ActivityVipHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORMAIN: {
        if ("layout/activity_visitor_main_0".equals(tag)) {
          return new ActivityVisitorMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTETICKET: {
        if ("layout/activity_vote_ticket_0".equals(tag)) {
          return new ActivityVoteTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_ticket is invalid. Received: " + tag);
      }
      // Layouts without an activity or fragment prefix are routed the same way; only the internal
      // id decides which helper handles them.
      case  LAYOUT_COMMONLOADING: {
        if ("layout/common_loading_0".equals(tag)) {
          return new CommonLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTRECYCLELAYOUT: {
        if ("layout/default_recycle_layout_0".equals(tag)) {
          return new DefaultRecycleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_recycle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATLIST: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOOTMARKLAYOUT: {
        if ("layout/fragment_foot_mark_layout_0".equals(tag)) {
          return new FragmentFootMarkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foot_mark_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECIRCLE: {
        if ("layout/fragment_home_circle_0".equals(tag)) {
          return new FragmentHomeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECIRCLENEW: {
        if ("layout/fragment_home_circle_new_0".equals(tag)) {
          return new FragmentHomeCircleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_circle_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELAYOUT: {
        if ("layout/fragment_home_layout_0".equals(tag)) {
          return new FragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMARK: {
        if ("layout/fragment_home_mark_0".equals(tag)) {
          return new FragmentHomeMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMEET: {
        if ("layout/fragment_home_meet_0".equals(tag)) {
          return new FragmentHomeMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMEETNEW: {
        if ("layout/fragment_home_meet_new_0".equals(tag)) {
          return new FragmentHomeMeetNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_meet_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEWCIRCLE: {
        if ("layout/fragment_home_new_circle_0".equals(tag)) {
          return new FragmentHomeNewCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new_circle is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. A layout given id 51 or higher must have its case in
      // internalGetViewDataBinding1, because getDataBinder will route it there.
      case  LAYOUT_FRAGMENTHOMETICKET: {
        if ("layout/fragment_home_ticket_0".equals(tag)) {
          return new FragmentHomeTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ticket is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder passes only ids 1 to 50 here,
    // and each has a case, so every call along that path returns a binding or throws before this
    // line.
    return null;
  }

  /**
   * Handles internal ids 51 to 63 with the same tag rule as internalGetViewDataBinding0. The split
   * keeps each switch to at most 50 cases. A 101st layout would need a third helper and a matching
   * case 2 in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First id of this helper, 51, the value at which (id - 1) / 50 first reaches 1.
      case  LAYOUT_FRAGMENTINVITATIONLAYOUT: {
        if ("layout/fragment_invitation_layout_0".equals(tag)) {
          return new FragmentInvitationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_layout is invalid. Received: " + tag);
      }
      // Each block here mirrors helper 0: an exact tag match builds the binding, and any other tag
      // throws rather than falling out of the switch.
      case  LAYOUT_FRAGMENTMEFOLLOWS: {
        if ("layout/fragment_me_follows_0".equals(tag)) {
          return new FragmentMeFollowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_follows is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEINFO: {
        if ("layout/fragment_me_info_0".equals(tag)) {
          return new FragmentMeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERMEET: {
        if ("layout/fragment_other_meet_0".equals(tag)) {
          return new FragmentOtherMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERUSERINFODETAIL: {
        if ("layout/fragment_other_user_info_detail_0".equals(tag)) {
          return new FragmentOtherUserInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFODETAIL: {
        if ("layout/fragment_user_info_detail_0".equals(tag)) {
          return new FragmentUserInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONDETAILCENTER: {
        if ("layout/invitation_detail_center_0".equals(tag)) {
          return new InvitationDetailCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_detail_center is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONTAGACT: {
        if ("layout/invitation_tag_act_0".equals(tag)) {
          return new InvitationTagActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_tag_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROWSERUSER: {
        if ("layout/item_browser_user_0".equals(tag)) {
          return new ItemBrowserUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browser_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLIST: {
        if ("layout/item_chat_list_0".equals(tag)) {
          return new ItemChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTNOTIFICATION: {
        if ("layout/item_fragment_notification_0".equals(tag)) {
          return new ItemFragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_notification is invalid. Received: " + tag);
      }
      // Id 63, the highest registered. A tag mismatch here throws like every other case and does
      // not reach the null return below.
      case  LAYOUT_ITEMNEWCONTACT: {
        if ("layout/item_new_contact_0".equals(tag)) {
          return new ItemNewContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_contact is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 63. getDataBinder never routes such an id here,
    // since it sends only those ids to this helper.
    return null;
  }

  /**
   * Names binding variables by local id, with keys 0 to 29; the capacity hint of 30 matches that
   * count. As a nested static class, it fills its table on first use, the first call of
   * convertBrIdToString, rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Entries are listed by name in character-code order, so upper-case names come first, then
      // "_all", then lower-case names. Ids follow that order except "_all", which takes 0.
      sKeys.put(1, "CommInfo");
      sKeys.put(2, "VM");
      // SparseArray keeps its keys sorted internally, so putting key 0 after key 2 does not affect
      // lookups.
      sKeys.put(0, "_all");
      sKeys.put(3, "albumVM");
      sKeys.put(4, "browser");
      sKeys.put(5, "chatUserInfo");
      sKeys.put(6, "chattingViewModel");
      sKeys.put(7, "circleVM");
      // "comminfo" at 8 and "CommInfo" at 1 are separate entries, because names are compared
      // case-sensitively; each id still resolves to exactly one spelling.
      sKeys.put(8, "comminfo");
      sKeys.put(9, "contact");
      sKeys.put(10, "data");
      sKeys.put(11, "faceAuthViewModel");
      sKeys.put(12, "helpViewModel");
      sKeys.put(13, "limitFeedViewModel");
      sKeys.put(14, "mainVM");
      sKeys.put(15, "mainViewModel");
      sKeys.put(16, "matchViewModel");
      sKeys.put(17, "messageVM");
      sKeys.put(18, "newNotificationLiveData");
      sKeys.put(19, "notification");
      sKeys.put(20, "notificationCount");
      sKeys.put(21, "notificationVM");
      sKeys.put(22, "registerViewModel");
      sKeys.put(23, "reportViewModel");
      sKeys.put(24, "settingVideModel");
      sKeys.put(25, "userEditViewModel");
      sKeys.put(26, "userInfoModel");
      sKeys.put(27, "vip");
      sKeys.put(28, "vm");
      sKeys.put(29, "waitVerifyViewModel");
    }
  }

  /**
   * Inverse of the tag checks in the two helpers. Each of the 63 tag strings here is the exact
   * literal one helper compares against, mapped to its layout id. If a string here and the helper
   * literal differ, getLayoutId and getDataBinder will disagree about the same view. The table
   * fills on the first call of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String because tags are strings, unlike the int keys of the other two tables. A
     * HashMap created with capacity 63 rounds up to 64 buckets and, at the default load factor,
     * resizes once past 48 entries while these 63 are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Values use the fully qualified R class, whereas the static block at the top uses the
      // simple name R. Both refer to the same R class of this package, so the layout ids agree.
      sKeys.put("layout/activity_account_error_0", com.mellatia.servant.R.layout.activity_account_error);
      sKeys.put("layout/activity_beauty_class_0", com.mellatia.servant.R.layout.activity_beauty_class);
      sKeys.put("layout/activity_chat_0", com.mellatia.servant.R.layout.activity_chat);
      sKeys.put("layout/activity_circle_class_0", com.mellatia.servant.R.layout.activity_circle_class);
      sKeys.put("layout/activity_collect_success_0", com.mellatia.servant.R.layout.activity_collect_success);
      sKeys.put("layout/activity_complete_change_0", com.mellatia.servant.R.layout.activity_complete_change);
      sKeys.put("layout/activity_contact_man_0", com.mellatia.servant.R.layout.activity_contact_man);
      sKeys.put("layout/activity_container_0", com.mellatia.servant.R.layout.activity_container);
      sKeys.put("layout/activity_face_auth_0", com.mellatia.servant.R.layout.activity_face_auth);
      sKeys.put("layout/activity_help_0", com.mellatia.servant.R.layout.activity_help);
      sKeys.put("layout/activity_join_change_0", com.mellatia.servant.R.layout.activity_join_change);
      sKeys.put("layout/activity_limit_feed_0", com.mellatia.servant.R.layout.activity_limit_feed);
      sKeys.put("layout/activity_log_off_user_0", com.mellatia.servant.R.layout.activity_log_off_user);
      sKeys.put("layout/activity_main_0", com.mellatia.servant.R.layout.activity_main);
      sKeys.put("layout/activity_match_setting_0", com.mellatia.servant.R.layout.activity_match_setting);
      sKeys.put("layout/activity_me_circle_0", com.mellatia.servant.R.layout.activity_me_circle);
      sKeys.put("layout/activity_my_album_0", com.mellatia.servant.R.layout.activity_my_album);
      sKeys.put("layout/activity_other_user_info_new_0", com.mellatia.servant.R.layout.activity_other_user_info_new);
      sKeys.put("layout/activity_register_0", com.mellatia.servant.R.layout.activity_register);
      sKeys.put("layout/activity_register_input_wx_0", com.mellatia.servant.R.layout.activity_register_input_wx);
      sKeys.put("layout/activity_register_message_0", com.mellatia.servant.R.layout.activity_register_message);
      sKeys.put("layout/activity_report_0", com.mellatia.servant.R.layout.activity_report);
      sKeys.put("layout/activity_send_circle_main_0", com.mellatia.servant.R.layout.activity_send_circle_main);
      sKeys.put("layout/activity_send_invitation_main_0", com.mellatia.servant.R.layout.activity_send_invitation_main);
      sKeys.put("layout/activity_send_new_ticket_0", com.mellatia.servant.R.layout.activity_send_new_ticket);
      sKeys.put("layout/activity_setting_0", com.mellatia.servant.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_auth_logins_0", com.mellatia.servant.R.layout.activity_splash_auth_logins);
      sKeys.put("layout/activity_splash_with_logic_0", com.mellatia.servant.R.layout.activity_splash_with_logic);
      sKeys.put("layout/activity_ticket_msg_0", com.mellatia.servant.R.layout.activity_ticket_msg);
      sKeys.put("layout/activity_user_candy_0", com.mellatia.servant.R.layout.activity_user_candy);
      sKeys.put("layout/activity_user_edit_0", com.mellatia.servant.R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_fans_follow_0", com.mellatia.servant.R.layout.activity_user_fans_follow);
      sKeys.put("layout/activity_verification_code_0", com.mellatia.servant.R.layout.activity_verification_code);
      sKeys.put("layout/activity_verify_door_money_0", com.mellatia.servant.R.layout.activity_verify_door_money);
      sKeys.put("layout/activity_vip_home_0", com.mellatia.servant.R.layout.activity_vip_home);
      sKeys.put("layout/activity_visitor_main_0", com.mellatia.servant.R.layout.activity_visitor_main);
      sKeys.put("layout/activity_vote_ticket_0", com.mellatia.servant.R.layout.activity_vote_ticket);
      sKeys.put("layout/common_loading_0", com.mellatia.servant.R.layout.common_loading);
      sKeys.put("layout/default_recycle_layout_0", com.mellatia.servant.R.layout.default_recycle_layout);
      sKeys.put("layout/fragment_chat_list_0", com.mellatia.servant.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_foot_mark_layout_0", com.mellatia.servant.R.layout.fragment_foot_mark_layout);
      sKeys.put("layout/fragment_home_circle_0", com.mellatia.servant.R.layout.fragment_home_circle);
      sKeys.put("layout/fragment_home_circle_new_0", com.mellatia.servant.R.layout.fragment_home_circle_new);
      // Tag strings keep the layout's file name, underscores included, unlike the constant names
      // above, which drop them; the two are joined only through the resource id.
      sKeys.put("layout/fragment_home_layout_0", com.mellatia.servant.R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_home_mark_0", com.mellatia.servant.R.layout.fragment_home_mark);
      sKeys.put("layout/fragment_home_meet_0", com.mellatia.servant.R.layout.fragment_home_meet);
      sKeys.put("layout/fragment_home_meet_new_0", com.mellatia.servant.R.layout.fragment_home_meet_new);
      sKeys.put("layout/fragment_home_new_0", com.mellatia.servant.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_home_new_circle_0", com.mellatia.servant.R.layout.fragment_home_new_circle);
      sKeys.put("layout/fragment_home_ticket_0", com.mellatia.servant.R.layout.fragment_home_ticket);
      sKeys.put("layout/fragment_invitation_layout_0", com.mellatia.servant.R.layout.fragment_invitation_layout);
      sKeys.put("layout/fragment_me_follows_0", com.mellatia.servant.R.layout.fragment_me_follows);
      sKeys.put("layout/fragment_me_info_0", com.mellatia.servant.R.layout.fragment_me_info);
      sKeys.put("layout/fragment_notification_0", com.mellatia.servant.R.layout.fragment_notification);
      sKeys.put("layout/fragment_other_meet_0", com.mellatia.servant.R.layout.fragment_other_meet);
      sKeys.put("layout/fragment_other_user_info_detail_0", com.mellatia.servant.R.layout.fragment_other_user_info_detail);
      sKeys.put("layout/fragment_user_info_detail_0", com.mellatia.servant.R.layout.fragment_user_info_detail);
      sKeys.put("layout/invitation_detail_center_0", com.mellatia.servant.R.layout.invitation_detail_center);
      sKeys.put("layout/invitation_tag_act_0", com.mellatia.servant.R.layout.invitation_tag_act);
      sKeys.put("layout/item_browser_user_0", com.mellatia.servant.R.layout.item_browser_user);
      sKeys.put("layout/item_chat_list_0", com.mellatia.servant.R.layout.item_chat_list);
      sKeys.put("layout/item_fragment_notification_0", com.mellatia.servant.R.layout.item_fragment_notification);
      // Last entry. Any tag string not listed here makes getLayoutId return 0.
      sKeys.put("layout/item_new_contact_0", com.mellatia.servant.R.layout.item_new_contact);
    }
  }
}
