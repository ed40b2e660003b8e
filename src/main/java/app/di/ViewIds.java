/*
 * Gives fixed int IDs readable names. The class has no methods and no state beyond these fields,
 * so other code reads the fields directly. Each field is public static final with a literal
 * initializer, which makes it a compile-time constant. The compiler copies such a value into every
 * class that reads it, so a changed value reaches callers only after they are recompiled. Read in
 * declaration order, neighbouring values usually differ by one and follow ASCII order of the
 * names, with uppercase names first. The few declarations that depart from this are noted where
 * they appear.
 */
package app.di;

/**
 * Declared final, so it cannot be subclassed, and it declares only constant fields. Because every
 * field is a compile-time constant, any of them can be a case label in a switch statement. Two
 * labels with equal values in one switch fail to compile, so a field added for that use must not
 * repeat a value that is already here.
 */
public final class ViewIds {
  /**
   * ALT opens the list at 2131361792. The all-uppercase names come first because uppercase letters
   * sort before lowercase ones in ASCII. ALT through TOP_START therefore take 2131361792 to
   * 2131361805 before any lowercase name gets a value.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END, at 2131361793, is one above ALT. It comes before BOTTOM_START (2131361794) because
   * E sorts before S. TOP_END and TOP_START later follow the same rule, at 2131361804 and
   * 2131361805.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * CTRL, FUNCTION and META take 2131361795, 2131361796 and 2131361797, one apart in name order.
   * NO_DEBUG and SHIFT then continue the run at 2131361798 and 2131361799.
   */
  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int NO_DEBUG = 2131361798;

  public static final int SHIFT = 2131361799;

  /**
   * The three SHOW_ names take 2131361800 to 2131361802 in the order ALL, PATH, PROGRESS, which is
   * their alphabetical order. SYM follows at 2131361803.
   */
  public static final int SHOW_ALL = 2131361800;

  public static final int SHOW_PATH = 2131361801;

  public static final int SHOW_PROGRESS = 2131361802;

  public static final int SYM = 2131361803;

  public static final int TOP_END = 2131361804;

  /**
   * TOP_START, at 2131361805, is the last uppercase entry. The next value, 2131361806, is not on
   * the following line but on accelerate further down. By name, accelerate sorts between TOP_START
   * and the accessibility_ entries, even though it is declared after action0.
   */
  public static final int TOP_START = 2131361805;

  /**
   * accessibility_action_clickable_span is 2131361807. That is two above TOP_START, because
   * accelerate's value fills the gap between them.
   */
  public static final int accessibility_action_clickable_span = 2131361807;

  /**
   * The custom-action series _0 to _31 fills 2131361808 to 2131361839. The values follow string
   * order of the names, not the numeric order of the suffixes. _1 is 2131361809, then _10 to _19
   * take 2131361810 to 2131361819, and _2 only arrives at 2131361820. Adding an index to the _0
   * value therefore gives the wrong field for any index above 1. For example, 2131361808 + 2 =
   * 2131361810, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131361808;

  public static final int accessibility_custom_action_1 = 2131361809;

  /**
   * _10 directly follows _1, because a name that is a prefix of a longer one sorts first. It
   * precedes _2 because the digit 1 sorts before 2.
   */
  public static final int accessibility_custom_action_10 = 2131361810;

  public static final int accessibility_custom_action_11 = 2131361811;

  public static final int accessibility_custom_action_12 = 2131361812;

  public static final int accessibility_custom_action_13 = 2131361813;

  public static final int accessibility_custom_action_14 = 2131361814;

  public static final int accessibility_custom_action_15 = 2131361815;

  public static final int accessibility_custom_action_16 = 2131361816;

  public static final int accessibility_custom_action_17 = 2131361817;

  public static final int accessibility_custom_action_18 = 2131361818;

  public static final int accessibility_custom_action_19 = 2131361819;

  /**
   * _2 holds 2131361820, which is twelve above _0's 2131361808, not two. All ten names _10 to _19
   * sort between _1 and _2 and use the values in between.
   */
  public static final int accessibility_custom_action_2 = 2131361820;

  /**
   * _20 to _29 take 2131361821 to 2131361830 directly after _2, by the same prefix rule that
   * placed _10 to _19 after _1.
   */
  public static final int accessibility_custom_action_20 = 2131361821;

  public static final int accessibility_custom_action_21 = 2131361822;

  public static final int accessibility_custom_action_22 = 2131361823;

  public static final int accessibility_custom_action_23 = 2131361824;

  public static final int accessibility_custom_action_24 = 2131361825;

  public static final int accessibility_custom_action_25 = 2131361826;

  public static final int accessibility_custom_action_26 = 2131361827;

  public static final int accessibility_custom_action_27 = 2131361828;

  public static final int accessibility_custom_action_28 = 2131361829;

  public static final int accessibility_custom_action_29 = 2131361830;

  /**
   * _3 holds 2131361831. It sits after _29 (2131361830) and before _30 (2131361832), so the suffix
   * 3 is offset 23 from _0, not 3.
   */
  public static final int accessibility_custom_action_3 = 2131361831;

  public static final int accessibility_custom_action_30 = 2131361832;

  public static final int accessibility_custom_action_31 = 2131361833;

  /**
   * _4 to _8 take 2131361834 to 2131361838 one apart, because no two-digit names begin with 4 to 8
   * in this series. Only there do consecutive suffixes map to consecutive values.
   */
  public static final int accessibility_custom_action_4 = 2131361834;

  public static final int accessibility_custom_action_5 = 2131361835;

  public static final int accessibility_custom_action_6 = 2131361836;

  public static final int accessibility_custom_action_7 = 2131361837;

  public static final int accessibility_custom_action_8 = 2131361838;

  /**
   * _9 closes the series at 2131361839. It is the last of the series in string order because 9 is
   * the largest leading digit used.
   */
  public static final int accessibility_custom_action_9 = 2131361839;

  /**
   * action0, at 2131361840, is one above the last custom action. It sorts before actionBar because
   * the digit 0 comes before every letter in ASCII.
   */
  public static final int action0 = 2131361840;

  /**
   * accelerate is declared here, after action0, yet its value 2131361806 lies between TOP_START
   * (2131361805) and accessibility_action_clickable_span (2131361807). That is where its name
   * sorts. Declaration position has no effect on a constant's value, so this line could sit
   * anywhere in the class without changing any ID.
   */
  public static final int accelerate = 2131361806;

  /**
   * actionBar (2131361841) and action_bar (2131361843) are separate fields two apart, with
   * actionButton between them. The compiler accepts either name, so mixing them up silently refers
   * to a different ID. Both camel-case names sort first because B (66) comes before the underscore
   * (95) in ASCII.
   */
  public static final int actionBar = 2131361841;

  public static final int actionButton = 2131361842;

  public static final int action_bar = 2131361843;

  /**
   * The action_bar_ family runs from 2131361844 to 2131361849. Each member adds a suffix after the
   * underscore, so all of them sort after plain action_bar and stay contiguous.
   */
  public static final int action_bar_activity_content = 2131361844;

  public static final int action_bar_container = 2131361845;

  public static final int action_bar_root = 2131361846;

  public static final int action_bar_spinner = 2131361847;

  public static final int action_bar_subtitle = 2131361848;

  public static final int action_bar_title = 2131361849;

  /**
   * action_checkout_manual_entry (2131361850) starts the single-word action_ names, which follow
   * the action_bar_ family in alphabetical order of their second word.
   */
  public static final int action_checkout_manual_entry = 2131361850;

  public static final int action_clear = 2131361851;

  public static final int action_container = 2131361852;

  public static final int action_context_bar = 2131361853;

  public static final int action_demo = 2131361854;

  public static final int action_divider = 2131361855;

  public static final int action_edit = 2131361856;

  public static final int action_image = 2131361857;

  public static final int action_menu_divider = 2131361858;

  public static final int action_menu_presenter = 2131361859;

  public static final int action_mode_bar = 2131361860;

  public static final int action_mode_bar_stub = 2131361861;

  public static final int action_mode_close_button = 2131361862;

  public static final int action_prod = 2131361863;

  public static final int action_remove = 2131361864;

  public static final int action_share = 2131361865;

  public static final int action_staging = 2131361866;

  public static final int action_text = 2131361867;

  public static final int action_toggle_torch = 2131361868;

  /**
   * actions (2131361869) sorts after every action_ name, because a lowercase s (115) is greater
   * than the underscore (95).
   */
  public static final int actions = 2131361869;

  public static final int activity_chooser_view_content = 2131361870;

  public static final int add = 2131361871;

  public static final int addPreferredLocationButton = 2131361872;

  public static final int adjust_height = 2131361873;

  public static final int adjust_width = 2131361874;

  public static final int alertTitle = 2131361875;

  public static final int aligned = 2131361876;

  public static final int all = 2131361877;

  public static final int always = 2131361878;

  public static final int animateToEnd = 2131361879;

  public static final int animateToStart = 2131361880;

  public static final int appBarLayout = 2131361881;

  public static final int asConfigured = 2131361882;

  public static final int async = 2131361883;

  public static final int authorTextView = 2131361884;

  public static final int auto = 2131361885;

  public static final int autoComplete = 2131361886;

  public static final int autoCompleteToEnd = 2131361887;

  public static final int autoCompleteToStart = 2131361888;

  public static final int availabilityLayout = 2131361889;

  public static final int availabilityRecyclerView = 2131361890;

  public static final int availabilityTextView = 2131361891;

  public static final int back = 2131361892;

  public static final int backToFirstPageButton = 2131361893;

  public static final int backToPreviousPageButton = 2131361894;

  public static final int barcodeEditText = 2131361895;

  public static final int barcodeImageView = 2131361896;

  public static final int barcodeScannerButton = 2131361897;

  public static final int barcodeScannerFragment = 2131361898;

  public static final int barcodeScannerLayout = 2131361899;

  public static final int barcodeScannerOverlay = 2131361900;

  public static final int barcodeTextInputLayout = 2131361901;

  public static final int barcodeTextView = 2131361902;

  public static final int barrier = 2131361903;

  public static final int baseline = 2131361904;

  public static final int beginOnFirstDraw = 2131361905;

  public static final int beginning = 2131361906;

  /**
   * valviTroButton holds 2131361907, between beginning (2131361906) and bibImageView (2131361908).
   * Its value follows its place in this list, not the place its name would take among the names
   * starting with v near the end.
   */
  public static final int valviTroButton = 2131361907;

  public static final int bibImageView = 2131361908;

  public static final int bibLayout = 2131361909;

  public static final int bibRowRecyclerView = 2131361910;

  /**
   * bibType (2131361911) and bibTypeIcon (2131361912) are adjacent because the shorter name is a
   * prefix of the longer. bibsFragment follows at 2131361913 because s sorts after T.
   */
  public static final int bibType = 2131361911;

  public static final int bibTypeIcon = 2131361912;

  public static final int bibsFragment = 2131361913;

  public static final int blocking = 2131361914;

  public static final int bottom = 2131361915;

  public static final int bottomGuideline = 2131361916;

  /**
   * The five bottom_navigation_ names run from 2131361917 to 2131361921 in alphabetical order of
   * their suffixes: borrowing, home, locations, search, shelves.
   */
  public static final int bottom_navigation_borrowing = 2131361917;

  public static final int bottom_navigation_home = 2131361918;

  public static final int bottom_navigation_locations = 2131361919;

  public static final int bottom_navigation_search = 2131361920;

  public static final int bottom_navigation_shelves = 2131361921;

  public static final int bottom_to_top = 2131361922;

  public static final int bounce = 2131361923;

  public static final int branchActionImageButton = 2131361924;

  public static final int branchAddressTextView = 2131361925;

  public static final int branchImageView = 2131361926;

  public static final int branchIndexTextView = 2131361927;

  public static final int branchNameTextView = 2131361928;

  public static final int buttonLayout = 2131361929;

  public static final int buttonPanel = 2131361930;

  public static final int cache_measures = 2131361931;

  public static final int cancel_action = 2131361932;

  public static final int cancel_button = 2131361933;

  public static final int center = 2131361934;

  public static final int centerGuideline = 2131361935;

  public static final int centerLayout = 2131361936;

  public static final int centerView = 2131361937;

  public static final int center_horizontal = 2131361938;

  public static final int center_vertical = 2131361939;

  public static final int chain = 2131361940;

  public static final int chains = 2131361941;

  /**
   * checkBox (2131361942) and checkbox (2131361943) differ only in letter case. Java treats them
   * as separate fields, so a reference must match the exact capitalisation or it resolves to the
   * neighbouring ID. The uppercase B sorts first.
   */
  public static final int checkBox = 2131361942;

  public static final int checkbox = 2131361943;

  public static final int checked = 2131361944;

  public static final int checkoutButton = 2131361945;

  public static final int checkoutErrorDetailFragment = 2131361946;

  public static final int checkoutErrorFragment = 2131361947;

  public static final int checkoutFragment = 2131361948;

  public static final int checkoutImageButton = 2131361949;

  public static final int checkoutSuccessFragment = 2131361950;

  public static final int chip = 2131361951;

  /**
   * chip1 to chip3 take 2131361952 to 2131361954, directly after chip (2131361951). So chip plus n
   * equals chipN for n from 1 to 3, unlike in the custom-action series. chip_group follows at
   * 2131361955 because digits sort before the underscore.
   */
  public static final int chip1 = 2131361952;

  public static final int chip2 = 2131361953;

  public static final int chip3 = 2131361954;

  public static final int chip_group = 2131361955;

  public static final int chronometer = 2131361956;

  public static final int circle_center = 2131361957;

  public static final int clearAllButton = 2131361958;

  public static final int clear_text = 2131361959;

  public static final int clip_horizontal = 2131361960;

  public static final int clip_vertical = 2131361961;

  public static final int clockwise = 2131361962;

  public static final int closeButton = 2131361963;

  public static final int collapseActionView = 2131361964;

  public static final int collapsingToolbarLayout = 2131361965;

  public static final int color = 2131361966;

  public static final int column = 2131361967;

  public static final int column_reverse = 2131361968;

  public static final int compatible = 2131361969;

  /**
   * confirmButton (2131361970) and confirm_button (2131361972) are distinct fields.
   * confirmButtonContainer (2131361971) sits between them, because it extends the first name and
   * the underscore sorts after uppercase letters.
   */
  public static final int confirmButton = 2131361970;

  public static final int confirmButtonContainer = 2131361971;

  public static final int confirm_button = 2131361972;

  public static final int container = 2131361973;

  public static final int content = 2131361974;

  public static final int contentContainer = 2131361975;

  public static final int contentLayout = 2131361976;

  public static final int contentPanel = 2131361977;

  public static final int contentScrollView = 2131361978;

  public static final int contentTextView = 2131361979;

  public static final int content_guideline_end = 2131361980;

  public static final int content_guideline_start = 2131361981;

  public static final int continueButton = 2131361982;

  public static final int coordinator = 2131361983;

  public static final int cos = 2131361984;

  public static final int counterclockwise = 2131361985;

  public static final int custom = 2131361986;

  public static final int customLinkLayout = 2131361987;

  public static final int customLinkRowRecyclerView = 2131361988;

  public static final int customPanel = 2131361989;

  public static final int cut = 2131361990;

  public static final int dark = 2131361991;

  public static final int dashboardRecyclerView = 2131361992;

  public static final int dataBinding = 2131361993;

  public static final int dateTextView = 2131361994;

  public static final int date_picker_actions = 2131361995;

  public static final int dayTextView = 2131361996;

  public static final int decelerate = 2131361997;

  public static final int decelerateAndComplete = 2131361998;

  public static final int decor_content_parent = 2131361999;

  public static final int default_activity_button = 2131362000;

  public static final int deltaRelative = 2131362001;

  public static final int dependency_ordering = 2131362002;

  public static final int descriptionTextView = 2131362003;

  public static final int design_bottom_sheet = 2131362004;

  public static final int design_menu_item_action_area = 2131362005;

  public static final int design_menu_item_action_area_stub = 2131362006;

  public static final int design_menu_item_text = 2131362007;

  public static final int design_navigation_view = 2131362008;

  public static final int detailMessageTextView = 2131362009;

  public static final int detailTitleToolbar = 2131362010;

  public static final int dialog_button = 2131362011;

  public static final int dimensions = 2131362012;

  public static final int direct = 2131362013;

  public static final int disableHome = 2131362014;

  public static final int disablePostScroll = 2131362015;

  public static final int disableScroll = 2131362016;

  public static final int disclosureIndicator = 2131362017;

  /**
   * displayCheckedOutItemsFragment (2131362018) follows disclosureIndicator because the letters p
   * and c decide the order after the shared prefix dis.
   */
  public static final int displayCheckedOutItemsFragment = 2131362018;

  public static final int distanceTextView = 2131362019;

  public static final int divider = 2131362020;

  public static final int dividerView = 2131362021;

  public static final int doneButton = 2131362022;

  public static final int dragDown = 2131362023;

  public static final int dragEnd = 2131362024;

  public static final int dragLeft = 2131362025;

  public static final int dragRight = 2131362026;

  public static final int dragStart = 2131362027;

  public static final int dragUp = 2131362028;

  public static final int drop = 2131362029;

  public static final int dropdown_menu = 2131362030;

  public static final int dueDateTextView = 2131362031;

  public static final int dueSoonLayout = 2131362032;

  public static final int dueSoonTextView = 2131362033;

  public static final int easeIn = 2131362034;

  public static final int easeInOut = 2131362035;

  public static final int easeOut = 2131362036;

  public static final int editTextsLayout = 2131362037;

  public static final int edit_query = 2131362038;

  public static final int elastic = 2131362039;

  public static final int emptyJacketLayout = 2131362040;

  public static final int emptyMessageLayout = 2131362041;

  public static final int emptyMessageSubtitle = 2131362042;

  public static final int emptyMessageTitle = 2131362043;

  public static final int emptySectionLayout = 2131362044;

  public static final int emptyStateLayout = 2131362045;

  public static final int enableLocationButton = 2131362046;

  public static final int end = 2131362047;

  /**
   * endGuideLine (2131362048) and endGuideline (2131362049) differ only in the case of one letter
   * and hold adjacent values. A misspelt reference still compiles and picks up the other ID.
   */
  public static final int endGuideLine = 2131362048;

  public static final int endGuideline = 2131362049;

  public static final int endToStart = 2131362050;

  public static final int end_padder = 2131362051;

  public static final int enterAlways = 2131362052;

  public static final int enterAlwaysCollapsed = 2131362053;

  public static final int environmentSelected = 2131362054;

  public static final int errorActionButton = 2131362055;

  public static final int errorActionTextLinkButton = 2131362056;

  public static final int errorContainer = 2131362057;

  public static final int eventContentLayout = 2131362058;

  public static final int eventDayTextView = 2131362059;

  public static final int eventFullDateTextView = 2131362060;

  public static final int eventMainLayout = 2131362061;

  public static final int eventMonthTextView = 2131362062;

  public static final int eventRowRecyclerView = 2131362063;

  public static final int eventSubTitleTextView = 2131362064;

  public static final int eventTitleTextView = 2131362065;

  /**
   * eventsFilterFragment (2131362066) follows the event-prefixed names, because the s after event
   * sorts after the uppercase letters that begin eventContentLayout through eventTitleTextView.
   */
  public static final int eventsFilterFragment = 2131362066;

  public static final int exitUntilCollapsed = 2131362067;

  public static final int expandIndicator = 2131362068;

  public static final int expand_activities_button = 2131362069;

  public static final int expanded_menu = 2131362070;

  public static final int expirationTextView = 2131362071;

  public static final int fade = 2131362072;

  public static final int feeOwedLayout = 2131362073;

  public static final int feeOwedTextView = 2131362074;

  public static final int feedbackInputFragment = 2131362075;

  public static final int feedbackInputSuccessFragment = 2131362076;

  public static final int feedbackListFragment = 2131362077;

  public static final int fill = 2131362078;

  public static final int fillCenter = 2131362079;

  public static final int fillEnd = 2131362080;

  public static final int fillStart = 2131362081;

  public static final int fill_horizontal = 2131362082;

  public static final int fill_vertical = 2131362083;

  public static final int filled = 2131362084;

  public static final int filterButton = 2131362085;

  public static final int finishCheckoutFragment = 2131362086;

  public static final int fitCenter = 2131362087;

  public static final int fitEnd = 2131362088;

  public static final int fitStart = 2131362089;

  public static final int fitToContents = 2131362090;

  public static final int fixed = 2131362091;

  public static final int flexBoxLayout = 2131362092;

  public static final int flex_end = 2131362093;

  public static final int flex_start = 2131362094;

  public static final int flip = 2131362095;

  public static final int floating = 2131362096;

  /**
   * forever (2131362097) and forgotPinButton (2131362098) share the prefix for. e before g sets
   * their order.
   */
  public static final int forever = 2131362097;

  public static final int forgotPinButton = 2131362098;

  public static final int fragment_container_view_tag = 2131362099;

  public static final int front = 2131362100;

  public static final int ghost_view = 2131362101;

  public static final int ghost_view_holder = 2131362102;

  public static final int glide_custom_view_target_tag = 2131362103;

  public static final int gone = 2131362104;

  public static final int graph = 2131362105;

  public static final int graph_wrap = 2131362106;

  public static final int group_divider = 2131362107;

  public static final int grouping = 2131362108;

  public static final int groups = 2131362109;

  public static final int guideline = 2131362110;

  public static final int headerDivider = 2131362111;

  public static final int headerLayout = 2131362112;

  public static final int headerTextView = 2131362113;

  public static final int header_title = 2131362114;

  public static final int headingTextView = 2131362115;

  public static final int hideable = 2131362116;

  public static final int hint = 2131362117;

  public static final int home = 2131362118;

  public static final int homeAsUp = 2131362119;

  public static final int homeContentLayout = 2131362120;

  public static final int honorRequest = 2131362121;

  public static final int horizontal = 2131362122;

  public static final int hoursDataLayout = 2131362123;

  public static final int hybrid = 2131362124;

  public static final int icon = 2131362125;

  public static final int iconImageView = 2131362126;

  public static final int icon_group = 2131362127;

  public static final int icon_only = 2131362128;

  public static final int ifRoom = 2131362129;

  public static final int ignore = 2131362130;

  public static final int ignoreRequest = 2131362131;

  public static final int image = 2131362132;

  public static final int imageView = 2131362133;

  public static final int inactiveSearchLayout = 2131362134;

  public static final int info = 2131362135;

  public static final int infoDivider = 2131362136;

  public static final int innerEndGuideline = 2131362137;

  public static final int innerStartGuideline = 2131362138;

  public static final int inputSearchLayout = 2131362139;

  public static final int invisible = 2131362140;

  public static final int inward = 2131362141;

  public static final int italic = 2131362142;

  /**
   * itemCountButton (2131362143) and itemsCountButton (2131362145) differ by one letter and are
   * split by item_touch_helper_previous_elevation (2131362144). The three sort as uppercase C,
   * then underscore, then lowercase s.
   */
  public static final int itemCountButton = 2131362143;

  public static final int item_touch_helper_previous_elevation = 2131362144;

  public static final int itemsCountButton = 2131362145;

  public static final int itemsCountTextView = 2131362146;

  public static final int jacketImageView = 2131362147;

  public static final int jacketSubTitleTextView = 2131362148;

  public static final int jacketTitleTextView = 2131362149;

  public static final int jumpToEnd = 2131362150;

  public static final int jumpToStart = 2131362151;

  public static final int labelGroup = 2131362152;

  public static final int labelTextView = 2131362153;

  public static final int labeled = 2131362154;

  public static final int largeLabel = 2131362155;

  public static final int layout = 2131362156;

  public static final int learnMoreButton = 2131362157;

  public static final int left = 2131362158;

  /**
   * leftToRight (2131362159) and left_to_right (2131362160) are separate adjacent fields. The same
   * pairing recurs as rightToLeft (2131362353) and right_to_left (2131362356), which are three
   * apart because right_icon and right_side sort between them.
   */
  public static final int leftToRight = 2131362159;

  public static final int left_to_right = 2131362160;

  public static final int libraryCardFragment = 2131362161;

  public static final int libraryCardImageButton = 2131362162;

  public static final int libraryCardView = 2131362163;

  public static final int libraryIdentifierEditText = 2131362164;

  public static final int libraryIdentifierSubmitButton = 2131362165;

  public static final int libraryMessageDetailFragment = 2131362166;

  public static final int libraryMessageImageButton = 2131362167;

  public static final int libraryMessageRecyclerView = 2131362168;

  public static final int libraryMessageToolbar = 2131362169;

  public static final int libraryNameRecyclerView = 2131362170;

  public static final int libraryNameTextView = 2131362171;

  public static final int libraryStatusTextView = 2131362172;

  public static final int light = 2131362173;

  public static final int line1 = 2131362174;

  public static final int line3 = 2131362175;

  public static final int linear = 2131362176;

  public static final int linkRowLayout = 2131362177;

  public static final int linkTextView = 2131362178;

  public static final int linkTitleTextView = 2131362179;

  public static final int listMode = 2131362180;

  public static final int list_item = 2131362181;

  public static final int literal = 2131362182;

  public static final int loadingContainer = 2131362183;

  public static final int loadingEventsLayout = 2131362184;

  public static final int loadingOverlay = 2131362185;

  public static final int locationDetailFragment = 2131362186;

  public static final int locationDetailRecyclerView = 2131362187;

  public static final int locationDisabledLayout = 2131362188;

  public static final int locationRecyclerView = 2131362189;

  public static final int locationResultBar = 2131362190;

  public static final int locationShimmerLayout = 2131362191;

  public static final int locationToolbar = 2131362192;

  public static final int locationViewPager = 2131362193;

  public static final int loginButton = 2131362194;

  public static final int logoImageView = 2131362195;

  public static final int logoutButton = 2131362196;

  public static final int mainLayout = 2131362197;

  public static final int main_content = 2131362198;

  public static final int manualCheckoutFragment = 2131362199;

  public static final int masked = 2131362200;

  /**
   * The material_ names fill 2131362201 to 2131362219, one value for each of the nineteen
   * declarations from here to material_value_index. They are ordered by the full name, so
   * material_clock_ entries precede material_hour_ ones.
   */
  public static final int material_clock_display = 2131362201;

  public static final int material_clock_face = 2131362202;

  public static final int material_clock_hand = 2131362203;

  public static final int material_clock_period_am_button = 2131362204;

  public static final int material_clock_period_pm_button = 2131362205;

  public static final int material_clock_period_toggle = 2131362206;

  public static final int material_hour_text_input = 2131362207;

  public static final int material_hour_tv = 2131362208;

  public static final int material_label = 2131362209;

  public static final int material_minute_text_input = 2131362210;

  public static final int material_minute_tv = 2131362211;

  public static final int material_textinput_timepicker = 2131362212;

  public static final int material_timepicker_cancel_button = 2131362213;

  public static final int material_timepicker_container = 2131362214;

  public static final int material_timepicker_edit_text = 2131362215;

  public static final int material_timepicker_mode_button = 2131362216;

  public static final int material_timepicker_ok_button = 2131362217;

  public static final int material_timepicker_view = 2131362218;

  public static final int material_value_index = 2131362219;

  /**
   * The md_ names fill 2131362220 to 2131362235, one value for each of the sixteen declarations
   * through md_title_layout. md_title (2131362234) precedes md_title_layout because it is a
   * prefix.
   */
  public static final int md_button_layout = 2131362220;

  public static final int md_button_negative = 2131362221;

  public static final int md_button_neutral = 2131362222;

  public static final int md_button_positive = 2131362223;

  public static final int md_checkbox_prompt = 2131362224;

  public static final int md_content_layout = 2131362225;

  public static final int md_control = 2131362226;

  public static final int md_icon_title = 2131362227;

  public static final int md_recyclerview_content = 2131362228;

  public static final int md_root = 2131362229;

  public static final int md_scrollview_content = 2131362230;

  public static final int md_scrollview_frame_content = 2131362231;

  public static final int md_text_message = 2131362232;

  public static final int md_text_title = 2131362233;

  public static final int md_title = 2131362234;

  public static final int md_title_layout = 2131362235;

  public static final int media_actions = 2131362236;

  public static final int message = 2131362237;

  public static final int messageTextView = 2131362238;

  public static final int metadataLayout = 2131362239;

  public static final int middle = 2131362240;

  public static final int mini = 2131362241;

  public static final int mixed = 2131362242;

  public static final int mobile_navigation = 2131362243;

  public static final int month_grid = 2131362244;

  public static final int month_navigation_bar = 2131362245;

  public static final int month_navigation_fragment_toggle = 2131362246;

  public static final int month_navigation_next = 2131362247;

  public static final int month_navigation_previous = 2131362248;

  public static final int month_title = 2131362249;

  public static final int moreButtonLabel = 2131362250;

  public static final int moreButtonLayout = 2131362251;

  public static final int motion_base = 2131362252;

  public static final int moveToNextPageButton = 2131362253;

  /**
   * The mtrl_ names fill 2131362254 to 2131362276, one value for each of the twenty-three
   * declarations through mtrl_view_tag_bottom_padding. mtrl_calendar_ and mtrl_picker_ entries
   * each stay contiguous inside that range.
   */
  public static final int mtrl_anchor_parent = 2131362254;

  public static final int mtrl_calendar_day_selector_frame = 2131362255;

  public static final int mtrl_calendar_days_of_week = 2131362256;

  public static final int mtrl_calendar_frame = 2131362257;

  public static final int mtrl_calendar_main_pane = 2131362258;

  public static final int mtrl_calendar_months = 2131362259;

  public static final int mtrl_calendar_selection_frame = 2131362260;

  public static final int mtrl_calendar_text_input_frame = 2131362261;

  public static final int mtrl_calendar_year_selector_frame = 2131362262;

  public static final int mtrl_card_checked_layer_id = 2131362263;

  public static final int mtrl_child_content_container = 2131362264;

  public static final int mtrl_internal_children_alpha_tag = 2131362265;

  public static final int mtrl_motion_snapshot_view = 2131362266;

  public static final int mtrl_picker_fullscreen = 2131362267;

  public static final int mtrl_picker_header = 2131362268;

  public static final int mtrl_picker_header_selection_text = 2131362269;

  public static final int mtrl_picker_header_title_and_selection = 2131362270;

  public static final int mtrl_picker_header_toggle = 2131362271;

  public static final int mtrl_picker_text_input_date = 2131362272;

  public static final int mtrl_picker_text_input_range_end = 2131362273;

  public static final int mtrl_picker_text_input_range_start = 2131362274;

  public static final int mtrl_picker_title_text = 2131362275;

  public static final int mtrl_view_tag_bottom_padding = 2131362276;

  public static final int multiScriptTitleTextView = 2131362277;

  public static final int multiply = 2131362278;

  public static final int nameHeaderLayout = 2131362279;

  public static final int nameTextView = 2131362280;

  public static final int nav_controller_view_tag = 2131362281;

  /**
   * nav_host_fragment (2131362282) and nav_host_fragment_container (2131362283) are adjacent
   * because the first is a prefix of the second.
   */
  public static final int nav_host_fragment = 2131362282;

  public static final int nav_host_fragment_container = 2131362283;

  public static final int nav_view = 2131362284;

  public static final int navigation_header_container = 2131362285;

  public static final int navigation_libraryMessageList = 2131362286;

  public static final int navigation_search = 2131362287;

  public static final int never = 2131362288;

  /**
   * syreNoButton holds 2131362289, between never (2131362288) and noScroll (2131362290). Like
   * valviTroButton, its value follows its place in this list rather than the place its name would
   * sort.
   */
  public static final int syreNoButton = 2131362289;

  public static final int noScroll = 2131362290;

  public static final int none = 2131362291;

  public static final int normal = 2131362292;

  public static final int noteTextView = 2131362293;

  public static final int notification_background = 2131362294;

  public static final int notification_main_column = 2131362295;

  public static final int notification_main_column_container = 2131362296;

  public static final int nowrap = 2131362297;

  public static final int off = 2131362298;

  public static final int on = 2131362299;

  public static final int onAttachStateChangeListener = 2131362300;

  public static final int onDateChanged = 2131362301;

  public static final int onboardingImageView = 2131362302;

  public static final int onboardingTextView = 2131362303;

  public static final int outline = 2131362304;

  public static final int outward = 2131362305;

  public static final int overdueLayout = 2131362306;

  public static final int overdueTextView = 2131362307;

  public static final int packed = 2131362308;

  public static final int pageCountTextView = 2131362309;

  public static final int pageIndicatorView = 2131362310;

  public static final int pagingLayout = 2131362311;

  public static final int parallax = 2131362312;

  public static final int parent = 2131362313;

  public static final int parentPanel = 2131362314;

  public static final int parentRelative = 2131362315;

  public static final int parent_matrix = 2131362316;

  public static final int passwordEditText = 2131362317;

  public static final int passwordTextInputLayout = 2131362318;

  public static final int password_toggle = 2131362319;

  public static final int path = 2131362320;

  public static final int pathRelative = 2131362321;

  public static final int peekHeight = 2131362322;

  public static final int percent = 2131362323;

  public static final int performance = 2131362324;

  public static final int pin = 2131362325;

  public static final int planVisit = 2131362326;

  public static final int position = 2131362327;

  public static final int postLayout = 2131362328;

  public static final int preferenceText = 2131362329;

  public static final int preferredLocationImageView = 2131362330;

  public static final int preferredLocationsFragment = 2131362331;

  public static final int previewView = 2131362332;

  public static final int primaryHeader = 2131362333;

  /**
   * progressBar (2131362334) and progressBarOverlayLayout (2131362335) are adjacent.
   * progress_circular and progress_horizontal follow because the underscore sorts after uppercase
   * B.
   */
  public static final int progressBar = 2131362334;

  public static final int progressBarOverlayLayout = 2131362335;

  public static final int progress_circular = 2131362336;

  public static final int progress_horizontal = 2131362337;

  public static final int radial = 2131362338;

  public static final int radio = 2131362339;

  public static final int radioButton = 2131362340;

  public static final int ratingBar = 2131362341;

  public static final int ratio = 2131362342;

  public static final int readUnreadIndicatorView = 2131362343;

  public static final int readyLayout = 2131362344;

  public static final int readyTextView = 2131362345;

  public static final int rectangles = 2131362346;

  public static final int recyclerView = 2131362347;

  public static final int restart = 2131362348;

  public static final int resultCountTextView = 2131362349;

  public static final int reverse = 2131362350;

  public static final int reverseSawtooth = 2131362351;

  public static final int right = 2131362352;

  /**
   * rightToLeft (2131362353) pairs with right_to_left below. right_icon and right_side fall
   * between them, so the two are three apart, not one.
   */
  public static final int rightToLeft = 2131362353;

  public static final int right_icon = 2131362354;

  public static final int right_side = 2131362355;

  public static final int right_to_left = 2131362356;

  public static final int rounded = 2131362357;

  public static final int row = 2131362358;

  public static final int rowLayout = 2131362359;

  public static final int rowRecyclerView = 2131362360;

  /**
   * row_index_key (2131362361) sorts after rowRecyclerView and before row_reverse, because k sorts
   * before r after the shared row_ prefix.
   */
  public static final int row_index_key = 2131362361;

  public static final int row_reverse = 2131362362;

  public static final int satellite = 2131362363;

  public static final int saveAsCompletedButton = 2131362364;

  public static final int saveForLaterButton = 2131362365;

  public static final int save_non_transition_alpha = 2131362366;

  public static final int save_overlay_view = 2131362367;

  public static final int sawtooth = 2131362368;

  public static final int scale = 2131362369;

  public static final int scale_down = 2131362370;

  public static final int screen = 2131362371;

  public static final int scroll = 2131362372;

  public static final int scrollIndicatorDown = 2131362373;

  public static final int scrollIndicatorUp = 2131362374;

  public static final int scrollView = 2131362375;

  public static final int scrollable = 2131362376;

  public static final int seamless = 2131362377;

  public static final int searchCardView = 2131362378;

  public static final int searchHeaderLayout = 2131362379;

  public static final int searchRecyclerView = 2131362380;

  public static final int searchResultBar = 2131362381;

  public static final int searchScrollView = 2131362382;

  public static final int searchShimmerLayout = 2131362383;

  public static final int searchToolbar = 2131362384;

  public static final int searchView = 2131362385;

  public static final int search_badge = 2131362386;

  public static final int search_bar = 2131362387;

  public static final int search_button = 2131362388;

  public static final int search_close_btn = 2131362389;

  public static final int search_edit_frame = 2131362390;

  public static final int search_go_btn = 2131362391;

  public static final int search_mag_icon = 2131362392;

  public static final int search_plate = 2131362393;

  public static final int search_src_text = 2131362394;

  public static final int search_voice_btn = 2131362395;

  public static final int sectionName = 2131362396;

  public static final int select_dialog_listview = 2131362397;

  public static final int selected = 2131362398;

  /**
   * selection_type (2131362399) follows selected (2131362398). The last differing characters are d
   * and i, and d sorts first.
   */
  public static final int selection_type = 2131362399;

  public static final int separatorCheckoutToSaveForLater = 2131362400;

  public static final int separatorHeaderToCheckout = 2131362401;

  public static final int separatorLaterToCompleted = 2131362402;

  public static final int settingsFragment = 2131362403;

  public static final int settingsImageButton = 2131362404;

  public static final int settingsWebViewFragment = 2131362405;

  public static final int shortcut = 2131362406;

  public static final int showCustom = 2131362407;

  public static final int showHome = 2131362408;

  public static final int showTitle = 2131362409;

  public static final int sin = 2131362410;

  public static final int singleLocationDetailFragment = 2131362411;

  public static final int skipCollapsed = 2131362412;

  public static final int slide = 2131362413;

  public static final int smallLabel = 2131362414;

  public static final int snackbar_action = 2131362415;

  public static final int snackbar_text = 2131362416;

  public static final int snap = 2131362417;

  public static final int snapMargins = 2131362418;

  public static final int space_around = 2131362419;

  public static final int space_between = 2131362420;

  public static final int space_evenly = 2131362421;

  public static final int spacer = 2131362422;

  public static final int spacing = 2131362423;

  public static final int specialDateTextView = 2131362424;

  public static final int specialDayNameTextView = 2131362425;

  public static final int specialHourDataLayout = 2131362426;

  public static final int special_effects_controller_view_tag = 2131362427;

  public static final int spline = 2131362428;

  public static final int split_action_bar = 2131362429;

  public static final int spread = 2131362430;

  public static final int spread_inside = 2131362431;

  public static final int square = 2131362432;

  public static final int src_atop = 2131362433;

  public static final int src_in = 2131362434;

  public static final int src_over = 2131362435;

  public static final int staffListImageView = 2131362436;

  public static final int staffListMainLayout = 2131362437;

  public static final int staffListRecyclerView = 2131362438;

  public static final int standard = 2131362439;

  public static final int start = 2131362440;

  public static final int startGuideline = 2131362441;

  public static final int startHorizontal = 2131362442;

  public static final int startToEnd = 2131362443;

  public static final int startVertical = 2131362444;

  public static final int staticLayout = 2131362445;

  public static final int staticPostLayout = 2131362446;

  public static final int statusTextView = 2131362447;

  public static final int status_bar_latest_event_content = 2131362448;

  public static final int stop = 2131362449;

  public static final int stretch = 2131362450;

  public static final int subSectionRecyclerView = 2131362451;

  /**
   * subTitleTextView (2131362452) and subtitleTextView (2131362456) differ only in the case of one
   * letter and are four apart. submenuarrow, submitButton and submit_area sort between them, so a
   * wrong-case reference resolves to a value four away.
   */
  public static final int subTitleTextView = 2131362452;

  public static final int submenuarrow = 2131362453;

  public static final int submitButton = 2131362454;

  public static final int submit_area = 2131362455;

  public static final int subtitleTextView = 2131362456;

  public static final int swap = 2131362457;

  public static final int swipeRefreshLayout = 2131362458;

  public static final int tabLayout = 2131362459;

  public static final int tabMode = 2131362460;

  /**
   * The tag_ names fill 2131362461 to 2131362469, one value for each of the nine declarations
   * through tag_unhandled_key_listeners. The tag_accessibility_ ones come first.
   */
  public static final int tag_accessibility_actions = 2131362461;

  public static final int tag_accessibility_clickable_spans = 2131362462;

  public static final int tag_accessibility_heading = 2131362463;

  public static final int tag_accessibility_pane_title = 2131362464;

  public static final int tag_navigation_destination_id = 2131362465;

  public static final int tag_screen_reader_focusable = 2131362466;

  public static final int tag_transition_group = 2131362467;

  public static final int tag_unhandled_key_event_manager = 2131362468;

  public static final int tag_unhandled_key_listeners = 2131362469;

  public static final int terrain = 2131362470;

  /**
   * The four test_ names take 2131362471 to 2131362474. The checkbox pair precedes the radiobutton
   * pair, and android_ precedes app_ within each pair.
   */
  public static final int test_checkbox_android_button_tint = 2131362471;

  public static final int test_checkbox_app_button_tint = 2131362472;

  public static final int test_radiobutton_android_button_tint = 2131362473;

  public static final int test_radiobutton_app_button_tint = 2131362474;

  /**
   * text (2131362475) and text2 (2131362476) are adjacent. textEnd follows because the digit 2
   * sorts before uppercase E.
   */
  public static final int text = 2131362475;

  public static final int text2 = 2131362476;

  public static final int textEnd = 2131362477;

  public static final int textSpacerNoButtons = 2131362478;

  public static final int textSpacerNoTitle = 2131362479;

  public static final int textStart = 2131362480;

  public static final int textTop = 2131362481;

  public static final int textView = 2131362482;

  public static final int textWatcher = 2131362483;

  public static final int textWebView = 2131362484;

  public static final int text_input_end_icon = 2131362485;

  public static final int text_input_error_icon = 2131362486;

  public static final int text_input_start_icon = 2131362487;

  public static final int textinput_counter = 2131362488;

  public static final int textinput_error = 2131362489;

  public static final int textinput_helper_text = 2131362490;

  public static final int textinput_placeholder = 2131362491;

  public static final int textinput_prefix_text = 2131362492;

  public static final int textinput_suffix_text = 2131362493;

  public static final int thinWorm = 2131362494;

  public static final int time = 2131362495;

  public static final int timeTextView = 2131362496;

  public static final int timestampTextView = 2131362497;

  public static final int title = 2131362498;

  public static final int titleBook = 2131362499;

  public static final int titleDividerNoCustom = 2131362500;

  public static final int titleMoreButtonChevron = 2131362501;

  public static final int titleMoreButtonLabel = 2131362502;

  public static final int titleMoreButtonLayout = 2131362503;

  /**
   * titleText (2131362504) and titleTextView (2131362505) are adjacent because the first is a
   * prefix of the second. titleToolbar follows because e sorts before o.
   */
  public static final int titleText = 2131362504;

  public static final int titleTextView = 2131362505;

  public static final int titleToolbar = 2131362506;

  public static final int title_template = 2131362507;

  /**
   * The to_ names fill the consecutive values 2131362508 to 2131362525, one for each of the
   * eighteen declarations through to_web_fragment, in alphabetical order of the part after to_.
   */
  public static final int to_barcode_scanner = 2131362508;

  public static final int to_bib_page = 2131362509;

  public static final int to_borrowing_page = 2131362510;

  public static final int to_checkout = 2131362511;

  public static final int to_detail = 2131362512;

  public static final int to_events_filter = 2131362513;

  public static final int to_feedbackInput = 2131362514;

  public static final int to_feedbackInputSuccess = 2131362515;

  public static final int to_feedbackList = 2131362516;

  public static final int to_library_card = 2131362517;

  public static final int to_library_message_detail = 2131362518;

  public static final int to_library_messages = 2131362519;

  public static final int to_preferredLocations = 2131362520;

  public static final int to_search_view = 2131362521;

  public static final int to_settings_fragment = 2131362522;

  public static final int to_settings_webview = 2131362523;

  public static final int to_shelves = 2131362524;

  public static final int to_web_fragment = 2131362525;

  public static final int toggle = 2131362526;

  public static final int toolbar = 2131362527;

  public static final int toolbarTitle = 2131362528;

  public static final int top = 2131362529;

  /**
   * topGuideLine (2131362530) uses an uppercase L, as endGuideLine does. The lowercase form
   * appears in endGuideline and startGuideline, so a reference must copy the exact spelling.
   */
  public static final int topGuideLine = 2131362530;

  public static final int topPanel = 2131362531;

  public static final int top_to_bottom = 2131362532;

  public static final int touch_outside = 2131362533;

  public static final int transitionToEnd = 2131362534;

  public static final int transitionToStart = 2131362535;

  public static final int transition_current_scene = 2131362536;

  public static final int transition_layout_save = 2131362537;

  public static final int transition_position = 2131362538;

  public static final int transition_scene_layoutid_cache = 2131362539;

  public static final int transition_transform = 2131362540;

  public static final int triangle = 2131362541;

  public static final int typeAndYearTextView = 2131362542;

  public static final int unchecked = 2131362543;

  public static final int uniform = 2131362544;

  public static final int unlabeled = 2131362545;

  public static final int up = 2131362546;

  public static final int upper = 2131362547;

  public static final int useLogo = 2131362548;

  public static final int usernameEditText = 2131362549;

  public static final int usernameTextInputLayout = 2131362550;

  public static final int valueTextView = 2131362551;

  public static final int vertical = 2131362552;

  public static final int video = 2131362553;

  public static final int viewErrorButton = 2131362554;

  public static final int viewItemsButton = 2131362555;

  public static final int viewLocationDetailButton = 2131362556;

  public static final int viewPager = 2131362557;

  public static final int view_offset_helper = 2131362558;

  /**
   * The three view_tree_ names take 2131362559 to 2131362561, ordered by the word after
   * view_tree_: lifecycle, saved, view.
   */
  public static final int view_tree_lifecycle_owner = 2131362559;

  public static final int view_tree_saved_state_registry_owner = 2131362560;

  public static final int view_tree_view_model_store_owner = 2131362561;

  public static final int visible = 2131362562;

  public static final int visible_removing_fragment_view_tag = 2131362563;

  public static final int visitWebsiteButton = 2131362564;

  public static final int volumeTextView = 2131362565;

  public static final int webFragment = 2131362566;

  public static final int webView = 2131362567;

  public static final int webviewToolbar = 2131362568;

  public static final int wide = 2131362569;

  public static final int withText = 2131362570;

  public static final int withinBounds = 2131362571;

  public static final int worm = 2131362572;

  /**
   * wrap (2131362573), wrap_content (2131362574) and wrap_reverse (2131362575) stay together
   * because wrap is a prefix of the other two, and c sorts before r.
   */
  public static final int wrap = 2131362573;

  public static final int wrap_content = 2131362574;

  public static final int wrap_reverse = 2131362575;

  /**
   * zero_corner_chip, at 2131362576, is last in name order and ends the sorted run that began with
   * ALT at 2131361792.
   */
  public static final int zero_corner_chip = 2131362576;
  /**
   * progressIndicator comes after zero_corner_chip both in the file and in value, at 2131362577,
   * one higher. It is not among the progress names around progressBar (2131362334). It holds the
   * highest value in the class, 16121070 below Integer.MAX_VALUE (2147483647). Because even the
   * smallest value, 2131361792, is more than half of that maximum, adding any two of these IDs as
   * ints overflows and gives a negative result.
   */
  public static final int progressIndicator = 2131362577;
}
