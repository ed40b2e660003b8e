/*
 * Holds named int constants declared in alphabetical order, with values that also rise in that
 * order, for example action_bar 2131361843 followed by action_bar_activity_content 2131361844.
 * Most fields are compile-time constants, but nine md_ fields are blank finals set in the static
 * block, which changes how other classes read them.
 */
package app.resource.ids;

public final class ViewIds {
  /**
   * A field with an initializer like this is a constant variable: javac copies its value into each
   * class that reads it, so changing a value here has no effect on those classes until they are
   * recompiled.
   */
  public static final int action_bar = 2131361843;

  public static final int action_bar_activity_content = 2131361844;

  public static final int action_bar_container = 2131361845;

  public static final int action_bar_root = 2131361846;

  public static final int action_bar_spinner = 2131361847;

  public static final int action_bar_subtitle = 2131361848;

  public static final int action_bar_title = 2131361849;

  /**
   * Values are not contiguous: action_bar_title is 2131361849 and action_container jumps to
   * 2131361852, so no identifier can be computed from its neighbour by adding 1.
   */
  public static final int action_container = 2131361852;

  public static final int action_context_bar = 2131361853;

  public static final int action_divider = 2131361855;

  public static final int action_image = 2131361857;

  public static final int action_menu_divider = 2131361858;

  public static final int action_menu_presenter = 2131361859;

  public static final int action_mode_bar = 2131361860;

  public static final int action_mode_bar_stub = 2131361861;

  public static final int action_mode_close_button = 2131361862;

  public static final int action_text = 2131361867;

  public static final int actions = 2131361869;

  public static final int activity_chooser_view_content = 2131361870;

  public static final int add = 2131361871;

  public static final int alertTitle = 2131361875;

  public static final int async = 2131361883;

  public static final int blocking = 2131361914;

  public static final int bottom = 2131361915;

  public static final int buttonPanel = 2131361930;

  public static final int checkbox = 2131361943;

  public static final int chronometer = 2131361956;

  public static final int content = 2131361974;

  public static final int contentPanel = 2131361977;

  public static final int custom = 2131361986;

  public static final int customPanel = 2131361989;

  public static final int decor_content_parent = 2131361999;

  public static final int default_activity_button = 2131362000;

  public static final int edit_query = 2131362038;

  public static final int end = 2131362047;

  public static final int expand_activities_button = 2131362069;

  public static final int expanded_menu = 2131362070;

  public static final int forever = 2131362097;

  public static final int group_divider = 2131362107;

  public static final int home = 2131362118;

  public static final int icon = 2131362125;

  public static final int icon_group = 2131362127;

  public static final int image = 2131362132;

  public static final int info = 2131362135;

  public static final int italic = 2131362142;

  public static final int item_touch_helper_previous_elevation = 2131362144;

  public static final int left = 2131362158;

  /**
   * line1 and line3 hold consecutive values, 2131362174 and 2131362175, despite the gap in their
   * names.
   */
  public static final int line1 = 2131362174;

  public static final int line3 = 2131362175;

  public static final int listMode = 2131362180;

  public static final int list_item = 2131362181;

  public static final int literal = 2131362182;

  /**
   * Declared without an initializer, so this is a blank final that the static block must assign
   * exactly once; it is not a constant expression, so it cannot be a switch case label, and
   * readers get its value when ViewIds is initialized.
   */
  public static final int md_button_layout;

  public static final int md_button_negative;

  public static final int md_button_neutral;

  public static final int md_button_positive;

  public static final int md_checkbox_prompt;

  public static final int md_content_layout;

  /**
   * md_control keeps an initializer, so it stays a compile-time constant even though its value
   * 2131362226 falls between the static-block values of md_content_layout (2131362225) and
   * md_icon_title (2131362227).
   */
  public static final int md_control = 2131362226;

  public static final int md_icon_title;

  public static final int md_recyclerview_content = 2131362228;

  public static final int md_root = 2131362229;

  public static final int md_scrollview_content = 2131362230;

  public static final int md_scrollview_frame_content = 2131362231;

  public static final int md_text_message = 2131362232;

  public static final int md_text_title;

  /**
   * Like md_control, md_title is a constant, 2131362234, lying between md_text_title (2131362233)
   * and md_title_layout (2131362235), which are both set in the static block.
   */
  public static final int md_title = 2131362234;

  public static final int md_title_layout;

  public static final int message = 2131362237;

  public static final int multiply = 2131362278;

  public static final int none = 2131362291;

  public static final int normal = 2131362292;

  public static final int notification_background = 2131362294;

  public static final int notification_main_column = 2131362295;

  public static final int notification_main_column_container = 2131362296;

  public static final int parentPanel = 2131362314;

  public static final int progress_circular = 2131362336;

  public static final int progress_horizontal = 2131362337;

  public static final int radio = 2131362339;

  public static final int right = 2131362352;

  public static final int right_icon = 2131362354;

  public static final int right_side = 2131362355;

  public static final int screen = 2131362371;

  public static final int scrollIndicatorDown = 2131362373;

  public static final int scrollIndicatorUp = 2131362374;

  public static final int scrollView = 2131362375;

  /**
   * The search_ fields from search_badge to search_voice_btn run consecutively from 2131362386 to
   * 2131362395.
   */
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

  public static final int select_dialog_listview = 2131362397;

  public static final int shortcut = 2131362406;

  public static final int spacer = 2131362422;

  public static final int split_action_bar = 2131362429;

  public static final int src_atop = 2131362433;

  public static final int src_in = 2131362434;

  public static final int src_over = 2131362435;

  public static final int start = 2131362440;

  public static final int submenuarrow = 2131362453;

  public static final int submit_area = 2131362455;

  public static final int tabMode = 2131362460;

  /**
   * The three tag_ entries take consecutive values 2131362467 to 2131362469.
   */
  public static final int tag_transition_group = 2131362467;

  public static final int tag_unhandled_key_event_manager = 2131362468;

  public static final int tag_unhandled_key_listeners = 2131362469;

  public static final int text = 2131362475;

  public static final int text2 = 2131362476;

  public static final int textSpacerNoButtons = 2131362478;

  public static final int textSpacerNoTitle = 2131362479;

  public static final int time = 2131362495;

  public static final int title = 2131362498;

  public static final int titleDividerNoCustom = 2131362500;

  public static final int title_template = 2131362507;

  public static final int top = 2131362529;

  public static final int topPanel = 2131362531;

  public static final int uniform = 2131362544;

  public static final int up = 2131362546;

  public static final int upper = 2131362547;

  /**
   * wrap_content, 2131362574, is the largest value in the class.
   */
  public static final int wrap_content = 2131362574;

  static {
    // Each blank final above must be assigned here exactly once; dropping or repeating an
    // assignment is a compile error. The assigned values 2131362220 through 2131362235 continue
    // the ascending sequence of the surrounding fields.
    md_button_layout = 2131362220;
    md_button_negative = 2131362221;
    md_button_neutral = 2131362222;
    md_button_positive = 2131362223;
    md_checkbox_prompt = 2131362224;
    md_content_layout = 2131362225;
    md_icon_title = 2131362227;
    md_text_title = 2131362233;
    md_title_layout = 2131362235;
  }
}
