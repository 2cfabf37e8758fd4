/*
 * Maps layout resource ids and root-view tags to the binding class for each of this module's
 * fourteen layouts. getDataBinder turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the exact string expected for that
 * layout, then builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric binding-variable
 * id into its name. collectDependencies returns a list holding a new instance of the base-adapters
 * mapper.
 */
package com.quaranex.hjw;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quaranex.hjw.databinding.GroupActivityProxyDetailBindingImpl;
import com.quaranex.hjw.databinding.GroupActivityProxyInfoBindingImpl;
import com.quaranex.hjw.databinding.GroupActivityProxyVerifyBindingImpl;
import com.quaranex.hjw.databinding.LoginActivityWxLoginBindingImpl;
import com.quaranex.hjw.databinding.LoginLoginActivityBindingImpl;
import com.quaranex.hjw.databinding.LoginRegisterActiviityStep1BindingImpl;
import com.quaranex.hjw.databinding.LoginRegisterActiviityStep2BindingImpl;
import com.quaranex.hjw.databinding.LoginRegisterActiviityStep3BindingImpl;
import com.quaranex.hjw.databinding.LoginRegisterActivityVerifiedStateBindingImpl;
import com.quaranex.hjw.databinding.LoginRegisterVerifyFailActivityBindingImpl;
import com.quaranex.hjw.databinding.MineActivityApplicationPaymentBindingImpl;
import com.quaranex.hjw.databinding.MineActivityEditAddressBindingImpl;
import com.quaranex.hjw.databinding.MineActivityUserInfoBindingImpl;
import com.quaranex.hjw.databinding.MineEditUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of these layouts".
   */
  private static final int LAYOUT_GROUPACTIVITYPROXYDETAIL = 1;

  private static final int LAYOUT_GROUPACTIVITYPROXYINFO = 2;

  private static final int LAYOUT_GROUPACTIVITYPROXYVERIFY = 3;

  private static final int LAYOUT_LOGINACTIVITYWXLOGIN = 4;

  private static final int LAYOUT_LOGINLOGINACTIVITY = 5;

  private static final int LAYOUT_LOGINREGISTERACTIVIITYSTEP1 = 6;

  private static final int LAYOUT_LOGINREGISTERACTIVIITYSTEP2 = 7;

  private static final int LAYOUT_LOGINREGISTERACTIVIITYSTEP3 = 8;

  private static final int LAYOUT_LOGINREGISTERACTIVITYVERIFIEDSTATE = 9;

  private static final int LAYOUT_LOGINREGISTERVERIFYFAILACTIVITY = 10;

  private static final int LAYOUT_MINEACTIVITYAPPLICATIONPAYMENT = 11;

  private static final int LAYOUT_MINEACTIVITYEDITADDRESS = 12;

  private static final int LAYOUT_MINEACTIVITYUSERINFO = 13;

  private static final int LAYOUT_MINEEDITUSERINFO = 14;

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 14, one entry per layout; the
   * capacity of 14 matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_activity_proxy_detail, LAYOUT_GROUPACTIVITYPROXYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_activity_proxy_info, LAYOUT_GROUPACTIVITYPROXYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_activity_proxy_verify, LAYOUT_GROUPACTIVITYPROXYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_wx_login, LAYOUT_LOGINACTIVITYWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_login_activity, LAYOUT_LOGINLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_activiity_step1, LAYOUT_LOGINREGISTERACTIVIITYSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_activiity_step2, LAYOUT_LOGINREGISTERACTIVIITYSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_activiity_step3, LAYOUT_LOGINREGISTERACTIVIITYSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_activity_verified_state, LAYOUT_LOGINREGISTERACTIVITYVERIFIEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_verify_fail_activity, LAYOUT_LOGINREGISTERVERIFYFAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_application_payment, LAYOUT_MINEACTIVITYAPPLICATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_edit_address, LAYOUT_MINEACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_info, LAYOUT_MINEACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_edit_user_info, LAYOUT_MINEEDITUSERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this yields 0, the if below is skipped and the method returns
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, so views of other layouts never trigger the
      // missing-tag error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the table has a case here, and each case either returns or throws,
      // so nothing falls out of the switch. A case accepts only the tag "layout/<name>_0"; any
      // other tag, for example "layout/mine_edit_user_info_0" under the
      // group_activity_proxy_detail case, throws IllegalArgumentException with the received tag in
      // the message.
      switch(localizedLayoutId) {
        case  LAYOUT_GROUPACTIVITYPROXYDETAIL: {
          if ("layout/group_activity_proxy_detail_0".equals(tag)) {
            return new GroupActivityProxyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_proxy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPACTIVITYPROXYINFO: {
          if ("layout/group_activity_proxy_info_0".equals(tag)) {
            return new GroupActivityProxyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_proxy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPACTIVITYPROXYVERIFY: {
          if ("layout/group_activity_proxy_verify_0".equals(tag)) {
            return new GroupActivityProxyVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_proxy_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYWXLOGIN: {
          if ("layout/login_activity_wx_login_0".equals(tag)) {
            return new LoginActivityWxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_wx_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLOGINACTIVITY: {
          if ("layout/login_login_activity_0".equals(tag)) {
            return new LoginLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERACTIVIITYSTEP1: {
          if ("layout/login_register_activiity_step1_0".equals(tag)) {
            return new LoginRegisterActiviityStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_activiity_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERACTIVIITYSTEP2: {
          if ("layout/login_register_activiity_step2_0".equals(tag)) {
            return new LoginRegisterActiviityStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_activiity_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERACTIVIITYSTEP3: {
          if ("layout/login_register_activiity_step3_0".equals(tag)) {
            return new LoginRegisterActiviityStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_activiity_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERACTIVITYVERIFIEDSTATE: {
          if ("layout/login_register_activity_verified_state_0".equals(tag)) {
            return new LoginRegisterActivityVerifiedStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_activity_verified_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERVERIFYFAILACTIVITY: {
          if ("layout/login_register_verify_fail_activity_0".equals(tag)) {
            return new LoginRegisterVerifyFailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_verify_fail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYAPPLICATIONPAYMENT: {
          if ("layout/mine_activity_application_payment_0".equals(tag)) {
            return new MineActivityApplicationPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_application_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYEDITADDRESS: {
          if ("layout/mine_activity_edit_address_0".equals(tag)) {
            return new MineActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYUSERINFO: {
          if ("layout/mine_activity_user_info_0".equals(tag)) {
            return new MineActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEEDITUSERINFO: {
          if ("layout/mine_edit_user_info_0".equals(tag)) {
            return new MineEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_edit_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup above gave 0, i.e. the layout id belongs to no layout listed
    // here.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup, and only views[0] supplies the tag. The
   * switch has no cases, so after the tag check this method returns null for every layout, known
   * or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // For example "layout/login_login_activity_0" gives R.layout.login_login_activity, while an
    // unknown string gives null from the map. The null check returns 0 instead, so no unboxing of
    // null occurs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, e.g. 22 or any negative id, and that
    // null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly one dependency, so the initial capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its static table is built on the first access to sKeys, not when the
   * outer class loads. It holds 22 names under ids 0 to 21, with id 0 mapped to "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "area");
      sKeys.put(2, "modelAccount");
      sKeys.put(3, "presenter");
      sKeys.put(4, "city");
      sKeys.put(5, "prsenter");
      sKeys.put(6, "receiptName");
      sKeys.put(7, "modelName");
      sKeys.put(8, "bank");
      sKeys.put(9, "receiptAccount");
      sKeys.put(10, "province");
      sKeys.put(11, "money");
      sKeys.put(12, "phone");
      sKeys.put(13, "renzhengName");
      sKeys.put(14, "renzhengType");
      sKeys.put(15, "timeText");
      sKeys.put(16, "phoneArea");
      sKeys.put(17, "model");
      sKeys.put(18, "receiptBank");
      sKeys.put(19, "addr");
      sKeys.put(20, "renzhengNo");
      sKeys.put(21, "shipTo");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. A new layout needs an entry
   * here as well as in INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch, or the two directions
   * of lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/group_activity_proxy_detail_0", R.layout.group_activity_proxy_detail);
      sKeys.put("layout/group_activity_proxy_info_0", R.layout.group_activity_proxy_info);
      sKeys.put("layout/group_activity_proxy_verify_0", R.layout.group_activity_proxy_verify);
      sKeys.put("layout/login_activity_wx_login_0", R.layout.login_activity_wx_login);
      sKeys.put("layout/login_login_activity_0", R.layout.login_login_activity);
      sKeys.put("layout/login_register_activiity_step1_0", R.layout.login_register_activiity_step1);
      sKeys.put("layout/login_register_activiity_step2_0", R.layout.login_register_activiity_step2);
      sKeys.put("layout/login_register_activiity_step3_0", R.layout.login_register_activiity_step3);
      sKeys.put("layout/login_register_activity_verified_state_0", R.layout.login_register_activity_verified_state);
      sKeys.put("layout/login_register_verify_fail_activity_0", R.layout.login_register_verify_fail_activity);
      sKeys.put("layout/mine_activity_application_payment_0", R.layout.mine_activity_application_payment);
      sKeys.put("layout/mine_activity_edit_address_0", R.layout.mine_activity_edit_address);
      sKeys.put("layout/mine_activity_user_info_0", R.layout.mine_activity_user_info);
      sKeys.put("layout/mine_edit_user_info_0", R.layout.mine_edit_user_info);
    }
  }
}
