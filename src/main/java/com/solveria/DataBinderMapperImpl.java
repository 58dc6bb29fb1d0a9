/*
 * Maps Android layout resources to their data binding classes and back again. A static
 * SparseIntArray turns each R.layout id into a private key from 1 to 55. getDataBinder switches on
 * that key, checks that the root view's tag equals the matching "layout/<name>_0" string, and
 * builds the binding from the given component and view. getLayoutId runs the reverse path, turning
 * such a tag into its R.layout id through a HashMap, while convertBrIdToString turns a numeric
 * binding-property id into its name. Unknown layout ids and tags give null or 0 rather than an
 * error, and collectDependencies adds one more mapper from the base adapters library.
 */
package com.solveria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.databinding.ActivityCartBindingImpl;
import com.solveria.databinding.ActivityChatListBindingImpl;
import com.solveria.databinding.ActivityContactusBindingImpl;
import com.solveria.databinding.ActivityDeliveryaddressBindingImpl;
import com.solveria.databinding.ActivityEditProfileBindingImpl;
import com.solveria.databinding.ActivityForgotPasswordBindingImpl;
import com.solveria.databinding.ActivityHomeBindingImpl;
import com.solveria.databinding.ActivityLauncherBindingImpl;
import com.solveria.databinding.ActivityLoginBindingImpl;
import com.solveria.databinding.ActivityOrderHistoryBindingImpl;
import com.solveria.databinding.ActivityOrderHistoryDetailsBindingImpl;
import com.solveria.databinding.ActivityOrderSummeryBindingImpl;
import com.solveria.databinding.ActivityOtpVerificationBindingImpl;
import com.solveria.databinding.ActivityPaymentOptionsBindingImpl;
import com.solveria.databinding.ActivityProductDeialtsBindingImpl;
import com.solveria.databinding.ActivityProductViewBindingImpl;
import com.solveria.databinding.ActivityProductsListBindingImpl;
import com.solveria.databinding.ActivityProfileBindingImpl;
import com.solveria.databinding.ActivityRegisterBindingImpl;
import com.solveria.databinding.ActivitySearchListBindingImpl;
import com.solveria.databinding.ActivitySupportBindingImpl;
import com.solveria.databinding.ActivityTermConditionsBindingImpl;
import com.solveria.databinding.ActivityVendorProductsBindingImpl;
import com.solveria.databinding.ActivityVendorProfileBindingImpl;
import com.solveria.databinding.ActivityWalletBindingImpl;
import com.solveria.databinding.ActivityWebRedirectionBindingImpl;
import com.solveria.databinding.ActivityWishListBindingImpl;
import com.solveria.databinding.ChatItemReceiveBindingImpl;
import com.solveria.databinding.ChatItemSentBindingImpl;
import com.solveria.databinding.ContentHomeBindingImpl;
import com.solveria.databinding.DialogProfilepicuploadBindingImpl;
import com.solveria.databinding.FragmentAllMessagesBindingImpl;
import com.solveria.databinding.FragmentChangePasswordBindingImpl;
import com.solveria.databinding.FragmentCreateTicketBindingImpl;
import com.solveria.databinding.FragmentHomeBindingImpl;
import com.solveria.databinding.FragmentPersonalInfoBindingImpl;
import com.solveria.databinding.FragmentSubCategoryBindingImpl;
import com.solveria.databinding.RowAllCategoriesBindingImpl;
import com.solveria.databinding.RowAllTicketsBindingImpl;
import com.solveria.databinding.RowBannersBindingImpl;
import com.solveria.databinding.RowCartBindingImpl;
import com.solveria.databinding.RowCategoriesBindingImpl;
import com.solveria.databinding.RowCategoriesHomeBindingImpl;
import com.solveria.databinding.RowFeaturedBindingImpl;
import com.solveria.databinding.RowImageListBindingImpl;
import com.solveria.databinding.RowOrderItemBindingImpl;
import com.solveria.databinding.RowOrderStatusListBindingImpl;
import com.solveria.databinding.RowOrderlistBindingImpl;
import com.solveria.databinding.RowPayemntStatusBindingImpl;
import com.solveria.databinding.RowProductBindingImpl;
import com.solveria.databinding.RowSubcategoriesBindingImpl;
import com.solveria.databinding.RowVendorBindingImpl;
import com.solveria.databinding.RowWalletRecordsBindingImpl;
import com.solveria.databinding.RowWishlistBindingImpl;
import com.solveria.databinding.SideMenuXmlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the binding framework can ask it for bindings. It keeps no instance
 * state: every lookup reads the static tables below, so any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal keys start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as a layout this mapper does not handle. A constant
   * of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCART = 1;

  private static final int LAYOUT_ACTIVITYCHATLIST = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESS = 4;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 10;

  private static final int LAYOUT_ACTIVITYORDERHISTORYDETAILS = 11;

  private static final int LAYOUT_ACTIVITYORDERSUMMERY = 12;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 13;

  private static final int LAYOUT_ACTIVITYPAYMENTOPTIONS = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTDEIALTS = 15;

  /**
   * The value 17 is declared before 16 below. Only the values matter, since the static block and
   * the switch both refer to the constants by name. Each value from 1 to 55 is used exactly once.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTSLIST = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTVIEW = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 20;

  private static final int LAYOUT_ACTIVITYSUPPORT = 21;

  private static final int LAYOUT_ACTIVITYTERMCONDITIONS = 22;

  private static final int LAYOUT_ACTIVITYVENDORPRODUCTS = 23;

  private static final int LAYOUT_ACTIVITYVENDORPROFILE = 24;

  private static final int LAYOUT_ACTIVITYWALLET = 25;

  private static final int LAYOUT_ACTIVITYWEBREDIRECTION = 26;

  private static final int LAYOUT_ACTIVITYWISHLIST = 27;

  /**
   * The chat, content, dialog, fragment and row layouts continue the sequence after the activity
   * layouts, so keys 28 to 55 follow on without gaps.
   */
  private static final int LAYOUT_CHATITEMRECEIVE = 28;

  private static final int LAYOUT_CHATITEMSENT = 29;

  private static final int LAYOUT_CONTENTHOME = 30;

  private static final int LAYOUT_DIALOGPROFILEPICUPLOAD = 31;

  private static final int LAYOUT_FRAGMENTALLMESSAGES = 32;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 33;

  private static final int LAYOUT_FRAGMENTCREATETICKET = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 36;

  private static final int LAYOUT_FRAGMENTSUBCATEGORY = 37;

  private static final int LAYOUT_ROWALLCATEGORIES = 38;

  private static final int LAYOUT_ROWALLTICKETS = 39;

  private static final int LAYOUT_ROWBANNERS = 40;

  private static final int LAYOUT_ROWCART = 41;

  private static final int LAYOUT_ROWCATEGORIES = 42;

  private static final int LAYOUT_ROWCATEGORIESHOME = 43;

  private static final int LAYOUT_ROWFEATURED = 44;

  private static final int LAYOUT_ROWIMAGELIST = 45;

  private static final int LAYOUT_ROWORDERITEM = 46;

  /**
   * As with the product pair above, 48 is declared before 47. A value may be changed only if it
   * stays unique and above 0. Two equal constants would give duplicate case labels, which the
   * switch in getDataBinder cannot compile.
   */
  private static final int LAYOUT_ROWORDERLIST = 48;

  private static final int LAYOUT_ROWORDERSTATUSLIST = 47;

  private static final int LAYOUT_ROWPAYEMNTSTATUS = 49;

  private static final int LAYOUT_ROWPRODUCT = 50;

  private static final int LAYOUT_ROWSUBCATEGORIES = 51;

  private static final int LAYOUT_ROWVENDOR = 52;

  private static final int LAYOUT_ROWWALLETRECORDS = 53;

  private static final int LAYOUT_ROWWISHLIST = 54;

  /**
   * 55 is the highest key and equals the capacity passed to the lookup below, so the table is
   * sized for every layout at the start.
   */
  private static final int LAYOUT_SIDEMENUXML = 55;

  /**
   * Maps each R.layout id to its internal key. The static block fills it once, when the class is
   * initialised, so it is complete before any getDataBinder call reads it. A sparse map is used
   * because resource ids are large values, not indexes counting from 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each line pairs one resource with one key. If a layout is left out here, getDataBinder
    // returns null for it even though the switch has a case for it. If one key is put for two
    // layouts, both resolve to the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_list, LAYOUT_ACTIVITYCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliveryaddress, LAYOUT_ACTIVITYDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history_details, LAYOUT_ACTIVITYORDERHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summery, LAYOUT_ACTIVITYORDERSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_options, LAYOUT_ACTIVITYPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_deialts, LAYOUT_ACTIVITYPRODUCTDEIALTS);
    // The product-view and products-list entries are put in name order, the reverse of their key
    // order, which has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_view, LAYOUT_ACTIVITYPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products_list, LAYOUT_ACTIVITYPRODUCTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_conditions, LAYOUT_ACTIVITYTERMCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_products, LAYOUT_ACTIVITYVENDORPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_profile, LAYOUT_ACTIVITYVENDORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_redirection, LAYOUT_ACTIVITYWEBREDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receive, LAYOUT_CHATITEMRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_sent, LAYOUT_CHATITEMSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profilepicupload, LAYOUT_DIALOGPROFILEPICUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_messages, LAYOUT_FRAGMENTALLMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ticket, LAYOUT_FRAGMENTCREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_category, LAYOUT_FRAGMENTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_categories, LAYOUT_ROWALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_tickets, LAYOUT_ROWALLTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banners, LAYOUT_ROWBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cart, LAYOUT_ROWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_categories, LAYOUT_ROWCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_categories_home, LAYOUT_ROWCATEGORIESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_featured, LAYOUT_ROWFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_list, LAYOUT_ROWIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_item, LAYOUT_ROWORDERITEM);
    // The order-status entry (key 47) is put before the orderlist entry (key 48). Insertion order
    // in a SparseIntArray does not affect get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_status_list, LAYOUT_ROWORDERSTATUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_orderlist, LAYOUT_ROWORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payemnt_status, LAYOUT_ROWPAYEMNTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subcategories, LAYOUT_ROWSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vendor, LAYOUT_ROWVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_records, LAYOUT_ROWWALLETRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wishlist, LAYOUT_ROWWISHLIST);
    // After this last entry the table holds 55 pairs. That matches the 55 cases in getDataBinder
    // and the 55 tag strings in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_xml, LAYOUT_SIDEMENUXML);
  }

  /**
   * Builds the binding for a single root view already inflated from layoutId. The resource id is
   * first turned into a key. For a known key the tag must be non-null, and the matching case
   * compares the tag with its one expected string, then either constructs the binding or throws.
   * Example: R.layout.activity_login maps to 9, the tag must equal "layout/activity_login_0", and
   * the result is a new ActivityLoginBindingImpl. For a layout id not in the table, the view is
   * never inspected and null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only keys 1 to 55 exist, so this test separates this mapper's layouts from all others, which
    // skip to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout id is known to be listed, so views from other layouts
      // may carry no tag without causing an error here.
      final Object tag = view.getTag();
      // An untagged root view of a known layout is an error, not a miss. It throws at once instead
      // of returning null, so the caller cannot take it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape, and each either returns or throws, so no case falls
      // through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCART: {
          // Calling equals on the literal handles a tag of any type. A tag that is not a String,
          // or is the tag of another layout, fails the test and reaches the throw below.
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so logs show what
          // the view actually carried next to the layout that was expected.
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATLIST: {
          if ("layout/activity_chat_list_0".equals(tag)) {
            return new ActivityChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contactus_0".equals(tag)) {
            return new ActivityContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYADDRESS: {
          if ("layout/activity_deliveryaddress_0".equals(tag)) {
            return new ActivityDeliveryaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deliveryaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new ActivityOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORYDETAILS: {
          if ("layout/activity_order_history_details_0".equals(tag)) {
            return new ActivityOrderHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUMMERY: {
          if ("layout/activity_order_summery_0".equals(tag)) {
            return new ActivityOrderSummeryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otp_verification_0".equals(tag)) {
            return new ActivityOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTOPTIONS: {
          if ("layout/activity_payment_options_0".equals(tag)) {
            return new ActivityPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
        }
        // Layout and class names are used exactly as spelled in the resources. The tag literal
        // must match the layout file name character for character, or this case throws for every
        // view passed to it.
        case  LAYOUT_ACTIVITYPRODUCTDEIALTS: {
          if ("layout/activity_product_deialts_0".equals(tag)) {
            return new ActivityProductDeialtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_deialts is invalid. Received: " + tag);
        }
        // Key 16 is handled here and key 17 in the next case. The switch dispatches by value, so
        // the order of cases does not matter.
        case  LAYOUT_ACTIVITYPRODUCTVIEW: {
          if ("layout/activity_product_view_0".equals(tag)) {
            return new ActivityProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSLIST: {
          if ("layout/activity_products_list_0".equals(tag)) {
            return new ActivityProductsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_products_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLIST: {
          if ("layout/activity_search_list_0".equals(tag)) {
            return new ActivitySearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMCONDITIONS: {
          if ("layout/activity_term_conditions_0".equals(tag)) {
            return new ActivityTermConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORPRODUCTS: {
          if ("layout/activity_vendor_products_0".equals(tag)) {
            return new ActivityVendorProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORPROFILE: {
          if ("layout/activity_vendor_profile_0".equals(tag)) {
            return new ActivityVendorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBREDIRECTION: {
          if ("layout/activity_web_redirection_0".equals(tag)) {
            return new ActivityWebRedirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_redirection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wish_list_0".equals(tag)) {
            return new ActivityWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
        }
        // The two chat item layouts have separate keys and tags, so a view inflated from the
        // receive layout cannot be bound as a sent item; the mismatch reaches the throw.
        case  LAYOUT_CHATITEMRECEIVE: {
          if ("layout/chat_item_receive_0".equals(tag)) {
            return new ChatItemReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENT: {
          if ("layout/chat_item_sent_0".equals(tag)) {
            return new ChatItemSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOME: {
          if ("layout/content_home_0".equals(tag)) {
            return new ContentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEPICUPLOAD: {
          if ("layout/dialog_profilepicupload_0".equals(tag)) {
            return new DialogProfilepicuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profilepicupload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLMESSAGES: {
          if ("layout/fragment_all_messages_0".equals(tag)) {
            return new FragmentAllMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETICKET: {
          if ("layout/fragment_create_ticket_0".equals(tag)) {
            return new FragmentCreateTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORY: {
          if ("layout/fragment_sub_category_0".equals(tag)) {
            return new FragmentSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALLCATEGORIES: {
          if ("layout/row_all_categories_0".equals(tag)) {
            return new RowAllCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_all_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALLTICKETS: {
          if ("layout/row_all_tickets_0".equals(tag)) {
            return new RowAllTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_all_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANNERS: {
          if ("layout/row_banners_0".equals(tag)) {
            return new RowBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_banners is invalid. Received: " + tag);
        }
        // Worked case: R.layout.row_cart maps to 41 in the static block and lands here. With the
        // tag "layout/row_cart_0" it yields a RowCartBindingImpl built from the given component
        // and view. With any other tag it throws IllegalArgumentException naming row_cart.
        case  LAYOUT_ROWCART: {
          if ("layout/row_cart_0".equals(tag)) {
            return new RowCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORIES: {
          if ("layout/row_categories_0".equals(tag)) {
            return new RowCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORIESHOME: {
          if ("layout/row_categories_home_0".equals(tag)) {
            return new RowCategoriesHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_categories_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEATURED: {
          if ("layout/row_featured_0".equals(tag)) {
            return new RowFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGELIST: {
          if ("layout/row_image_list_0".equals(tag)) {
            return new RowImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERITEM: {
          if ("layout/row_order_item_0".equals(tag)) {
            return new RowOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_item is invalid. Received: " + tag);
        }
        // Key 47, declared after 48, is matched here by its value, even though the orderlist case
        // for 48 comes later in the switch.
        case  LAYOUT_ROWORDERSTATUSLIST: {
          if ("layout/row_order_status_list_0".equals(tag)) {
            return new RowOrderStatusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_status_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERLIST: {
          if ("layout/row_orderlist_0".equals(tag)) {
            return new RowOrderlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_orderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYEMNTSTATUS: {
          if ("layout/row_payemnt_status_0".equals(tag)) {
            return new RowPayemntStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payemnt_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCT: {
          if ("layout/row_product_0".equals(tag)) {
            return new RowProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBCATEGORIES: {
          if ("layout/row_subcategories_0".equals(tag)) {
            return new RowSubcategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subcategories is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVENDOR: {
          if ("layout/row_vendor_0".equals(tag)) {
            return new RowVendorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vendor is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWALLETRECORDS: {
          if ("layout/row_wallet_records_0".equals(tag)) {
            return new RowWalletRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wallet_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWISHLIST: {
          if ("layout/row_wishlist_0".equals(tag)) {
            return new RowWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wishlist is invalid. Received: " + tag);
        }
        // This is the case for the highest key, 55. Adding a layout takes four changes kept in
        // step: a new constant, a put in the static block, a case here and a tag entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_SIDEMENUXML: {
          if ("layout/side_menu_xml_0".equals(tag)) {
            return new SideMenuXmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_menu_xml is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, since every listed key has a case that returns or
    // throws. Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. A null or empty array
   * returns null before any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same key lookup as the single-view method, with 0 meaning the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reading views[0] cannot go out of bounds here, because the length check above has already
      // returned for empty arrays.
      final Object tag = views[0].getTag();
      // A known layout still needs its first root view to be tagged, the same rule as in the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No key has a case in this switch, so a tagged first view of any listed layout falls
      // through to null. Only the tag check above can end this call with an exception.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and for every listed layout whose first view is tagged.
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a tag such as "layout/activity_home_0" into
   * R.layout.activity_home. A null tag and an unknown tag both give 0, the value the layout
   * lookups treat as absent.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup starts that class's initialisation, so the tag map
    // is built on the first call rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing null would throw
    // NullPointerException, so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-property id into its name, for example 19 into "email" and 0 into "_all". Ids
   * with no entry, such as 42 or any negative value, return null, because SparseArray.get gives
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the tag map, the name table is built when InnerBrLookup is first touched, which happens
    // on the first call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the framework should also consult. Each call adds a new instance of
   * the base adapters mapper to a new list, so the caller may change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name is the same as this class's own,
    // so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for binding-property ids 0 to 41. As a static nested class, it is initialised only
   * when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ids passed to convertBrIdToString. The capacity only presizes storage and does
     * not limit which ids can be stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 maps to "_all", the name data binding uses for a change that affects every property
      // at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "g_id");
      sKeys.put(3, "g_photo");
      sKeys.put(4, "city");
      sKeys.put(5, "wished_products");
      sKeys.put(6, "wishlist");
      sKeys.put(7, "last_30_days");
      sKeys.put(8, "user_since");
      sKeys.put(9, "ProfileView");
      sKeys.put(10, "product_upload");
      sKeys.put(11, "skype");
      sKeys.put(12, "password");
      sKeys.put(13, "user_type");
      sKeys.put(14, "langlat");
      sKeys.put(15, "downloads");
      sKeys.put(16, "surname");
      sKeys.put(17, "state");
      sKeys.put(18, "package_info");
      sKeys.put(19, "email");
      // Names are case-sensitive and distinct: "ProfileModel" at 20 and "profileModel" at 34 are
      // separate ids, as are "ProfileView" at 9 and "profileView" at 38.
      sKeys.put(20, "ProfileModel");
      sKeys.put(21, "zip");
      sKeys.put(22, "image");
      sKeys.put(23, "last_7_days");
      sKeys.put(24, "wallet");
      sKeys.put(25, "total_purchase");
      sKeys.put(26, "address2");
      sKeys.put(27, "address1");
      sKeys.put(28, "phoneVerified");
      sKeys.put(29, "last_login");
      sKeys.put(30, "facebook");
      sKeys.put(31, "google_plus");
      sKeys.put(32, "otp");
      sKeys.put(33, "creation_date");
      sKeys.put(34, "profileModel");
      sKeys.put(35, "user_id");
      sKeys.put(36, "phone");
      sKeys.put(37, "fb_id");
      sKeys.put(38, "profileView");
      sKeys.put(39, "left_product_type");
      sKeys.put(40, "user_type_till");
      // 41 is the highest id, so anything above it returns null from convertBrIdToString.
      sKeys.put(41, "username");
    }
  }

  /**
   * Inverse of the layout table: maps each expected root tag to its R.layout id. Like
   * InnerBrLookup, it is built only when first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 55 entries, one per layout, so each tag that getDataBinder accepts also resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key must equal, character for character, the literal that its layout's case in
      // getDataBinder compares against. Then getLayoutId followed by getDataBinder round-trips:
      // "layout/activity_cart_0" gives R.layout.activity_cart, which maps to key 1 and then to an
      // ActivityCartBindingImpl.
      sKeys.put("layout/activity_cart_0", com.solveria.R.layout.activity_cart);
      sKeys.put("layout/activity_chat_list_0", com.solveria.R.layout.activity_chat_list);
      sKeys.put("layout/activity_contactus_0", com.solveria.R.layout.activity_contactus);
      sKeys.put("layout/activity_deliveryaddress_0", com.solveria.R.layout.activity_deliveryaddress);
      sKeys.put("layout/activity_edit_profile_0", com.solveria.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", com.solveria.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", com.solveria.R.layout.activity_home);
      sKeys.put("layout/activity_launcher_0", com.solveria.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", com.solveria.R.layout.activity_login);
      sKeys.put("layout/activity_order_history_0", com.solveria.R.layout.activity_order_history);
      sKeys.put("layout/activity_order_history_details_0", com.solveria.R.layout.activity_order_history_details);
      sKeys.put("layout/activity_order_summery_0", com.solveria.R.layout.activity_order_summery);
      sKeys.put("layout/activity_otp_verification_0", com.solveria.R.layout.activity_otp_verification);
      sKeys.put("layout/activity_payment_options_0", com.solveria.R.layout.activity_payment_options);
      sKeys.put("layout/activity_product_deialts_0", com.solveria.R.layout.activity_product_deialts);
      sKeys.put("layout/activity_product_view_0", com.solveria.R.layout.activity_product_view);
      sKeys.put("layout/activity_products_list_0", com.solveria.R.layout.activity_products_list);
      sKeys.put("layout/activity_profile_0", com.solveria.R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", com.solveria.R.layout.activity_register);
      sKeys.put("layout/activity_search_list_0", com.solveria.R.layout.activity_search_list);
      sKeys.put("layout/activity_support_0", com.solveria.R.layout.activity_support);
      sKeys.put("layout/activity_term_conditions_0", com.solveria.R.layout.activity_term_conditions);
      sKeys.put("layout/activity_vendor_products_0", com.solveria.R.layout.activity_vendor_products);
      sKeys.put("layout/activity_vendor_profile_0", com.solveria.R.layout.activity_vendor_profile);
      sKeys.put("layout/activity_wallet_0", com.solveria.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_redirection_0", com.solveria.R.layout.activity_web_redirection);
      sKeys.put("layout/activity_wish_list_0", com.solveria.R.layout.activity_wish_list);
      sKeys.put("layout/chat_item_receive_0", com.solveria.R.layout.chat_item_receive);
      sKeys.put("layout/chat_item_sent_0", com.solveria.R.layout.chat_item_sent);
      sKeys.put("layout/content_home_0", com.solveria.R.layout.content_home);
      sKeys.put("layout/dialog_profilepicupload_0", com.solveria.R.layout.dialog_profilepicupload);
      sKeys.put("layout/fragment_all_messages_0", com.solveria.R.layout.fragment_all_messages);
      sKeys.put("layout/fragment_change_password_0", com.solveria.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_create_ticket_0", com.solveria.R.layout.fragment_create_ticket);
      sKeys.put("layout/fragment_home_0", com.solveria.R.layout.fragment_home);
      sKeys.put("layout/fragment_personal_info_0", com.solveria.R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_sub_category_0", com.solveria.R.layout.fragment_sub_category);
      sKeys.put("layout/row_all_categories_0", com.solveria.R.layout.row_all_categories);
      sKeys.put("layout/row_all_tickets_0", com.solveria.R.layout.row_all_tickets);
      sKeys.put("layout/row_banners_0", com.solveria.R.layout.row_banners);
      sKeys.put("layout/row_cart_0", com.solveria.R.layout.row_cart);
      sKeys.put("layout/row_categories_0", com.solveria.R.layout.row_categories);
      sKeys.put("layout/row_categories_home_0", com.solveria.R.layout.row_categories_home);
      sKeys.put("layout/row_featured_0", com.solveria.R.layout.row_featured);
      sKeys.put("layout/row_image_list_0", com.solveria.R.layout.row_image_list);
      sKeys.put("layout/row_order_item_0", com.solveria.R.layout.row_order_item);
      sKeys.put("layout/row_order_status_list_0", com.solveria.R.layout.row_order_status_list);
      sKeys.put("layout/row_orderlist_0", com.solveria.R.layout.row_orderlist);
      sKeys.put("layout/row_payemnt_status_0", com.solveria.R.layout.row_payemnt_status);
      sKeys.put("layout/row_product_0", com.solveria.R.layout.row_product);
      sKeys.put("layout/row_subcategories_0", com.solveria.R.layout.row_subcategories);
      sKeys.put("layout/row_vendor_0", com.solveria.R.layout.row_vendor);
      sKeys.put("layout/row_wallet_records_0", com.solveria.R.layout.row_wallet_records);
      sKeys.put("layout/row_wishlist_0", com.solveria.R.layout.row_wishlist);
      // Last pair. A tag missing from this map makes getLayoutId return 0, even if getDataBinder
      // would accept a view carrying that tag.
      sKeys.put("layout/side_menu_xml_0", com.solveria.R.layout.side_menu_xml);
    }
  }
}
