/*
 * Connects the app's layout resources to their generated binding classes for Android data binding.
 * A static SparseIntArray turns each R.layout value into a local number from 1 to 75.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding; it throws when the tag is missing or
 * different. getLayoutId goes the other way, from a tag string back to a layout value, through
 * InnerLayoutIdLookup, and convertBrIdToString reads the single entry in InnerBrLookup. The
 * constants, the two tables and the switch cases must change together, or a layout goes unfound or
 * unbound.
 */
package com.selsanex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionButtonsBinding;
import app.databinding.BarcodeScannerFragmentBindingImpl;
import app.databinding.ValviTroBinding;
import app.databinding.ValviTroItemBindingImpl;
import app.databinding.BibItemBinding;
import app.databinding.BorrowingBinding;
import app.databinding.BorrowingHeaderBindingImpl;
import app.databinding.CenterLayoutBinding;
import app.databinding.CheckoutBinding;
import app.databinding.CheckoutFragmentBindingImpl;
import app.databinding.FragmentCheckoutErrorDetailBindingImpl;
import app.databinding.CheckoutHeaderBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.DisplayCheckedOutBinding;
import app.databinding.DrawableTextBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.ExpandToggleBinding;
import app.databinding.FeedbackInputBindingImpl;
import app.databinding.FeedbackInputSuccessBinding;
import app.databinding.FeedbackListBindingImpl;
import app.databinding.FilterButtonBindingImpl;
import app.databinding.FinishCheckoutBindingImpl;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.ForgotPasswordSuccessBinding;
import app.databinding.FragmentBarcodeScannerBinding;
import app.databinding.ConfirmScreenBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.LibraryCardBindingImpl;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.ImageBindingImpl;
import app.databinding.LocationItemBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.ContentLibraryCardBindingImpl;
import app.databinding.ListBindingImpl;
import app.databinding.LibraryMessageDetailBinding;
import app.databinding.LibraryMessageListBindingImpl;
import app.databinding.LoadingOverlayBindingImpl;
import app.databinding.LocationDetailBinding;
import app.databinding.FragmentLocationDetailBindingImpl;
import app.databinding.TextPairBindingImpl;
import app.databinding.LocationPagerBinding;
import app.databinding.LocationsFragmentBindingImpl;
import app.databinding.FragmentLocationsBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.ManualCheckoutBinding;
import app.databinding.MessageItemBinding;
import app.databinding.SyreNoBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.FragmentOnboardingLogoBindingImpl;
import app.databinding.FragmentPreferredLocationActionBindingImpl;
import app.databinding.PreferredLocationsBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.ProgressOverlayBindingImpl;
import app.databinding.RadioItemBindingImpl;
import app.databinding.RegistrationActivityBinding;
import app.databinding.SearchBarBindingImpl;
import app.databinding.SearchBibFormatBindingImpl;
import app.databinding.SearchFragmentBindingImpl;
import app.databinding.SearchResultBinding;
import app.databinding.SectionDividerBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsWebViewBindingImpl;
import app.databinding.ShimmerBinding;
import app.databinding.LoadingLocationLayoutBindingImpl;
import app.databinding.ShimmerBindingImpl;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ShimmerLoadingBindingImpl;
import app.databinding.LoadingLibraryMessageLayoutBindingImpl;
import app.databinding.SingleTextItemBinding;
import app.databinding.SplashBinding;
import app.databinding.StatusItemBinding;
import app.databinding.SummaryBinding;
import app.databinding.ToggleItemBindingImpl;

import com.selsanex.crrl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in class initializers, so every instance shares the same tables
 * and no instance holds data of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts". A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYNOLIBRARYCARD = 4;

  private static final int LAYOUT_ACTIVITYONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_BARCODESCANNERLAYOUT = 8;

  private static final int LAYOUT_BARCODESCANNEROVERLAY = 9;

  private static final int LAYOUT_BIBACTIONITEMLAYOUT = 10;

  private static final int LAYOUT_CHECKOUTPROGRESSBAR = 11;

  private static final int LAYOUT_CONTENTLIBRARYCARD = 12;

  private static final int LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT = 13;

  private static final int LAYOUT_CUSTOMPROGRESSLAYOUT = 14;

  private static final int LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER = 15;

  private static final int LAYOUT_CUSTOMSEARCHBARLAYOUT = 16;

  private static final int LAYOUT_CUSTOMSEARCHLOADINGLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 18;

  private static final int LAYOUT_FRAGMENTBORROWING = 19;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 20;

  private static final int LAYOUT_FRAGMENTCHECKOUTERROR = 21;

  private static final int LAYOUT_FRAGMENTCHECKOUTERRORDETAIL = 22;

  private static final int LAYOUT_FRAGMENTCHECKOUTSUCCESS = 23;

  private static final int LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS = 24;

  private static final int LAYOUT_FRAGMENTFEEDBACKINPUT = 25;

  private static final int LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS = 26;

  private static final int LAYOUT_FRAGMENTFEEDBACKLIST = 27;

  private static final int LAYOUT_FRAGMENTFILTER = 28;

  private static final int LAYOUT_FRAGMENTFINISHCHECKOUT = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTLIBRARYCARD = 31;

  private static final int LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL = 32;

  private static final int LAYOUT_FRAGMENTLIBRARYMESSAGELIST = 33;

  private static final int LAYOUT_FRAGMENTLOCATION = 34;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 35;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 36;

  private static final int LAYOUT_FRAGMENTMANUALCHECKOUT = 37;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOGO = 38;

  private static final int LAYOUT_FRAGMENTPREFERREDLOCATIONACTION = 39;

  private static final int LAYOUT_FRAGMENTPREFERREDLOCATIONS = 40;

  private static final int LAYOUT_FRAGMENTSEARCH = 41;

  private static final int LAYOUT_FRAGMENTSETTINGS = 42;

  private static final int LAYOUT_FRAGMENTSETTINGSWEBVIEW = 43;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 44;

  private static final int LAYOUT_HOMEACTIONBAR = 45;

  private static final int LAYOUT_ITEMBORROWINGHEADER = 46;

  private static final int LAYOUT_ITEMBORROWINGSTATUS = 47;

  private static final int LAYOUT_ITEMCHECKEDOUT = 48;

  private static final int LAYOUT_ITEMEXPANDABLESECTIONHEADER = 49;

  /**
   * 50 is the highest number handled by the first switch in getDataBinder. Numbers 51 and above
   * are matched only in the second block, so the value given to a new constant decides which
   * switch needs its case.
   */
  private static final int LAYOUT_ITEMFEEDBACKHEADER = 50;

  /**
   * From 51 up to 75, the constants are matched only in the second switch of getDataBinder, after
   * the first switch has fallen through without a match.
   */
  private static final int LAYOUT_ITEMFILTERCHECKBOX = 51;

  private static final int LAYOUT_ITEMLIBRARYMESSAGE = 52;

  private static final int LAYOUT_ITEMLINKROW = 53;

  private static final int LAYOUT_ITEMLOCATIONCARD = 54;

  private static final int LAYOUT_ITEMOPTIONROW = 55;

  private static final int LAYOUT_ITEMSEARCHAVAILABILITY = 56;

  private static final int LAYOUT_ITEMSEARCHCARD = 57;

  private static final int LAYOUT_ITEMSEARCHHEADER = 58;

  private static final int LAYOUT_ITEMSECTIONDIVIDER = 59;

  private static final int LAYOUT_ITEMSECTIONHEADER = 60;

  private static final int LAYOUT_ITEMSUBSECTIONHEADER = 61;

  private static final int LAYOUT_LOADINGBORROWING = 62;

  private static final int LAYOUT_LOADINGHOMELAYOUT = 63;

  private static final int LAYOUT_LOADINGLIBRARYMESSAGELAYOUT = 64;

  private static final int LAYOUT_LOADINGLOCATIONLAYOUT = 65;

  private static final int LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT = 66;

  private static final int LAYOUT_LOADINGPROGRESSOVERLAY = 67;

  private static final int LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT = 68;

  private static final int LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT = 69;

  private static final int LAYOUT_LOCATIONDISABLEDLAYOUT = 70;

  private static final int LAYOUT_LOCATIONSMAINCONTENTLAYOUT = 71;

  private static final int LAYOUT_RESULTFILTERLAYOUT = 72;

  private static final int LAYOUT_SEARCHMAINCONTENTLAYOUT = 73;

  private static final int LAYOUT_SEARCHPAGINATIONCONTROLS = 74;

  /**
   * 75 is the highest number and equals the number of constants, the number of puts into
   * INTERNAL_LAYOUT_ID_LOOKUP, and the number of entries in InnerLayoutIdLookup. A new layout
   * needs a constant, a put in both tables and a switch case.
   */
  private static final int LAYOUT_SHAREDEMPTYERRORLAYOUT = 75;

  /**
   * Keys are R.layout values and values are the local numbers above. The 75 passed in is an
   * initial capacity sized to the 75 puts below, so filling the table does not grow its arrays.
   * Because the field is public and static, the process has exactly one such table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Filled once when the class is initialized, before any method can run. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these puts has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_success, LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_library_card, LAYOUT_ACTIVITYNOLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // barcode_scanner_layout maps to 8, whose case builds FragmentBarcodeScannerBinding.
    // fragment_barcode_scanner, a few lines below, maps to 18, whose case builds
    // BarcodeScannerFragmentBindingImpl. To find which binding a layout gets, follow the constant
    // to its case and don't go by the class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_scanner_layout, LAYOUT_BARCODESCANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_scanner_overlay, LAYOUT_BARCODESCANNEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bib_action_item_layout, LAYOUT_BIBACTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_progress_bar, LAYOUT_CHECKOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_library_card, LAYOUT_CONTENTLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_location_toolbar_layout, LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_layout, LAYOUT_CUSTOMPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_screen_confirm_button_container, LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_search_bar_layout, LAYOUT_CUSTOMSEARCHBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_search_loading_layout, LAYOUT_CUSTOMSEARCHLOADINGLAYOUT);
    // The local number chosen here decides which case in getDataBinder handles the layout. Giving
    // two layouts the same number would send both to one case, and one of them would then always
    // fail the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scanner, LAYOUT_FRAGMENTBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_borrowing, LAYOUT_FRAGMENTBORROWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_error, LAYOUT_FRAGMENTCHECKOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_error_detail, LAYOUT_FRAGMENTCHECKOUTERRORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_success, LAYOUT_FRAGMENTCHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_checked_out_items, LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_input, LAYOUT_FRAGMENTFEEDBACKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_input_success, LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_checkout, LAYOUT_FRAGMENTFINISHCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_card, LAYOUT_FRAGMENTLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_message_detail, LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_message_list, LAYOUT_FRAGMENTLIBRARYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_checkout, LAYOUT_FRAGMENTMANUALCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_logo, LAYOUT_FRAGMENTONBOARDINGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferred_location_action, LAYOUT_FRAGMENTPREFERREDLOCATIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferred_locations, LAYOUT_FRAGMENTPREFERREDLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_webview, LAYOUT_FRAGMENTSETTINGSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_action_bar, LAYOUT_HOMEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_borrowing_header, LAYOUT_ITEMBORROWINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_borrowing_status, LAYOUT_ITEMBORROWINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checked_out, LAYOUT_ITEMCHECKEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_section_header, LAYOUT_ITEMEXPANDABLESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_header, LAYOUT_ITEMFEEDBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_checkbox, LAYOUT_ITEMFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_message, LAYOUT_ITEMLIBRARYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_row, LAYOUT_ITEMLINKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_card, LAYOUT_ITEMLOCATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_row, LAYOUT_ITEMOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_availability, LAYOUT_ITEMSEARCHAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_card, LAYOUT_ITEMSEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_divider, LAYOUT_ITEMSECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsection_header, LAYOUT_ITEMSUBSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_borrowing, LAYOUT_LOADINGBORROWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_home_layout, LAYOUT_LOADINGHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_library_message_layout, LAYOUT_LOADINGLIBRARYMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_location_layout, LAYOUT_LOADINGLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_preferred_location_layout, LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_progress_overlay, LAYOUT_LOADINGPROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_detail_custom_url_link_layout, LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_detail_main_content_layout, LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_disabled_layout, LAYOUT_LOCATIONDISABLEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locations_main_content_layout, LAYOUT_LOCATIONSMAINCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_filter_layout, LAYOUT_RESULTFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_main_content_layout, LAYOUT_SEARCHMAINCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_pagination_controls, LAYOUT_SEARCHPAGINATIONCONTROLS);
    // Last put: the table now holds 75 entries, matching both its initial capacity and the highest
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_empty_error_layout, LAYOUT_SHAREDEMPTYERRORLAYOUT);
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the androidx
   * baseAdapters mapper, so the data binding runtime has that mapper available alongside this one.
   * The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single inflated root view to its binding. The layout value becomes a local number;
   * a miss gives 0, skips both blocks and returns null. Otherwise the tag is read, a null tag
   * throws RuntimeException, and the case for that number builds the binding. A tag that is not
   * the exact expected string throws IllegalArgumentException naming the tag received. Example:
   * item_option_row gives 55, no case in the first switch matches, and the second block returns a
   * new RadioItemBindingImpl when the tag is "layout/item_option_row_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout not put into the table above, such as one without data binding, this comes
    // back as 0, and the method then returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This block holds the cases for local numbers 1 through 50.
    if(localizedLayoutId > 0) {
      // The tag is read once, before switching, so a view without a tag fails with the same
      // RuntimeException for every known layout, before any layout-specific check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default here. A number from 51 to 75 matches no case, and control drops out of
      // this switch to the second block below.
      switch(localizedLayoutId) {
        // Every case has the same shape: return the binding only when the tag equals the literal
        // that InnerLayoutIdLookup maps to this layout, otherwise throw. Calling equals on the
        // literal keeps the test working for a tag of any type; a non-String tag, such as an
        // Integer, fails the test and throws.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            // The component and view are passed straight to the binding constructor. This mapper
            // stores neither of them, and each call builds a new binding object.
            return new ForgotPasswordBindingImpl(component, view);
          }
          // The throw ends the method, so a tag mismatch here never falls through to the second
          // block. The message carries both the layout name and the tag actually found.
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS: {
          if ("layout/activity_forgot_password_success_0".equals(tag)) {
            return new ForgotPasswordSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOLIBRARYCARD: {
          if ("layout/activity_no_library_card_0".equals(tag)) {
            // activity_no_library_card is bound with SyreNoBindingImpl. The pairing exists only in
            // this case and its import, so renaming that class means editing both.
            return new SyreNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_library_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new RegistrationActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODESCANNERLAYOUT: {
          if ("layout/barcode_scanner_layout_0".equals(tag)) {
            return new FragmentBarcodeScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_scanner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODESCANNEROVERLAY: {
          if ("layout/barcode_scanner_overlay_0".equals(tag)) {
            return new CenterLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_scanner_overlay is invalid. Received: " + tag);
        }
        // bib_action_item_layout builds ValviTroBinding, while item_link_row in the second switch
        // builds ValviTroItemBindingImpl. The two similar class names belong to two different
        // layouts.
        case  LAYOUT_BIBACTIONITEMLAYOUT: {
          if ("layout/bib_action_item_layout_0".equals(tag)) {
            return new ValviTroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bib_action_item_layout is invalid. Received: " + tag);
        }
        // checkout_progress_bar builds ProgressBindingImpl, custom_progress_layout below builds
        // LoadingOverlayBindingImpl, and loading_progress_overlay in the second switch builds
        // ProgressOverlayBindingImpl. Three progress-related layouts, three distinct bindings.
        case  LAYOUT_CHECKOUTPROGRESSBAR: {
          if ("layout/checkout_progress_bar_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_progress_bar is invalid. Received: " + tag);
        }
        // content_library_card builds ContentLibraryCardBindingImpl, and fragment_library_card,
        // further down, builds LibraryCardBindingImpl. Changing one layout's binding leaves the
        // other untouched.
        case  LAYOUT_CONTENTLIBRARYCARD: {
          if ("layout/content_library_card_0".equals(tag)) {
            return new ContentLibraryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_library_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLOCATIONTOOLBARLAYOUT: {
          if ("layout/custom_location_toolbar_layout_0".equals(tag)) {
            return new CollapsingToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_location_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSLAYOUT: {
          if ("layout/custom_progress_layout_0".equals(tag)) {
            return new LoadingOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_layout is invalid. Received: " + tag);
        }
        // custom_screen_confirm_button_container builds SectionDividerBinding, while
        // item_section_divider in the second switch builds ImageBindingImpl. Look a layout up by
        // its case and not by the binding's name.
        case  LAYOUT_CUSTOMSCREENCONFIRMBUTTONCONTAINER: {
          if ("layout/custom_screen_confirm_button_container_0".equals(tag)) {
            return new SectionDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_screen_confirm_button_container is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSEARCHBARLAYOUT: {
          if ("layout/custom_search_bar_layout_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_search_bar_layout is invalid. Received: " + tag);
        }
        // custom_search_loading_layout builds ShimmerLoadingBindingImpl. The other loading layouts
        // in the second switch build ShimmerLayoutBinding, ShimmerBindingImpl and ShimmerBinding,
        // so each shimmer-named class belongs to exactly one layout.
        case  LAYOUT_CUSTOMSEARCHLOADINGLAYOUT: {
          if ("layout/custom_search_loading_layout_0".equals(tag)) {
            return new ShimmerLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_search_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODESCANNER: {
          if ("layout/fragment_barcode_scanner_0".equals(tag)) {
            return new BarcodeScannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBORROWING: {
          if ("layout/fragment_borrowing_0".equals(tag)) {
            return new BorrowingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_borrowing is invalid. Received: " + tag);
        }
        // fragment_checkout builds CheckoutBinding, fragment_checkout_error builds
        // CheckoutFragmentBindingImpl, and fragment_checkout_success builds CheckoutHeaderBinding.
        // The three checkout screens each resolve to a different class.
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new CheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTERROR: {
          if ("layout/fragment_checkout_error_0".equals(tag)) {
            return new CheckoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTERRORDETAIL: {
          if ("layout/fragment_checkout_error_detail_0".equals(tag)) {
            return new FragmentCheckoutErrorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_error_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTSUCCESS: {
          if ("layout/fragment_checkout_success_0".equals(tag)) {
            return new CheckoutHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPLAYCHECKEDOUTITEMS: {
          if ("layout/fragment_display_checked_out_items_0".equals(tag)) {
            return new DisplayCheckedOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_display_checked_out_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKINPUT: {
          if ("layout/fragment_feedback_input_0".equals(tag)) {
            return new FeedbackInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKINPUTSUCCESS: {
          if ("layout/fragment_feedback_input_success_0".equals(tag)) {
            return new FeedbackInputSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_input_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKLIST: {
          if ("layout/fragment_feedback_list_0".equals(tag)) {
            return new FeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
        }
        // fragment_filter builds ConfirmScreenBinding, while result_filter_layout in the second
        // switch builds FilterButtonBindingImpl.
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new ConfirmScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHCHECKOUT: {
          if ("layout/fragment_finish_checkout_0".equals(tag)) {
            return new FinishCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARYCARD: {
          if ("layout/fragment_library_card_0".equals(tag)) {
            return new LibraryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARYMESSAGEDETAIL: {
          if ("layout/fragment_library_message_detail_0".equals(tag)) {
            return new LibraryMessageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARYMESSAGELIST: {
          if ("layout/fragment_library_message_list_0".equals(tag)) {
            return new LibraryMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_message_list is invalid. Received: " + tag);
        }
        // fragment_location (34) and fragment_locations (36) differ by one letter in their tags.
        // They build LocationsFragmentBindingImpl and FragmentLocationsBindingImpl respectively,
        // so a tag with or without the trailing s selects a different binding.
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new LocationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        // fragment_location_detail builds FragmentLocationDetailBindingImpl, while
        // location_detail_custom_url_link_layout in the second switch builds
        // LocationDetailBinding.
        case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
          if ("layout/fragment_location_detail_0".equals(tag)) {
            return new FragmentLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONS: {
          if ("layout/fragment_locations_0".equals(tag)) {
            return new FragmentLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALCHECKOUT: {
          if ("layout/fragment_manual_checkout_0".equals(tag)) {
            return new ManualCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGLOGO: {
          if ("layout/fragment_onboarding_logo_0".equals(tag)) {
            return new FragmentOnboardingLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERREDLOCATIONACTION: {
          if ("layout/fragment_preferred_location_action_0".equals(tag)) {
            return new FragmentPreferredLocationActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferred_location_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERREDLOCATIONS: {
          if ("layout/fragment_preferred_locations_0".equals(tag)) {
            return new PreferredLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferred_locations is invalid. Received: " + tag);
        }
        // fragment_search builds FragmentSearchBindingImpl, while search_main_content_layout in
        // the second switch builds SearchFragmentBindingImpl.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSWEBVIEW: {
          if ("layout/fragment_settings_webview_0".equals(tag)) {
            return new SettingsWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIONBAR: {
          if ("layout/home_action_bar_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBORROWINGHEADER: {
          if ("layout/item_borrowing_header_0".equals(tag)) {
            return new BorrowingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_borrowing_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBORROWINGSTATUS: {
          if ("layout/item_borrowing_status_0".equals(tag)) {
            return new StatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_borrowing_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKEDOUT: {
          if ("layout/item_checked_out_0".equals(tag)) {
            return new BibItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checked_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPANDABLESECTIONHEADER: {
          if ("layout/item_expandable_section_header_0".equals(tag)) {
            return new ExpandToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expandable_section_header is invalid. Received: " + tag);
        }
        // Last case of the first switch, for local number 50. Like every case above it, this one
        // either returns or throws.
        case  LAYOUT_ITEMFEEDBACKHEADER: {
          if ("layout/item_feedback_header_0".equals(tag)) {
            return new SummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
        }
      }
    }
    // Every case of the first switch returns or throws, so control reaches this point with a
    // positive number only for 51 to 75. The test is repeated because this block is written as an
    // independent check.
    if(localizedLayoutId > 0) {
      // The tag is read again because the first block's local variable is scoped to that block and
      // is not visible here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default here either. A positive number outside these cases would leave both
      // switches and reach return null, but the table above only produces values from 1 to 75.
      switch(localizedLayoutId) {
        // First case of this switch, for local number 51. It follows the same tag-equality
        // contract as every case in the first switch.
        case  LAYOUT_ITEMFILTERCHECKBOX: {
          if ("layout/item_filter_checkbox_0".equals(tag)) {
            return new ToggleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYMESSAGE: {
          if ("layout/item_library_message_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKROW: {
          if ("layout/item_link_row_0".equals(tag)) {
            // The item_link_row layout is bound with ValviTroItemBindingImpl.
            return new ValviTroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONCARD: {
          if ("layout/item_location_card_0".equals(tag)) {
            return new LocationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONROW: {
          if ("layout/item_option_row_0".equals(tag)) {
            return new RadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_row is invalid. Received: " + tag);
        }
        // item_search_availability builds SearchBibFormatBindingImpl, item_search_card builds
        // SearchBindingImpl, and item_search_header builds SearchResultBinding. Each search row
        // layout has its own binding.
        case  LAYOUT_ITEMSEARCHAVAILABILITY: {
          if ("layout/item_search_availability_0".equals(tag)) {
            return new SearchBibFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCARD: {
          if ("layout/item_search_card_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHEADER: {
          if ("layout/item_search_header_0".equals(tag)) {
            return new SearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
        }
        // item_section_divider builds ImageBindingImpl, item_section_header builds
        // SingleTextItemBinding, and item_subsection_header builds DrawableTextBinding.
        case  LAYOUT_ITEMSECTIONDIVIDER: {
          if ("layout/item_section_divider_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONHEADER: {
          if ("layout/item_section_header_0".equals(tag)) {
            return new SingleTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSECTIONHEADER: {
          if ("layout/item_subsection_header_0".equals(tag)) {
            return new DrawableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subsection_header is invalid. Received: " + tag);
        }
        // loading_borrowing builds ShimmerLayoutBinding, loading_home_layout builds
        // ShimmerBindingImpl, and loading_preferred_location_layout builds ShimmerBinding. The
        // library and location loading layouts use bindings named after their layouts.
        case  LAYOUT_LOADINGBORROWING: {
          if ("layout/loading_borrowing_0".equals(tag)) {
            return new ShimmerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_borrowing is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGHOMELAYOUT: {
          if ("layout/loading_home_layout_0".equals(tag)) {
            return new ShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLIBRARYMESSAGELAYOUT: {
          if ("layout/loading_library_message_layout_0".equals(tag)) {
            return new LoadingLibraryMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_library_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLOCATIONLAYOUT: {
          if ("layout/loading_location_layout_0".equals(tag)) {
            return new LoadingLocationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGPREFERREDLOCATIONLAYOUT: {
          if ("layout/loading_preferred_location_layout_0".equals(tag)) {
            return new ShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_preferred_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGPROGRESSOVERLAY: {
          if ("layout/loading_progress_overlay_0".equals(tag)) {
            return new ProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_progress_overlay is invalid. Received: " + tag);
        }
        // location_detail_custom_url_link_layout builds LocationDetailBinding,
        // location_detail_main_content_layout builds ListBindingImpl, and location_disabled_layout
        // builds TextPairBindingImpl.
        case  LAYOUT_LOCATIONDETAILCUSTOMURLLINKLAYOUT: {
          if ("layout/location_detail_custom_url_link_layout_0".equals(tag)) {
            return new LocationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for location_detail_custom_url_link_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONDETAILMAINCONTENTLAYOUT: {
          if ("layout/location_detail_main_content_layout_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_detail_main_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONDISABLEDLAYOUT: {
          if ("layout/location_disabled_layout_0".equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_disabled_layout is invalid. Received: " + tag);
        }
        // locations_main_content_layout builds LocationPagerBinding. This is separate from the two
        // fragment_location layouts handled in the first switch.
        case  LAYOUT_LOCATIONSMAINCONTENTLAYOUT: {
          if ("layout/locations_main_content_layout_0".equals(tag)) {
            return new LocationPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for locations_main_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTFILTERLAYOUT: {
          if ("layout/result_filter_layout_0".equals(tag)) {
            return new FilterButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMAINCONTENTLAYOUT: {
          if ("layout/search_main_content_layout_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_main_content_layout is invalid. Received: " + tag);
        }
        // search_pagination_controls builds ActionButtonsBinding.
        case  LAYOUT_SEARCHPAGINATIONCONTROLS: {
          if ("layout/search_pagination_controls_0".equals(tag)) {
            return new ActionButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_pagination_controls is invalid. Received: " + tag);
        }
        // Last case overall, for local number 75, the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_SHAREDEMPTYERRORLAYOUT: {
          if ("layout/shared_empty_error_layout_0".equals(tag)) {
            return new ErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_empty_error_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout value is not in INTERNAL_LAYOUT_ID_LOOKUP. Unknown layouts get
    // null instead of an exception.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null. For a
   * known layout, it reads the first view's tag and throws RuntimeException if that tag is null.
   * Otherwise it always returns null because there is no switch here. Example: passing
   * fragment_home's value and a one-element array whose view is tagged "layout/fragment_home_0"
   * returns null, while the single-view overload would return a FragmentHomeBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can neither dereference a null array nor index past the
    // end of an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/fragment_home_0" into the R.layout value for fragment_home. Any string not stored
   * exactly returns 0, including one that differs only in its "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key in get, and no null key is stored. This check therefore
    // gives the same 0 a little earlier, without forcing InnerLayoutIdLookup to initialize.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a BR id. Only 0 is stored, mapped to "_all". SparseArray.get returns null
   * for any key it lacks, so every other id, negative ones included, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: its static initializer runs on the first access to sKeys, so this table is built
   * only when convertBrIdToString is first called. The capacity of 1 fits its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same holder pattern, built on the first getLayoutId call with a non-null tag. Keys are the
   * exact tag strings tested in getDataBinder, and values are the R.layout values that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys. A round trip from tag to layout value to local number
   * to case therefore lands on the layout the tag names.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 75 rounds up to a 128-slot table with a resize threshold of 96 at the
     * default 0.75 load factor, so the 75 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Every key ends in "_0" and must match, character for character, the literal in the
      // matching getDataBinder case. Editing one without the other makes getLayoutId return a
      // layout whose binding then fails its tag check.
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_success_0", R.layout.activity_forgot_password_success);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_no_library_card_0", R.layout.activity_no_library_card);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/barcode_scanner_layout_0", R.layout.barcode_scanner_layout);
      sKeys.put("layout/barcode_scanner_overlay_0", R.layout.barcode_scanner_overlay);
      sKeys.put("layout/bib_action_item_layout_0", R.layout.bib_action_item_layout);
      sKeys.put("layout/checkout_progress_bar_0", R.layout.checkout_progress_bar);
      sKeys.put("layout/content_library_card_0", R.layout.content_library_card);
      sKeys.put("layout/custom_location_toolbar_layout_0", R.layout.custom_location_toolbar_layout);
      sKeys.put("layout/custom_progress_layout_0", R.layout.custom_progress_layout);
      sKeys.put("layout/custom_screen_confirm_button_container_0", R.layout.custom_screen_confirm_button_container);
      sKeys.put("layout/custom_search_bar_layout_0", R.layout.custom_search_bar_layout);
      sKeys.put("layout/custom_search_loading_layout_0", R.layout.custom_search_loading_layout);
      sKeys.put("layout/fragment_barcode_scanner_0", R.layout.fragment_barcode_scanner);
      sKeys.put("layout/fragment_borrowing_0", R.layout.fragment_borrowing);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_error_0", R.layout.fragment_checkout_error);
      sKeys.put("layout/fragment_checkout_error_detail_0", R.layout.fragment_checkout_error_detail);
      sKeys.put("layout/fragment_checkout_success_0", R.layout.fragment_checkout_success);
      sKeys.put("layout/fragment_display_checked_out_items_0", R.layout.fragment_display_checked_out_items);
      sKeys.put("layout/fragment_feedback_input_0", R.layout.fragment_feedback_input);
      sKeys.put("layout/fragment_feedback_input_success_0", R.layout.fragment_feedback_input_success);
      sKeys.put("layout/fragment_feedback_list_0", R.layout.fragment_feedback_list);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_finish_checkout_0", R.layout.fragment_finish_checkout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_library_card_0", R.layout.fragment_library_card);
      sKeys.put("layout/fragment_library_message_detail_0", R.layout.fragment_library_message_detail);
      sKeys.put("layout/fragment_library_message_list_0", R.layout.fragment_library_message_list);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_location_detail_0", R.layout.fragment_location_detail);
      sKeys.put("layout/fragment_locations_0", R.layout.fragment_locations);
      sKeys.put("layout/fragment_manual_checkout_0", R.layout.fragment_manual_checkout);
      sKeys.put("layout/fragment_onboarding_logo_0", R.layout.fragment_onboarding_logo);
      sKeys.put("layout/fragment_preferred_location_action_0", R.layout.fragment_preferred_location_action);
      sKeys.put("layout/fragment_preferred_locations_0", R.layout.fragment_preferred_locations);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_webview_0", R.layout.fragment_settings_webview);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/home_action_bar_0", R.layout.home_action_bar);
      sKeys.put("layout/item_borrowing_header_0", R.layout.item_borrowing_header);
      sKeys.put("layout/item_borrowing_status_0", R.layout.item_borrowing_status);
      sKeys.put("layout/item_checked_out_0", R.layout.item_checked_out);
      sKeys.put("layout/item_expandable_section_header_0", R.layout.item_expandable_section_header);
      sKeys.put("layout/item_feedback_header_0", R.layout.item_feedback_header);
      sKeys.put("layout/item_filter_checkbox_0", R.layout.item_filter_checkbox);
      sKeys.put("layout/item_library_message_0", R.layout.item_library_message);
      sKeys.put("layout/item_link_row_0", R.layout.item_link_row);
      sKeys.put("layout/item_location_card_0", R.layout.item_location_card);
      sKeys.put("layout/item_option_row_0", R.layout.item_option_row);
      sKeys.put("layout/item_search_availability_0", R.layout.item_search_availability);
      sKeys.put("layout/item_search_card_0", R.layout.item_search_card);
      sKeys.put("layout/item_search_header_0", R.layout.item_search_header);
      sKeys.put("layout/item_section_divider_0", R.layout.item_section_divider);
      sKeys.put("layout/item_section_header_0", R.layout.item_section_header);
      sKeys.put("layout/item_subsection_header_0", R.layout.item_subsection_header);
      sKeys.put("layout/loading_borrowing_0", R.layout.loading_borrowing);
      sKeys.put("layout/loading_home_layout_0", R.layout.loading_home_layout);
      sKeys.put("layout/loading_library_message_layout_0", R.layout.loading_library_message_layout);
      sKeys.put("layout/loading_location_layout_0", R.layout.loading_location_layout);
      sKeys.put("layout/loading_preferred_location_layout_0", R.layout.loading_preferred_location_layout);
      sKeys.put("layout/loading_progress_overlay_0", R.layout.loading_progress_overlay);
      sKeys.put("layout/location_detail_custom_url_link_layout_0", R.layout.location_detail_custom_url_link_layout);
      sKeys.put("layout/location_detail_main_content_layout_0", R.layout.location_detail_main_content_layout);
      sKeys.put("layout/location_disabled_layout_0", R.layout.location_disabled_layout);
      sKeys.put("layout/locations_main_content_layout_0", R.layout.locations_main_content_layout);
      sKeys.put("layout/result_filter_layout_0", R.layout.result_filter_layout);
      sKeys.put("layout/search_main_content_layout_0", R.layout.search_main_content_layout);
      sKeys.put("layout/search_pagination_controls_0", R.layout.search_pagination_controls);
      // Last entry, bringing the map to 75 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP and
      // the local-number constants.
      sKeys.put("layout/shared_empty_error_layout_0", R.layout.shared_empty_error_layout);
    }
  }
}
