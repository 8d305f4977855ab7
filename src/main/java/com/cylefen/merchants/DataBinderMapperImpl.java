/*
 * Turns a layout resource id plus the root view inflated from that layout into the binding object
 * for that layout. A static SparseIntArray maps each of 103 layout ids to a dense index from 1 to
 * 103. getDataBinder reads that index, insists the view carries a tag, and uses (index - 1) / 50
 * to choose one of three private switch methods. Each switch case accepts one exact tag string: on
 * a match it constructs its BindingImpl from the component and view, and otherwise it throws
 * IllegalArgumentException. Unknown layout ids give null, and collectDependencies supplies one
 * further mapper from the base adapters package.
 */
package com.cylefen.merchants;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.databinding.ActivityAboutBindingImpl;
import com.cylefen.merchants.databinding.ActivityAccountsBindingImpl;
import com.cylefen.merchants.databinding.ActivityAddBankBindingImpl;
import com.cylefen.merchants.databinding.ActivityAddCouponsBindingImpl;
import com.cylefen.merchants.databinding.ActivityAddCouponsTotalBindingImpl;
import com.cylefen.merchants.databinding.ActivityAddGoodsBindingImpl;
import com.cylefen.merchants.databinding.ActivityAddIntegralBindingImpl;
import com.cylefen.merchants.databinding.ActivityAddRemarkBindingImpl;
import com.cylefen.merchants.databinding.ActivityAddressBindingImpl;
import com.cylefen.merchants.databinding.ActivityBankCardBindingImpl;
import com.cylefen.merchants.databinding.ActivityBaseBindingImpl;
import com.cylefen.merchants.databinding.ActivityBillDetailBindingImpl;
import com.cylefen.merchants.databinding.ActivityBusinessHoursBindingImpl;
import com.cylefen.merchants.databinding.ActivityBusinessLicenseBindingImpl;
import com.cylefen.merchants.databinding.ActivityCodeSuccessBindingImpl;
import com.cylefen.merchants.databinding.ActivityCommentBindingImpl;
import com.cylefen.merchants.databinding.ActivityCommentsManageBindingImpl;
import com.cylefen.merchants.databinding.ActivityCommonBindingImpl;
import com.cylefen.merchants.databinding.ActivityCommonViewpagerBindingImpl;
import com.cylefen.merchants.databinding.ActivityCouponsBindingImpl;
import com.cylefen.merchants.databinding.ActivityCouponsDetailBindingImpl;
import com.cylefen.merchants.databinding.ActivityCouponsRulesBindingImpl;
import com.cylefen.merchants.databinding.ActivityCoverBindingImpl;
import com.cylefen.merchants.databinding.ActivityFeedbackBindingImpl;
import com.cylefen.merchants.databinding.ActivityForgotPwdBindingImpl;
import com.cylefen.merchants.databinding.ActivityGetCodeBindingImpl;
import com.cylefen.merchants.databinding.ActivityHairMoneyBindingImpl;
import com.cylefen.merchants.databinding.ActivityInfoBindingImpl;
import com.cylefen.merchants.databinding.ActivityInputCodeBindingImpl;
import com.cylefen.merchants.databinding.ActivityIntegralBindingImpl;
import com.cylefen.merchants.databinding.ActivityIntegralDetailBindingImpl;
import com.cylefen.merchants.databinding.ActivityLicenseBindingImpl;
import com.cylefen.merchants.databinding.ActivityLoginBindingImpl;
import com.cylefen.merchants.databinding.ActivityMainBindingImpl;
import com.cylefen.merchants.databinding.ActivityModifyMobileBindingImpl;
import com.cylefen.merchants.databinding.ActivityModifyNameBindingImpl;
import com.cylefen.merchants.databinding.ActivityModifyPwdBindingImpl;
import com.cylefen.merchants.databinding.ActivityMoneyDetailBindingImpl;
import com.cylefen.merchants.databinding.ActivityMoneyMoreBindingImpl;
import com.cylefen.merchants.databinding.ActivityMonthDetailBindingImpl;
import com.cylefen.merchants.databinding.ActivityOpenPositionsBindingImpl;
import com.cylefen.merchants.databinding.ActivityOrderDetailBindingImpl;
import com.cylefen.merchants.databinding.ActivityPersonIdBindingImpl;
import com.cylefen.merchants.databinding.ActivityPhotoBindingImpl;
import com.cylefen.merchants.databinding.ActivityPreviewBindingImpl;
import com.cylefen.merchants.databinding.ActivityQrcodeScanBindingImpl;
import com.cylefen.merchants.databinding.ActivityQuickLoginBindingImpl;
import com.cylefen.merchants.databinding.ActivityRecruitmentManageBindingImpl;
import com.cylefen.merchants.databinding.ActivityRegisterBindingImpl;
import com.cylefen.merchants.databinding.ActivityReleaseStoreBindingImpl;
import com.cylefen.merchants.databinding.ActivityResumeBindingImpl;
import com.cylefen.merchants.databinding.ActivityResumePreviewBindingImpl;
import com.cylefen.merchants.databinding.ActivitySalesDetailBindingImpl;
import com.cylefen.merchants.databinding.ActivitySetAmountBindingImpl;
import com.cylefen.merchants.databinding.ActivitySettingPwdBindingImpl;
import com.cylefen.merchants.databinding.ActivityStoreInfoBindingImpl;
import com.cylefen.merchants.databinding.ActivityStorePerfectBindingImpl;
import com.cylefen.merchants.databinding.ActivityStoreProcessBindingImpl;
import com.cylefen.merchants.databinding.ActivitySuccessBindingImpl;
import com.cylefen.merchants.databinding.ActivityTypeBindingImpl;
import com.cylefen.merchants.databinding.ActivityWebBindingImpl;
import com.cylefen.merchants.databinding.FragmentBaseBindingImpl;
import com.cylefen.merchants.databinding.FragmentCommodityBindingImpl;
import com.cylefen.merchants.databinding.FragmentCommodityStateBindingImpl;
import com.cylefen.merchants.databinding.FragmentCommonBindingImpl;
import com.cylefen.merchants.databinding.FragmentHomeBindingImpl;
import com.cylefen.merchants.databinding.FragmentMeBindingImpl;
import com.cylefen.merchants.databinding.FragmentMessageBindingImpl;
import com.cylefen.merchants.databinding.FragmentRecruitBindingImpl;
import com.cylefen.merchants.databinding.ItemAccountsBindingImpl;
import com.cylefen.merchants.databinding.ItemApplicantBindingImpl;
import com.cylefen.merchants.databinding.ItemAreaBindingImpl;
import com.cylefen.merchants.databinding.ItemBonusReceiveBindingImpl;
import com.cylefen.merchants.databinding.ItemCollectionBindingImpl;
import com.cylefen.merchants.databinding.ItemCommentBindingImpl;
import com.cylefen.merchants.databinding.ItemCommentChildBindingImpl;
import com.cylefen.merchants.databinding.ItemCommentMessageBindingImpl;
import com.cylefen.merchants.databinding.ItemCommodityBindingImpl;
import com.cylefen.merchants.databinding.ItemCouponsBindingImpl;
import com.cylefen.merchants.databinding.ItemCouponsRecordBindingImpl;
import com.cylefen.merchants.databinding.ItemGoodsBindingImpl;
import com.cylefen.merchants.databinding.ItemGoodsCommentListBindingImpl;
import com.cylefen.merchants.databinding.ItemGoodsCommentManageBindingImpl;
import com.cylefen.merchants.databinding.ItemHomeBindingImpl;
import com.cylefen.merchants.databinding.ItemImageListBindingImpl;
import com.cylefen.merchants.databinding.ItemImgBindingImpl;
import com.cylefen.merchants.databinding.ItemIntegralBindingImpl;
import com.cylefen.merchants.databinding.ItemIntegralRecordBindingImpl;
import com.cylefen.merchants.databinding.ItemLocalFlowlayoutBindingImpl;
import com.cylefen.merchants.databinding.ItemMonthDetailBindingImpl;
import com.cylefen.merchants.databinding.ItemMultiSelectBindingImpl;
import com.cylefen.merchants.databinding.ItemOrderListBindingImpl;
import com.cylefen.merchants.databinding.ItemPayRecordBindingImpl;
import com.cylefen.merchants.databinding.ItemPositionManageBindingImpl;
import com.cylefen.merchants.databinding.ItemPreviewFlowlayoutBindingImpl;
import com.cylefen.merchants.databinding.ItemRecruitBindingImpl;
import com.cylefen.merchants.databinding.ItemResumeBindingImpl;
import com.cylefen.merchants.databinding.ItemSalesDetailBindingImpl;
import com.cylefen.merchants.databinding.ItemStoreCommentListBindingImpl;
import com.cylefen.merchants.databinding.ItemStoreCommentManageBindingImpl;
import com.cylefen.merchants.databinding.ItemTypeOneBindingImpl;
import com.cylefen.merchants.databinding.ItemTypeTwoBindingImpl;
import com.cylefen.merchants.databinding.ItemVerifyRecordBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The class holds no instance state. The only shared data is the static lookup table, which is
 * written once while the class initializes and only read afterwards. Any number of instances
 * therefore behave the same, and reads made after class initialization always see the complete
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indexes (1..103) used by the switches below.
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(103);

  static {
    // Indexes begin at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
    // and getDataBinder uses index > 0 as its membership test. If activity_about had index 0, it
    // would look like an unknown layout and its binding would never be built.
    layoutIdLookup.put(R.layout.activity_about, 1);
    layoutIdLookup.put(R.layout.activity_accounts, 2);
    layoutIdLookup.put(R.layout.activity_add_bank, 3);
    layoutIdLookup.put(R.layout.activity_add_coupons, 4);
    layoutIdLookup.put(R.layout.activity_add_coupons_total, 5);
    layoutIdLookup.put(R.layout.activity_add_goods, 6);
    layoutIdLookup.put(R.layout.activity_add_integral, 7);
    layoutIdLookup.put(R.layout.activity_add_remark, 8);
    layoutIdLookup.put(R.layout.activity_address, 9);
    layoutIdLookup.put(R.layout.activity_bank_card, 10);
    // Each index must equal the case label that builds the binding for the same layout. The table
    // and the switches are matched only by these numbers, so activity_base at 11 is found solely
    // because createBindingGroup1 has a case 11 for its tag.
    layoutIdLookup.put(R.layout.activity_base, 11);
    layoutIdLookup.put(R.layout.activity_bill_detail, 12);
    layoutIdLookup.put(R.layout.activity_business_hours, 13);
    layoutIdLookup.put(R.layout.activity_business_license, 14);
    layoutIdLookup.put(R.layout.activity_code_success, 15);
    layoutIdLookup.put(R.layout.activity_comment, 16);
    layoutIdLookup.put(R.layout.activity_comments_manage, 17);
    // Neighbouring names get separate indexes. activity_common at 18 and activity_common_viewpager
    // at 19 share a prefix, but their resource ids differ, so each lookup resolves to exactly one
    // index.
    layoutIdLookup.put(R.layout.activity_common, 18);
    layoutIdLookup.put(R.layout.activity_common_viewpager, 19);
    layoutIdLookup.put(R.layout.activity_coupons, 20);
    layoutIdLookup.put(R.layout.activity_coupons_detail, 21);
    layoutIdLookup.put(R.layout.activity_coupons_rules, 22);
    layoutIdLookup.put(R.layout.activity_cover, 23);
    layoutIdLookup.put(R.layout.activity_feedback, 24);
    layoutIdLookup.put(R.layout.activity_forgot_pwd, 25);
    layoutIdLookup.put(R.layout.activity_get_code, 26);
    layoutIdLookup.put(R.layout.activity_hair_money, 27);
    layoutIdLookup.put(R.layout.activity_info, 28);
    layoutIdLookup.put(R.layout.activity_input_code, 29);
    layoutIdLookup.put(R.layout.activity_integral, 30);
    layoutIdLookup.put(R.layout.activity_integral_detail, 31);
    layoutIdLookup.put(R.layout.activity_license, 32);
    layoutIdLookup.put(R.layout.activity_login, 33);
    // A worked route for activity_main at 34: (34 - 1) / 50 = 0 selects createBindingGroup1, whose
    // case 34 expects the tag layout/activity_main_0.
    layoutIdLookup.put(R.layout.activity_main, 34);
    layoutIdLookup.put(R.layout.activity_modify_mobile, 35);
    layoutIdLookup.put(R.layout.activity_modify_name, 36);
    layoutIdLookup.put(R.layout.activity_modify_pwd, 37);
    layoutIdLookup.put(R.layout.activity_money_detail, 38);
    layoutIdLookup.put(R.layout.activity_money_more, 39);
    layoutIdLookup.put(R.layout.activity_month_detail, 40);
    layoutIdLookup.put(R.layout.activity_open_positions, 41);
    layoutIdLookup.put(R.layout.activity_order_detail, 42);
    layoutIdLookup.put(R.layout.activity_person_id, 43);
    layoutIdLookup.put(R.layout.activity_photo, 44);
    layoutIdLookup.put(R.layout.activity_preview, 45);
    layoutIdLookup.put(R.layout.activity_qrcode_scan, 46);
    layoutIdLookup.put(R.layout.activity_quick_login, 47);
    layoutIdLookup.put(R.layout.activity_recruitment_manage, 48);
    layoutIdLookup.put(R.layout.activity_register, 49);
    // 50 is the last index of the first block: (50 - 1) / 50 = 0 keeps it in createBindingGroup1,
    // even though 50 / 50 alone would be 1.
    layoutIdLookup.put(R.layout.activity_release_store, 50);
    // 51 opens the second block: (51 - 1) / 50 = 1 routes it to createBindingGroup2, where case 51
    // lives.
    layoutIdLookup.put(R.layout.activity_resume, 51);
    layoutIdLookup.put(R.layout.activity_resume_preview, 52);
    layoutIdLookup.put(R.layout.activity_sales_detail, 53);
    layoutIdLookup.put(R.layout.activity_set_amount, 54);
    layoutIdLookup.put(R.layout.activity_setting_pwd, 55);
    layoutIdLookup.put(R.layout.activity_store_info, 56);
    layoutIdLookup.put(R.layout.activity_store_perfect, 57);
    layoutIdLookup.put(R.layout.activity_store_process, 58);
    layoutIdLookup.put(R.layout.activity_success, 59);
    layoutIdLookup.put(R.layout.activity_type, 60);
    layoutIdLookup.put(R.layout.activity_web, 61);
    // Fragment layouts continue the same numbering from 62, and item layouts follow from 70. The
    // index has no meaning beyond choosing a block and a case, so renumbering any entry means
    // renumbering its case label to match.
    layoutIdLookup.put(R.layout.fragment_base, 62);
    layoutIdLookup.put(R.layout.fragment_commodity, 63);
    layoutIdLookup.put(R.layout.fragment_commodity_state, 64);
    layoutIdLookup.put(R.layout.fragment_common, 65);
    layoutIdLookup.put(R.layout.fragment_home, 66);
    layoutIdLookup.put(R.layout.fragment_me, 67);
    layoutIdLookup.put(R.layout.fragment_message, 68);
    layoutIdLookup.put(R.layout.fragment_recruit, 69);
    layoutIdLookup.put(R.layout.item_accounts, 70);
    layoutIdLookup.put(R.layout.item_applicant, 71);
    layoutIdLookup.put(R.layout.item_area, 72);
    layoutIdLookup.put(R.layout.item_bonus_receive, 73);
    layoutIdLookup.put(R.layout.item_collection, 74);
    layoutIdLookup.put(R.layout.item_comment, 75);
    layoutIdLookup.put(R.layout.item_comment_child, 76);
    layoutIdLookup.put(R.layout.item_comment_message, 77);
    // item_commodity at 78 and fragment_commodity at 63 fall in the same block, so
    // createBindingGroup2 builds both.
    layoutIdLookup.put(R.layout.item_commodity, 78);
    layoutIdLookup.put(R.layout.item_coupons, 79);
    layoutIdLookup.put(R.layout.item_coupons_record, 80);
    layoutIdLookup.put(R.layout.item_goods, 81);
    layoutIdLookup.put(R.layout.item_goods_comment_list, 82);
    layoutIdLookup.put(R.layout.item_goods_comment_manage, 83);
    layoutIdLookup.put(R.layout.item_home, 84);
    layoutIdLookup.put(R.layout.item_image_list, 85);
    layoutIdLookup.put(R.layout.item_img, 86);
    layoutIdLookup.put(R.layout.item_integral, 87);
    layoutIdLookup.put(R.layout.item_integral_record, 88);
    layoutIdLookup.put(R.layout.item_local_flowlayout, 89);
    layoutIdLookup.put(R.layout.item_month_detail, 90);
    layoutIdLookup.put(R.layout.item_multi_select, 91);
    layoutIdLookup.put(R.layout.item_order_list, 92);
    layoutIdLookup.put(R.layout.item_pay_record, 93);
    layoutIdLookup.put(R.layout.item_position_manage, 94);
    layoutIdLookup.put(R.layout.item_preview_flowlayout, 95);
    layoutIdLookup.put(R.layout.item_recruit, 96);
    layoutIdLookup.put(R.layout.item_resume, 97);
    layoutIdLookup.put(R.layout.item_sales_detail, 98);
    layoutIdLookup.put(R.layout.item_store_comment_list, 99);
    // 100 is the top of the second block: (100 - 1) / 50 = 1.
    layoutIdLookup.put(R.layout.item_store_comment_manage, 100);
    // 101 starts the third block: (101 - 1) / 50 = 2 sends it to createBindingGroup3.
    layoutIdLookup.put(R.layout.item_type_one, 101);
    layoutIdLookup.put(R.layout.item_type_two, 102);
    // 103 is the highest index and matches the initial capacity given to the SparseIntArray, so
    // filling the table never grows it. A new layout needs three things: a put here, a case in the
    // block its index falls into, and, past 150, a fourth block in getDataBinder. Index 104, for
    // example, still lands in createBindingGroup3, because 103 / 50 = 2.
    layoutIdLookup.put(R.layout.item_verify_record, 103);
  }

  /**
   * Builds bindings for indexes 1 to 50. It is reached only from getDataBinder after the tag has
   * been checked for null, so no case repeats that check. Every case either returns a new binding
   * or throws; only an index with no case here falls out to null.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Switching on the dense index instead of R.layout values keeps the labels small, consecutive
    // constants that do not depend on the numbers assigned to the resources.
    switch(localizedLayoutId) {
      case  1: {
        // The literal is the receiver of equals, so any tag that is not exactly this String
        // compares unequal and reaches the throw below. That covers another layout's tag as well
        // as an object of some other type, and it avoids any NullPointerException from calling
        // equals on the tag.
        if ("layout/activity_about_0".equals(tag)) {
          // new runs on every call, so binding the same view twice yields two distinct objects;
          // this method keeps no cache.
          return new ActivityAboutBindingImpl(bindingComponent, view);
        }
        // A wrong tag is an error rather than a miss, because the layout id was recognised and
        // returning null would hide a view whose tag does not match its layout. String
        // concatenation prints the received tag through String.valueOf, so a tag of any type
        // appears in the message.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        // activity_accounts (index 2) and item_accounts (index 70) differ only in their prefix,
        // but equals compares the whole string, so each case rejects a view tagged for the other.
        if ("layout/activity_accounts_0".equals(tag)) {
          return new ActivityAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_accounts is invalid. Received: " + tag);
      }
      case  3: {
        // The view passed to the constructor is the same root whose tag was checked. The
        // DataBindingComponent goes through exactly as the caller supplied it, because nothing in
        // this method inspects or checks it.
        if ("layout/activity_add_bank_0".equals(tag)) {
          return new ActivityAddBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_coupons_0".equals(tag)) {
          return new ActivityAddCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_coupons is invalid. Received: " + tag);
      }
      case  5: {
        // activity_add_coupons_total begins with the tag text of case 4. Because matching is
        // exact, case 4 throws for this tag and only case 5 accepts it.
        if ("layout/activity_add_coupons_total_0".equals(tag)) {
          return new ActivityAddCouponsTotalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_coupons_total is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_goods_0".equals(tag)) {
          return new ActivityAddGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_goods is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_integral_0".equals(tag)) {
          return new ActivityAddIntegralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_integral is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_remark_0".equals(tag)) {
          return new ActivityAddRemarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_remark is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      // Every case repeats one pattern: one accepted tag, one BindingImpl class and one message
      // naming the layout. Renaming a layout means updating all three together with its put in the
      // static block.
      case  11: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_bill_detail_0".equals(tag)) {
          return new ActivityBillDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_business_hours_0".equals(tag)) {
          return new ActivityBusinessHoursBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_hours is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_business_license_0".equals(tag)) {
          return new ActivityBusinessLicenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_license is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_code_success_0".equals(tag)) {
          return new ActivityCodeSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_success is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  17: {
        // activity_comments_manage has its own index, separate from activity_comment at 16;
        // neither case accepts the other's tag.
        if ("layout/activity_comments_manage_0".equals(tag)) {
          return new ActivityCommentsManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments_manage is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_common_0".equals(tag)) {
          return new ActivityCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
      }
      case  19: {
        // The viewpager variant of activity_common is accepted only here. Case 18 would throw for
        // this tag, since equals does not match on prefixes.
        if ("layout/activity_common_viewpager_0".equals(tag)) {
          return new ActivityCommonViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_viewpager is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new ActivityCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_coupons_detail_0".equals(tag)) {
          return new ActivityCouponsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_coupons_rules_0".equals(tag)) {
          return new ActivityCouponsRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons_rules is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_cover_0".equals(tag)) {
          return new ActivityCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cover is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  25: {
        // activity_forgot_pwd (25), activity_modify_pwd (37) and activity_setting_pwd (55) sit in
        // different cases, the last one in a different block. Each is still reached directly from
        // its own index, with no search across cases.
        if ("layout/activity_forgot_pwd_0".equals(tag)) {
          return new ActivityForgotPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_get_code_0".equals(tag)) {
          return new ActivityGetCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_code is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_hair_money_0".equals(tag)) {
          return new ActivityHairMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hair_money is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_input_code_0".equals(tag)) {
          return new ActivityInputCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  31: {
        // activity_integral_detail (31) extends the tag text of activity_integral (30). Case 30
        // throws for this tag because matching is whole-string.
        if ("layout/activity_integral_detail_0".equals(tag)) {
          return new ActivityIntegralDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
      }
      case  32: {
        // activity_license (32) and activity_business_license (14) end the same way, but only
        // whole-string equality decides, so each case still accepts exactly one tag.
        if ("layout/activity_license_0".equals(tag)) {
          return new ActivityLicenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_main_0".equals(tag)) {
          // getDataBinder reaches this case for activity_main, index 34. With the tag
          // layout/activity_main_0 it returns ActivityMainBindingImpl; with a tag for
          // activity_login, say, it throws naming activity_main.
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_modify_mobile_0".equals(tag)) {
          return new ActivityModifyMobileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_mobile is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_modify_name_0".equals(tag)) {
          return new ActivityModifyNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_money_detail_0".equals(tag)) {
          return new ActivityMoneyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_detail is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_money_more_0".equals(tag)) {
          return new ActivityMoneyMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_more is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_month_detail_0".equals(tag)) {
          return new ActivityMonthDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_detail is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_open_positions_0".equals(tag)) {
          return new ActivityOpenPositionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_positions is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_person_id_0".equals(tag)) {
          return new ActivityPersonIdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_id is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_qrcode_scan_0".equals(tag)) {
          return new ActivityQrcodeScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_quick_login_0".equals(tag)) {
          return new ActivityQuickLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_recruitment_manage_0".equals(tag)) {
          return new ActivityRecruitmentManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruitment_manage is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Case 50 closes this method. Indexes from 51 upward are never sent here, so case 51 and
      // above belong only in createBindingGroup2.
      case  50: {
        if ("layout/activity_release_store_0".equals(tag)) {
          return new ActivityReleaseStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_store is invalid. Received: " + tag);
      }
    }
    // Only an index without a case in 1..50 ends here. getDataBinder routes only 1..50 to this
    // method, and each of those has a case above, so this line is reached only if a table entry
    // lacks its case.
    return null;
  }

  /**
   * Builds bindings for indexes 51 to 100: the last activities, all eight fragment layouts and the
   * first 31 item layouts. It follows the same rules as createBindingGroup1: an exact tag or an
   * exception, and null only for an index it has no case for.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // This is the first case of the block; getDataBinder arrives here for 51 because (51 - 1) /
      // 50 = 1.
      case  51: {
        if ("layout/activity_resume_0".equals(tag)) {
          return new ActivityResumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_resume_preview_0".equals(tag)) {
          return new ActivityResumePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_preview is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_sales_detail_0".equals(tag)) {
          return new ActivitySalesDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_detail is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_set_amount_0".equals(tag)) {
          return new ActivitySetAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_amount is invalid. Received: " + tag);
      }
      case  55: {
        // Index 55 lies in the second block, since (55 - 1) / 50 = 1. The case must therefore stay
        // in this method; moved to createBindingGroup1, index 55 would never be handled.
        if ("layout/activity_setting_pwd_0".equals(tag)) {
          return new ActivitySettingPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_pwd is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_store_info_0".equals(tag)) {
          return new ActivityStoreInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_info is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_store_perfect_0".equals(tag)) {
          return new ActivityStorePerfectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_perfect is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_store_process_0".equals(tag)) {
          return new ActivityStoreProcessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_process is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_type_0".equals(tag)) {
          // activity_type (60) sits in a different block from item_type_one and item_type_two
          // (101, 102); each is reached only through its own index.
          return new ActivityTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_type is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_web_0".equals(tag)) {
          // activity_web at 61 is the last activity layout; fragments start at the next index.
          return new ActivityWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  62: {
        // Fragment bindings are built exactly like activity ones, with the same two constructor
        // arguments and the same tag rule; nothing here tells the kinds apart.
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_commodity_0".equals(tag)) {
          return new FragmentCommodityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_commodity_state_0".equals(tag)) {
          return new FragmentCommodityStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commodity_state is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_common_0".equals(tag)) {
          return new FragmentCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_recruit_0".equals(tag)) {
          return new FragmentRecruitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit is invalid. Received: " + tag);
      }
      case  70: {
        // Item layouts follow the same rule. A view inflated from item_accounts gets a new binding
        // on every call, one per view passed in.
        if ("layout/item_accounts_0".equals(tag)) {
          return new ItemAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_accounts is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/item_applicant_0".equals(tag)) {
          return new ItemApplicantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_applicant is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/item_bonus_receive_0".equals(tag)) {
          return new ItemBonusReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_receive is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/item_collection_0".equals(tag)) {
          return new ItemCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  76: {
        // item_comment, item_comment_child and item_comment_message (75 to 77) share a stem but
        // are three indexes with three exact tags, so a view tagged item_comment_child is never
        // built as an item_comment binding.
        if ("layout/item_comment_child_0".equals(tag)) {
          return new ItemCommentChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_child is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/item_comment_message_0".equals(tag)) {
          return new ItemCommentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_message is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/item_commodity_0".equals(tag)) {
          return new ItemCommodityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_coupons_0".equals(tag)) {
          return new ItemCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_coupons_record_0".equals(tag)) {
          return new ItemCouponsRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons_record is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_goods_0".equals(tag)) {
          return new ItemGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_goods_comment_list_0".equals(tag)) {
          return new ItemGoodsCommentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_list is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_goods_comment_manage_0".equals(tag)) {
          return new ItemGoodsCommentManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_manage is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_image_list_0".equals(tag)) {
          return new ItemImageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
      }
      case  86: {
        // item_img (86) and item_image_list (85) are separate entries despite their similar names;
        // only the exact tag decides.
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_integral_record_0".equals(tag)) {
          return new ItemIntegralRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_record is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_local_flowlayout_0".equals(tag)) {
          return new ItemLocalFlowlayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local_flowlayout is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_month_detail_0".equals(tag)) {
          return new ItemMonthDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_month_detail is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_multi_select_0".equals(tag)) {
          return new ItemMultiSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_select is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_order_list_0".equals(tag)) {
          // The message names the expected layout and also prints what was received. For index 92,
          // a view tagged layout/item_home_0 produces "The tag for item_order_list is invalid.
          // Received: layout/item_home_0".
          return new ItemOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_pay_record_0".equals(tag)) {
          return new ItemPayRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_record is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_position_manage_0".equals(tag)) {
          return new ItemPositionManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_position_manage is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_preview_flowlayout_0".equals(tag)) {
          return new ItemPreviewFlowlayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_flowlayout is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_recruit_0".equals(tag)) {
          return new ItemRecruitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_resume_0".equals(tag)) {
          return new ItemResumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_resume is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_sales_detail_0".equals(tag)) {
          return new ItemSalesDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_detail is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_store_comment_list_0".equals(tag)) {
          // item_store_comment_list (99) and item_goods_comment_list (82) are different layouts
          // with different tags, even though their names end the same way.
          return new ItemStoreCommentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store_comment_list is invalid. Received: " + tag);
      }
      case  100: {
        // This is the last case of the block. 100 still routes here because (100 - 1) / 50 = 1,
        // while 101 goes to createBindingGroup3.
        if ("layout/item_store_comment_manage_0".equals(tag)) {
          return new ItemStoreCommentManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store_comment_manage is invalid. Received: " + tag);
      }
    }
    // As in the first block, this is reached only if an index from 51 to 100 lacked its case, and
    // each of them has one above.
    return null;
  }

  /**
   * Builds bindings for the last three indexes, 101 to 103. The block has only three cases because
   * the table stops at 103; any new index up to 150 would be added here along with its matching
   * put.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        // getDataBinder sends 101 here via (101 - 1) / 50 = 2; the tag test works as in the other
        // blocks.
        if ("layout/item_type_one_0".equals(tag)) {
          return new ItemTypeOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_type_one is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_type_two_0".equals(tag)) {
          return new ItemTypeTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_type_two is invalid. Received: " + tag);
      }
      case  103: {
        // 103 is the last case overall and matches the last put in the static block.
        if ("layout/item_verify_record_0".equals(tag)) {
          return new ItemVerifyRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_verify_record is invalid. Received: " + tag);
      }
    }
    // An index from 104 to 150 without a case here would end at this null, which getDataBinder
    // passes straight back to its caller.
    return null;
  }

  /**
   * Entry point for a single root view: it maps the layout id to an index, checks the tag and
   * dispatches by block. It returns null for a layout id missing from the table, but throws when
   * the layout is known and the view's tag is missing or wrong. Because every index in the table
   * has its case, a null result here comes from an unrecognised layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so any layout id not put in the static block
    // yields 0.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // 0 is the value for an absent key, and every stored index is at least 1, so this test is
    // exactly a membership test.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the chosen method, so all comparisons use the same
      // object.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException before any block runs. The cases
      // never see null; their IllegalArgumentException is reserved for a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the 1-based index into blocks of fifty: 1..50 give 0, 51..100 give
      // 1 and 101..150 give 2. Index 34 gives 33 / 50 = 0, index 87 (item_integral) gives 86 / 50
      // = 1, and index 103 gives 102 / 50 = 2. Subtracting 1 first keeps 50 and 100 in their own
      // blocks. Without it, index 50 would give 1 and reach createBindingGroup2, which has no case
      // 50 and would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The block number only picks the method; that method switches again on the full index,
          // so index 34 ends at case 34 of createBindingGroup1.
          return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Indexes 51 to 100 arrive here, for example 87 for item_integral.
          return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Indexes 101 to 103 land here.
          return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for unknown layout ids. A block number above 2 would also end here, but
    // indexes capped at 103 cannot produce one.
    return null;
  }

  /**
   * Overload for a layout bound from an array of root views; it uses the same lookup table as the
   * single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Testing for null before reading length avoids a NullPointerException on views.length, and
    // the empty check keeps the views[0] read below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: 0 means the layout id is not in the
    // table.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Inside this branch the only action is the tag check; the index is not used to choose a
    // method.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later elements of the array are not read.
      final Object tag = views[0].getTag();
      // For a layout in the table, a null tag on views[0] throws, with the same message as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No path here constructs a binding. For a known layout with a tagged first view, and for any
    // unknown layout, the result is null, so callers get either null or the exception above.
    return null;
  }

  /**
   * Lists the other mappers this one depends on, for the data binding library to consult alongside
   * it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on every call and this class keeps no reference to it,
    // so each call returns a separate list holding a separate mapper instance.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Callers receive a mutable ArrayList typed as List. Changes to it do not affect later calls,
    // since each call builds a new list.
    return result;
  }
}
